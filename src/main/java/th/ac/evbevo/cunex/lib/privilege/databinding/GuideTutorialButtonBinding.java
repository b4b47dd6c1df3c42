/*
 * Wraps a layout whose root is itself the only bound view, a LinearLayout, so bind has no children
 * to look up. Both inflate paths end in bind, which casts the given view and uses it both as the
 * root and as the guideTutorialButton field.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class GuideTutorialButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideTutorialButton;

  private GuideTutorialButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideTutorialButton) {
    this.rootView = rootView;
    this.guideTutorialButton = guideTutorialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTutorialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTutorialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent.
    // Attachment, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_tutorial_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTutorialButtonBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException labeled rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout guideTutorialButton = (LinearLayout) rootView;

    return new GuideTutorialButtonBinding((LinearLayout) rootView, guideTutorialButton);
  }
}
