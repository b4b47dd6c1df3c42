/*
 * Binds the avaliable_place_itemview layout to typed fields. inflate builds the view tree, adds it
 * to a parent only when asked, and passes the root to bind. bind finds each required child by id
 * and is the only caller of the private constructor, so every field is set once and is non-null.
 * It fails with a NullPointerException naming the first view that cannot be found.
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

public final class AvaliablePlaceItemviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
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

  @NonNull
  public final RecyclerView recyclerViewSlot;

  /**
   * Same object as rootView: bind casts the root itself instead of looking it up by id, so this
   * field is set whenever that cast succeeds.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView txtHide;

  @NonNull
  public final TextView txtSubTitleItem;

  @NonNull
  public final TextView txtTitleItem;

  private AvaliablePlaceItemviewBinding(@NonNull ConstraintLayout rootView,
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
  public static AvaliablePlaceItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaliablePlaceItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type without adding the view. Attaching happens separately below, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.avaliable_place_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaliablePlaceItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried. A null lookup breaks out of this block, skips the return
    // and falls through to the throw. Lookups run in this order, so if several views are absent,
    // only the first is reported.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_v;
      ImageView imgV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.recycler_view_slot;
      RecyclerView recyclerViewSlot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlot == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used, so this step cannot break out of the block.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.txt_hide;
      TextView txtHide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHide == null) {
        break missingId;
      }

      id = R.id.txt_sub_title_item;
      TextView txtSubTitleItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleItem == null) {
        break missingId;
      }

      id = R.id.txt_title_item;
      TextView txtTitleItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItem == null) {
        break missingId;
      }

      return new AvaliablePlaceItemviewBinding((ConstraintLayout) rootView, constraintLayout5, hide,
          imgBg, imgV, recyclerViewSlot, rootview, txtHide, txtSubTitleItem, txtTitleItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view was absent, for example one ending in id/hide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
