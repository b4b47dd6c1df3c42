/*
 * Gives typed access to the seven child views of one event detail item layout, rooted at a
 * ConstraintLayout. inflate builds R.layout.layout_event_detail_itemview and hands its root to
 * bind. bind finds each child by id and builds the binding, or throws naming the first missing
 * one.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutEventDetailItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeTime;

  @NonNull
  public final TextView placeTxt;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View statusDot;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView typeTxt;

  /**
   * Private, so instances come only from bind, after every reference was checked non-null.
   */
  private LayoutEventDetailItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeTime, @NonNull TextView placeTxt, @NonNull View statusDot,
      @NonNull ImageView timeImg, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.placeTime = placeTime;
    this.placeTxt = placeTxt;
    this.statusDot = statusDot;
    this.timeImg = timeImg;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventDetailItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventDetailItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself for bind. When attachToParent is true it
    // is added to parent afterwards, which needs a non-null parent. A parent passed with
    // attachToParent false still gives the root its layout params.
    View root = inflater.inflate(R.layout.layout_event_detail_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventDetailItemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that the throw below can name the first view, in this
    // order, that was not found.
    missingId: {
      id = R.id.place_time;
      ImageView placeTime = ViewBindings.findChildViewById(rootView, id);
      if (placeTime == null) {
        break missingId;
      }

      id = R.id.place_txt;
      TextView placeTxt = ViewBindings.findChildViewById(rootView, id);
      if (placeTxt == null) {
        break missingId;
      }

      id = R.id.status_dot;
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutEventDetailItemviewBinding((ConstraintLayout) rootView, placeTime, placeTxt,
          statusDot, timeImg, txtTime, txtTitle, typeTxt);
    }
    // Example: if only type_txt is absent, six lookups pass, id stays R.id.type_txt and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
