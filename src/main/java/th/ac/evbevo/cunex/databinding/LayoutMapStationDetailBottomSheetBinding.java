/*
 * Binds the station detail bottom sheet layout to six typed child views under a LinearLayout root.
 * Both inflate overloads load R.layout.layout_map_station_detail_bottom_sheet and pass the root to
 * bind. Bind creates the binding only when every child is found; otherwise it throws with the
 * first missing id. It shares the layout_bus_number and scrollview_bus_number ids with
 * LayoutMapStationDetailBinding but uses plain ImageView and TextView types.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * One public final field per child view, each set once by the private constructor called from
 * bind.
 */
public final class LayoutMapStationDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layoutBusNumber;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final HorizontalScrollView scrollviewBusNumber;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleTxt;

  private LayoutMapStationDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout layoutBusNumber, @NonNull ImageView logoImg,
      @NonNull HorizontalScrollView scrollviewBusNumber, @NonNull TextView subTitle,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.close = close;
    this.layoutBusNumber = layoutBusNumber;
    this.logoImg = logoImg;
    this.scrollviewBusNumber = scrollviewBusNumber;
    this.subTitle = subTitle;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapStationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapStationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the sheet's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_map_station_detail_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null. The root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapStationDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block means a lookup failed. id then names that view, and the code after the
    // block throws.
    missingId: {
      // Order matters only for the message: if both close and logo_img are missing, close is
      // reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layout_bus_number;
      LinearLayout layoutBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusNumber == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.scrollview_bus_number;
      HorizontalScrollView scrollviewBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBusNumber == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new LayoutMapStationDetailBottomSheetBinding((LinearLayout) rootView, close,
          layoutBusNumber, logoImg, scrollviewBusNumber, subTitle, titleTxt);
    }
    // getResourceName yields package:type/entry, so a missing title_txt is reported ending in
    // id/title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
