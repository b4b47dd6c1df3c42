/*
 * Binds the privilege list layout, whose root is a FrameLayout. inflate builds
 * R.layout.fragment_privilege, and bind resolves seven children into final fields: a RecyclerView,
 * a CUSwipeRefreshLayout, two ConstraintLayout panels, two ImageViews and a TextView. Any absent
 * child makes bind throw NullPointerException carrying that id's resource name, so a returned
 * binding never holds a null view.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CUSwipeRefreshLayout;

public final class FragmentPrivilegeBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind, and getRoot returns it with that same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewNoGps;

  @NonNull
  public final ConstraintLayout noGpsLayout;

  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CUSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoGps;

  private FragmentPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView imageViewNoGps, @NonNull ConstraintLayout noGpsLayout,
      @NonNull ConstraintLayout noResultLayout, @NonNull RecyclerView recyclerView,
      @NonNull CUSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewNoGps) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.imageViewNoGps = imageViewNoGps;
    this.noGpsLayout = noGpsLayout;
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoGps = textViewNoGps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, while a non-null parent still provides
    // layout params. addView then runs once when asked, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Every step assigns id before its lookup, so after a break id names the first child not
    // found. With no_gps_layout and text_view_no_gps both absent, the block stops at the third
    // check and reports only no_gps_layout.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.image_view_no_gps;
      ImageView imageViewNoGps = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoGps == null) {
        break missingId;
      }

      id = R.id.no_gps_layout;
      ConstraintLayout noGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGpsLayout == null) {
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

      id = R.id.swipe_refresh_layout;
      CUSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_no_gps;
      TextView textViewNoGps = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoGps == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a FrameLayout, otherwise
      // this cast throws ClassCastException.
      return new FragmentPrivilegeBinding((FrameLayout) rootView, imageView8, imageViewNoGps,
          noGpsLayout, noResultLayout, recyclerView, swipeRefreshLayout, textViewNoGps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
