/*
 * Binds the list_event_widget_profile layout, a ConstraintLayout root with a RecyclerView, a
 * FrameLayout, two TextViews and a NonSetSwipeableViewPager, into one object of final fields.
 * Views are created by inflate and then bound by bind. bind searches for five children by id and
 * returns a fully populated object, or throws naming the first id it did not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.utils.NonSetSwipeableViewPager;

public final class ListEventWidgetProfileBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot. The other fields are descendants found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventFilter;

  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NonSetSwipeableViewPager viewpagerList;

  private ListEventWidgetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventFilter, @NonNull FrameLayout linearIndicator,
      @NonNull TextView txtSeeAll, @NonNull TextView txtTitle,
      @NonNull NonSetSwipeableViewPager viewpagerList) {
    this.rootView = rootView;
    this.eventFilter = eventFilter;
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
  public static ListEventWidgetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventWidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent.
    // When attachToParent is true, the root is added afterwards with addView, and a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.list_event_widget_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventWidgetProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookup order is event_filter, linear_indicator, txt_see_all, txt_title, viewpager_list. Only
    // the first absent one is reported.
    missingId: {
      id = R.id.event_filter;
      RecyclerView eventFilter = ViewBindings.findChildViewById(rootView, id);
      if (eventFilter == null) {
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
      NonSetSwipeableViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // All five lookups succeeded before this point, so no field passed to the constructor is
      // null. The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ListEventWidgetProfileBinding((ConstraintLayout) rootView, eventFilter,
          linearIndicator, txtSeeAll, txtTitle, viewpagerList);
    }
    // If txt_see_all is absent, the first two lookups pass and the third breaks. The exception
    // message then ends with the resource name for id/txt_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
