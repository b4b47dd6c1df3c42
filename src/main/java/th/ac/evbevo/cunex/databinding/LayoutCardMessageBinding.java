/*
 * Inflates and binds the card message layout, whose root is a ConstraintLayout. The inflate
 * methods build the tree from R.layout.layout_card_message and hand it to bind. bind looks up
 * thirteen children in a fixed order: a login button, two images, an inner ConstraintLayout, a
 * LinearLayout and eight texts. It returns a binding only when all of them are found, and
 * otherwise it throws an exception naming the first id that is missing.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCardMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imgCardviewDefault;

  @NonNull
  public final ImageView imgCardviewSusspendDefault;

  /**
   * A different view from rootView even though both are ConstraintLayouts; bind finds it by id
   * among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout layoutInformationDefaultCardAndDetail;

  @NonNull
  public final LinearLayout layoutSuspendStatusDefault;

  @NonNull
  public final TextView txtCardSuspendStatusDefault;

  @NonNull
  public final TextView txtCardSuspendStatusValueDefault;

  @NonNull
  public final TextView txtStatusSuspendValueDefault;

  @NonNull
  public final TextView txtStatusSuspnedDefault;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtSubTitle2;

  @NonNull
  public final TextView txtSuspendDetailDefault;

  @NonNull
  public final TextView txtTitle;

  /**
   * Eight TextView parameters follow one another, so their order must match the call in bind
   * exactly; a swap compiles but leaves fields pointing at the wrong texts.
   */
  private LayoutCardMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView imgCardviewDefault, @NonNull ImageView imgCardviewSusspendDefault,
      @NonNull ConstraintLayout layoutInformationDefaultCardAndDetail,
      @NonNull LinearLayout layoutSuspendStatusDefault,
      @NonNull TextView txtCardSuspendStatusDefault,
      @NonNull TextView txtCardSuspendStatusValueDefault,
      @NonNull TextView txtStatusSuspendValueDefault, @NonNull TextView txtStatusSuspnedDefault,
      @NonNull TextView txtSubTitle, @NonNull TextView txtSubTitle2,
      @NonNull TextView txtSuspendDetailDefault, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgCardviewDefault = imgCardviewDefault;
    this.imgCardviewSusspendDefault = imgCardviewSusspendDefault;
    this.layoutInformationDefaultCardAndDetail = layoutInformationDefaultCardAndDetail;
    this.layoutSuspendStatusDefault = layoutSuspendStatusDefault;
    this.txtCardSuspendStatusDefault = txtCardSuspendStatusDefault;
    this.txtCardSuspendStatusValueDefault = txtCardSuspendStatusValueDefault;
    this.txtStatusSuspendValueDefault = txtStatusSuspendValueDefault;
    this.txtStatusSuspnedDefault = txtStatusSuspnedDefault;
    this.txtSubTitle = txtSubTitle;
    this.txtSubTitle2 = txtSubTitle2;
    this.txtSuspendDetailDefault = txtSuspendDetailDefault;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean the view is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws only after the tree is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCardMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves the id being searched for in
      // place for the error message.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_cardview_default;
      ImageView imgCardviewDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewDefault == null) {
        break missingId;
      }

      id = R.id.img_cardview_susspend_default;
      ImageView imgCardviewSusspendDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewSusspendDefault == null) {
        break missingId;
      }

      id = R.id.layout_information_default_card_and_detail;
      // A nested ConstraintLayout; because findChildViewById skips the root itself, this can only
      // match a descendant and never rootView.
      ConstraintLayout layoutInformationDefaultCardAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationDefaultCardAndDetail == null) {
        break missingId;
      }

      id = R.id.layout_suspend_status_default;
      LinearLayout layoutSuspendStatusDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendStatusDefault == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status_default;
      TextView txtCardSuspendStatusDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatusDefault == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status_value_default;
      TextView txtCardSuspendStatusValueDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatusValueDefault == null) {
        break missingId;
      }

      id = R.id.txt_status_suspend_value_default;
      TextView txtStatusSuspendValueDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspendValueDefault == null) {
        break missingId;
      }

      id = R.id.txt_status_suspned_default;
      TextView txtStatusSuspnedDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspnedDefault == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub_title2;
      TextView txtSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_suspend_detail_default;
      TextView txtSuspendDetailDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDetailDefault == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new LayoutCardMessageBinding((ConstraintLayout) rootView, btnLogin,
          imgCardviewDefault, imgCardviewSusspendDefault, layoutInformationDefaultCardAndDetail,
          layoutSuspendStatusDefault, txtCardSuspendStatusDefault, txtCardSuspendStatusValueDefault,
          txtStatusSuspendValueDefault, txtStatusSuspnedDefault, txtSubTitle, txtSubTitle2,
          txtSuspendDetailDefault, txtTitle);
    }
    // If, say, txt_sub_title is absent, the message names R.id.txt_sub_title, and txt_sub_title2
    // and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
