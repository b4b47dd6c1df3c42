/*
 * Wraps the activity_events_list layout in an object holding its ConstraintLayout root and six
 * child views, among them a ViewPager and a material TabLayout. inflate builds the tree and passes
 * it to bind. bind finds each view by id in order, returns a binding when all are present and
 * otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import th.ac.evbevo.cunex.R;

public final class ActivityEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same id, app_title_events, that ActivityEventDetailBinding reads as a LinearLayout; here it
   * must be a ConstraintLayout, so the type depends on which layout produced the tree.
   */
  @NonNull
  public final ConstraintLayout appTitleEvents;

  /**
   * The binding only holds eventViewpager and eventsListTablayout; any linking of tabs to pages is
   * left to the code that uses them.
   */
  @NonNull
  public final ViewPager eventViewpager;

  @NonNull
  public final TabLayout eventsListTablayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTitleEvents, @NonNull ViewPager eventViewpager,
      @NonNull TabLayout eventsListTablayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageBack, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.appTitleEvents = appTitleEvents;
    this.eventViewpager = eventViewpager;
    this.eventsListTablayout = eventsListTablayout;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return inside the block is its only normal exit, so reaching the code after it means a
    // break left id set to the missing view, e.g. event_viewpager if it is the first absent one.
    missingId: {
      id = R.id.app_title_events;
      ConstraintLayout appTitleEvents = ViewBindings.findChildViewById(rootView, id);
      if (appTitleEvents == null) {
        break missingId;
      }

      id = R.id.event_viewpager;
      ViewPager eventViewpager = ViewBindings.findChildViewById(rootView, id);
      if (eventViewpager == null) {
        break missingId;
      }

      id = R.id.events_list_tablayout;
      TabLayout eventsListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsListTablayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all six lookups, and throws
      // ClassCastException for any other root type.
      return new ActivityEventsListBinding((ConstraintLayout) rootView, appTitleEvents,
          eventViewpager, eventsListTablayout, frameLayout, imageBack, txtTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
