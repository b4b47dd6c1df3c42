/*
 * Wraps the auto-debit register detail layout, whose root is a RelativeLayout, and exposes four
 * child views as typed fields. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind finds each view by id, stops at the first one that is missing, and throws with its
 * resource name. Only a complete instance is ever returned.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityAutoDebitRegisterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtTitlePayment;

  /**
   * Declared as a ViewSwitcher, which shows one of its child views at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherOod;

  private ActivityAutoDebitRegisterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout2,
      @NonNull TextView txtTitlePayment, @NonNull ViewSwitcher viewSwitcherOod) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearLayout2 = linearLayout2;
    this.txtTitlePayment = txtTitlePayment;
    this.viewSwitcherOod = viewSwitcherOod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDebitRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDebitRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. When attachToParent is true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_auto_debit_register_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDebitRegisterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so after a break it names the missing view. Example:
    // if img_back and linearLayout2 are found but txt_title_payment is not, that name goes into
    // the exception and view_switcher_ood is never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      id = R.id.view_switcher_ood;
      ViewSwitcher viewSwitcherOod = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherOod == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new ActivityAutoDebitRegisterDetailBinding((RelativeLayout) rootView, imgBack,
          linearLayout2, txtTitlePayment, viewSwitcherOod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
