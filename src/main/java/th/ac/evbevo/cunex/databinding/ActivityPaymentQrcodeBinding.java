/*
 * Holds typed references to the twenty views of the activity_payment_qrcode layout under a
 * ConstraintLayout root. The inflate methods create the layout and hand its root to bind. Callers
 * that already have an inflated root can call bind directly. bind resolves every id in a fixed
 * order, stops at the first one that is missing, and only builds an instance when all twenty are
 * present, so no public field of a returned binding is null. Ten of the fields are the app's own
 * CustomTitleAndTextView class, and the rest are framework, appcompat or core views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.qrcode.ui.CustomTitleAndTextView;

public final class ActivityPaymentQrcodeBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot. It must be a ConstraintLayout, or the
   * cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Typed as the appcompat LinearLayoutCompat, not android.widget.LinearLayout. If the layout
   * declares this id with a different class, the assignment in bind throws ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayoutCompat layoutAllContent;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutQRCode;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * One of ten fields of the app class CustomTitleAndTextView. They are found by id like any other
   * View, so the layout must declare each with exactly this class.
   */
  @NonNull
  public final CustomTitleAndTextView txtCompCode;

  @NonNull
  public final CustomTitleAndTextView txtNisitId;

  @NonNull
  public final CustomTitleAndTextView txtNisitLastName;

  @NonNull
  public final CustomTitleAndTextView txtNisitName;

  @NonNull
  public final CustomTitleAndTextView txtPaymentType;

  @NonNull
  public final CustomTitleAndTextView txtRef1;

  @NonNull
  public final CustomTitleAndTextView txtRef2;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final CustomTitleAndTextView txtService;

  @NonNull
  public final CustomTitleAndTextView txtSummaryResult;

  @NonNull
  public final TextView txtTitlePayment;

  @NonNull
  public final CustomTitleAndTextView txtToAcc;

  /**
   * Private and only called from bind after every lookup has succeeded. This is what keeps every
   * public field non-null.
   */
  private ActivityPaymentQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView icBack, @NonNull ImageView imgQRCode,
      @NonNull LinearLayoutCompat layoutAllContent, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayoutCompat layoutQRCode, @NonNull LinearLayout linearLayout2,
      @NonNull NestedScrollView scrollView, @NonNull CustomTitleAndTextView txtCompCode,
      @NonNull CustomTitleAndTextView txtNisitId, @NonNull CustomTitleAndTextView txtNisitLastName,
      @NonNull CustomTitleAndTextView txtNisitName,
      @NonNull CustomTitleAndTextView txtPaymentType, @NonNull CustomTitleAndTextView txtRef1,
      @NonNull CustomTitleAndTextView txtRef2, @NonNull TextView txtRemarks,
      @NonNull CustomTitleAndTextView txtService,
      @NonNull CustomTitleAndTextView txtSummaryResult, @NonNull TextView txtTitlePayment,
      @NonNull CustomTitleAndTextView txtToAcc) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.icBack = icBack;
    this.imgQRCode = imgQRCode;
    this.layoutAllContent = layoutAllContent;
    this.layoutButton = layoutButton;
    this.layoutQRCode = layoutQRCode;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
    this.txtCompCode = txtCompCode;
    this.txtNisitId = txtNisitId;
    this.txtNisitLastName = txtNisitLastName;
    this.txtNisitName = txtNisitName;
    this.txtPaymentType = txtPaymentType;
    this.txtRef1 = txtRef1;
    this.txtRef2 = txtRef2;
    this.txtRemarks = txtRemarks;
    this.txtService = txtService;
    this.txtSummaryResult = txtSummaryResult;
    this.txtTitlePayment = txtTitlePayment;
    this.txtToAcc = txtToAcc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters. The
    // caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Forwarding true would make LayoutInflater
    // return parent instead of the layout root, so bind would search and cast the wrong view.
    // parent is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_payment_qrcode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Attaching before bind means a
      // binding failure leaves the root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty lookups in declaration order. With several ids absent, only the first in this
   * order is named; for example, missing both ic_back and txtRef2 reports ic_back.
   */
  @NonNull
  public static ActivityPaymentQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.layoutAllContent;
      LinearLayoutCompat layoutAllContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContent == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutQRCode;
      LinearLayoutCompat layoutQRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRCode == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCompCode;
      // findChildViewById is generic, so the assignment to CustomTitleAndTextView carries an
      // implicit cast. A view with this id but another class throws ClassCastException here
      // instead of breaking out.
      CustomTitleAndTextView txtCompCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCompCode == null) {
        break missingId;
      }

      id = R.id.txtNisitId;
      CustomTitleAndTextView txtNisitId = ViewBindings.findChildViewById(rootView, id);
      if (txtNisitId == null) {
        break missingId;
      }

      id = R.id.txtNisitLastName;
      CustomTitleAndTextView txtNisitLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtNisitLastName == null) {
        break missingId;
      }

      id = R.id.txtNisitName;
      CustomTitleAndTextView txtNisitName = ViewBindings.findChildViewById(rootView, id);
      if (txtNisitName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      CustomTitleAndTextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtRef1;
      CustomTitleAndTextView txtRef1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRef1 == null) {
        break missingId;
      }

      id = R.id.txtRef2;
      CustomTitleAndTextView txtRef2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRef2 == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtService;
      CustomTitleAndTextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtSummaryResult;
      CustomTitleAndTextView txtSummaryResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryResult == null) {
        break missingId;
      }

      // The only id here in underscore form while the field is camelCase. Renaming either side in
      // the layout or here must keep this pair in step.
      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      id = R.id.txtToAcc;
      CustomTitleAndTextView txtToAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtToAcc == null) {
        break missingId;
      }

      // Reached only after all twenty views were found. The root cast still throws if rootView is
      // not a ConstraintLayout.
      return new ActivityPaymentQrcodeBinding((ConstraintLayout) rootView, btnShare, icBack,
          imgQRCode, layoutAllContent, layoutButton, layoutQRCode, linearLayout2, scrollView,
          txtCompCode, txtNisitId, txtNisitLastName, txtNisitName, txtPaymentType, txtRef1, txtRef2,
          txtRemarks, txtService, txtSummaryResult, txtTitlePayment, txtToAcc);
    }
    // id was set just before the failed lookup, so it names the absent view. getResourceName
    // expands it to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException with the resource name, so a broken layout
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
