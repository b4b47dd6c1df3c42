package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

/**
 * Binds the views in {@code res/layout/video_background_template.xml}.
 */
public final class VideoBackgroundTemplateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as FrameLayout because bind casts to it. getRoot returns
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The generated bindings for the {@code R.id.action_layout} view.
   */
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The generated bindings for the {@code R.id.info_layout} view.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The generated bindings for the {@code R.id.like_button} view.
   */
  @NonNull
  public final ImageButton likeButton;

  /**
   * The generated bindings for the {@code R.id.like_txt} view.
   */
  @NonNull
  public final TextView likeTxt;

  /**
   * The generated bindings for the {@code R.id.more_detail} view.
   */
  @NonNull
  public final TextView moreDetail;

  /**
   * The generated bindings for the {@code R.id.player_view} view.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * The generated bindings for the {@code R.id.save_button} view.
   */
  @NonNull
  public final ImageButton saveButton;

  /**
   * The generated bindings for the {@code R.id.save_txt} view.
   */
  @NonNull
  public final TextView saveTxt;

  /**
   * The generated bindings for the {@code R.id.share_button} view.
   */
  @NonNull
  public final ImageButton shareButton;

  /**
   * The generated bindings for the {@code R.id.share_txt} view.
   */
  @NonNull
  public final TextView shareTxt;

  /**
   * The generated bindings for the {@code R.id.show_less} view.
   */
  @NonNull
  public final TextView showLess;

  /**
   * The generated bindings for the {@code R.id.video_detail} view.
   */
  @NonNull
  public final TextView videoDetail;

  /**
   * The generated bindings for the {@code R.id.video_title} view.
   */
  @NonNull
  public final TextView videoTitle;

  /**
   * The generated bindings for the {@code R.id.view_button} view.
   */
  @NonNull
  public final ImageButton viewButton;

  /**
   * The generated bindings for the {@code R.id.view_loading} view.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * The generated bindings for the {@code R.id.view_txt} view.
   */
  @NonNull
  public final TextView viewTxt;

  /**
   * Parameters follow the ids in alphabetical order and are assigned to fields in that order. Many
   * share a type: seven TextViews, four ImageButtons, two LinearLayouts. Swapping two of the same
   * type compiles and binds the wrong view to a field.
   */
  private VideoBackgroundTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull LinearLayout infoLayout,
      @NonNull ImageButton likeButton, @NonNull TextView likeTxt, @NonNull TextView moreDetail,
      @NonNull PlayerView playerView, @NonNull ImageButton saveButton, @NonNull TextView saveTxt,
      @NonNull ImageButton shareButton, @NonNull TextView shareTxt, @NonNull TextView showLess,
      @NonNull TextView videoDetail, @NonNull TextView videoTitle, @NonNull ImageButton viewButton,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull TextView viewTxt) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.likeButton = likeButton;
    this.likeTxt = likeTxt;
    this.moreDetail = moreDetail;
    this.playerView = playerView;
    this.saveButton = saveButton;
    this.saveTxt = saveTxt;
    this.shareButton = shareButton;
    this.shareTxt = shareTxt;
    this.showLess = showLess;
    this.videoDetail = videoDetail;
    this.videoTitle = videoTitle;
    this.viewButton = viewButton;
    this.viewLoading = viewLoading;
    this.viewTxt = viewTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link VideoBackgroundTemplateBinding} instance of the root view
   */
  @NonNull
  public static VideoBackgroundTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link VideoBackgroundTemplateBinding} instance of the root view
   */
  @NonNull
  public static VideoBackgroundTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind sees this layout's root, not the parent. The parent
    // still supplies layout params when given. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.video_background_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBackgroundTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All sixteen views are required. Lookups run in alphabetical id order and stop at the first
    // null, so the exception names the alphabetically first missing id. For example, with like_txt
    // and view_txt both missing, only like_txt is reported.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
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

      id = R.id.like_txt;
      TextView likeTxt = ViewBindings.findChildViewById(rootView, id);
      if (likeTxt == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = ViewBindings.findChildViewById(rootView, id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The generic lookup casts at assignment. A view with this id that is not a PlayerView
      // throws ClassCastException rather than reaching the missing-view path.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.show_less;
      TextView showLess = ViewBindings.findChildViewById(rootView, id);
      if (showLess == null) {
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

      id = R.id.view_loading;
      // A view with this id of any type other than AVLoadingIndicatorView fails here with
      // ClassCastException.
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_txt;
      TextView viewTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Same-typed neighbours such as
      // videoDetail and videoTitle can be swapped without a compile error.
      return new VideoBackgroundTemplateBinding((FrameLayout) rootView, actionLayout, infoLayout,
          likeButton, likeTxt, moreDetail, playerView, saveButton, saveTxt, shareButton, shareTxt,
          showLess, videoDetail, videoTitle, viewButton, viewLoading, viewTxt);
    }
    // getResourceName turns the int id into its full name, such as package:id/like_txt, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
