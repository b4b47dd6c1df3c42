/*
 * Wraps the fragment_no_result view tree, whose root LinearLayout is the only view it exposes;
 * inflate builds the tree and bind wraps it without searching for any child.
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
 * Binding for fragment_no_result, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FragmentNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNoResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root joins parent only through the explicit addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoResultBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null rootView is the only input rejected with a message; a
    // root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNoResultBinding((LinearLayout) rootView);
  }
}
