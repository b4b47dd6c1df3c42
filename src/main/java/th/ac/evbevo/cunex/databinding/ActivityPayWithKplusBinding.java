/*
 * Gives the Kplus payment screen typed handles to its views: the pay button, phone number field,
 * back image, card views, layout containers and a set of text views such as the fee, fine,
 * subsidy, status and total lines. inflate builds the view tree and passes it to bind, which
 * resolves each child by id in field order and constructs the object only when all are found, else
 * throws naming the first missing id. Unlike the four other bindings alongside it, the root here
 * is a RelativeLayout, and a child CardView is also exposed under the near-identical name
 * rootview.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPayWithKplusBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; not to be confused with the public rootview field
   * below, which is a CardView found inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayKplus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutExtraFree;

  @NonNull
  public final LinearLayout layoutSubsidize;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A child of the root matched by R.id.rootview, distinct from the private rootView; code that
   * wants the whole screen should use getRoot instead.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView txtDateEx;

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
  public final TextView txtTotalPayment;

  /**
   * Only bind invokes this, passing the root plus 22 children in the same order as the fields, so
   * adding a view means updating the field, this signature, the assignments and the call in bind
   * together.
   */
  private ActivityPayWithKplusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayKplus, @NonNull CardView cardView,
      @NonNull EditText edtPhoneNumber, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutDetail, @NonNull LinearLayout layoutExtraFree,
      @NonNull LinearLayout layoutSubsidize, @NonNull LinearLayout linearLayout2,
      @NonNull CardView rootview, @NonNull TextView txtDateEx, @NonNull TextView txtExtraFee,
      @NonNull TextView txtFee, @NonNull TextView txtFine, @NonNull TextView txtGuideLine,
      @NonNull TextView txtName, @NonNull TextView txtSpecialPriceMemo,
      @NonNull TextView txtStatusPayment, @NonNull TextView txtStatusPaymentTitle,
      @NonNull TextView txtSubsidize, @NonNull TextView txtSubsidizeTitle,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalPayment) {
    this.rootView = rootView;
    this.btnPayKplus = btnPayKplus;
    this.cardView = cardView;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgBack = imgBack;
    this.layoutDetail = layoutDetail;
    this.layoutExtraFree = layoutExtraFree;
    this.layoutSubsidize = layoutSubsidize;
    this.linearLayout2 = linearLayout2;
    this.rootview = rootview;
    this.txtDateEx = txtDateEx;
    this.txtExtraFee = txtExtraFee;
    this.txtFee = txtFee;
    this.txtFine = txtFine;
    this.txtGuideLine = txtGuideLine;
    this.txtName = txtName;
    this.txtSpecialPriceMemo = txtSpecialPriceMemo;
    this.txtStatusPayment = txtStatusPayment;
    this.txtStatusPaymentTitle = txtStatusPaymentTitle;
    this.txtSubsidize = txtSubsidize;
    this.txtSubsidizeTitle = txtSubsidizeTitle;
    this.txtTitle = txtTitle;
    this.txtTotalPayment = txtTotalPayment;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWithKplusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes, so they are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWithKplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout params, and
    // addView runs separately, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_with_kplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWithKplusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id naming that view; with this many lookups
    // the order matters, since only the first missing id, starting from btn_pay_kplus, is
    // reported.
    missingId: {
      id = R.id.btn_pay_kplus;
      Button btnPayKplus = ViewBindings.findChildViewById(rootView, id);
      if (btnPayKplus == null) {
        break missingId;
      }

      // cardView and rootview are both CardView lookups under different ids, so each id must exist
      // separately in the layout.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The view with this id must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_extra_free;
      LinearLayout layoutExtraFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraFree == null) {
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

      // This search is for a child whose id is rootview, not the root itself; the root is the
      // rootView argument.
      id = R.id.rootview;
      CardView rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.txt_date_ex;
      TextView txtDateEx = ViewBindings.findChildViewById(rootView, id);
      if (txtDateEx == null) {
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

      id = R.id.txt_total_payment;
      TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even though all children were found.
      return new ActivityPayWithKplusBinding((RelativeLayout) rootView, btnPayKplus, cardView,
          edtPhoneNumber, imgBack, layoutDetail, layoutExtraFree, layoutSubsidize, linearLayout2,
          rootview, txtDateEx, txtExtraFee, txtFee, txtFine, txtGuideLine, txtName,
          txtSpecialPriceMemo, txtStatusPayment, txtStatusPaymentTitle, txtSubsidize,
          txtSubsidizeTitle, txtTitle, txtTotalPayment);
    }
    // Example: if every view up to txt_fee exists but txt_fine does not, id is R.id.txt_fine and
    // the exception message ends in id/txt_fine; later views such as txt_total_payment are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
