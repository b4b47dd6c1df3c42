/*
 * Binds the coupon list layout. inflate builds R.layout.fragment_my_coupon_privilege, and bind
 * resolves five children into final fields, among them two RecyclerViews and a
 * CUSwipeRefreshLayout. A failed lookup stops bind with a NullPointerException naming the missing
 * id, so a returned binding has every field set.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CUSwipeRefreshLayout;

public final class FragmentMyCouponPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final CUSwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyCouponPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout noResultLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCategory,
      @NonNull CUSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below attaches exactly once, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupon_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponPrivilegeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // id is updated before every lookup, so a break carries the first missing child's id. For
    // example, if recycler_view_category is absent, the block stops at the fourth check and the
    // message names recycler_view_category, even if swipe_refresh_layout is absent too.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      ConstraintLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The lookup's type comes from the variable, so the view with this id must be a
      // CUSwipeRefreshLayout or the assignment throws ClassCastException.
      CUSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentMyCouponPrivilegeBinding((ConstraintLayout) rootView, imageView8,
          noResultLayout, recyclerView, recyclerViewCategory, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
