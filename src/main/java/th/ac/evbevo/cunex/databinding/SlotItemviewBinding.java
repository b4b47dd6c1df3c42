/*
 * Gives typed access to the views of the slot_itemview layout. inflate builds the view tree, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up the fourteen child
 * views by id, one after another in field order, and builds the binding only when every one is
 * found. The first id that is not found stops the search and is reported by its resource name.
 * getRoot returns the root view, which bind casts to LinearLayout, so the layout's top element
 * must be one.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for slot_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class SlotItemviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, as passed to bind. getRoot returns it, while the public fields
   * below are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeDetail;

  @NonNull
  public final ImageView imgRoom;

  @NonNull
  public final LinearLayout layoutAllSlot;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView namePlace;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView placeSlot;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView remarksSlot;

  @NonNull
  public final TextView reserveTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSlot;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so a binding exists only once bind has found every child view and none of the fields
   * is null.
   */
  private SlotItemviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeDetail,
      @NonNull ImageView imgRoom, @NonNull LinearLayout layoutAllSlot,
      @NonNull LinearLayout layoutBg, @NonNull View lineBottom, @NonNull TextView namePlace,
      @NonNull TextView place, @NonNull TextView placeSlot, @NonNull TextView remarks,
      @NonNull TextView remarksSlot, @NonNull TextView reserveTitle, @NonNull TextView time,
      @NonNull TextView timeSlot, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.imgRoom = imgRoom;
    this.layoutAllSlot = layoutAllSlot;
    this.layoutBg = layoutBg;
    this.lineBottom = lineBottom;
    this.namePlace = namePlace;
    this.place = place;
    this.placeSlot = placeSlot;
    this.remarks = remarks;
    this.remarksSlot = remarksSlot;
    this.reserveTitle = reserveTitle;
    this.time = time;
    this.timeSlot = timeSlot;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Layout params from the root's XML attributes
    // are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that attaching stays a separate step. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.slot_itemview, parent, false);
    // Attaching is done by hand here, after inflation, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. The code after the block therefore
    // runs only when a view is missing, and the return inside it only when all are found.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, it still holds the id that was
      // not found when control reaches the error below.
      id = R.id.btn_see_detail;
      Button btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.img_room;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.layout_all_slot;
      LinearLayout layoutAllSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSlot == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.name_place;
      TextView namePlace = ViewBindings.findChildViewById(rootView, id);
      if (namePlace == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.place_slot;
      TextView placeSlot = ViewBindings.findChildViewById(rootView, id);
      if (placeSlot == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_slot;
      TextView remarksSlot = ViewBindings.findChildViewById(rootView, id);
      if (remarksSlot == null) {
        break missingId;
      }

      id = R.id.reserve_title;
      TextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_slot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new SlotItemviewBinding((LinearLayout) rootView, btnSeeDetail, imgRoom, layoutAllSlot,
          layoutBg, lineBottom, namePlace, place, placeSlot, remarks, remarksSlot, reserveTitle,
          time, timeSlot, txtDate);
    }
    // Reached only through a break. id names the first child that was not found, e.g. name_place
    // when every view before it was present.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its resource name in the message, instead of as a
    // null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
