/*
 * Binds the custom_bottom_sheet_dialog layout, a LinearLayout root with one RecyclerView. inflate
 * creates the tree and calls bind, which fails with a NullPointerException naming
 * category_recycler_view if that view is absent.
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

public final class CustomBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance because bind checks it before construction.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  private CustomBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetDialogBinding bind(@NonNull View rootView) {
    RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, R.id.category_recycler_view);
    if (categoryRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.category_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException for a root that is not a LinearLayout.
    return new CustomBottomSheetDialogBinding((LinearLayout) rootView, categoryRecyclerView);
  }
}
