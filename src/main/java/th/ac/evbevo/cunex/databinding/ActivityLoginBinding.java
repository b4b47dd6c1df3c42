/*
 * Turns the activity_login layout into a typed holder of its views, either by inflating it or by
 * wrapping a root that already exists. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order, stops at the first one absent and reports that id in a
 * NullPointerException. On success every field holds a non-null view, and getRoot returns the
 * ConstraintLayout at the top. The binding keeps no other state: its fields are final and are set
 * once in the private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText edtIdCardNumber;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutEdt;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup, so rootLayout and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEng;

  @NonNull
  public final TextView txtForgotpassword;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtSignin;

  @NonNull
  public final TextView txtThai;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is checked here.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull DatePicker datePicker, @NonNull EditText edtIdCardNumber,
      @NonNull EditText edtUsername, @NonNull LinearLayout layoutDatePicker,
      @NonNull LinearLayout layoutEdt, @NonNull RelativeLayout layoutMain,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView txtDate, @NonNull TextView txtEng,
      @NonNull TextView txtForgotpassword, @NonNull TextView txtSelect,
      @NonNull TextView txtSignin, @NonNull TextView txtThai) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.datePicker = datePicker;
    this.edtIdCardNumber = edtIdCardNumber;
    this.edtUsername = edtUsername;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutEdt = layoutEdt;
    this.layoutMain = layoutMain;
    this.rootLayout = rootLayout;
    this.txtDate = txtDate;
    this.txtEng = txtEng;
    this.txtForgotpassword = txtForgotpassword;
    this.txtSelect = txtSelect;
    this.txtSignin = txtSignin;
    this.txtThai = txtThai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate returns the parent instead of the
    // new root when it attaches, and bind needs the new root. The parent is still passed so the
    // root's layout params are built for it, and attaching on the next line needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_register;
      // A view found under this id but of another class makes the assignment throw
      // ClassCastException, so it never reaches the null check.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.edt_id_card_number;
      EditText edtIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCardNumber == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.layout_date_picker;
      LinearLayout layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layout_edt;
      LinearLayout layoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdt == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only among
      // descendants. If the root is not a ConstraintLayout this throws ClassCastException, but
      // only after the seven lookups above have succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_eng;
      TextView txtEng = ViewBindings.findChildViewById(rootView, id);
      if (txtEng == null) {
        break missingId;
      }

      id = R.id.txt_forgotpassword;
      TextView txtForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotpassword == null) {
        break missingId;
      }

      id = R.id.txt_select;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txt_signin;
      TextView txtSignin = ViewBindings.findChildViewById(rootView, id);
      if (txtSignin == null) {
        break missingId;
      }

      id = R.id.txt_thai;
      TextView txtThai = ViewBindings.findChildViewById(rootView, id);
      if (txtThai == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned views, and the root is passed twice, as rootView
      // and as rootLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnRegister, datePicker,
          edtIdCardNumber, edtUsername, layoutDatePicker, layoutEdt, layoutMain, rootLayout,
          txtDate, txtEng, txtForgotpassword, txtSelect, txtSignin, txtThai);
    }
    // getResourceName gives the package:type/entry form, e.g. "th.ac.evbevo.cunex:id/txt_date" when
    // txt_date is absent. An id with no resource entry throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both edt_username and txt_thai are absent, only edt_username is named,
    // because the lookups stop there and txt_thai is never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
