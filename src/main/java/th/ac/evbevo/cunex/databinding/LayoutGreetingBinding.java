/*
 * Binds layout R.layout.layout_greeting: its LinearLayout root, the Button btn_close and the
 * ImageView image_view_greeting. inflate builds the tree and passes it to bind, which looks up
 * both IDs in order and throws naming the first missing one, so every instance holds all three
 * views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutGreetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imageViewGreeting;

  private LayoutGreetingBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView imageViewGreeting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageViewGreeting = imageViewGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_view_greeting;
      ImageView imageViewGreeting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreeting == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutGreetingBinding((LinearLayout) rootView, btnClose, imageViewGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
