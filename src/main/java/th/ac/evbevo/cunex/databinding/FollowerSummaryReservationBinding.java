/*
 * Binds follower_summary_reservation, a LinearLayout root with eighteen required children: ten
 * TextViews, four ImageViews and four LinearLayouts. inflate creates the tree and passes it to
 * bind. bind resolves the children one at a time in alphabetical order of field name and aborts on
 * the first absent ID. The private constructor then stores every view as a public final field, so
 * callers reach each one without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for follower_summary_reservation, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FollowerSummaryReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ImageView imgPrefix;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutAllSlot;

  @NonNull
  public final LinearLayout layoutTxtRemarks;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView reserveTitle;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout statusLinear;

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
   * Parameters arrive in the same order as the lookups in bind. With ten TextView and four each of
   * ImageView and LinearLayout parameters, an argument placed in the wrong position would still
   * compile and bind the wrong view to a field.
   */
  private FollowerSummaryReservationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTxt, @NonNull ImageView imgPrefix, @NonNull ImageView imgProfile,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutAllSlot,
      @NonNull LinearLayout layoutTxtRemarks, @NonNull LinearLayout linearLayout11,
      @NonNull TextView remarks, @NonNull TextView reserveTitle, @NonNull ImageView shareBtn,
      @NonNull LinearLayout statusLinear, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtDisplay, @NonNull TextView txtName,
      @NonNull TextView txtRight, @NonNull TextView txtStatus, @NonNull TextView txtTitleBottom) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.imgPrefix = imgPrefix;
    this.imgProfile = imgProfile;
    this.imgStatus = imgStatus;
    this.layoutAllSlot = layoutAllSlot;
    this.layoutTxtRemarks = layoutTxtRemarks;
    this.linearLayout11 = linearLayout11;
    this.remarks = remarks;
    this.reserveTitle = reserveTitle;
    this.shareBtn = shareBtn;
    this.statusLinear = statusLinear;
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
  public static FollowerSummaryReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerSummaryReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, while attachToRoot stays false. The addView
    // below attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.follower_summary_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerSummaryReservationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the eighteen failed lookups jump past the constructor to the
    // error path, with id holding the ID that returned null.
    missingId: {
      // If cancel_txt is absent, nothing else is checked, and the message names cancel_txt even
      // when later IDs are also absent.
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

      id = R.id.layout_txt_remarks;
      LinearLayout layoutTxtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtRemarks == null) {
        break missingId;
      }

      // The same R.id.linearLayout11 is looked up in FollowerReservationItemviewBinding. Each
      // binding searches only under its own root, so the shared ID does not clash.
      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.reserve_title;
      TextView reserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitle == null) {
        break missingId;
      }

      // share_btn is bound as an ImageView. A view with this ID of another class fails with
      // ClassCastException on this assignment, not with the missing-ID message.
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

      // Example: if this last lookup fails after seventeen have succeeded, id is
      // R.id.txt_title_bottom, the message names it, and the seventeen found views are dropped.
      id = R.id.txt_title_bottom;
      TextView txtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown after all eighteen lookups have already run.
      return new FollowerSummaryReservationBinding((LinearLayout) rootView, cancelTxt, imgPrefix,
          imgProfile, imgStatus, layoutAllSlot, layoutTxtRemarks, linearLayout11, remarks,
          reserveTitle, shareBtn, statusLinear, txtDate, txtDescription, txtDisplay, txtName,
          txtRight, txtStatus, txtTitleBottom);
    }
    // getResourceName turns the int ID into its package:type/entry name. The result is then added
    // to the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
