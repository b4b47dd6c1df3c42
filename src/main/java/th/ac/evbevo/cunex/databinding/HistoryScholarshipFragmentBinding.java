/*
 * Binds the history_scholarship_fragment layout, which holds a Lottie animation view, a no-result
 * ConstraintLayout and a RecyclerView for callers to drive. inflate creates the view tree and
 * hands its root to bind. bind looks up the three ids in order and throws a NullPointerException
 * naming the first absent one, so callers receive a binding only when all three exist.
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

public final class HistoryScholarshipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout noResultLayout;

  @NonNull
  public final RecyclerView recyclerViewHistoryScholarship;

  private HistoryScholarshipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout noResultLayout,
      @NonNull RecyclerView recyclerViewHistoryScholarship) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.noResultLayout = noResultLayout;
    this.recyclerViewHistoryScholarship = recyclerViewHistoryScholarship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryScholarshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryScholarshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_scholarship_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryScholarshipFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw below, carrying
    // the failing id.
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

      id = R.id.recyclerView_history_scholarship;
      RecyclerView recyclerViewHistoryScholarship = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoryScholarship == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HistoryScholarshipFragmentBinding((ConstraintLayout) rootView, animationView,
          noResultLayout, recyclerViewHistoryScholarship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
