/*
 * Wraps the deal_itemview layout and exposes only its ConstraintLayout root; no child views are
 * looked up, so bind can fail only on a null root or a root of another type.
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

public final class DealItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DealItemviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.deal_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealItemviewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would produce a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DealItemviewBinding((ConstraintLayout) rootView);
  }
}
