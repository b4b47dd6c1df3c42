/*
 * Gives typed access to the views of the event_days_item layout, whose root is a LinearLayout.
 * inflate builds that layout and passes it to bind, which resolves three children by ID and treats
 * the root itself as layoutBG. If any child is absent, bind throws with that ID's resource name
 * instead of returning a partly filled holder.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class EventDaysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateEventDay;

  @NonNull
  public final LinearLayout eventDayItem;

  @NonNull
  public final TextView eventDayTitle;

  /**
   * This is the same object as rootView; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutBG;

  private EventDaysItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateEventDay,
      @NonNull LinearLayout eventDayItem, @NonNull TextView eventDayTitle,
      @NonNull LinearLayout layoutBG) {
    this.rootView = rootView;
    this.dateEventDay = dateEventDay;
    this.eventDayItem = eventDayItem;
    this.eventDayTitle = eventDayTitle;
    this.layoutBG = layoutBG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while the attaching is done separately
    // below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.event_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDaysItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // On a break, id still holds the ID of the lookup that failed, for example R.id.event_day_item
    // if that child is absent.
    missingId: {
      id = R.id.date_event_day;
      TextView dateEventDay = ViewBindings.findChildViewById(rootView, id);
      if (dateEventDay == null) {
        break missingId;
      }

      id = R.id.event_day_item;
      LinearLayout eventDayItem = ViewBindings.findChildViewById(rootView, id);
      if (eventDayItem == null) {
        break missingId;
      }

      id = R.id.event_day_title;
      TextView eventDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventDayTitle == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out of the block. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout layoutBG = (LinearLayout) rootView;

      return new EventDaysItemBinding((LinearLayout) rootView, dateEventDay, eventDayItem,
          eventDayTitle, layoutBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
