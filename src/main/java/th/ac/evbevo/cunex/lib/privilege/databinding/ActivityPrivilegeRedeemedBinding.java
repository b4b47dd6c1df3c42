/*
 * Wraps the activity_privilege_redeemed layout, whose root is a FrameLayout and which exposes no
 * child views. For that reason bind does no ID lookups; it only rejects a null root and casts it.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ActivityPrivilegeRedeemedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityPrivilegeRedeemedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_privilege_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeRedeemedBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView. A non-null root that is not a
    // FrameLayout instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPrivilegeRedeemedBinding((FrameLayout) rootView);
  }
}
