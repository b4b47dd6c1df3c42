/*
 * Binds the activity_register layout to one immutable object holding its ConstraintLayout root and
 * twelve typed views: an EditText, a DatePicker, a FancyButton, an ImageView and several TextViews
 * and layouts. The inflate overloads inflate the layout and delegate to bind. bind looks up eleven
 * children by ID and reuses the root for the twelfth. It either returns a fully populated binding
 * or throws for the first ID it could not find, so no field is ever left null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Declared as a TextView rather than an EditText, so EditText-specific methods are not available
   * through this field without a cast.
   */
  @NonNull
  public final TextView edtBirthDate;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutEdtBirthDate;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRootview;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSelect;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnConfirm, @NonNull DatePicker datePicker,
      @NonNull TextView edtBirthDate, @NonNull EditText edtIdCard, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutDatePicker, @NonNull LinearLayout layoutEdtBirthDate,
      @NonNull ConstraintLayout layoutRootview, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView textView, @NonNull TextView txtError, @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.edtBirthDate = edtBirthDate;
    this.edtIdCard = edtIdCard;
    this.imageView2 = imageView2;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutEdtBirthDate = layoutEdtBirthDate;
    this.layoutRootview = layoutRootview;
    this.layoutTop = layoutTop;
    this.textView = textView;
    this.txtError = txtError;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets parent generate the root's layout params without
    // attaching it. The optional addView below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order and stop at the first null. If only txt_select, the last
    // one, is missing, ten views resolve, the eleventh lookup fails, and the exception names
    // txt_select. The generic lookup is cast to each local's type on assignment, so a view with
    // the right ID but an incompatible class throws a ClassCastException instead of reaching the
    // null check.
    missingId: {
      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edt_birth_date;
      TextView edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edt_id_card;
      EditText edtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_date_picker;
      LinearLayout layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layout_edt_birth_date;
      LinearLayout layoutEdtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtBirthDate == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, because the child search only covers the
      // root's descendants. Its ID is never checked, and a root that is not a ConstraintLayout
      // fails at this cast.
      ConstraintLayout layoutRootview = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as layoutRootview.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnConfirm, datePicker,
          edtBirthDate, edtIdCard, imageView2, layoutDatePicker, layoutEdtBirthDate, layoutRootview,
          layoutTop, textView, txtError, txtSelect);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
