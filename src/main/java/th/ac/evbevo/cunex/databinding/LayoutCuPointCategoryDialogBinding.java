/*
 * Binds the category dialog layout: a LinearLayout root and one RecyclerView,
 * history_category_recycleview. inflate inflates the layout and passes the root to bind, which
 * returns the binding or throws if the RecyclerView is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCuPointCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyCategoryRecycleview;

  /**
   * Reached only from bind, after the RecyclerView lookup has succeeded.
   */
  private LayoutCuPointCategoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyCategoryRecycleview) {
    this.rootView = rootView;
    this.historyCategoryRecycleview = historyCategoryRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuPointCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent for layout params nor attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuPointCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cu_point_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuPointCategoryDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.history_category_recycleview;
      RecyclerView historyCategoryRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyCategoryRecycleview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCuPointCategoryDialogBinding((LinearLayout) rootView,
          historyCategoryRecycleview);
    }
    // e.g. "th.ac.evbevo.cunex:id/history_category_recycleview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
