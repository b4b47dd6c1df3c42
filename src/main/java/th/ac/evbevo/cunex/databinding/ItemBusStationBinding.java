/*
 * Binds the item_bus_station layout, a LinearLayout root with two TextViews, to typed fields. bind
 * checks number_station before text_station and throws on the first absent one, so a binding
 * exists only when both are present.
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

public final class ItemBusStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberStation;

  @NonNull
  public final TextView textStation;

  private ItemBusStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numberStation, @NonNull TextView textStation) {
    this.rootView = rootView;
    this.numberStation = numberStation;
    this.textStation = textStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind; attaching, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusStationBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.number_station;
      TextView numberStation = ViewBindings.findChildViewById(rootView, id);
      if (numberStation == null) {
        break missingId;
      }

      id = R.id.text_station;
      TextView textStation = ViewBindings.findChildViewById(rootView, id);
      if (textStation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemBusStationBinding((LinearLayout) rootView, numberStation, textStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
