/*
 * Binds the confirm-request layout's root and its five child views (two buttons, an image and two
 * text views) to typed final fields. Both inflate overloads lead to bind, which looks up each
 * child by id in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. Callers reach the inflated tree through
 * getRoot and its children through the public fields; the binding holds no other state.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutConfirmRequestNewStudentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView imgCardviewDefault;

  @NonNull
  public final AppCompatTextView textDescriptionRequest;

  @NonNull
  public final AppCompatTextView txtDetail;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the object.
   */
  private LayoutConfirmRequestNewStudentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull ImageView imgCardviewDefault, @NonNull AppCompatTextView textDescriptionRequest,
      @NonNull AppCompatTextView txtDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgCardviewDefault = imgCardviewDefault;
    this.textDescriptionRequest = textDescriptionRequest;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmRequestNewStudentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container; use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmRequestNewStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. Attachment, when asked for, is done by hand just
    // after, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirm_request_new_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmRequestNewStudentCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is
    // reported, starting with btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_cardview_default;
      ImageView imgCardviewDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewDefault == null) {
        break missingId;
      }

      id = R.id.text_description_request;
      AppCompatTextView textDescriptionRequest = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionRequest == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutConfirmRequestNewStudentCardBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, imgCardviewDefault, textDescriptionRequest, txtDetail);
    }
    // id still holds the lookup that failed, e.g. "th.ac.evbevo.cunex:id/btn_confirm" when only the
    // confirm button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
