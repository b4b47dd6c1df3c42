/*
 * Holds the forgot-password result screen's views. bind looks up four required IDs under a
 * ConstraintLayout root and builds the holder, or throws naming the first ID not found. The
 * inflate overloads create the tree from R.layout.activity_result_forgot_password and pass it to
 * bind, so both paths apply the same checks.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityResultForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnConfirm;

  /**
   * Looked up as a TextView, not an EditText, under R.id.edt_username.
   */
  @NonNull
  public final TextView edtUsername;

  /**
   * Holds an ImageView, bound to R.id.textView.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView txtError;

  private ActivityResultForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnConfirm, @NonNull TextView edtUsername, @NonNull ImageView textView,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtUsername = edtUsername;
    this.textView = textView;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind needs; attaching, if
    // asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id set to that view's ID; for example, a layout without
    // txt_error leaves id as R.id.txt_error, and the exception text names it.
    missingId: {
      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_username;
      TextView edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityResultForgotPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          edtUsername, textView, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
