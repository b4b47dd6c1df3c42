/*
 * Binds a small item layout: a ConstraintLayout root holding a TextView with id txt_tel and a
 * plain View with id view4. inflate inflates the layout and passes its root to bind. bind finds
 * both children or throws a NullPointerException naming the first one absent, checking txt_tel
 * before view4.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutPhoneDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final View view4;

  private LayoutPhoneDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtTel,
      @NonNull View view4) {
    this.rootView = rootView;
    this.txtTel = txtTel;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, because asking the inflater to attach would return parent
    // instead of the new root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_phone_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still naming it. If both views are missing, the message
    // names txt_tel.
    missingId: {
      id = R.id.txt_tel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new LayoutPhoneDialogItemBinding((ConstraintLayout) rootView, txtTel, view4);
    }
    // Only a break reaches this line. getResourceName turns the failing id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
