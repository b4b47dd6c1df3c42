/*
 * Wraps the inflated activity_story_preview layout, whose root must be a LinearLayout, and exposes
 * only that root, with no child views to look up. Callers get an instance from inflate or bind,
 * and the private constructor just stores the root.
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

/**
 * Binding for activity_story_preview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityStoryPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityStoryPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent without adding the view, and the attach happens next by hand. An attachToParent of
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityStoryPreviewBinding((LinearLayout) rootView);
  }
}
