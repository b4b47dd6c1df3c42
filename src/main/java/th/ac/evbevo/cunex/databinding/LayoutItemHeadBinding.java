/*
 * Binds a layout whose LinearLayout root contains a single required LinearLayout child, exposing
 * both through getRoot and layoutHead. Inflation leads into bind, and bind fails with a
 * NullPointerException naming layout_head when that child is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHead;

  private LayoutItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHead) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_head, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null; the root is added at the end of
      // the parent's children, keeping the params computed during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_head;
      // The ID is searched for among the root's children and their descendants, so a root that
      // itself carries the layout_head ID does not satisfy the lookup.
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      return new LayoutItemHeadBinding((LinearLayout) rootView, layoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
