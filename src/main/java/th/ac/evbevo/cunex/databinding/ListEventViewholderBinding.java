/*
 * Binds the list_event_viewholder layout into one object with a public final field per view. The
 * root is a ConstraintLayout, and it holds a RecyclerView, an ImageView, a FrameLayout, two
 * TextViews and a NonSetSwipeableViewPager. inflate builds the view tree and passes its root to
 * bind. bind looks up the six children by id in a fixed order and either builds the object or
 * throws for the first id it cannot find.
 */
package th.ac.evbevo.cunex.databinding;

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

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.utils.NonSetSwipeableViewPager;

public final class ListEventViewholderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventFilter;

  @NonNull
  public final ImageView imgPattern;

  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NonSetSwipeableViewPager viewpagerList;

  private ListEventViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventFilter, @NonNull ImageView imgPattern,
      @NonNull FrameLayout linearIndicator, @NonNull TextView txtSeeAll,
      @NonNull TextView txtTitle, @NonNull NonSetSwipeableViewPager viewpagerList) {
    this.rootView = rootView;
    this.eventFilter = eventFilter;
    this.imgPattern = imgPattern;
    this.linearIndicator = linearIndicator;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
    this.viewpagerList = viewpagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout parameters, and attachToRoot stays
    // false. The optional attach is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_event_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step assigns id before searching, so after a break id still names the view that was
    // absent.
    missingId: {
      id = R.id.event_filter;
      RecyclerView eventFilter = ViewBindings.findChildViewById(rootView, id);
      if (eventFilter == null) {
        break missingId;
      }

      id = R.id.img_pattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      // findChildViewById returns whatever view has this id, typed by the target. A view of a
      // different class under viewpager_list would throw ClassCastException at this assignment.
      NonSetSwipeableViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another type therefore
      // fails here with ClassCastException, not with the missing-view error.
      return new ListEventViewholderBinding((ConstraintLayout) rootView, eventFilter, imgPattern,
          linearIndicator, txtSeeAll, txtTitle, viewpagerList);
    }
    // Suppose img_pattern and everything before it are present but linear_indicator is absent.
    // Then id still holds R.id.linear_indicator, and the message ends in id/linear_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
