/*
 * Holds typed references to the views of the activity_choose_other_pay layout: buttons, rounded
 * ClipRoundLayout containers, ConstraintLayout sections, a back image and labels. The inflate
 * methods create the view tree and hand its root to bind. bind resolves 21 child views one after
 * another, stops at the first that is absent, and reports it by resource name; only when all are
 * present does it build the instance. Callers then read the public final fields and use getRoot as
 * the screen's content view.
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
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class ActivityChooseOtherPayBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout after all child lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayBarcode;

  @NonNull
  public final Button btnPayKplus;

  @NonNull
  public final Button btnPayWithCreditDebit;

  @NonNull
  public final Button btnRegisterKbankCraditCard;

  /**
   * Container fields are typed with the app's own ClipRoundLayout, so the views under these ids
   * must be that class or a subclass.
   */
  @NonNull
  public final ClipRoundLayout clipRoundLayout;

  @NonNull
  public final ClipRoundLayout clipRoundLayout3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutPayKplus;

  /**
   * Unlike the ConstraintLayout sections around it, this one is a ClipRoundLayout, and its lookup
   * assigns to that type.
   */
  @NonNull
  public final ClipRoundLayout layoutPayWithCreditcard;

  @NonNull
  public final ConstraintLayout layoutPaybill;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textDetailKplus;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtBarcodeTitle;

  @NonNull
  public final TextView txtPayWithCreditOrDebit;

  @NonNull
  public final TextView txtTitleKplus;

  @NonNull
  public final TextView txtTitlePayment;

  @NonNull
  public final TextView txtWarningCondition;

  @NonNull
  public final TextView txtWarningTransition;

  /**
   * The 22 parameters are positional and several share a type, so bind must pass them in exactly
   * this order or fields silently receive the wrong views.
   */
  private ActivityChooseOtherPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayBarcode, @NonNull Button btnPayKplus,
      @NonNull Button btnPayWithCreditDebit, @NonNull Button btnRegisterKbankCraditCard,
      @NonNull ClipRoundLayout clipRoundLayout, @NonNull ClipRoundLayout clipRoundLayout3,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout layoutPayKplus,
      @NonNull ClipRoundLayout layoutPayWithCreditcard, @NonNull ConstraintLayout layoutPaybill,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textDetailKplus,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView txtBarcodeTitle, @NonNull TextView txtPayWithCreditOrDebit,
      @NonNull TextView txtTitleKplus, @NonNull TextView txtTitlePayment,
      @NonNull TextView txtWarningCondition, @NonNull TextView txtWarningTransition) {
    this.rootView = rootView;
    this.btnPayBarcode = btnPayBarcode;
    this.btnPayKplus = btnPayKplus;
    this.btnPayWithCreditDebit = btnPayWithCreditDebit;
    this.btnRegisterKbankCraditCard = btnRegisterKbankCraditCard;
    this.clipRoundLayout = clipRoundLayout;
    this.clipRoundLayout3 = clipRoundLayout3;
    this.imgBack = imgBack;
    this.layoutPayKplus = layoutPayKplus;
    this.layoutPayWithCreditcard = layoutPayWithCreditcard;
    this.layoutPaybill = layoutPaybill;
    this.linearLayout2 = linearLayout2;
    this.textDetailKplus = textDetailKplus;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtBarcodeTitle = txtBarcodeTitle;
    this.txtPayWithCreditOrDebit = txtPayWithCreditOrDebit;
    this.txtTitleKplus = txtTitleKplus;
    this.txtTitlePayment = txtTitlePayment;
    this.txtWarningCondition = txtWarningCondition;
    this.txtWarningTransition = txtWarningTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOtherPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument form calls this with a null parent and no attaching.
   */
  @NonNull
  public static ActivityChooseOtherPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_choose_other_pay, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOtherPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups here decides which view is reported when more than one is missing; the
    // first absent one wins.
    missingId: {
      id = R.id.btn_pay_barcode;
      Button btnPayBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBarcode == null) {
        break missingId;
      }

      id = R.id.btn_pay_kplus;
      Button btnPayKplus = ViewBindings.findChildViewById(rootView, id);
      if (btnPayKplus == null) {
        break missingId;
      }

      id = R.id.btn_pay_with_credit_debit;
      Button btnPayWithCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCreditDebit == null) {
        break missingId;
      }

      id = R.id.btn_register_kbank_cradit_card;
      Button btnRegisterKbankCraditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterKbankCraditCard == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this id, and assigning it to a ClipRoundLayout
      // local throws ClassCastException if it is another class.
      id = R.id.clipRoundLayout;
      ClipRoundLayout clipRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout == null) {
        break missingId;
      }

      id = R.id.clipRoundLayout3;
      ClipRoundLayout clipRoundLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_pay_kplus;
      ConstraintLayout layoutPayKplus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayKplus == null) {
        break missingId;
      }

      // Same rule: the view under this id must be a ClipRoundLayout, not a plain ConstraintLayout.
      id = R.id.layout_pay_with_creditcard;
      ClipRoundLayout layoutPayWithCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithCreditcard == null) {
        break missingId;
      }

      id = R.id.layout_paybill;
      ConstraintLayout layoutPaybill = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaybill == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.txt_title_kplus;
      TextView txtTitleKplus = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleKplus == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      id = R.id.txt_warning_condition;
      TextView txtWarningCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningCondition == null) {
        break missingId;
      }

      // This id is camel case while most others use underscores; the field name mirrors the id
      // either way.
      id = R.id.txtWarningTransition;
      TextView txtWarningTransition = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningTransition == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null; arguments follow the constructor's
      // parameter order.
      return new ActivityChooseOtherPayBinding((ConstraintLayout) rootView, btnPayBarcode,
          btnPayKplus, btnPayWithCreditDebit, btnRegisterKbankCraditCard, clipRoundLayout,
          clipRoundLayout3, imgBack, layoutPayKplus, layoutPayWithCreditcard, layoutPaybill,
          linearLayout2, textDetailKplus, textView10, textView11, textView12, txtBarcodeTitle,
          txtPayWithCreditOrDebit, txtTitleKplus, txtTitlePayment, txtWarningCondition,
          txtWarningTransition);
    }
    // If img_back is absent, the six views before it are found, id holds R.id.img_back, and the
    // message ends with package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
