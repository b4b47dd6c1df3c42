/*
 * Gives typed access to the views of the layout_map_bus_detail_bottom_sheet layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and hand it to bind. bind resolves
 * nine required children in a fixed order and either returns a complete binding or throws at the
 * first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapBusDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.close as the building-detail bottom sheet. Each binding searches only below
   * its own root, so the two layouts can share the id.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logoImg;

  /**
   * bind only confirms that this RecyclerView is present; its adapter and layout manager must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView recycleStations;

  @NonNull
  public final TextView subNumberTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleStationHeader;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtAcceralet;

  @NonNull
  public final TextView txtPeople;

  /**
   * The argument order in bind must match this parameter list. Six of the parameters are
   * TextViews, so a mismatch would compile and silently wire the wrong view.
   */
  private LayoutMapBusDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView logoImg, @NonNull RecyclerView recycleStations,
      @NonNull TextView subNumberTitle, @NonNull TextView subTitle,
      @NonNull TextView titleStationHeader, @NonNull TextView titleTxt,
      @NonNull TextView txtAcceralet, @NonNull TextView txtPeople) {
    this.rootView = rootView;
    this.close = close;
    this.logoImg = logoImg;
    this.recycleStations = recycleStations;
    this.subNumberTitle = subNumberTitle;
    this.subTitle = subTitle;
    this.titleStationHeader = titleStationHeader;
    this.titleTxt = titleTxt;
    this.txtAcceralet = txtAcceralet;
    this.txtPeople = txtPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only after inflation, and only when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static LayoutMapBusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_bus_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBusDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id still set to the view being sought. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.recycle_stations;
      RecyclerView recycleStations = ViewBindings.findChildViewById(rootView, id);
      if (recycleStations == null) {
        break missingId;
      }

      id = R.id.sub_number_title;
      TextView subNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (subNumberTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_station_header;
      TextView titleStationHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleStationHeader == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txt_acceralet;
      TextView txtAcceralet = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceralet == null) {
        break missingId;
      }

      id = R.id.txt_people;
      TextView txtPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtPeople == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. A root of another type throws
      // ClassCastException even though every child was found.
      return new LayoutMapBusDetailBottomSheetBinding((LinearLayout) rootView, close, logoImg,
          recycleStations, subNumberTitle, subTitle, titleStationHeader, titleTxt, txtAcceralet,
          txtPeople);
    }
    // The message carries the full resource name of the first missing id. For example, if close
    // and logo_img are found but recycle_stations is not, the message names recycle_stations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
