/*
 * Binds the current_scholarship_itemview layout with no child fields, so the binding only carries
 * the ConstraintLayout root. inflate builds the tree, and bind checks the root for null and casts
 * it.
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

public final class CurrentScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CurrentScholarshipItemviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_scholarship_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentScholarshipItemviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CurrentScholarshipItemviewBinding((ConstraintLayout) rootView);
  }
}
