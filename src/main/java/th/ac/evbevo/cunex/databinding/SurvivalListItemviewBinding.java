/*
 * Wraps the survival_list_itemview layout, which exposes no child views, so the binding only holds
 * its ConstraintLayout root and returns it from getRoot. inflate creates the view and passes it to
 * bind, which null-checks and casts it.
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

public final class SurvivalListItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SurvivalListItemviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurvivalListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurvivalListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that addView attaches only when asked. attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.survival_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurvivalListItemviewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is just rootView,
    // before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of a type other than ConstraintLayout throws ClassCastException.
    return new SurvivalListItemviewBinding((ConstraintLayout) rootView);
  }
}
