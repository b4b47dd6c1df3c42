/*
 * Binds the point-confirm dialog layout. inflate builds R.layout.dialog_privilege_point_confirm
 * and passes the root to bind, which looks up fifteen required children in a fixed order. bind
 * then either builds the binding or throws NullPointerException naming the first absent id. Every
 * field is final and set once construction succeeds, so callers can use btnAdd, edtPointAmount and
 * the rest without null checks. Nothing here sets listeners, text or input limits, so the views
 * come back exactly as the layout defines them.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class DialogPrivilegePointConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final CardView cardview;

  /**
   * Holds the raw EditText; no parsing, range check or default amount is applied to it in this
   * class.
   */
  @NonNull
  public final EditText edtPointAmount;

  @NonNull
  public final RadioButton radioNotification;

  @NonNull
  public final AppCompatTextView textViewButtonCancel;

  @NonNull
  public final AppCompatTextView textViewButtonConfirm;

  @NonNull
  public final AppCompatTextView textViewClaimRemark;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewList;

  @NonNull
  public final AppCompatTextView textViewListDetail;

  @NonNull
  public final AppCompatTextView textViewSpecifyTheAmount;

  @NonNull
  public final AppCompatTextView textViewUseTotalScore;

  @NonNull
  public final AppCompatTextView textViewUseTotalScoreDetail;

  @NonNull
  public final AppCompatTextView textViewWarning;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private DialogPrivilegePointConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ImageView btnMinus, @NonNull CardView cardview,
      @NonNull EditText edtPointAmount, @NonNull RadioButton radioNotification,
      @NonNull AppCompatTextView textViewButtonCancel,
      @NonNull AppCompatTextView textViewButtonConfirm,
      @NonNull AppCompatTextView textViewClaimRemark, @NonNull AppCompatTextView textViewHeader,
      @NonNull AppCompatTextView textViewList, @NonNull AppCompatTextView textViewListDetail,
      @NonNull AppCompatTextView textViewSpecifyTheAmount,
      @NonNull AppCompatTextView textViewUseTotalScore,
      @NonNull AppCompatTextView textViewUseTotalScoreDetail,
      @NonNull AppCompatTextView textViewWarning) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.cardview = cardview;
    this.edtPointAmount = edtPointAmount;
    this.radioNotification = radioNotification;
    this.textViewButtonCancel = textViewButtonCancel;
    this.textViewButtonConfirm = textViewButtonConfirm;
    this.textViewClaimRemark = textViewClaimRemark;
    this.textViewHeader = textViewHeader;
    this.textViewList = textViewList;
    this.textViewListDetail = textViewListDetail;
    this.textViewSpecifyTheAmount = textViewSpecifyTheAmount;
    this.textViewUseTotalScore = textViewUseTotalScore;
    this.textViewUseTotalScoreDetail = textViewUseTotalScoreDetail;
    this.textViewWarning = textViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegePointConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegePointConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lends its
    // layout params to the root. The attach happens once below via addView, so attachToParent true
    // needs a non-null parent, or that call fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privilege_point_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegePointConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Each step stores id before searching, so a break leaves id on the first child not found.
    // Order matters for the message: with btn_minus and edt_point_amount both absent, the block
    // stops at the second check and reports only btn_minus.
    missingId: {
      id = R.id.btn_add;
      // The generic lookup result is cast to the variable's type. A view with this id but a
      // different class throws ClassCastException at the assignment instead of triggering the
      // missing-view path.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.edt_point_amount;
      EditText edtPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPointAmount == null) {
        break missingId;
      }

      id = R.id.radio_notification;
      RadioButton radioNotification = ViewBindings.findChildViewById(rootView, id);
      if (radioNotification == null) {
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

      id = R.id.text_view_claim_remark;
      AppCompatTextView textViewClaimRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimRemark == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_list;
      AppCompatTextView textViewList = ViewBindings.findChildViewById(rootView, id);
      if (textViewList == null) {
        break missingId;
      }

      id = R.id.text_view_list_detail;
      AppCompatTextView textViewListDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewListDetail == null) {
        break missingId;
      }

      id = R.id.text_view_specify_the_amount;
      AppCompatTextView textViewSpecifyTheAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecifyTheAmount == null) {
        break missingId;
      }

      id = R.id.text_view_use_total_score;
      AppCompatTextView textViewUseTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseTotalScore == null) {
        break missingId;
      }

      id = R.id.text_view_use_total_score_detail;
      AppCompatTextView textViewUseTotalScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseTotalScoreDetail == null) {
        break missingId;
      }

      id = R.id.text_view_warning;
      AppCompatTextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the inflated root to be a
      // ConstraintLayout, and a different class throws ClassCastException rather than the
      // missing-view error.
      return new DialogPrivilegePointConfirmBinding((ConstraintLayout) rootView, btnAdd, btnMinus,
          cardview, edtPointAmount, radioNotification, textViewButtonCancel, textViewButtonConfirm,
          textViewClaimRemark, textViewHeader, textViewList, textViewListDetail,
          textViewSpecifyTheAmount, textViewUseTotalScore, textViewUseTotalScoreDetail,
          textViewWarning);
    }
    // Runs only after a break. getResourceName turns id back into its resource name so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
