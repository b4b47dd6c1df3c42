/*
 * Binds the layout_banner_payment_itemview layout, a CardView holding an ImageView, and exposes
 * imgBanner and the card itself. bind checks only the image by id and throws, naming that id, when
 * it is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutBannerPaymentItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Same object as rootView: bind casts the one root view and stores it in both fields, so getRoot
   * and rootview return the same CardView.
   */
  @NonNull
  public final CardView rootview;

  private LayoutBannerPaymentItemviewBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBanner, @NonNull CardView rootview) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerPaymentItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by
   * addView after inflating with false.
   */
  @NonNull
  public static LayoutBannerPaymentItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_payment_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerPaymentItemviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The card is not searched for among the children; the root view itself is cast and used as
      // rootview.
      CardView rootview = (CardView) rootView;

      return new LayoutBannerPaymentItemviewBinding((CardView) rootView, imgBanner, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
