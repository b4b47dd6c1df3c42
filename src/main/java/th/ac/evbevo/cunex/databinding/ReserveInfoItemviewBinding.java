/*
 * Binds the reserve_info_itemview layout, a LinearLayout with an image, two nested layouts and two
 * text views. inflate builds the tree, and bind looks up all five children by id in field order;
 * the holder is created only when every lookup succeeds, and otherwise the first missing id is
 * reported through a NullPointerException. The fields are final and set once, so a binding keeps
 * referring to the views found at bind time.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ReserveInfoItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDateTime;

  @NonNull
  public final LinearLayout layoutContentSlot;

  /**
   * Declared as a RelativeLayout, so the layout_date_time view must be one; another type throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout layoutDateTime;

  @NonNull
  public final TextView titleDateTime;

  @NonNull
  public final TextView txtDate;

  private ReserveInfoItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDateTime, @NonNull LinearLayout layoutContentSlot,
      @NonNull RelativeLayout layoutDateTime, @NonNull TextView titleDateTime,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.imgDateTime = imgDateTime;
    this.layoutContentSlot = layoutContentSlot;
    this.layoutDateTime = layoutDateTime;
    this.titleDateTime = titleDateTime;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveInfoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the inflated view; the explicit
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.reserve_info_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveInfoItemviewBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is img_date_time, layout_content_slot, layout_date_time,
    // title_date_time, txt_date; for example, with only txt_date missing, four lookups pass and id
    // ends as R.id.txt_date.
    missingId: {
      id = R.id.img_date_time;
      ImageView imgDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDateTime == null) {
        break missingId;
      }

      id = R.id.layout_content_slot;
      LinearLayout layoutContentSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentSlot == null) {
        break missingId;
      }

      id = R.id.layout_date_time;
      RelativeLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.title_date_time;
      TextView titleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTime == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with all children present fails here
      // with ClassCastException.
      return new ReserveInfoItemviewBinding((LinearLayout) rootView, imgDateTime, layoutContentSlot,
          layoutDateTime, titleDateTime, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
