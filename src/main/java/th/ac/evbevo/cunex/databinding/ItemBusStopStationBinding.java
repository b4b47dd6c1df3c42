/*
 * Wraps the item_bus_stop_station layout so callers reach its views through final fields instead
 * of their own findViewById calls. Inflate builds the view tree and hands its root to bind. Bind
 * looks up each required child by id and stores it. The root must be a LinearLayout, and it is
 * exposed twice: by getRoot() and by bgBusItem.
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

public final class ItemBusStopStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgBusItem;

  @NonNull
  public final TextView numberBus;

  @NonNull
  public final TextView squenceNumberBus;

  private ItemBusStopStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgBusItem, @NonNull TextView numberBus,
      @NonNull TextView squenceNumberBus) {
    this.rootView = rootView;
    this.bgBusItem = bgBusItem;
    this.numberBus = numberBus;
    this.squenceNumberBus = squenceNumberBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusStopStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusStopStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. A non-null
    // parent still supplies matching layout params, and the optional addView below then attaches
    // the root.
    View root = inflater.inflate(R.layout.item_bus_stop_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusStopStationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    LinearLayout bgBusItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.number_bus;
      TextView numberBus = ViewBindings.findChildViewById(rootView, id);
      if (numberBus == null) {
        break missingId;
      }

      id = R.id.squence_number_bus;
      TextView squenceNumberBus = ViewBindings.findChildViewById(rootView, id);
      if (squenceNumberBus == null) {
        break missingId;
      }

      return new ItemBusStopStationBinding((LinearLayout) rootView, bgBusItem, numberBus,
          squenceNumberBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
