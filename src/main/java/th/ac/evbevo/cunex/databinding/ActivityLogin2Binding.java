/*
 * Inflates activity_login2, or binds a tree already inflated from it, and exposes a Button, two
 * EditTexts and two TextViews beside the LinearLayout root. Both inflate overloads call bind, the
 * only caller of the private constructor. bind either finds all five IDs or throws
 * NullPointerException naming the first missing one.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_login2, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final TextView txtForgotpassword;

  @NonNull
  public final TextView txtRegister;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityLogin2Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername,
      @NonNull TextView txtForgotpassword, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.txtForgotpassword = txtForgotpassword;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent. attachToParent is
    // applied by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_login, edt_password, edt_username, txt_forgotpassword,
    // txt_register, with id updated before each. If edt_password is missing, the message names it
    // and the later three are skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.txt_forgotpassword;
      TextView txtForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotpassword == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ActivityLogin2Binding((LinearLayout) rootView, btnLogin, edtPassword, edtUsername,
          txtForgotpassword, txtRegister);
    }
    // getResourceName gives the readable name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
