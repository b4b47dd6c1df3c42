/*
 * Wraps layout R.layout.layout_head_application. Its binding holds only the ConstraintLayout root
 * and no child views, so bind makes no ID lookups and only null-checks and casts the root.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

public final class LayoutHeadApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHeadApplicationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_head_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadApplicationBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, and casting null succeeds in Java, so without this check
    // bind would return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutHeadApplicationBinding((ConstraintLayout) rootView);
  }
}
