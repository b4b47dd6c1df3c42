/*
 * Binds the billing share layout: a ConstraintLayout root with one button and three image views.
 * Callers inflate through either inflate overload or pass an existing root to bind. bind searches
 * the four ids in order and throws at the first one it does not find, so fields are never null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityBillingShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCunexLogo;

  /**
   * Private, so only bind, after all four lookups succeed, can build an instance.
   */
  private ActivityBillingShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView imgBarcode, @NonNull ImageView imgClose, @NonNull ImageView imgCunexLogo) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgBarcode = imgBarcode;
    this.imgClose = imgClose;
    this.imgCunexLogo = imgCunexLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_billing_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves it naming the view that was not found.
    // For example, if img_close is missing, img_cunex_logo is never looked up.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cunex_logo;
      ImageView imgCunexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCunexLogo == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root element is not a ConstraintLayout.
      return new ActivityBillingShareBinding((ConstraintLayout) rootView, btnShare, imgBarcode,
          imgClose, imgCunexLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
