/*
 * Gives typed access to the views of an available-room item layout. inflate creates the tree and
 * forwards it to bind, which can also receive a tree inflated elsewhere. bind finds eight children
 * by id and throws at the first absent one. The root itself is stored twice, once as the private
 * root and once as the public rootview field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class AvailableRoomItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout hide;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgV;

  /**
   * Only stored; bind gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewSlot;

  /**
   * Same object as the private root, not a separate child: bind fills it by casting rootView, so
   * it is never null and never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView txtHide;

  @NonNull
  public final TextView txtSubTitleItem;

  @NonNull
  public final TextView txtTitleItem;

  private AvailableRoomItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout hide,
      @NonNull ImageView imgBg, @NonNull ImageView imgV, @NonNull RecyclerView recyclerViewSlot,
      @NonNull ConstraintLayout rootview, @NonNull TextView txtHide,
      @NonNull TextView txtSubTitleItem, @NonNull TextView txtTitleItem) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.hide = hide;
    this.imgBg = imgBg;
    this.imgV = imgV;
    this.recyclerViewSlot = recyclerViewSlot;
    this.rootview = rootview;
    this.txtHide = txtHide;
    this.txtSubTitleItem = txtSubTitleItem;
    this.txtTitleItem = txtTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableRoomItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableRoomItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this item's root rather than the parent; the
    // attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.available_room_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableRoomItemviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id tracks the most recent lookup so the code after the block can name whichever child was
    // absent; the return is the only normal exit.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_v;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.recycler_view_slot;
      RecyclerView recyclerViewSlot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlot == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so id is not updated and no null check is needed;
      // if the root is not a ConstraintLayout this throws ClassCastException before the remaining
      // three lookups run.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.txt_hide;
      TextView txtHide = ViewBindings.findChildViewById(rootView, id);
      if (txtHide == null) {
        break missingId;
      }

      id = R.id.txt_sub_title_item;
      TextView txtSubTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleItem == null) {
        break missingId;
      }

      id = R.id.txt_title_item;
      TextView txtTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItem == null) {
        break missingId;
      }

      // The same root object is passed twice, for the private root and for rootview, so getRoot()
      // and rootview refer to one view.
      return new AvailableRoomItemviewBinding((ConstraintLayout) rootView, constraintLayout5, hide,
          imgBg, imgV, recyclerViewSlot, rootview, txtHide, txtSubTitleItem, txtTitleItem);
    }
    // id here is the last one assigned before the break, for example R.id.txt_hide if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
