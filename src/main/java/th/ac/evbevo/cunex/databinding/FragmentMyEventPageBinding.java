/*
 * Binds the fragment_my_event_page layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree, and bind finds a ViewPager and a TabLayout by ID. The root is exposed
 * twice, through getRoot and through the swipeRefreshLayout field, as one object. A missing ID
 * ends binding with a NullPointerException naming it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import th.ac.evbevo.cunex.R;

public final class FragmentMyEventPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewPager myEventViewpager;

  @NonNull
  public final TabLayout myEventsTab;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyEventPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewPager myEventViewpager, @NonNull TabLayout myEventsTab,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.myEventViewpager = myEventViewpager;
    this.myEventsTab = myEventsTab;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the inflated root, not the parent, is returned
    // for bind; attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_my_event_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEventPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if my_event_viewpager is missing the message names it and
    // my_events_tab is never searched.
    missingId: {
      id = R.id.my_event_viewpager;
      ViewPager myEventViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myEventViewpager == null) {
        break missingId;
      }

      id = R.id.my_events_tab;
      TabLayout myEventsTab = ViewBindings.findChildViewById(rootView, id);
      if (myEventsTab == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast here. This runs only
      // after both lookups succeed, and a root of another type then fails with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyEventPageBinding((SwipeRefreshLayout) rootView, myEventViewpager,
          myEventsTab, swipeRefreshLayout);
    }
    // The message carries the package:id/name form of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
