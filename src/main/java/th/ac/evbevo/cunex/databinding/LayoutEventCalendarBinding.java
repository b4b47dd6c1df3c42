/*
 * Gives typed access to the views of the event calendar layout, including a MaterialCalendarView,
 * a RecyclerView and an AVLoadingIndicatorView. inflate builds R.layout.layout_event_calendar and
 * hands the root to bind, which looks up eighteen children by id in a fixed order and passes them,
 * with the root, to the private constructor. One field, fragmentEventCalendar, is not looked up at
 * all but is the root view itself, so it always refers to the same object as rootView. If any
 * lookup fails, bind throws with the missing id's name and no binding is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class LayoutEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backToCurrent;

  /**
   * Comes from the materialcalendarview library. The assignment in bind fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout constraintLayout2;

  /**
   * Set from the root itself in bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentEventCalendar;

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
  public final LinearLayout layoutListEventDetail;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final LinearLayout layoutResultAll;

  /**
   * Found by id like the other children, unlike fragmentEventCalendar, which bind takes straight
   * from the root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout linearFilterSearch;

  @NonNull
  public final RecyclerView recyclerViewEventDetail;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtMonth;

  /**
   * From the com.wang.avi library. It must be present in the layout, since bind treats it as
   * required like every other child.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * Takes the root plus nineteen views in the same order as the public fields.
   * fragmentEventCalendar arrives as the root cast to LinearLayout.
   */
  private LayoutEventCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Button backToCurrent, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout constraintLayout2, @NonNull LinearLayout fragmentEventCalendar,
      @NonNull ImageView img, @NonNull ImageView imgCreateAppointment, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutChangeMonth,
      @NonNull LinearLayout layoutListEventDetail, @NonNull RelativeLayout layoutNoResult,
      @NonNull RelativeLayout layoutResult, @NonNull LinearLayout layoutResultAll,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout linearFilterSearch,
      @NonNull RecyclerView recyclerViewEventDetail, @NonNull TextView txtDateTitle,
      @NonNull TextView txtMonth, @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.backToCurrent = backToCurrent;
    this.calendarView = calendarView;
    this.constraintLayout2 = constraintLayout2;
    this.fragmentEventCalendar = fragmentEventCalendar;
    this.img = img;
    this.imgCreateAppointment = imgCreateAppointment;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.layoutChangeMonth = layoutChangeMonth;
    this.layoutListEventDetail = layoutListEventDetail;
    this.layoutNoResult = layoutNoResult;
    this.layoutResult = layoutResult;
    this.layoutResultAll = layoutResultAll;
    this.layoutRoot = layoutRoot;
    this.linearFilterSearch = linearFilterSearch;
    this.recyclerViewEventDetail = recyclerViewEventDetail;
    this.txtDateTitle = txtDateTitle;
    this.txtMonth = txtMonth;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects, and a parent, if given,
    // still sets its layout params. The manual addView after it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing.
    // Views after it are never searched.
    missingId: {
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

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is reused, so this step can never cause a break,
      // and the fields for the root and this view alias one object.
      LinearLayout fragmentEventCalendar = (LinearLayout) rootView;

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

      id = R.id.layout_list_event_detail;
      LinearLayout layoutListEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutListEventDetail == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_result;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_result_all;
      LinearLayout layoutResultAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultAll == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.linear_filter_search;
      LinearLayout linearFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_event_detail;
      RecyclerView recyclerViewEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEventDetail == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only once all eighteen lookups found a view. The root is cast to LinearLayout
      // twice, once here and once above.
      return new LayoutEventCalendarBinding((LinearLayout) rootView, backToCurrent, calendarView,
          constraintLayout2, fragmentEventCalendar, img, imgCreateAppointment, imgFilter, imgSearch,
          layoutChangeMonth, layoutListEventDetail, layoutNoResult, layoutResult, layoutResultAll,
          layoutRoot, linearFilterSearch, recyclerViewEventDetail, txtDateTitle, txtMonth,
          viewLoading);
    }
    // Example: if calendarView is absent, the break happens with id set to R.id.calendarView, and
    // getResourceName turns that into the full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
