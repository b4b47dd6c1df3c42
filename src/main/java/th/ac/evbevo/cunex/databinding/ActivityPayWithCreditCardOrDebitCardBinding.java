/*
 * Gives the card payment screen typed handles to its back image, title text, pay button, list,
 * toolbar and bottom menu container. Both inflate methods end in bind, which finds each child by
 * id and constructs the object only when none is missing, otherwise throwing with the missing id's
 * resource name. getRoot returns the ConstraintLayout root, and the instance keeps nothing besides
 * these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPayWithCreditCardOrDebitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayWithCreditDebit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtTitlePayment;

  /**
   * Callers cannot build this directly; bind is the only path, so the non-null fields are
   * guaranteed by its lookups.
   */
  private ActivityPayWithCreditCardOrDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayWithCreditDebit, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutBottomMenu, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout toolbar, @NonNull TextView txtTitlePayment) {
    this.rootView = rootView;
    this.btnPayWithCreditDebit = btnPayWithCreditDebit;
    this.imgBack = imgBack;
    this.layoutBottomMenu = layoutBottomMenu;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtTitlePayment = txtTitlePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWithCreditCardOrDebitCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view's own layout params from the XML are dropped and must be
    // supplied by whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWithCreditCardOrDebitCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here regardless of attachToParent, so the root comes back detached
    // and is added afterwards only on request.
    View root = inflater.inflate(R.layout.activity_pay_with_credit_card_or_debit_card, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWithCreditCardOrDebitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; the id variable then identifies that
    // view for the message below.
    missingId: {
      id = R.id.btn_pay_with_credit_debit;
      Button btnPayWithCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCreditDebit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutBottomMenu;
      LinearLayout layoutBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // In this layout toolbar is a LinearLayout, so the view with this id must be one, or the
      // assignment from the generic lookup throws ClassCastException.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even after
      // all six children were found.
      return new ActivityPayWithCreditCardOrDebitCardBinding((ConstraintLayout) rootView,
          btnPayWithCreditDebit, imgBack, layoutBottomMenu, recyclerView, toolbar,
          txtTitlePayment);
    }
    // Example: if recyclerView is absent but the three earlier views exist, the message reports
    // the name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
