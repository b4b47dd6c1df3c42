/*
 * Binds the views of the activity_my_story_detail layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both routes end in bind, which looks up
 * thirty-two required child views by id and throws if any is absent. The finished object is
 * immutable: the private constructor fixes the root and every view reference, and getRoot returns
 * the ConstraintLayout that must be the layout's top element.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityMyStoryDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor from bind's
   * lookups. It therefore points into this binding's own inflated tree and is never null once the
   * object exists.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout actionLayout2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ImageButton likeButton2;

  @NonNull
  public final TextView likeTxt;

  @NonNull
  public final TextView likeTxt2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final TextView moreDetail;

  /**
   * Typed as the ExoPlayer PlayerView, so the layout's player_view element must be that class or a
   * subclass. findChildViewById is generic, and assigning its result here inserts a cast that
   * throws ClassCastException on a mismatch.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final ImageButton saveButton2;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final TextView saveTxt2;

  @NonNull
  public final Button seeDetailBtn;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton shareButton2;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView shareTxt2;

  @NonNull
  public final TextView showLess;

  @NonNull
  public final TextView statusTitleTxt;

  @NonNull
  public final TextView statusValueTxt;

  @NonNull
  public final TextView txtTitleBar;

  @NonNull
  public final TextView videoDetail;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageButton viewButton;

  @NonNull
  public final ImageButton viewButton2;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final TextView viewTxt;

  @NonNull
  public final TextView viewTxt2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Arguments are matched by position, and many share a type (TextView, ImageButton), so a
   * swapped pair in the call from bind would still compile but wire the wrong view to a field.
   */
  private ActivityMyStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout actionLayout2,
      @NonNull ImageView imgBack, @NonNull LinearLayout infoLayout,
      @NonNull ImageButton likeButton, @NonNull ImageButton likeButton2,
      @NonNull TextView likeTxt, @NonNull TextView likeTxt2, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearStatus, @NonNull TextView moreDetail,
      @NonNull PlayerView playerView, @NonNull ImageButton saveButton,
      @NonNull ImageButton saveButton2, @NonNull TextView saveTxt, @NonNull TextView saveTxt2,
      @NonNull Button seeDetailBtn, @NonNull ImageButton shareButton,
      @NonNull ImageButton shareButton2, @NonNull TextView shareTxt, @NonNull TextView shareTxt2,
      @NonNull TextView showLess, @NonNull TextView statusTitleTxt, @NonNull TextView statusValueTxt,
      @NonNull TextView txtTitleBar, @NonNull TextView videoDetail, @NonNull TextView videoTitle,
      @NonNull ImageButton viewButton, @NonNull ImageButton viewButton2,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull TextView viewTxt,
      @NonNull TextView viewTxt2) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionLayout2 = actionLayout2;
    this.imgBack = imgBack;
    this.infoLayout = infoLayout;
    this.likeButton = likeButton;
    this.likeButton2 = likeButton2;
    this.likeTxt = likeTxt;
    this.likeTxt2 = likeTxt2;
    this.linearLayout2 = linearLayout2;
    this.linearStatus = linearStatus;
    this.moreDetail = moreDetail;
    this.playerView = playerView;
    this.saveButton = saveButton;
    this.saveButton2 = saveButton2;
    this.saveTxt = saveTxt;
    this.saveTxt2 = saveTxt2;
    this.seeDetailBtn = seeDetailBtn;
    this.shareButton = shareButton;
    this.shareButton2 = shareButton2;
    this.shareTxt = shareTxt;
    this.shareTxt2 = shareTxt2;
    this.showLess = showLess;
    this.statusTitleTxt = statusTitleTxt;
    this.statusValueTxt = statusValueTxt;
    this.txtTitleBar = txtTitleBar;
    this.videoDetail = videoDetail;
    this.videoTitle = videoTitle;
    this.viewButton = viewButton;
    this.viewButton2 = viewButton2;
    this.viewLoading = viewLoading;
    this.viewTxt = viewTxt;
    this.viewTxt2 = viewTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true, LayoutInflater returns
    // the parent instead of the new root, and bind would then search the wrong tree. The parent is
    // still passed so that the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_my_story_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. The lookups run
    // in the fixed order below, so when several views are missing only the first in this order is
    // reported. For example, if like_button and view_txt are both absent, four lookups succeed, id
    // stops at R.id.like_button, and only like_button is named.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_layout2;
      LinearLayout actionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button2;
      ImageButton likeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (likeButton2 == null) {
        break missingId;
      }

      id = R.id.like_txt;
      TextView likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = R.id.like_txt2;
      TextView likeTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_button2;
      ImageButton saveButton2 = ViewBindings.findChildViewById(rootView, id);
      if (saveButton2 == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.save_txt2;
      TextView saveTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt2 == null) {
        break missingId;
      }

      id = R.id.see_detail_btn;
      Button seeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailBtn == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button2;
      ImageButton shareButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shareButton2 == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.share_txt2;
      TextView shareTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt2 == null) {
        break missingId;
      }

      id = R.id.show_less;
      TextView showLess = ViewBindings.findChildViewById(rootView, id);
      if (showLess == null) {
        break missingId;
      }

      id = R.id.status_title_txt;
      TextView statusTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTxt == null) {
        break missingId;
      }

      id = R.id.status_value_txt;
      TextView statusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusValueTxt == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.video_detail;
      TextView videoDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoDetail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_button;
      ImageButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_button2;
      ImageButton viewButton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewButton2 == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_txt;
      TextView viewTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt == null) {
        break missingId;
      }

      id = R.id.view_txt2;
      TextView viewTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt2 == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups return non-null. The cast to ConstraintLayout is
      // the last check, so a wrong root class is reported only after every child has been found.
      return new ActivityMyStoryDetailBinding((ConstraintLayout) rootView, actionLayout,
          actionLayout2, imgBack, infoLayout, likeButton, likeButton2, likeTxt, likeTxt2,
          linearLayout2, linearStatus, moreDetail, playerView, saveButton, saveButton2, saveTxt,
          saveTxt2, seeDetailBtn, shareButton, shareButton2, shareTxt, shareTxt2, showLess,
          statusTitleTxt, statusValueTxt, txtTitleBar, videoDetail, videoTitle, viewButton,
          viewButton2, viewLoading, viewTxt, viewTxt2);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // identifies the view readably. id is assigned before each lookup, so at this point it holds
    // exactly the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing. The binding is never
    // built partway: either every field is set or no object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
