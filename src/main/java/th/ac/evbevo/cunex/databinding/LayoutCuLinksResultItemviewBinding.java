/*
 * Binds the links result item layout: a CardView root holding two images, a LinearLayout, an inner
 * CardView, and title and description text. inflate inflates the layout and hands the root to
 * bind. bind resolves the six children by id in field order. It returns a binding only when all
 * six are present, and otherwise throws with the first missing id's resource name.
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

public final class LayoutCuLinksResultItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAddFav;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * A CardView found by id beneath the root CardView, so it is a different object from rootView.
   */
  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final TextView txtCardDescription;

  @NonNull
  public final TextView txtCardTitle;

  /**
   * Called only from bind, once every child has been found.
   */
  private LayoutCuLinksResultItemviewBinding(@NonNull CardView rootView,
      @NonNull ImageView imgAddFav, @NonNull ImageView imgCard, @NonNull LinearLayout lnContent,
      @NonNull CardView materialCardView, @NonNull TextView txtCardDescription,
      @NonNull TextView txtCardTitle) {
    this.rootView = rootView;
    this.imgAddFav = imgAddFav;
    this.imgCard = imgCard;
    this.lnContent = lnContent;
    this.materialCardView = materialCardView;
    this.txtCardDescription = txtCardDescription;
    this.txtCardTitle = txtCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuLinksResultItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuLinksResultItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. When attachToParent is true the root is
    // added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_cu_links_result_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuLinksResultItemviewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // The order is imgAddFav, imgCard, lnContent, materialCardView, txtCardDescription,
    // txtCardTitle. With imgCard and txtCardTitle both missing, id stops at imgCard.
    missingId: {
      id = R.id.imgAddFav;
      ImageView imgAddFav = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFav == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.txtCardDescription;
      TextView txtCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDescription == null) {
        break missingId;
      }

      id = R.id.txtCardTitle;
      TextView txtCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutCuLinksResultItemviewBinding((CardView) rootView, imgAddFav, imgCard,
          lnContent, materialCardView, txtCardDescription, txtCardTitle);
    }
    // e.g. with the image view absent this yields "Missing required view with ID:
    // th.ac.evbevo.cunex:id/imgCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
