/*
 * Wraps a layout whose root view is itself an ImageView. inflate builds R.layout.custom_indicator
 * and hands the root to bind, which stores that one object twice: as rootView for getRoot and as
 * imgIndicator for callers.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class CustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgIndicator;

  private CustomIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView imgIndicator) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params. The addView below then attaches it once, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens here. The root must be an ImageView or this cast throws
    // ClassCastException, and imgIndicator ends up the same object as rootView.
    ImageView imgIndicator = (ImageView) rootView;

    return new CustomIndicatorBinding((ImageView) rootView, imgIndicator);
  }
}
