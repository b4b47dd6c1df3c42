/*
 * Inflates activity_event_calendar, or binds an existing tree from it, and exposes a ViewPager and
 * two ImageViews besides the LinearLayout root. Both inflate paths call bind. bind either returns
 * a binding with all three views found or throws, naming the first missing ID.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_event_calendar, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager calendarViewpager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView switchLayout;

  /**
   * Only bind calls this, and always with non-null views.
   */
  private ActivityEventCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager calendarViewpager, @NonNull ImageView imgBack,
      @NonNull ImageView switchLayout) {
    this.rootView = rootView;
    this.calendarViewpager = calendarViewpager;
    this.imgBack = imgBack;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, which bind
    // needs. The flag is applied by addView instead, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it at the failing ID. If
    // calendar_viewpager is present but img_back is absent, the message names img_back and
    // switch_layout is never checked.
    missingId: {
      id = R.id.calendar_viewpager;
      ViewPager calendarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewpager == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      ImageView switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new ActivityEventCalendarBinding((LinearLayout) rootView, calendarViewpager, imgBack,
          switchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
