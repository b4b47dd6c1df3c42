/*
 * Inflates and binds the calendar timeline layout. The inflate methods build the tree from
 * R.layout.layout_calendar_timeline, and bind looks up seventeen child views under its root: the
 * calendar, cards, filter and search images, month controls, the no-result area, two lists and
 * texts. bind checks them in a fixed order and throws on the first one missing, so every field of
 * a returned binding is set. The root also serves as the fragmentCalendarTimeline field, so that
 * field and getRoot return the same object.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import th.ac.evbevo.cunex.R;

public final class LayoutCalendarTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backToCurrent;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout detailLinear;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout fragmentCalendarTimeline;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCreateAppointment;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutChangeMonth;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final LinearLayout linearFilterSearch;

  @NonNull
  public final RecyclerView recyclerCalendarTimeline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleSchedule;

  @NonNull
  public final TextView txtMonth;

  /**
   * Arguments are positional and share types: five LinearLayouts after the root, four ImageViews,
   * two RecyclerViews and two TextViews. Swapping two of the same type still compiles but binds
   * the wrong views, so the call in bind must keep this order.
   */
  private LayoutCalendarTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull Button backToCurrent, @NonNull MaterialCalendarView calendarView,
      @NonNull CardView cardCalendar, @NonNull LinearLayout constraintLayout2,
      @NonNull LinearLayout detailLinear, @NonNull LinearLayout fragmentCalendarTimeline,
      @NonNull ImageView img, @NonNull ImageView imgCreateAppointment, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutChangeMonth,
      @NonNull RelativeLayout layoutNoResult, @NonNull LinearLayout linearFilterSearch,
      @NonNull RecyclerView recyclerCalendarTimeline, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleSchedule, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.backToCurrent = backToCurrent;
    this.calendarView = calendarView;
    this.cardCalendar = cardCalendar;
    this.constraintLayout2 = constraintLayout2;
    this.detailLinear = detailLinear;
    this.fragmentCalendarTimeline = fragmentCalendarTimeline;
    this.img = img;
    this.imgCreateAppointment = imgCreateAppointment;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.layoutChangeMonth = layoutChangeMonth;
    this.layoutNoResult = layoutNoResult;
    this.linearFilterSearch = linearFilterSearch;
    this.recyclerCalendarTimeline = recyclerCalendarTimeline;
    this.recyclerView = recyclerView;
    this.titleSchedule = titleSchedule;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and because
    // attachToParent is false the addView step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_calendar_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the inflated tree has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves the failing id for the message.
      // The lookup searches the root's children and their descendants, not the root itself.
      id = R.id.back_to_current;
      Button backToCurrent = ViewBindings.findChildViewById(rootView, id);
      if (backToCurrent == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_calendar;
      CardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.detail_linear;
      LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the root, so it is taken by a
      // cast with no null check. id still holds detail_linear here, which is harmless because no
      // break can happen before the next id is set.
      LinearLayout fragmentCalendarTimeline = (LinearLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_create_appointment;
      ImageView imgCreateAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateAppointment == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_change_month;
      LinearLayout layoutChangeMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMonth == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.linear_filter_search;
      LinearLayout linearFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterSearch == null) {
        break missingId;
      }

      id = R.id.recycler_calendar_timeline;
      RecyclerView recyclerCalendarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendarTimeline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_schedule;
      TextView titleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (titleSchedule == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new LayoutCalendarTimelineBinding((LinearLayout) rootView, backToCurrent, calendarView,
          cardCalendar, constraintLayout2, detailLinear, fragmentCalendarTimeline, img,
          imgCreateAppointment, imgFilter, imgSearch, layoutChangeMonth, layoutNoResult,
          linearFilterSearch, recyclerCalendarTimeline, recyclerView, titleSchedule, txtMonth);
    }
    // Only the first absent view is reported. For example, if layout_no_result is missing, the
    // message names R.id.layout_no_result, and linear_filter_search and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
