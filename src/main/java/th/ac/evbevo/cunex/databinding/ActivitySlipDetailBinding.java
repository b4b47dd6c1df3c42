/*
 * Binds the activity_slip_detail layout, whose root must be a ConstraintLayout, to twenty-five
 * typed fields. These are one Button, one FrameLayout, one ImageView, one plain View, seven
 * LinearLayouts, one ScrollView and thirteen TextViews. inflate builds the tree from the resource
 * and passes the root to bind. bind resolves every child by id in a fixed order and calls the
 * private constructor only when all were found. A missing child ends the lookups with a
 * NullPointerException naming its resource id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySlipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadReceipt;

  /**
   * Typed as FrameLayout, so callers get only FrameLayout members through this field, whatever its
   * id name suggests.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as plain View, so only View members are available without a cast. The lookup for it in
   * bind accepts a view of any class.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subsidize;

  /**
   * Fields ending in Layout are LinearLayouts with ids of their own. They are separate from the
   * TextViews of similar name, and both of each pair must exist.
   */
  @NonNull
  public final LinearLayout subsidizeLayout;

  @NonNull
  public final TextView txtExtraFee;

  /**
   * Despite the txt prefix, txtExtraFeeLayout, txtFeeLayout and txtFineLayout are LinearLayouts,
   * distinct from the TextViews txtExtraFee, txtFee and txtFine.
   */
  @NonNull
  public final LinearLayout txtExtraFeeLayout;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final LinearLayout txtFeeLayout;

  @NonNull
  public final TextView txtFine;

  @NonNull
  public final LinearLayout txtFineLayout;

  @NonNull
  public final TextView txtNameNisit;

  @NonNull
  public final TextView txtPayWith;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtSpecialPriceMemo;

  @NonNull
  public final TextView txtStatusPaymentTitle;

  @NonNull
  public final TextView txtSubsidizeTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleBar;

  @NonNull
  public final TextView txtTotalPayment;

  /**
   * Takes its arguments in field order. Adding a view means updating the fields, this parameter
   * list, the lookups in bind and the constructor call in bind together.
   */
  private ActivitySlipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadReceipt, @NonNull FrameLayout cardView,
      @NonNull ImageView imageBack, @NonNull View imageView7, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ScrollView scrollView, @NonNull TextView subsidize,
      @NonNull LinearLayout subsidizeLayout, @NonNull TextView txtExtraFee,
      @NonNull LinearLayout txtExtraFeeLayout, @NonNull TextView txtFee,
      @NonNull LinearLayout txtFeeLayout, @NonNull TextView txtFine,
      @NonNull LinearLayout txtFineLayout, @NonNull TextView txtNameNisit,
      @NonNull TextView txtPayWith, @NonNull TextView txtRemarks,
      @NonNull TextView txtSpecialPriceMemo, @NonNull TextView txtStatusPaymentTitle,
      @NonNull TextView txtSubsidizeTitle, @NonNull TextView txtTitle, @NonNull TextView txtTitleBar,
      @NonNull TextView txtTotalPayment) {
    this.rootView = rootView;
    this.btnDownloadReceipt = btnDownloadReceipt;
    this.cardView = cardView;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.layoutContent = layoutContent;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.scrollView = scrollView;
    this.subsidize = subsidize;
    this.subsidizeLayout = subsidizeLayout;
    this.txtExtraFee = txtExtraFee;
    this.txtExtraFeeLayout = txtExtraFeeLayout;
    this.txtFee = txtFee;
    this.txtFeeLayout = txtFeeLayout;
    this.txtFine = txtFine;
    this.txtFineLayout = txtFineLayout;
    this.txtNameNisit = txtNameNisit;
    this.txtPayWith = txtPayWith;
    this.txtRemarks = txtRemarks;
    this.txtSpecialPriceMemo = txtSpecialPriceMemo;
    this.txtStatusPaymentTitle = txtStatusPaymentTitle;
    this.txtSubsidizeTitle = txtSubsidizeTitle;
    this.txtTitle = txtTitle;
    this.txtTitleBar = txtTitleBar;
    this.txtTotalPayment = txtTotalPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only supplies layout params; it is attached below
    // only on request.
    View root = inflater.inflate(R.layout.activity_slip_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlipDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The lookups follow the order below, starting with btn_download_receipt, and the first
    // missing id wins. For example, if txt_fee and txt_remarks are both absent, the message names
    // txt_fee.
    missingId: {
      id = R.id.btn_download_receipt;
      Button btnDownloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReceipt == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // R.id.layoutContent is a different constant from R.id.layout_content in
      // ActivitySettingsV4Binding, so the two ids cannot be swapped.
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subsidize;
      TextView subsidize = ViewBindings.findChildViewById(rootView, id);
      if (subsidize == null) {
        break missingId;
      }

      id = R.id.subsidize_layout;
      LinearLayout subsidizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsidizeLayout == null) {
        break missingId;
      }

      id = R.id.txt_extra_fee;
      TextView txtExtraFee = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraFee == null) {
        break missingId;
      }

      id = R.id.txt_extra_fee_layout;
      LinearLayout txtExtraFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraFeeLayout == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_fee_layout;
      LinearLayout txtFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeLayout == null) {
        break missingId;
      }

      // Each text lookup is followed by the lookup for its LinearLayout, so a missing txt_fine is
      // reported before a missing txt_fine_layout.
      id = R.id.txt_fine;
      TextView txtFine = ViewBindings.findChildViewById(rootView, id);
      if (txtFine == null) {
        break missingId;
      }

      id = R.id.txt_fine_layout;
      LinearLayout txtFineLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFineLayout == null) {
        break missingId;
      }

      id = R.id.txt_name_nisit;
      TextView txtNameNisit = ViewBindings.findChildViewById(rootView, id);
      if (txtNameNisit == null) {
        break missingId;
      }

      id = R.id.txt_pay_with;
      TextView txtPayWith = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWith == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case. It must match the layout's id
      // exactly, so a rename in the layout means a change here too.
      id = R.id.txtSpecialPriceMemo;
      TextView txtSpecialPriceMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialPriceMemo == null) {
        break missingId;
      }

      id = R.id.txt_status_payment_title;
      TextView txtStatusPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPaymentTitle == null) {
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

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.txt_total_payment;
      TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-five lookups succeed. A wrong
      // root type therefore surfaces as ClassCastException rather than as a missing-view error.
      return new ActivitySlipDetailBinding((ConstraintLayout) rootView, btnDownloadReceipt,
          cardView, imageBack, imageView7, layoutContent, linearLayout3, linearLayout4, scrollView,
          subsidize, subsidizeLayout, txtExtraFee, txtExtraFeeLayout, txtFee, txtFeeLayout, txtFine,
          txtFineLayout, txtNameNisit, txtPayWith, txtRemarks, txtSpecialPriceMemo,
          txtStatusPaymentTitle, txtSubsidizeTitle, txtTitle, txtTitleBar, txtTotalPayment);
    }
    // getResourceName maps the numeric id held when the block was left to its full resource name,
    // which makes the thrown message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
