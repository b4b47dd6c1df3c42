/*
 * Binds the board_comment_item layout, a ConstraintLayout root with twelve required children:
 * poster texts, an avatar, like, message and more-menu icons each with its own FrameLayout group,
 * a like counter and a timeline view. inflate produces the tree and forwards the root to bind.
 * bind looks up the children in field order, breaks out of its labeled block at the first one
 * absent, and throws with that id's resource name. Only bind calls the private constructor, so
 * every instance holds all twelve references non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class BoardCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailPosterTxt;

  /**
   * Found by its own id, separately from likeBtn. Both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout groupLikeBtn;

  @NonNull
  public final FrameLayout groupMessageBtn;

  @NonNull
  public final FrameLayout groupMoremenu;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCounter;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final ImageView moremenu;

  @NonNull
  public final TextView namePosterTxt;

  @NonNull
  public final TextView subtitlePosterTxt;

  /**
   * A plain View with no cast, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View timeline;

  private BoardCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailPosterTxt, @NonNull FrameLayout groupLikeBtn,
      @NonNull FrameLayout groupMessageBtn, @NonNull FrameLayout groupMoremenu,
      @NonNull ShapeableImageView imageAvatar, @NonNull ImageView likeBtn,
      @NonNull TextView likeCounter, @NonNull ImageView messageBtn, @NonNull ImageView moremenu,
      @NonNull TextView namePosterTxt, @NonNull TextView subtitlePosterTxt, @NonNull View timeline) {
    this.rootView = rootView;
    this.detailPosterTxt = detailPosterTxt;
    this.groupLikeBtn = groupLikeBtn;
    this.groupMessageBtn = groupMessageBtn;
    this.groupMoremenu = groupMoremenu;
    this.imageAvatar = imageAvatar;
    this.likeBtn = likeBtn;
    this.likeCounter = likeCounter;
    this.messageBtn = messageBtn;
    this.moremenu = moremenu;
    this.namePosterTxt = namePosterTxt;
    this.subtitlePosterTxt = subtitlePosterTxt;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. addView attaches explicitly, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.board_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardCommentItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view whose lookup
    // returned null.
    int id;
    // Lookups go in declaration order. If like_counter is absent, the first six succeed, the
    // seventh breaks out, the message names like_counter, and the later views are never searched.
    missingId: {
      id = R.id.detail_poster_txt;
      TextView detailPosterTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailPosterTxt == null) {
        break missingId;
      }

      id = R.id.group_like_btn;
      FrameLayout groupLikeBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupLikeBtn == null) {
        break missingId;
      }

      id = R.id.group_message_btn;
      FrameLayout groupMessageBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupMessageBtn == null) {
        break missingId;
      }

      id = R.id.group_moremenu;
      FrameLayout groupMoremenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupMoremenu == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageView likeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_counter;
      TextView likeCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCounter == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.moremenu;
      ImageView moremenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moremenu == null) {
        break missingId;
      }

      id = R.id.name_poster_txt;
      TextView namePosterTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (namePosterTxt == null) {
        break missingId;
      }

      id = R.id.subtitle_poster_txt;
      TextView subtitlePosterTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitlePosterTxt == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast assumes a
      // ConstraintLayout root.
      return new BoardCommentItemBinding((ConstraintLayout) rootView, detailPosterTxt, groupLikeBtn,
          groupMessageBtn, groupMoremenu, imageAvatar, likeBtn, likeCounter, messageBtn, moremenu,
          namePosterTxt, subtitlePosterTxt, timeline);
    }
    // Resolves the numeric id to its resource name for the message; this runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
