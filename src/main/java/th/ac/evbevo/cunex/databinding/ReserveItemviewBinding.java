/*
 * Wraps the reserve_itemview view tree and resolves 28 child views into final fields: one Button,
 * one plain View, five LinearLayouts, five ImageViews and sixteen TextViews. A caller filling a
 * row therefore never searches the tree itself. inflate creates the tree and passes it to bind.
 * bind searches the ids in the order the fields are declared, and it builds the binding through
 * the private constructor only once all 28 are found; otherwise it throws naming the first id that
 * is missing.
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
 * Binding for reserve_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ReserveItemviewBinding implements ViewBinding {
  /**
   * Root handed to bind and returned unchanged by getRoot; every other field is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeDetail;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView imgPrefix;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgRoom;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutAllSlot;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutTxtRemarks;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout linearLayout11;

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
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout statusLinear;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSlot;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDisplay;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleBottom;

  /**
   * Parameters are positional, and sixteen of them are TextViews, so two of them passed in swapped
   * order would still compile and bind the wrong text fields. The argument list in bind must
   * follow this exact order whenever a view is added or removed.
   */
  private ReserveItemviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeDetail,
      @NonNull TextView cancelTxt, @NonNull ImageView imgPrefix, @NonNull ImageView imgProfile,
      @NonNull ImageView imgRoom, @NonNull ImageView imgStatus, @NonNull LinearLayout layoutAllSlot,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutTxtRemarks,
      @NonNull View lineBottom, @NonNull LinearLayout linearLayout11, @NonNull TextView namePlace,
      @NonNull TextView place, @NonNull TextView placeSlot, @NonNull TextView remarks,
      @NonNull TextView remarksSlot, @NonNull TextView reserveTitle, @NonNull ImageView shareBtn,
      @NonNull LinearLayout statusLinear, @NonNull TextView time, @NonNull TextView timeSlot,
      @NonNull TextView txtDate, @NonNull TextView txtDescription, @NonNull TextView txtDisplay,
      @NonNull TextView txtName, @NonNull TextView txtRight, @NonNull TextView txtStatus,
      @NonNull TextView txtTitleBottom) {
    // Every field is final and set only here, so a binding never moves to another view tree;
    // binding a different root needs a new call to bind.
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.cancelTxt = cancelTxt;
    this.imgPrefix = imgPrefix;
    this.imgProfile = imgProfile;
    this.imgRoom = imgRoom;
    this.imgStatus = imgStatus;
    this.layoutAllSlot = layoutAllSlot;
    this.layoutBg = layoutBg;
    this.layoutTxtRemarks = layoutTxtRemarks;
    this.lineBottom = lineBottom;
    this.linearLayout11 = linearLayout11;
    this.namePlace = namePlace;
    this.place = place;
    this.placeSlot = placeSlot;
    this.remarks = remarks;
    this.remarksSlot = remarksSlot;
    this.reserveTitle = reserveTitle;
    this.shareBtn = shareBtn;
    this.statusLinear = statusLinear;
    this.time = time;
    this.timeSlot = timeSlot;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtDisplay = txtDisplay;
    this.txtName = txtName;
    this.txtRight = txtRight;
    this.txtStatus = txtStatus;
    this.txtTitleBottom = txtTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned detached, and its layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params; the addView
    // below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.reserve_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and any null result breaks out of the labeled block, so
    // the code after it reports the one id that stopped the scan. Later ids are not searched, so a
    // layout lacking several views reports only the earliest in this order.
    missingId: {
      id = R.id.btn_see_detail;
      Button btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.img_prefix;
      ImageView imgPrefix = ViewBindings.findChildViewById(rootView, id);
      if (imgPrefix == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_room;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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

      id = R.id.layout_txt_remarks;
      LinearLayout layoutTxtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtRemarks == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup checks only that line_bottom exists; unlike the
      // typed lookups around it, a view of any class passes.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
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

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.status_linear;
      LinearLayout statusLinear = ViewBindings.findChildViewById(rootView, id);
      if (statusLinear == null) {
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

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Last lookup; if only this id is absent, the 27 searches before it have already succeeded
      // when the exception is thrown.
      id = R.id.txt_title_bottom;
      TextView txtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottom == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; the cast requires the root of
      // reserve_itemview to be a LinearLayout.
      return new ReserveItemviewBinding((LinearLayout) rootView, btnSeeDetail, cancelTxt, imgPrefix,
          imgProfile, imgRoom, imgStatus, layoutAllSlot, layoutBg, layoutTxtRemarks, lineBottom,
          linearLayout11, namePlace, place, placeSlot, remarks, remarksSlot, reserveTitle, shareBtn,
          statusLinear, time, timeSlot, txtDate, txtDescription, txtDisplay, txtName, txtRight,
          txtStatus, txtTitleBottom);
    }
    // getResourceName gives the package:type/entry form, so a missing share_btn, for example,
    // produces a message ending in id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
