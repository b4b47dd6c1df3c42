/*
 * Binds the confirm dialog layout. inflate builds R.layout.dialog_privilege_confirm and passes the
 * root to bind, which resolves seven required children into final fields, or throws
 * NullPointerException naming the first child it cannot find. The private constructor sets each
 * field once, so callers reach the views only through an instance returned by bind or inflate.
 * They reach the root only through getRoot, typed as ConstraintLayout.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class DialogPrivilegeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatTextView textViewButtonCancel;

  @NonNull
  public final AppCompatTextView textViewButtonConfirm;

  @NonNull
  public final AppCompatTextView textViewCondition;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewPrivilege;

  @NonNull
  public final AppCompatTextView textViewWarning;

  private DialogPrivilegeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull AppCompatTextView textViewButtonCancel,
      @NonNull AppCompatTextView textViewButtonConfirm, @NonNull AppCompatTextView textViewCondition,
      @NonNull AppCompatTextView textViewHeader, @NonNull AppCompatTextView textViewPrivilege,
      @NonNull AppCompatTextView textViewWarning) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textViewButtonCancel = textViewButtonCancel;
    this.textViewButtonConfirm = textViewButtonConfirm;
    this.textViewCondition = textViewCondition;
    this.textViewHeader = textViewHeader;
    this.textViewPrivilege = textViewPrivilege;
    this.textViewWarning = textViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies its layout params. The explicit addView below attaches it exactly once, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privilege_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegeConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Each step writes id before its lookup, so after a break id holds the first child not found.
    // Checks run in field order: if text_view_condition and text_view_warning are both absent, the
    // block stops at the fourth check and only text_view_condition is reported.
    missingId: {
      id = R.id.cardview;
      // The generic result takes its type from the target variable. A view with this id but a
      // different class therefore throws ClassCastException here rather than coming back null.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.text_view_button_cancel;
      AppCompatTextView textViewButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonCancel == null) {
        break missingId;
      }

      id = R.id.text_view_button_confirm;
      AppCompatTextView textViewButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_condition;
      AppCompatTextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_privilege;
      AppCompatTextView textViewPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilege == null) {
        break missingId;
      }

      id = R.id.text_view_warning;
      AppCompatTextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogPrivilegeConfirmBinding((ConstraintLayout) rootView, cardview,
          textViewButtonCancel, textViewButtonConfirm, textViewCondition, textViewHeader,
          textViewPrivilege, textViewWarning);
    }
    // Reached only through a break. getResourceName maps the numeric id back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
