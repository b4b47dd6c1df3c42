/*
 * Binds the customer_alert_info_dialog layout, a LinearLayout holding an accept button, a
 * description text and a title text. inflate creates the tree and passes it to bind, which looks
 * up the three child views in order and either returns a binding holding all of them or throws.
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

public final class CustomerAlertInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView descriptionDialog;

  @NonNull
  public final TextView titleDialog;

  private CustomerAlertInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView descriptionDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.descriptionDialog = descriptionDialog;
    this.titleDialog = titleDialog;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAlertInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAlertInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView step controls attachment; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customer_alert_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAlertInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if accept_button exists
    // but description_dialog does not, id still holds description_dialog when control leaves the
    // block, so the message names that view and title_dialog is never searched.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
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

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new CustomerAlertInfoDialogBinding((LinearLayout) rootView, acceptButton,
          descriptionDialog, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
