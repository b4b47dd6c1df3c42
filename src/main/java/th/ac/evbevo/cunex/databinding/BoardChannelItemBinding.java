/*
 * Binds the board_channel_item layout, a RelativeLayout root with six required child views, to
 * final fields. inflate builds the tree, optionally attaches it, then calls bind. bind looks up
 * the children one by one by id and builds the holder only once all six are found; otherwise it
 * throws a NullPointerException naming the first absent id. The fields never change after
 * construction.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class BoardChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelDes;

  @NonNull
  public final TextView channelExtra;

  @NonNull
  public final ShapeableImageView channelImg;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final LinearLayout linearCard;

  /**
   * Typed as a plain View, so bind stores whatever view has this id without a cast; the only check
   * is that it is non-null.
   */
  @NonNull
  public final View overlay;

  private BoardChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView channelDes,
      @NonNull TextView channelExtra, @NonNull ShapeableImageView channelImg,
      @NonNull TextView channelTitle, @NonNull LinearLayout linearCard, @NonNull View overlay) {
    this.rootView = rootView;
    this.channelDes = channelDes;
    this.channelExtra = channelExtra;
    this.channelImg = channelImg;
    this.channelTitle = channelTitle;
    this.linearCard = linearCard;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the layout params; the view is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.board_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardChannelItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block reports the one that was
    // missing. For example, if channel_img is absent, channel_des and channel_extra were already
    // found and id still equals R.id.channel_img when the block is left.
    int id;
    missingId: {
      id = R.id.channel_des;
      TextView channelDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelDes == null) {
        break missingId;
      }

      id = R.id.channel_extra;
      TextView channelExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelExtra == null) {
        break missingId;
      }

      id = R.id.channel_img;
      // The cast expects the material ShapeableImageView. A plain ImageView with this id would
      // throw ClassCastException here rather than the missing-view error.
      ShapeableImageView channelImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new BoardChannelItemBinding((RelativeLayout) rootView, channelDes, channelExtra,
          channelImg, channelTitle, linearCard, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
