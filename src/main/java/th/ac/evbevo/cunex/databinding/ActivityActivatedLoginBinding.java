/*
 * Binds the activity_activated_login layout: its LinearLayout root, the password field, the back
 * image and the next text. inflate inflates the layout and hands the root to bind. bind finds the
 * three views among the root's descendants in field order, then either builds the binding or
 * throws.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_activated_login, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityActivatedLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView txtNext;

  private ActivityActivatedLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPassword, @NonNull ImageView imageBack, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.imageBack = imageBack;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivatedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivatedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activated_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivatedLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. If edt_password is found but image_back is not, id still
      // holds image_back's id when the block breaks, and the exception names that view.
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      return new ActivityActivatedLoginBinding((LinearLayout) rootView, edtPassword, imageBack,
          txtNext);
    }
    // Reached only through a break; the resource name comes in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
