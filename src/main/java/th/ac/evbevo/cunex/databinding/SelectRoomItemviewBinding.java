/*
 * Wraps the select_room_itemview layout, a ConstraintLayout root, and exposes twelve views.
 * cardRoot is the root itself, and the other eleven are children that bind looks up one by one.
 * Both inflate overloads inflate the layout detached, attach it if asked, and call bind. bind
 * builds the binding only when every lookup succeeds, so no field is ever null. A missing child
 * raises a NullPointerException naming its resource, and a root of another type fails the cast
 * with ClassCastException before any lookup runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class SelectRoomItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView imgBoard;

  @NonNull
  public final ImageView imgProjector;

  @NonNull
  public final ImageView imgRoom;

  /**
   * A project layout class; bind finds it by id, and a view at img_room_round of another type
   * fails when assigned.
   */
  @NonNull
  public final ClipRoundLayout imgRoomRound;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgTv;

  /**
   * Typed as plain View, so whatever view carries the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView30;

  private SelectRoomItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView imgBoard,
      @NonNull ImageView imgProjector, @NonNull ImageView imgRoom,
      @NonNull ClipRoundLayout imgRoomRound, @NonNull ImageView imgSpeaker,
      @NonNull ImageView imgTv, @NonNull View line, @NonNull LinearLayout linearLayout17,
      @NonNull TextView place, @NonNull TextView subtitle, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imgBoard = imgBoard;
    this.imgProjector = imgProjector;
    this.imgRoom = imgRoom;
    this.imgRoomRound = imgRoomRound;
    this.imgSpeaker = imgSpeaker;
    this.imgTv = imgTv;
    this.line = line;
    this.linearLayout17 = linearLayout17;
    this.place = place;
    this.subtitle = subtitle;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRoomItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRoomItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The next lines call addView on it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_room_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRoomItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, with no lookup, because the child search does not match the root itself; id
      // has no value yet, and the break path is only reached after a later lookup has set it.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      // Lookups run from img_board to textView30 in this order. If img_speaker and place are both
      // missing, the exception names img_speaker.
      id = R.id.img_board;
      ImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgBoard == null) {
        break missingId;
      }

      id = R.id.img_projector;
      ImageView imgProjector = ViewBindings.findChildViewById(rootView, id);
      if (imgProjector == null) {
        break missingId;
      }

      id = R.id.img_room;
      ImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.img_room_round;
      ClipRoundLayout imgRoomRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomRound == null) {
        break missingId;
      }

      id = R.id.img_speaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.img_tv;
      ImageView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // cardRoot and the first argument are the same root object, passed twice.
      return new SelectRoomItemviewBinding((ConstraintLayout) rootView, cardRoot, imgBoard,
          imgProjector, imgRoom, imgRoomRound, imgSpeaker, imgTv, line, linearLayout17, place,
          subtitle, textView30);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
