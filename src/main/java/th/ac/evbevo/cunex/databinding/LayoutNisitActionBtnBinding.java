/*
 * Binds a row of two action buttons. The row has two FancyButton views, each with a companion
 * TextView, a spacer view, and a LinearLayout root that is also exposed as layoutNisitActionBtn.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves five
 * children by ID and throws on the first one that is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitActionBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnActionFirst;

  @NonNull
  public final FancyButton btnActionSecond;

  @NonNull
  public final TextView btnTxtFirst;

  @NonNull
  public final TextView btnTxtSecond;

  /**
   * This field is filled with the root itself, not with a child found by ID, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutNisitActionBtn;

  @NonNull
  public final View spaceWidth;

  private LayoutNisitActionBtnBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnActionFirst, @NonNull FancyButton btnActionSecond,
      @NonNull TextView btnTxtFirst, @NonNull TextView btnTxtSecond,
      @NonNull LinearLayout layoutNisitActionBtn, @NonNull View spaceWidth) {
    this.rootView = rootView;
    this.btnActionFirst = btnActionFirst;
    this.btnActionSecond = btnActionSecond;
    this.btnTxtFirst = btnTxtFirst;
    this.btnTxtSecond = btnTxtSecond;
    this.layoutNisitActionBtn = layoutNisitActionBtn;
    this.spaceWidth = spaceWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitActionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitActionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that suit the container
    // without adding it yet.
    View root = inflater.inflate(R.layout.layout_nisit_action_btn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitActionBtnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_action_first;
      FancyButton btnActionFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnActionFirst == null) {
        // Breaking out leaves id at R.id.btn_action_first, and the lookups for the second button,
        // the texts and the spacer are not tried.
        break missingId;
      }

      id = R.id.btn_action_second;
      FancyButton btnActionSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecond == null) {
        break missingId;
      }

      id = R.id.btn_txt_first;
      TextView btnTxtFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtFirst == null) {
        break missingId;
      }

      id = R.id.btn_txt_second;
      TextView btnTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtSecond == null) {
        break missingId;
      }

      // Unlike the steps around it, this is a cast of the root and it does not change id. It
      // throws ClassCastException for a non-LinearLayout root, and only after the four lookups
      // before it have succeeded.
      LinearLayout layoutNisitActionBtn = (LinearLayout) rootView;

      id = R.id.space_width;
      View spaceWidth = ViewBindings.findChildViewById(rootView, id);
      if (spaceWidth == null) {
        break missingId;
      }

      return new LayoutNisitActionBtnBinding((LinearLayout) rootView, btnActionFirst,
          btnActionSecond, btnTxtFirst, btnTxtSecond, layoutNisitActionBtn, spaceWidth);
    }
    // For example, if only btn_txt_second is missing, id still holds R.id.btn_txt_second and the
    // message ends in id/btn_txt_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
