/*
 * Holds typed references to sixteen child views of the auto-debit information layout, with the
 * root exposed through getRoot. Instances come only from bind. Both inflate overloads inflate the
 * layout and then call bind, which looks up each view by id in a fixed order. bind returns only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find. Several fields have a widget type that differs from what their names suggest,
 * and callers must use the type declared here.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityAutoDebitInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, so only FrameLayout and ViewGroup members are available on it
   * without a cast.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView txtAutoDebitStatus;

  /**
   * Bound as a LinearLayout, not a TextView, so setText is not available; the element with this id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout txtContact;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateRegister;

  /**
   * Also a LinearLayout container rather than a text view, despite the txt prefix.
   */
  @NonNull
  public final LinearLayout txtFeeLayout;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtNameNisit;

  @NonNull
  public final TextView txtNisitNumber;

  @NonNull
  public final TextView txtPayTo;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtService;

  /**
   * Private, so every instance comes through bind with all sixteen references already checked as
   * non-null.
   */
  private ActivityAutoDebitInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull TextView txtAutoDebitStatus,
      @NonNull LinearLayout txtContact, @NonNull TextView txtDate,
      @NonNull TextView txtDateRegister, @NonNull LinearLayout txtFeeLayout,
      @NonNull TextView txtHint, @NonNull TextView txtNameNisit, @NonNull TextView txtNisitNumber,
      @NonNull TextView txtPayTo, @NonNull TextView txtRef, @NonNull TextView txtService) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.txtAutoDebitStatus = txtAutoDebitStatus;
    this.txtContact = txtContact;
    this.txtDate = txtDate;
    this.txtDateRegister = txtDateRegister;
    this.txtFeeLayout = txtFeeLayout;
    this.txtHint = txtHint;
    this.txtNameNisit = txtNameNisit;
    this.txtNisitNumber = txtNisitNumber;
    this.txtPayTo = txtPayTo;
    this.txtRef = txtRef;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoDebitInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoDebitInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_debit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoDebitInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it still identifies the failing view after the break. For
    // example, if txt_date is missing, the message names txt_date, and none of the later lookups,
    // from txt_date_register to txt_service, are run.
    missingId: {
      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.txt_auto_debit_status;
      TextView txtAutoDebitStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoDebitStatus == null) {
        break missingId;
      }

      // If a view with this id exists but is not a LinearLayout, the assignment fails with a
      // ClassCastException rather than the missing-view exception below.
      id = R.id.txt_contact;
      LinearLayout txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_register;
      TextView txtDateRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRegister == null) {
        break missingId;
      }

      id = R.id.txt_fee_layout;
      LinearLayout txtFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeLayout == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_name_nisit;
      TextView txtNameNisit = ViewBindings.findChildViewById(rootView, id);
      if (txtNameNisit == null) {
        break missingId;
      }

      id = R.id.txt_nisit_number;
      TextView txtNisitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNisitNumber == null) {
        break missingId;
      }

      id = R.id.txt_pay_to;
      TextView txtPayTo = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTo == null) {
        break missingId;
      }

      id = R.id.txt_ref;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActivityAutoDebitInformationBinding((ConstraintLayout) rootView, cardView, imgBack,
          linearLayout2, linearLayout4, linearLayout5, txtAutoDebitStatus, txtContact, txtDate,
          txtDateRegister, txtFeeLayout, txtHint, txtNameNisit, txtNisitNumber, txtPayTo, txtRef,
          txtService);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
