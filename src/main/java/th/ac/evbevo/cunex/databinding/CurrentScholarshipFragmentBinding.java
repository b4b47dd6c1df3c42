/*
 * Binds the current_scholarship_fragment layout, a ConstraintLayout root with a
 * LottieAnimationView, a nested ConstraintLayout and a RecyclerView. The inflate overloads create
 * the view tree and call bind. bind resolves the three ids in order and returns a binding only
 * when all exist. Otherwise it throws a NullPointerException with the first missing resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

public final class CurrentScholarshipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A nested ConstraintLayout, separate from the root even though both share the type.
   */
  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerViewCurrentScholarship;

  private CurrentScholarshipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout noResultLayout,
      @NonNull RecyclerView recyclerViewCurrentScholarship) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.noResultLayout = noResultLayout;
    this.recyclerViewCurrentScholarship = recyclerViewCurrentScholarship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentScholarshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentScholarshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.current_scholarship_fragment, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentScholarshipFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      ConstraintLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_current_scholarship;
      RecyclerView recyclerViewCurrentScholarship = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrentScholarship == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout, checked
      // after all three lookups.
      return new CurrentScholarshipFragmentBinding((ConstraintLayout) rootView, animationView,
          noResultLayout, recyclerViewCurrentScholarship);
    }
    // id is whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
