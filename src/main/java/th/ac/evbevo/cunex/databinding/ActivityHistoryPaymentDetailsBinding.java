/*
 * Gives typed access to the views of the activity_history_payment_details layout: a button, four
 * LinearLayouts, two ImageViews and ten TextViews under a ConstraintLayout root. inflate creates
 * the tree and passes its root to bind. bind resolves each of the seventeen ids in the order the
 * fields are declared and builds the instance only if none is missing. The constructor is private,
 * so bind is the single point where the layout is checked, and a mismatch shows up as an exception
 * at bind time.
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

public final class ActivityHistoryPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayKplus;

  /**
   * Typed as LinearLayout, so the view with id cardView in the layout must be a LinearLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCunexLogo;

  @NonNull
  public final LinearLayout layoutBtnSeeSlip;

  @NonNull
  public final LinearLayout layoutTelKplus;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtDateDone;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPaymentChannel;

  @NonNull
  public final TextView txtPaymentReference;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtStatusPayment;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitlePayment;

  @NonNull
  public final TextView txtTotalPayment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHistoryPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayKplus, @NonNull LinearLayout cardView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCunexLogo, @NonNull LinearLayout layoutBtnSeeSlip,
      @NonNull LinearLayout layoutTelKplus, @NonNull LinearLayout toolbar,
      @NonNull TextView txtDateDone, @NonNull TextView txtName,
      @NonNull TextView txtPaymentChannel, @NonNull TextView txtPaymentReference,
      @NonNull TextView txtPaymentType, @NonNull TextView txtStatusPayment,
      @NonNull TextView txtTel, @NonNull TextView txtTitle, @NonNull TextView txtTitlePayment,
      @NonNull TextView txtTotalPayment) {
    this.rootView = rootView;
    this.btnPayKplus = btnPayKplus;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.imgCunexLogo = imgCunexLogo;
    this.layoutBtnSeeSlip = layoutBtnSeeSlip;
    this.layoutTelKplus = layoutTelKplus;
    this.toolbar = toolbar;
    this.txtDateDone = txtDateDone;
    this.txtName = txtName;
    this.txtPaymentChannel = txtPaymentChannel;
    this.txtPaymentReference = txtPaymentReference;
    this.txtPaymentType = txtPaymentType;
    this.txtStatusPayment = txtStatusPayment;
    this.txtTel = txtTel;
    this.txtTitle = txtTitle;
    this.txtTitlePayment = txtTitlePayment;
    this.txtTotalPayment = txtTotalPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, so the views behind the fields are its
    // descendants.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. attachToParent true
    // requires a non-null parent for addView, and that add happens before bind, so a bind failure
    // leaves the root already in parent.
    View root = inflater.inflate(R.layout.activity_history_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, if
    // txt_name and txt_tel are both absent, txt_name is reported because its lookup comes first.
    missingId: {
      id = R.id.btn_pay_kplus;
      // The lookup result is assigned to a Button local. If the layout gives btn_pay_kplus to a
      // view of another type, a ClassCastException is thrown here rather than the missing-id
      // error.
      Button btnPayKplus = ViewBindings.findChildViewById(rootView, id);
      if (btnPayKplus == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cunex_logo;
      ImageView imgCunexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCunexLogo == null) {
        break missingId;
      }

      id = R.id.layout_btn_see_slip;
      LinearLayout layoutBtnSeeSlip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSeeSlip == null) {
        break missingId;
      }

      id = R.id.layout_tel_kplus;
      LinearLayout layoutTelKplus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelKplus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_date_done;
      TextView txtDateDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDone == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_payment_channel;
      TextView txtPaymentChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentChannel == null) {
        break missingId;
      }

      id = R.id.txt_payment_reference;
      TextView txtPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentReference == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_status_payment;
      TextView txtStatusPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPayment == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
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

      // Reached only when all seventeen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityHistoryPaymentDetailsBinding((ConstraintLayout) rootView, btnPayKplus,
          cardView, imgBack, imgCunexLogo, layoutBtnSeeSlip, layoutTelKplus, toolbar, txtDateDone,
          txtName, txtPaymentChannel, txtPaymentReference, txtPaymentType, txtStatusPayment,
          txtTel, txtTitle, txtTitlePayment, txtTotalPayment);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows, for
    // example, a name ending in id/txt_total_payment instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
