/*
 * Wraps layout_slot_reserve_itemview, a LinearLayout holding three parallel groups named location,
 * remark and time. Each group has an ImageView, a RelativeLayout container, a title TextView and a
 * value TextView, and the remark group also has a plain View, lineRemark. bind resolves all
 * thirteen child ids one after another and stops at the first absent one. The private constructor
 * runs only when the whole chain succeeds, so a binding never has a partly filled set of fields.
 * The inflate overloads create the view tree and then delegate to bind.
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

public final class LayoutSlotReserveItemviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final RelativeLayout layoutTime;

  /**
   * Declared as plain View, so bind accepts whatever widget class the layout uses for line_remark.
   */
  @NonNull
  public final View lineRemark;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleRemark;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtTime;

  private LayoutSlotReserveItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgRemark, @NonNull ImageView imgTime,
      @NonNull RelativeLayout layoutLocation, @NonNull RelativeLayout layoutRemark,
      @NonNull RelativeLayout layoutTime, @NonNull View lineRemark,
      @NonNull TextView titleLocation, @NonNull TextView titleRemark, @NonNull TextView titleTime,
      @NonNull TextView txtLocation, @NonNull TextView txtRemarks, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgRemark = imgRemark;
    this.imgTime = imgTime;
    this.layoutLocation = layoutLocation;
    this.layoutRemark = layoutRemark;
    this.layoutTime = layoutTime;
    this.lineRemark = lineRemark;
    this.titleLocation = titleLocation;
    this.titleRemark = titleRemark;
    this.titleTime = titleTime;
    this.txtLocation = txtLocation;
    this.txtRemarks = txtRemarks;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotReserveItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller is responsible for attaching getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotReserveItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from
    // parent without adding it. The addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_slot_reserve_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotReserveItemviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The order of the checks decides which id is reported. If both img_time and txt_time are
    // absent, the break happens at img_time and that name goes into the message.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_remark;
      ImageView imgRemark = ViewBindings.findChildViewById(rootView, id);
      if (imgRemark == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      RelativeLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.line_remark;
      View lineRemark = ViewBindings.findChildViewById(rootView, id);
      if (lineRemark == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_remark;
      TextView titleRemark = ViewBindings.findChildViewById(rootView, id);
      if (titleRemark == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A layout whose root is some other ViewGroup
      // fails here with ClassCastException after all thirteen lookups pass.
      return new LayoutSlotReserveItemviewBinding((LinearLayout) rootView, imgLocation, imgRemark,
          imgTime, layoutLocation, layoutRemark, layoutTime, lineRemark, titleLocation, titleRemark,
          titleTime, txtLocation, txtRemarks, txtTime);
    }
    // getResourceName gives the id's full package:type/entry name, so the message carries a
    // readable name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
