/*
 * Binds the custom_confirm_dialog layout, a LinearLayout root with two Buttons and two TextViews,
 * into final fields. inflate produces the tree and calls bind. bind looks up accept_button,
 * cancel_button, description_dialog and title_dialog in that order. The first one not found ends
 * binding with a NullPointerException naming it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CustomConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the accept_button view must be a Button or a subclass; any other type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Private; only bind constructs instances, and only after every lookup succeeded.
   */
  private CustomConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull TextView descriptionDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.descriptionDialog = descriptionDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.custom_confirm_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_dialog;
      TextView descriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // lookups.
      return new CustomConfirmDialogBinding((LinearLayout) rootView, acceptButton, cancelButton,
          descriptionDialog, titleDialog);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
