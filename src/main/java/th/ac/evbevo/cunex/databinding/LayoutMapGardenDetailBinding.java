/*
 * Gives typed access to the nine child views of the garden detail layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind, and
 * callers that already have an inflated root call bind directly. bind looks up each child by id in
 * a fixed order and calls the private constructor only when every lookup succeeds. As a result,
 * each public field of a returned binding is non-null and never changes.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapGardenDetailBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconDetail;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewDetail;

  @NonNull
  public final AppCompatImageView imgViewVideo;

  @NonNull
  public final LinearLayout layoutBusNumberPast;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView txtBusPast;

  @NonNull
  public final AppCompatTextView txtMoreDetail;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored once in a final
   * field.
   */
  private LayoutMapGardenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconDetail, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewDetail, @NonNull AppCompatImageView imgViewVideo,
      @NonNull LinearLayout layoutBusNumberPast, @NonNull TextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView txtBusPast,
      @NonNull AppCompatTextView txtMoreDetail) {
    this.rootView = rootView;
    this.imageIconDetail = imageIconDetail;
    this.imageViewClose = imageViewClose;
    this.imageViewDetail = imageViewDetail;
    this.imgViewVideo = imgViewVideo;
    this.layoutBusNumberPast = layoutBusNumberPast;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.txtBusPast = txtBusPast;
    this.txtMoreDetail = txtMoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout params from, and
   * the returned root stays detached.
   */
  @NonNull
  public static LayoutMapGardenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapGardenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind gets the same root in both cases. When parent is present it only supplies
    // layout params, and the add is done below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_map_garden_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapGardenDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_icon_detail;
      // The search runs below rootView, and the result type comes from the variable. A view found
      // under this id but of another class fails here with ClassCastException rather than giving
      // null.
      ImageView imageIconDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageIconDetail == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_detail;
      AppCompatImageView imageViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetail == null) {
        break missingId;
      }

      id = R.id.img_view_video;
      AppCompatImageView imgViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewVideo == null) {
        break missingId;
      }

      id = R.id.layout_bus_number_past;
      LinearLayout layoutBusNumberPast = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusNumberPast == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_bus_past;
      AppCompatTextView txtBusPast = ViewBindings.findChildViewById(rootView, id);
      if (txtBusPast == null) {
        break missingId;
      }

      id = R.id.txt_more_detail;
      AppCompatTextView txtMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDetail == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root that holds all
      // nine ids throws ClassCastException here.
      return new LayoutMapGardenDetailBinding((ConstraintLayout) rootView, imageIconDetail,
          imageViewClose, imageViewDetail, imgViewVideo, layoutBusNumberPast, textViewDescription,
          textViewTitle, txtBusPast, txtMoreDetail);
    }
    // The name has the form package:type/entry, for example th.ac.evbevo.cunex:id/txt_more_detail
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If both image_view_close and txt_more_detail are absent, only image_view_close is named,
    // because its lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
