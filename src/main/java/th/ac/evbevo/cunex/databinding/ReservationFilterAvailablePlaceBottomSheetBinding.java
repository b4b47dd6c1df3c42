/*
 * Binds the reservation_filter_available_place_bottom_sheet layout, a LinearLayout root with a
 * RecyclerView and a title text view. inflate builds the tree, and bind finds both children by id,
 * returning the holder only when both exist and otherwise throwing with the missing id's resource
 * name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ReservationFilterAvailablePlaceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleSearchFilterDate;

  @NonNull
  public final TextView title;

  private ReservationFilterAvailablePlaceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleSearchFilterDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycleSearchFilterDate = recycleSearchFilterDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFilterAvailablePlaceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFilterAvailablePlaceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller decides; when attachToParent is true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.reservation_filter_available_place_bottom_sheet, parent, 
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFilterAvailablePlaceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycle_search_filter_date is checked before title, so if both are absent the message
      // names recycle_search_filter_date.
      id = R.id.recycle_search_filter_date;
      RecyclerView recycleSearchFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearchFilterDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ReservationFilterAvailablePlaceBottomSheetBinding((LinearLayout) rootView,
          recycleSearchFilterDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
