/*
 * Wraps one inflated book info card and holds typed references to its CardView root and 10 named
 * child views, one of which is an inner CardView. Both inflate methods build the
 * book_info_itemview layout and pass it to bind. bind resolves each child by ID and either returns
 * a complete instance or throws NullPointerException naming the first ID it could not find.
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

public final class BookInfoItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found among the children by R.id.cardView. Unlike the root, it is located by
   * lookup, so it can be missing and trigger the error path.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final LinearLayout layoutTypes;

  @NonNull
  public final LinearLayout layoutTypesRight;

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
   * Only bind calls this. TextView and LinearLayout arguments swapped in bind's call would compile
   * but bind fields to the wrong views.
   */
  private BookInfoItemviewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageBook, @NonNull LinearLayout layoutTypes,
      @NonNull LinearLayout layoutTypesRight, @NonNull LinearLayout linearTxtAuthor,
      @NonNull LinearLayout linearTxtPublish, @NonNull TextView txtAuthor,
      @NonNull TextView txtGenre, @NonNull TextView txtPublish, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBook = imageBook;
    this.layoutTypes = layoutTypes;
    this.layoutTypesRight = layoutTypesRight;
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
    // Returns the root card, which bind casts from the view it received.
    return rootView;
  }

  @NonNull
  public static BookInfoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the returned view is always the
    // inflated card, never the parent.
    View root = inflater.inflate(R.layout.book_info_itemview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookInfoItemviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The first lookup sets id before searching. If cardView is absent, the break leaves id as
      // R.id.cardView and the message names it.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The root cast happens only after all 10 lookups succeed, so a non-CardView root with every
      // child present fails here with ClassCastException.
      return new BookInfoItemviewBinding((CardView) rootView, cardView, imageBook, layoutTypes,
          layoutTypesRight, linearTxtAuthor, linearTxtPublish, txtAuthor, txtGenre, txtPublish,
          txtTitle);
    }
    // getResourceName converts the failing integer ID into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
