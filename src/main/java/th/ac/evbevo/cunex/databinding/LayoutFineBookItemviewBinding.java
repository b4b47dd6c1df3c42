/*
 * Binds layout R.layout.layout_fine_book_itemview, exposing its LinearLayout root and five
 * children: a CardView, an ImageView, an inner LinearLayout, a plain View and a TextView. A
 * binding comes from inflate, which builds the tree and calls bind, or from bind alone on an
 * existing tree. bind resolves the IDs in a fixed order and throws on the first missing one, so an
 * instance is either complete or never created.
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

public final class LayoutFineBookItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBook;

  /**
   * A separate LinearLayout found by ID layout_content; it is not the root, even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTitle;

  private LayoutFineBookItemviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageBook, @NonNull LinearLayout layoutContent, @NonNull View line,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBook = imageBook;
    this.layoutContent = layoutContent;
    this.line = line;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFineBookItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFineBookItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root is returned rather than the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_fine_book_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFineBookItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView first and txtTitle last. If image_book were absent, id would still hold
    // R.id.image_book at the break, and the message would name it.
    missingId: {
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

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new LayoutFineBookItemviewBinding((LinearLayout) rootView, cardView, imageBook,
          layoutContent, line, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
