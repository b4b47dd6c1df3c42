/*
 * Binds the reservation_filter_available_place_item layout, a LinearLayout with two text views for
 * availability and date. inflate builds the tree, and bind finds the two texts by id, while
 * linearItemFilter is the root itself, so the holder keeps the same LinearLayout in two fields.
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

public final class ReservationFilterAvailablePlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableTxt;

  @NonNull
  public final TextView dateTxt;

  /**
   * Not looked up: bind assigns the cast root, since findChildViewById skips the view it starts
   * from.
   */
  @NonNull
  public final LinearLayout linearItemFilter;

  private ReservationFilterAvailablePlaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableTxt, @NonNull TextView dateTxt,
      @NonNull LinearLayout linearItemFilter) {
    this.rootView = rootView;
    this.availableTxt = availableTxt;
    this.dateTxt = dateTxt;
    this.linearItemFilter = linearItemFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFilterAvailablePlaceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationFilterAvailablePlaceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only guides layout params; attaching is a separate addView step taken
    // only when asked.
    View root = inflater.inflate(R.layout.reservation_filter_available_place_item, parent, 
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationFilterAvailablePlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // available_txt is checked before date_txt, so the first missing one is the id reported.
      id = R.id.available_txt;
      TextView availableTxt = ViewBindings.findChildViewById(rootView, id);
      if (availableTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view message.
      LinearLayout linearItemFilter = (LinearLayout) rootView;

      return new ReservationFilterAvailablePlaceItemBinding((LinearLayout) rootView, availableTxt,
          dateTxt, linearItemFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
