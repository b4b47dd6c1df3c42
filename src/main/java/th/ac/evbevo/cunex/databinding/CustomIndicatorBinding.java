/*
 * Wraps the custom_indicator layout, whose root is itself an ImageView, so the binding holds that
 * one view under two fields. Callers either inflate the layout through inflate, which ends in
 * bind, or call bind on a view inflated elsewhere.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

public final class CustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgIndicator;

  private CustomIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView imgIndicator) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
  }

  @NonNull
  @Override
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
    // Passing parent only supplies layout parameters, and the step below does any attaching, so
    // parent must be non-null when attachToParent is true.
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

    // The root doubles as the indicator image, so imgIndicator and getRoot return the same object;
    // a root of another type fails this cast with ClassCastException.
    ImageView imgIndicator = (ImageView) rootView;

    return new CustomIndicatorBinding((ImageView) rootView, imgIndicator);
  }
}
