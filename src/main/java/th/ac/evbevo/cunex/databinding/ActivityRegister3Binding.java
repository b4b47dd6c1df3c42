/*
 * Wraps the inflated activity_register_3 layout and exposes its five required child views as typed
 * final fields beside the ConstraintLayout root. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called directly on a view that is already
 * inflated. bind resolves each child by ID in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws for the first ID it could not find.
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

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnLogin;

  @NonNull
  public final ImageView imageCu;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivityRegister3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnLogin, @NonNull ImageView imageCu, @NonNull ImageView imageView6,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageCu = imageCu;
    this.imageView6 = imageView6;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching then happens only through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw with id still
    // holding the failing ID. For example, if image_cu is absent, btn_login has already resolved,
    // id equals R.id.image_cu, and that is the resource the message names.
    missingId: {
      id = R.id.btn_login;
      FancyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.image_cu;
      ImageView imageCu = ViewBindings.findChildViewById(rootView, id);
      if (imageCu == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivityRegister3Binding((ConstraintLayout) rootView, btnLogin, imageCu, imageView6,
          textView5, textView6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
