/*
 * Binds the item_bus_stop layout to two fields: bgBusItem is the LinearLayout root itself, and
 * numberBus is its one looked-up child. bind resolves only number_bus by id and throws naming it
 * if it is absent.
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

public final class ItemBusStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root cast.
   */
  @NonNull
  public final LinearLayout bgBusItem;

  @NonNull
  public final TextView numberBus;

  private ItemBusStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgBusItem, @NonNull TextView numberBus) {
    this.rootView = rootView;
    this.bgBusItem = bgBusItem;
    this.numberBus = numberBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bus_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayout bgBusItem = (LinearLayout) rootView;

      id = R.id.number_bus;
      TextView numberBus = ViewBindings.findChildViewById(rootView, id);
      if (numberBus == null) {
        break missingId;
      }

      return new ItemBusStopBinding((LinearLayout) rootView, bgBusItem, numberBus);
    }
    // Only the number_bus lookup can break the block, so id here is always R.id.number_bus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
