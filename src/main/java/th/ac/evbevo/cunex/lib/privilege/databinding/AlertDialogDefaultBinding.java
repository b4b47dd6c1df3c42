/*
 * Binds the alert_dialog_default layout: a ConstraintLayout root with positive and negative
 * buttons, an image and title and support text views. inflate builds the layout and passes its
 * root to bind. bind resolves five child views by ID in order and throws a NullPointerException
 * naming the first one missing. The container field is not looked up at all; it is the root
 * itself.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class AlertDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the cast root; it gives public field
   * access to what getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout alertDialogContainer;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatImageView ivDrawable;

  @NonNull
  public final TextView tvSupportText;

  @NonNull
  public final TextView tvTitle;

  private AlertDialogDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContainer, @NonNull AppCompatButton btnNegative,
      @NonNull AppCompatButton btnPositive, @NonNull AppCompatImageView ivDrawable,
      @NonNull TextView tvSupportText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertDialogContainer = alertDialogContainer;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivDrawable = ivDrawable;
    this.tvSupportText = tvSupportText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog's own root is returned; attaching to a non-null parent
    // happens below only when requested.
    View root = inflater.inflate(R.layout.alert_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The container is the root, not a descendant, so it is taken by cast rather than searched.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout alertDialogContainer = (ConstraintLayout) rootView;

      // Lookups run in this order, so btnNegative is reported first if several views are missing.
      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivDrawable;
      AppCompatImageView ivDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawable == null) {
        break missingId;
      }

      id = R.id.tvSupportText;
      TextView tvSupportText = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same reference as alertDialogContainer, so both
      // fields point to one view.
      return new AlertDialogDefaultBinding((ConstraintLayout) rootView, alertDialogContainer,
          btnNegative, btnPositive, ivDrawable, tvSupportText, tvTitle);
    }
    // Reached only by a break, so id names the first missing view, for example the entry ending in
    // id/tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
