/*
 * Binds layout_indicator. Its root LinearLayout also serves as linearIndicator and contains one
 * RecyclerView under viewpager_indicator. inflate creates the tree and calls bind. bind throws,
 * naming the id, if that RecyclerView is absent.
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

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final RecyclerView viewpagerIndicator;

  private LayoutIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearIndicator, @NonNull RecyclerView viewpagerIndicator) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    // The root view itself is the linear indicator container.
    LinearLayout linearIndicator = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the RecyclerView check. The second cast at construction then
    // cannot fail.
    int id;
    missingId: {
      id = R.id.viewpager_indicator;
      RecyclerView viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((LinearLayout) rootView, linearIndicator,
          viewpagerIndicator);
    }
    // Reached only when viewpager_indicator is not found. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
