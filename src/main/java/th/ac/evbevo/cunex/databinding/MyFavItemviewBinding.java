/*
 * Binds a favourite-item layout under a ConstraintLayout root. The item holds a card, an image, a
 * second card named imgNoContent and a remove image. inflate builds the tree and defers to bind.
 * bind finds the four children in order, then casts the root, throwing NullPointerException for
 * the first absent child.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MyFavItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMyFavourite;

  @NonNull
  public final ImageView imageContent;

  /**
   * Despite the img prefix, this field is a CardView. bind's assignment casts the found view to
   * CardView, so a view of another type with this id throws ClassCastException.
   */
  @NonNull
  public final CardView imgNoContent;

  /**
   * An ImageView, looked up last in bind. It is reported only when the three earlier lookups have
   * succeeded.
   */
  @NonNull
  public final ImageView imgRemove;

  private MyFavItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMyFavourite, @NonNull ImageView imageContent,
      @NonNull CardView imgNoContent, @NonNull ImageView imgRemove) {
    this.rootView = rootView;
    this.cardMyFavourite = cardMyFavourite;
    this.imageContent = imageContent;
    this.imgNoContent = imgNoContent;
    this.imgRemove = imgRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFavItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.my_fav_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run card, image, imgNoContent, remove. If imageContent and imgRemove are both
      // absent, the message names imageContent.
      id = R.id.cardMyFavourite;
      CardView cardMyFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cardMyFavourite == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imgNoContent;
      CardView imgNoContent = ViewBindings.findChildViewById(rootView, id);
      if (imgNoContent == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new MyFavItemviewBinding((ConstraintLayout) rootView, cardMyFavourite, imageContent,
          imgNoContent, imgRemove);
    }
    // The id still holds the failed lookup, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
