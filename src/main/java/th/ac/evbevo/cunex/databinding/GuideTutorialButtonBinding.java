/*
 * Binds the guide_tutorial_button layout, whose root is itself the only named view. bind does no
 * child lookup and stores the same LinearLayout as both rootView and guideTutorialButton.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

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
    View root = inflater.inflate(R.layout.guide_tutorial_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTutorialButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, so the second cast on the next
    // line cannot fail.
    LinearLayout guideTutorialButton = (LinearLayout) rootView;

    return new GuideTutorialButtonBinding((LinearLayout) rootView, guideTutorialButton);
  }
}
