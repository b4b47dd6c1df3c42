/*
 * Binds follower_reservation_itemview to a profile ImageView, two nested LinearLayouts, a plain
 * View and two TextViews under a LinearLayout root. bind resolves the six children in alphabetical
 * field order and stops at the first absent one. Both inflate overloads end in bind, so every
 * instance has all six fields non-null.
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
 * Binding for follower_reservation_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FollowerReservationItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  private FollowerReservationItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull LinearLayout layoutBg, @NonNull View lineBottom,
      @NonNull LinearLayout linearLayout11, @NonNull TextView txtName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutBg = layoutBg;
    this.lineBottom = lineBottom;
    this.linearLayout11 = linearLayout11;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowerReservationItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowerReservationItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies its layout params without
    // attaching. The addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.follower_reservation_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowerReservationItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at any break id equals the ID that just
      // returned null.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // line_bottom is stored as a plain View, so any view class with this ID satisfies the
      // lookup.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // linearLayout11 keeps its ID's spelling. It sits between lineBottom and txtName because
      // lookups and constructor parameters follow field-name order.
      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. The two LinearLayouts and
      // two TextViews share types, so swapping either pair would still compile.
      return new FollowerReservationItemviewBinding((LinearLayout) rootView, imgProfile, layoutBg,
          lineBottom, linearLayout11, txtName, txtStatus);
    }
    // Example: with txt_status absent and the five earlier lookups successful, id is
    // R.id.txt_status, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
