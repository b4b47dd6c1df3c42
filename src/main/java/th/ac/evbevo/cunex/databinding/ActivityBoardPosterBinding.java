/*
 * Wraps the views of the activity_board_poster layout in one object with a typed final field per
 * view. The inflate overloads inflate the layout and hand its root to bind. bind finds each
 * required view by ID in a fixed order, stops at the first one that is absent, and throws instead
 * of constructing. Only when every view is present does it call the private constructor, which
 * requires the root to be a ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class ActivityBoardPosterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor. For a binding made by bind this is never null, since bind throws
   * before construction when a lookup fails.
   */
  @NonNull
  public final ConstraintLayout appTitleBoard;

  @NonNull
  public final TextView detailBoard;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView gotoBtn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ShapeableImageView imgPoster;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclePost;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView subtitleBoard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleBoard;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Reachable only through bind. It does no checks and assigns the arguments positionally, so
   * their order must match the parameters.
   */
  private ActivityBoardPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTitleBoard, @NonNull TextView detailBoard,
      @NonNull FrameLayout frameLayout, @NonNull TextView gotoBtn, @NonNull ImageView imageBack,
      @NonNull ShapeableImageView imgPoster, @NonNull LinearLayout linearContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclePost,
      @NonNull TextView shareBtn, @NonNull TextView subtitleBoard,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleBoard,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.appTitleBoard = appTitleBoard;
    this.detailBoard = detailBoard;
    this.frameLayout = frameLayout;
    this.gotoBtn = gotoBtn;
    this.imageBack = imageBack;
    this.imgPoster = imgPoster;
    this.linearContent = linearContent;
    this.nestedScrollView = nestedScrollView;
    this.recyclePost = recyclePost;
    this.shareBtn = shareBtn;
    this.subtitleBoard = subtitleBoard;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBoard = titleBoard;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done by hand below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_board_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBoardPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the view that was not found.
      // For example, if title_board is absent, id equals R.id.title_board and txt_title_bar is
      // never checked.
      id = R.id.app_title_board;
      ConstraintLayout appTitleBoard = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBoard == null) {
        break missingId;
      }

      id = R.id.detail_board;
      // The generic result is cast at this assignment, so a view with this ID but another class
      // throws ClassCastException rather than reaching the throw below.
      TextView detailBoard = ViewBindings.findChildViewById(rootView, id);
      if (detailBoard == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goto_btn;
      TextView gotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ShapeableImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_post;
      RecyclerView recyclePost = ViewBindings.findChildViewById(rootView, id);
      if (recyclePost == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.subtitle_board;
      TextView subtitleBoard = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBoard == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_board;
      TextView titleBoard = ViewBindings.findChildViewById(rootView, id);
      if (titleBoard == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // All 14 child views were found, and the root cast here throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityBoardPosterBinding((ConstraintLayout) rootView, appTitleBoard, detailBoard,
          frameLayout, gotoBtn, imageBack, imgPoster, linearContent, nestedScrollView, recyclePost,
          shareBtn, subtitleBoard, swipeRefreshLayout, titleBoard, txtTitleBar);
    }
    // Reached only through a break. The resource name yields messages such as "Missing required
    // view with ID: th.ac.evbevo.cunex:id/goto_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
