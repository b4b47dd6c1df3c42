/*
 * Holds the reserve-room screen's inflated layout and exposes its 26 required child views as final
 * fields. The two inflate methods build the view tree from R.layout.activity_reserve_room and pass
 * it to bind. bind looks up every required ID in a fixed order and either builds the holder or
 * throws, naming the first ID it could not find. getRoot returns the top LinearLayout, and once
 * built, a binding's references never change.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityReserveRoomBinding implements ViewBinding {
  /**
   * Top-level view of the tree, reachable only through getRoot; bind gets it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkProjector;

  @NonNull
  public final CheckBox chkSpeaker;

  @NonNull
  public final CheckBox chkTv;

  @NonNull
  public final CheckBox chkWhiteBoard;

  @NonNull
  public final LinearLayout clipRoundLayout;

  /**
   * define and notDefine are both RadioButtons, and bind requires each of them separately rather
   * than as a group.
   */
  @NonNull
  public final RadioButton define;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutDefine;

  @NonNull
  public final LinearLayout layoutFacilities;

  @NonNull
  public final LinearLayout layoutNotDefine;

  @NonNull
  public final RelativeLayout layoutTitleAppointment;

  /**
   * Typed as RelativeLayout, the type bind uses when it looks up R.id.linearLayout2.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RadioButton notDefine;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seatNumber;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSeatNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityReserveRoomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkProjector,
      @NonNull CheckBox chkSpeaker, @NonNull CheckBox chkTv, @NonNull CheckBox chkWhiteBoard,
      @NonNull LinearLayout clipRoundLayout, @NonNull RadioButton define,
      @NonNull EditText edtTitle, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView imgBack,
      @NonNull ImageView imgPeople, @NonNull ImageView imgTitle, @NonNull LinearLayout layoutDefine,
      @NonNull LinearLayout layoutFacilities, @NonNull LinearLayout layoutNotDefine,
      @NonNull RelativeLayout layoutTitleAppointment, @NonNull RelativeLayout linearLayout2,
      @NonNull RadioButton notDefine, @NonNull NestedScrollView scrollView,
      @NonNull TextView seatNumber, @NonNull TextView txtNext, @NonNull TextView txtSeatNumber,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleBar) {
    // Each field is assigned once here and, being final, cannot later point to a different view.
    this.rootView = rootView;
    this.chkProjector = chkProjector;
    this.chkSpeaker = chkSpeaker;
    this.chkTv = chkTv;
    this.chkWhiteBoard = chkWhiteBoard;
    this.clipRoundLayout = clipRoundLayout;
    this.define = define;
    this.edtTitle = edtTitle;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBack = imgBack;
    this.imgPeople = imgPeople;
    this.imgTitle = imgTitle;
    this.layoutDefine = layoutDefine;
    this.layoutFacilities = layoutFacilities;
    this.layoutNotDefine = layoutNotDefine;
    this.layoutTitleAppointment = layoutTitleAppointment;
    this.linearLayout2 = linearLayout2;
    this.notDefine = notDefine;
    this.scrollView = scrollView;
    this.seatNumber = seatNumber;
    this.txtNext = txtNext;
    this.txtSeatNumber = txtSeatNumber;
    this.txtTitle = txtTitle;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * Returns the exact view bind cast and stored, which is either the view inflate created or the
   * one the caller passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReserveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and
    // nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReserveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the layout's own root; with true the inflater would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_reserve_room, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReserveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each lookup that returns null jumps past the return to the error code below,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in this list; for example, if chk_projector is found but chk_speaker is not, id
      // is R.id.chk_speaker at the break and the message ends with a name like
      // package:id/chk_speaker.
      id = R.id.chk_projector;
      // findChildViewById searches below rootView and returns null when no view carries the ID;
      // the result is then typed as CheckBox, so a view of another class under this ID fails with
      // ClassCastException instead.
      CheckBox chkProjector = ViewBindings.findChildViewById(rootView, id);
      if (chkProjector == null) {
        break missingId;
      }

      id = R.id.chk_speaker;
      CheckBox chkSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (chkSpeaker == null) {
        break missingId;
      }

      id = R.id.chk_tv;
      CheckBox chkTv = ViewBindings.findChildViewById(rootView, id);
      if (chkTv == null) {
        break missingId;
      }

      id = R.id.chk_white_board;
      CheckBox chkWhiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (chkWhiteBoard == null) {
        break missingId;
      }

      id = R.id.clipRoundLayout;
      LinearLayout clipRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout == null) {
        break missingId;
      }

      id = R.id.define;
      RadioButton define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_define;
      LinearLayout layoutDefine = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefine == null) {
        break missingId;
      }

      id = R.id.layout_facilities;
      LinearLayout layoutFacilities = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacilities == null) {
        break missingId;
      }

      id = R.id.layout_not_define;
      LinearLayout layoutNotDefine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotDefine == null) {
        break missingId;
      }

      id = R.id.layout_title_appointment;
      RelativeLayout layoutTitleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAppointment == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.not_define;
      RadioButton notDefine = ViewBindings.findChildViewById(rootView, id);
      if (notDefine == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_number;
      TextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_seat_number;
      TextView txtSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here,
      // after all 26 lookups have already succeeded.
      return new ActivityReserveRoomBinding((LinearLayout) rootView, chkProjector, chkSpeaker,
          chkTv, chkWhiteBoard, clipRoundLayout, define, edtTitle, img1, img2, img3, img4, imgBack,
          imgPeople, imgTitle, layoutDefine, layoutFacilities, layoutNotDefine,
          layoutTitleAppointment, linearLayout2, notDefine, scrollView, seatNumber, txtNext,
          txtSeatNumber, txtTitle, txtTitleBar);
    }
    // Only reached through a break, so id is the missing view's ID; getResourceName turns it into
    // package:type/entry text for the message and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every binding that is returned has all its fields
    // non-null, as the NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
