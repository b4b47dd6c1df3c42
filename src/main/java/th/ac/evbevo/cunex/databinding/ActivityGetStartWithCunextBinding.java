/*
 * Gives typed access to the views of the activity_get_start_with_cunext layout. inflate creates
 * the view tree and hands its root to bind, or a caller passes an existing tree to bind directly.
 * bind looks up each required child by id in field order and calls the private constructor only
 * when all three are found, so every instance holds non-null references into one tree rooted at a
 * ConstraintLayout.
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

public final class ActivityGetStartWithCunextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnLogin;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView3;

  private ActivityGetStartWithCunextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnLogin, @NonNull ImageView imageView3, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartWithCunextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartWithCunextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can build layout
    // params of the parent's type. Attaching is done by hand below, so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_get_start_with_cunext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartWithCunextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      FancyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityGetStartWithCunextBinding((ConstraintLayout) rootView, btnLogin, imageView3,
          textView3);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if btn_login resolves but imageView3 does not, the message names the imageView3 id
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
