/*
 * Binds the layout_indicator layout, a LinearLayout root that also serves as linearIndicator and
 * holds one RecyclerView child. bind casts the root first, then looks up viewpager_indicator, and
 * throws naming that id if it is absent.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), set by a cast instead of a lookup.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The cast runs before any id is assigned. The only break follows the assignment below, so
      // id is always set on the failure path.
      LinearLayout linearIndicator = (LinearLayout) rootView;

      id = R.id.viewpager_indicator;
      // The child must be a RecyclerView; a view of another type with this id throws
      // ClassCastException at this assignment.
      RecyclerView viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((LinearLayout) rootView, linearIndicator,
          viewpagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
