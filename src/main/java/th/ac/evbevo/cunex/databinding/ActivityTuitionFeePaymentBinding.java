/*
 * Gives typed, direct access to the views of the activity_tuition_fee_payment layout. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up 33 views
 * under that root by id, in a fixed order, and hands them to the private constructor. Only bind
 * calls that constructor, so every instance has all fields set to views that were actually found.
 * A missing id makes bind throw rather than return a partial binding, so a layout edit that drops
 * or renames one of these ids fails the first time the screen is bound.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Instances never change: each field is final and assigned once in the constructor, so a binding
 * keeps pointing at the same view tree for its whole life.
 */
public final class ActivityTuitionFeePaymentBinding implements ViewBinding {
  /**
   * The layout's own root, which bind casts to RelativeLayout. It is not the CardView field
   * rootview further down, whose name differs only in letter case.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegisterAutodebit;

  @NonNull
  public final Button btnRegisterOther;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAllButton;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutDeduct;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutSelector;

  @NonNull
  public final LinearLayout layoutSpecialPrice;

  @NonNull
  public final LinearLayout layoutSubsidize;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A CardView found by id under the root. It is separate from the private rootView, which is the
   * root itself.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final CardView rootview2;

  @NonNull
  public final AppCompatSpinner spinnerSelectStatus;

  @NonNull
  public final TextView txtChannelPayment;

  @NonNull
  public final TextView txtDateEx;

  @NonNull
  public final TextView txtDeductPayment;

  @NonNull
  public final TextView txtExtraFee;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtFine;

  @NonNull
  public final TextView txtGuideLine;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AppCompatTextView txtSelectStatus;

  @NonNull
  public final TextView txtSpecialPriceMemo;

  @NonNull
  public final TextView txtStatusPayment;

  @NonNull
  public final TextView txtStatusPaymentTitle;

  @NonNull
  public final TextView txtSubsidize;

  @NonNull
  public final TextView txtSubsidizeTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitlePayment;

  @NonNull
  public final TextView txtTotalPayment;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  /**
   * Private, so bind is the only way to get an instance. Views are stored exactly as bind passes
   * them, with no checks here.
   */
  private ActivityTuitionFeePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegisterAutodebit, @NonNull Button btnRegisterOther,
      @NonNull CardView cardView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutAllButton, @NonNull LinearLayout layoutChannel,
      @NonNull LinearLayout layoutDeduct, @NonNull RelativeLayout layoutDetail,
      @NonNull ConstraintLayout layoutSelector, @NonNull LinearLayout layoutSpecialPrice,
      @NonNull LinearLayout layoutSubsidize, @NonNull LinearLayout linearLayout2,
      @NonNull CardView rootview, @NonNull CardView rootview2,
      @NonNull AppCompatSpinner spinnerSelectStatus, @NonNull TextView txtChannelPayment,
      @NonNull TextView txtDateEx, @NonNull TextView txtDeductPayment, @NonNull TextView txtExtraFee,
      @NonNull TextView txtFee, @NonNull TextView txtFine, @NonNull TextView txtGuideLine,
      @NonNull TextView txtName, @NonNull AppCompatTextView txtSelectStatus,
      @NonNull TextView txtSpecialPriceMemo, @NonNull TextView txtStatusPayment,
      @NonNull TextView txtStatusPaymentTitle, @NonNull TextView txtSubsidize,
      @NonNull TextView txtSubsidizeTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTitlePayment, @NonNull TextView txtTotalPayment, @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnRegisterAutodebit = btnRegisterAutodebit;
    this.btnRegisterOther = btnRegisterOther;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.layoutAllButton = layoutAllButton;
    this.layoutChannel = layoutChannel;
    this.layoutDeduct = layoutDeduct;
    this.layoutDetail = layoutDetail;
    this.layoutSelector = layoutSelector;
    this.layoutSpecialPrice = layoutSpecialPrice;
    this.layoutSubsidize = layoutSubsidize;
    this.linearLayout2 = linearLayout2;
    this.rootview = rootview;
    this.rootview2 = rootview2;
    this.spinnerSelectStatus = spinnerSelectStatus;
    this.txtChannelPayment = txtChannelPayment;
    this.txtDateEx = txtDateEx;
    this.txtDeductPayment = txtDeductPayment;
    this.txtExtraFee = txtExtraFee;
    this.txtFee = txtFee;
    this.txtFine = txtFine;
    this.txtGuideLine = txtGuideLine;
    this.txtName = txtName;
    this.txtSelectStatus = txtSelectStatus;
    this.txtSpecialPriceMemo = txtSpecialPriceMemo;
    this.txtStatusPayment = txtStatusPayment;
    this.txtStatusPaymentTitle = txtStatusPaymentTitle;
    this.txtSubsidize = txtSubsidize;
    this.txtSubsidizeTitle = txtSubsidizeTitle;
    this.txtTitle = txtTitle;
    this.txtTitlePayment = txtTitlePayment;
    this.txtTotalPayment = txtTotalPayment;
    this.viewClick = viewClick;
  }

  /**
   * Returns the root already narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's parent-dependent layout attributes into
   * LayoutParams. The returned tree is left detached for the caller to place.
   */
  @NonNull
  public static ActivityTuitionFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ActivityTuitionFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent while
    // still returning the layout root. Passing true would return parent instead, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_tuition_fee_payment, parent, false);
    if (attachToParent) {
      // Attaching here keeps the meaning of attachToParent while root still refers to the inflated
      // layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuitionFeePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id goes into the shared local before its lookup, so a break leaves id naming the view
      // that failed. For example, if btn_register_autodebit is found but btn_register_other is
      // not, id holds R.id.btn_register_other on exit.
      id = R.id.btn_register_autodebit;
      // The result is typed by the local it is assigned to. A view of a different class under this
      // id raises ClassCastException at this point rather than taking the missing-view path.
      Button btnRegisterAutodebit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterAutodebit == null) {
        break missingId;
      }

      id = R.id.btn_register_other;
      Button btnRegisterOther = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterOther == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutAllButton;
      LinearLayout layoutAllButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllButton == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_deduct;
      LinearLayout layoutDeduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeduct == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutSelector;
      ConstraintLayout layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      id = R.id.layout_special_price;
      LinearLayout layoutSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialPrice == null) {
        break missingId;
      }

      id = R.id.layout_subsidize;
      LinearLayout layoutSubsidize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsidize == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This looks up the child CardView whose id is rootview. It does not refer to the rootView
      // argument being searched.
      id = R.id.rootview;
      CardView rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.rootview2;
      CardView rootview2 = ViewBindings.findChildViewById(rootView, id);
      if (rootview2 == null) {
        break missingId;
      }

      id = R.id.spinner_select_status;
      AppCompatSpinner spinnerSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectStatus == null) {
        break missingId;
      }

      id = R.id.txt_channel_payment;
      TextView txtChannelPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelPayment == null) {
        break missingId;
      }

      id = R.id.txt_date_ex;
      TextView txtDateEx = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEx == null) {
        break missingId;
      }

      id = R.id.txt_deduct_payment;
      TextView txtDeductPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductPayment == null) {
        break missingId;
      }

      id = R.id.txt_extra_fee;
      TextView txtExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraFee == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_fine;
      TextView txtFine = ViewBindings.findChildViewById(rootView, id);
      if (txtFine == null) {
        break missingId;
      }

      id = R.id.txt_guide_line;
      TextView txtGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideLine == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_select_status;
      AppCompatTextView txtSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectStatus == null) {
        break missingId;
      }

      id = R.id.txtSpecialPriceMemo;
      TextView txtSpecialPriceMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialPriceMemo == null) {
        break missingId;
      }

      id = R.id.txt_status_payment;
      TextView txtStatusPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPayment == null) {
        break missingId;
      }

      id = R.id.txt_status_payment_title;
      TextView txtStatusPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txt_subsidize;
      TextView txtSubsidize = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidize == null) {
        break missingId;
      }

      id = R.id.txt_subsidize_title;
      TextView txtSubsidizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsidizeTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      id = R.id.txt_total_payment;
      TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 33 views were found.
      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Most are TextViews, so swapping
      // two would still compile but wire the wrong views to fields. The cast also requires the
      // layout root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ActivityTuitionFeePaymentBinding((RelativeLayout) rootView, btnRegisterAutodebit,
          btnRegisterOther, cardView, imgBack, layoutAllButton, layoutChannel, layoutDeduct,
          layoutDetail, layoutSelector, layoutSpecialPrice, layoutSubsidize, linearLayout2, rootview,
          rootview2, spinnerSelectStatus, txtChannelPayment, txtDateEx, txtDeductPayment,
          txtExtraFee, txtFee, txtFine, txtGuideLine, txtName, txtSelectStatus, txtSpecialPriceMemo,
          txtStatusPayment, txtStatusPaymentTitle, txtSubsidize, txtSubsidizeTitle, txtTitle,
          txtTitlePayment, txtTotalPayment, viewClick);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names it. For example, if
    // txt_fine is absent and every earlier view is present, the message ends with the txt_fine
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
