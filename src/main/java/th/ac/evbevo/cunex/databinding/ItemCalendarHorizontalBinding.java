/*
 * Binds the item_calendar_horizontal layout, whose root is a CardView holding the date and day
 * TextViews. Inflate turns the layout into views and delegates to bind, which resolves both text
 * children by id and builds the instance. The card is exposed both by getRoot() and by the
 * cardCalendar field.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemCalendarHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvCalendarDay;

  private ItemCalendarHorizontalBinding(@NonNull CardView rootView,
      @NonNull CardView cardCalendar, @NonNull TextView tvCalendarDate,
      @NonNull TextView tvCalendarDay) {
    this.rootView = rootView;
    this.cardCalendar = cardCalendar;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarDay = tvCalendarDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_horizontal, parent, false);
    if (attachToParent) {
      // Attaching only here, after inflating with attach false, keeps the return value pointing at
      // the card itself instead of at parent. A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHorizontalBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    CardView cardCalendar = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_calendar_day;
      TextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      return new ItemCalendarHorizontalBinding((CardView) rootView, cardCalendar, tvCalendarDate,
          tvCalendarDay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
