/*
 * Binds activity_third_pricavies_detail, a layout for which this class holds no child views and
 * only keeps its ConstraintLayout root. inflate builds the tree and bind checks the root for null,
 * then wraps it unchanged.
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

public final class ActivityThirdPricaviesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityThirdPricaviesDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPricaviesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPricaviesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_pricavies_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPricaviesDetailBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only case rejected
    // with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes the layout's top element a requirement: a root other than a ConstraintLayout
    // fails with ClassCastException.
    return new ActivityThirdPricaviesDetailBinding((ConstraintLayout) rootView);
  }
}
