/*
 * Binds the views of the payment_option_bottom_sheet layout to typed fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by id in a fixed order and only then calls the private
 * constructor. As a result, every instance holds a full set of non-null views. A missing id stops
 * bind with a NullPointerException naming that id, and a root that is not a LinearLayout fails at
 * the cast when the instance is built.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class PaymentOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegisterKbankCraditCard;

  @NonNull
  public final Button btnSelectPayment;

  @NonNull
  public final ClipRoundLayout layoutBankAccount;

  @NonNull
  public final LinearLayout layoutCreditcard;

  @NonNull
  public final ClipRoundLayout layoutKPlus;

  @NonNull
  public final ClipRoundLayout layoutKPlusBank;

  @NonNull
  public final LinearLayout layoutPayAccount;

  @NonNull
  public final LinearLayout layoutPayKplus;

  @NonNull
  public final ClipRoundLayout layoutPayWithCreditcard;

  @NonNull
  public final LinearLayout layoutPaybill;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final TextView textDetailAccount;

  @NonNull
  public final TextView textDetailKplus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleAccount;

  @NonNull
  public final LinearLayout titleKPlus;

  @NonNull
  public final TextView txtBarcodeTitle;

  @NonNull
  public final TextView txtPayWithCreditOrDebit;

  @NonNull
  public final TextView txtTitleAccount;

  @NonNull
  public final TextView txtTitleKplus;

  @NonNull
  public final TextView txtWarningTransition;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise on
   * every field; the arguments follow the order of the fields.
   */
  private PaymentOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegisterKbankCraditCard, @NonNull Button btnSelectPayment,
      @NonNull ClipRoundLayout layoutBankAccount, @NonNull LinearLayout layoutCreditcard,
      @NonNull ClipRoundLayout layoutKPlus, @NonNull ClipRoundLayout layoutKPlusBank,
      @NonNull LinearLayout layoutPayAccount, @NonNull LinearLayout layoutPayKplus,
      @NonNull ClipRoundLayout layoutPayWithCreditcard, @NonNull LinearLayout layoutPaybill,
      @NonNull ScrollView nestedScrollView, @NonNull TextView textDetailAccount,
      @NonNull TextView textDetailKplus, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView title,
      @NonNull LinearLayout titleAccount, @NonNull LinearLayout titleKPlus,
      @NonNull TextView txtBarcodeTitle, @NonNull TextView txtPayWithCreditOrDebit,
      @NonNull TextView txtTitleAccount, @NonNull TextView txtTitleKplus,
      @NonNull TextView txtWarningTransition) {
    this.rootView = rootView;
    this.btnRegisterKbankCraditCard = btnRegisterKbankCraditCard;
    this.btnSelectPayment = btnSelectPayment;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutCreditcard = layoutCreditcard;
    this.layoutKPlus = layoutKPlus;
    this.layoutKPlusBank = layoutKPlusBank;
    this.layoutPayAccount = layoutPayAccount;
    this.layoutPayKplus = layoutPayKplus;
    this.layoutPayWithCreditcard = layoutPayWithCreditcard;
    this.layoutPaybill = layoutPaybill;
    this.nestedScrollView = nestedScrollView;
    this.textDetailAccount = textDetailAccount;
    this.textDetailKplus = textDetailKplus;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.title = title;
    this.titleAccount = titleAccount;
    this.titleKPlus = titleKPlus;
    this.txtBarcodeTitle = txtBarcodeTitle;
    this.txtPayWithCreditOrDebit = txtPayWithCreditOrDebit;
    this.txtTitleAccount = txtTitleAccount;
    this.txtTitleKplus = txtTitleKplus;
    this.txtWarningTransition = txtWarningTransition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes from the XML get no
    // parent to build layout params, so the caller decides placement later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the view returned is the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.payment_option_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the one that failed. For
    // example, if btn_select_payment is absent, btn_register_kbank_cradit_card has already passed,
    // and the message names btn_select_payment.
    missingId: {
      id = R.id.btn_register_kbank_cradit_card;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its result type is inferred from the variable, so a found view of another class throws
      // ClassCastException here rather than taking the missing-id branch.
      TextView btnRegisterKbankCraditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterKbankCraditCard == null) {
        break missingId;
      }

      id = R.id.btn_select_payment;
      Button btnSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPayment == null) {
        break missingId;
      }

      id = R.id.layout_bank_account;
      ClipRoundLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layout_creditcard;
      LinearLayout layoutCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditcard == null) {
        break missingId;
      }

      id = R.id.layout_k_plus;
      ClipRoundLayout layoutKPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutKPlus == null) {
        break missingId;
      }

      id = R.id.layout_k_plus_bank;
      ClipRoundLayout layoutKPlusBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutKPlusBank == null) {
        break missingId;
      }

      id = R.id.layout_pay_account;
      LinearLayout layoutPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAccount == null) {
        break missingId;
      }

      id = R.id.layout_pay_kplus;
      LinearLayout layoutPayKplus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayKplus == null) {
        break missingId;
      }

      id = R.id.layout_pay_with_creditcard;
      ClipRoundLayout layoutPayWithCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithCreditcard == null) {
        break missingId;
      }

      id = R.id.layout_paybill;
      LinearLayout layoutPaybill = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaybill == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so when several ids are missing only the first in
      // this sequence is reported, such as layout_paybill before nestedScrollView.
      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_detail_account;
      TextView textDetailAccount = ViewBindings.findChildViewById(rootView, id);
      if (textDetailAccount == null) {
        break missingId;
      }

      id = R.id.text_detail_kplus;
      TextView textDetailKplus = ViewBindings.findChildViewById(rootView, id);
      if (textDetailKplus == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_account;
      LinearLayout titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.title_k_plus;
      LinearLayout titleKPlus = ViewBindings.findChildViewById(rootView, id);
      if (titleKPlus == null) {
        break missingId;
      }

      id = R.id.txt_barcode_title;
      TextView txtBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay_with_credit_or_debit;
      TextView txtPayWithCreditOrDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWithCreditOrDebit == null) {
        break missingId;
      }

      id = R.id.txt_title_account;
      TextView txtTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAccount == null) {
        break missingId;
      }

      id = R.id.txt_title_kplus;
      TextView txtTitleKplus = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleKplus == null) {
        break missingId;
      }

      id = R.id.txtWarningTransition;
      TextView txtWarningTransition = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningTransition == null) {
        break missingId;
      }

      // Reached only after all 25 lookups return a view. The root cast happens here, last, so a
      // root of the wrong class is detected only once every child id has been found.
      return new PaymentOptionBottomSheetBinding((LinearLayout) rootView,
          btnRegisterKbankCraditCard, btnSelectPayment, layoutBankAccount, layoutCreditcard,
          layoutKPlus, layoutKPlusBank, layoutPayAccount, layoutPayKplus, layoutPayWithCreditcard,
          layoutPaybill, nestedScrollView, textDetailAccount, textDetailKplus, textView10,
          textView11, textView12, textView14, title, titleAccount, titleKPlus, txtBarcodeTitle,
          txtPayWithCreditOrDebit, txtTitleAccount, txtTitleKplus, txtWarningTransition);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. A
    // missing txtWarningTransition therefore yields a message ending in id/txtWarningTransition
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate declare nothing, and a mismatched
    // layout fails at inflation time instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
