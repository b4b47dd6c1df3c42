/*
 * Gives typed references to the views of the book-info item layout, so callers never look views up
 * by id themselves. Both inflate overloads build the layout and pass its root to bind. bind
 * fetches thirteen required children by id in a fixed order and hands them to the private
 * constructor, together with the root. The root card is stored twice, as rootView and as
 * cardBookInfo. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MyBookInfoItemviewBinding implements ViewBinding {
  /**
   * Returned only through getRoot, and it is the same object as cardBookInfo, because bind passes
   * the root in both places.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBookInfo;

  /**
   * This is a separate card found among the root's descendants, not the root card held in
   * cardBookInfo.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final LinearLayout layoutTypes;

  @NonNull
  public final LinearLayout layoutTypesRight;

  @NonNull
  public final LinearLayout linearBookInfo;

  @NonNull
  public final LinearLayout linearTxtAuthor;

  @NonNull
  public final LinearLayout linearTxtPublish;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtGenre;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private MyBookInfoItemviewBinding(@NonNull CardView rootView, @NonNull CardView cardBookInfo,
      @NonNull CardView cardView, @NonNull View divider, @NonNull LinearLayout footer,
      @NonNull ImageView imageBook, @NonNull LinearLayout layoutTypes,
      @NonNull LinearLayout layoutTypesRight, @NonNull LinearLayout linearBookInfo,
      @NonNull LinearLayout linearTxtAuthor, @NonNull LinearLayout linearTxtPublish,
      @NonNull TextView txtAuthor, @NonNull TextView txtGenre, @NonNull TextView txtPublish,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardBookInfo = cardBookInfo;
    this.cardView = cardView;
    this.divider = divider;
    this.footer = footer;
    this.imageBook = imageBook;
    this.layoutTypes = layoutTypes;
    this.layoutTypesRight = layoutTypesRight;
    this.linearBookInfo = linearBookInfo;
    this.linearTxtAuthor = linearTxtAuthor;
    this.linearTxtPublish = linearTxtPublish;
    this.txtAuthor = txtAuthor;
    this.txtGenre = txtGenre;
    this.txtPublish = txtPublish;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookInfoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // unattached, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.my_book_info_itemview, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookInfoItemviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the root's descendants.
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child can be reported.
      CardView cardBookInfo = (CardView) rootView;

      // Each step sets id before its lookup, so lookup order decides what is reported. For
      // example, if both divider and txt_title are absent, the break happens at divider and the
      // message names divider.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.layout_types;
      LinearLayout layoutTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypes == null) {
        break missingId;
      }

      id = R.id.layout_types_right;
      LinearLayout layoutTypesRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypesRight == null) {
        break missingId;
      }

      id = R.id.linear_book_info;
      LinearLayout linearBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearBookInfo == null) {
        break missingId;
      }

      id = R.id.linear_txt_author;
      LinearLayout linearTxtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linearTxtAuthor == null) {
        break missingId;
      }

      id = R.id.linear_txt_publish;
      LinearLayout linearTxtPublish = ViewBindings.findChildViewById(rootView, id);
      if (linearTxtPublish == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_genre;
      TextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new MyBookInfoItemviewBinding((CardView) rootView, cardBookInfo, cardView, divider,
          footer, imageBook, layoutTypes, layoutTypesRight, linearBookInfo, linearTxtAuthor,
          linearTxtPublish, txtAuthor, txtGenre, txtPublish, txtTitle);
    }
    // getResourceName gives the full resource name, with package, type and entry. A failed divider
    // lookup therefore yields a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
