/*
 * Binds activity_welcome_activity to a login Button and a TextView beneath a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind checks btn_login, then txt_welcome_detail,
 * and throws for the first one that is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_welcome_activity, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityWelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView txtWelcomeDetail;

  private ActivityWelcomeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView txtWelcomeDetail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.txtWelcomeDetail = txtWelcomeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root rather than the root itself, so an
      // ID placed on the root view would not match here.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.txt_welcome_detail;
      TextView txtWelcomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeDetail == null) {
        break missingId;
      }

      return new ActivityWelcomeActivityBinding((LinearLayout) rootView, btnLogin,
          txtWelcomeDetail);
    }
    // Example: if the layout has btn_login but not txt_welcome_detail, id is
    // R.id.txt_welcome_detail at the break, and the resource name comes from that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
