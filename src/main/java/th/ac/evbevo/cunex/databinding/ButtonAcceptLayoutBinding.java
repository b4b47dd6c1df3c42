/*
 * Binds a layout holding one TextView with id btn inside a LinearLayout root; inflate expands
 * R.layout.button_accept_layout and passes the root to bind.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ButtonAcceptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  private ButtonAcceptLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout itself; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.button_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAcceptLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed; the id is only resolved to a name on
    // failure.
    TextView btn = ViewBindings.findChildViewById(rootView, R.id.btn);
    if (btn == null) {
      int id = R.id.btn;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // btn is known non-null here; the cast requires the layout root to be a LinearLayout.
    return new ButtonAcceptLayoutBinding((LinearLayout) rootView, btn);
  }
}
