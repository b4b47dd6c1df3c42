/*
 * Wraps the views of the activity_board_detail layout in one object so callers reach each view
 * through a typed final field. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required view by ID in a fixed order, and only then calls the private
 * constructor, which copies each reference into its field. If any lookup returns null, bind throws
 * instead of building a binding, so no instance is created with a missing view. The root passed to
 * bind must be a ConstraintLayout, or the final cast throws.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityBoardDetailBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and holds a view found below the root by
   * bind. A binding built through bind never holds null here, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout appTitleBoard;

  @NonNull
  public final LinearLayout behaviorLinear;

  @NonNull
  public final ImageView bgBlack;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final LinearLayout cardViewOutside;

  @NonNull
  public final TextView datePoster;

  @NonNull
  public final LinearLayout descriptionLinear;

  @NonNull
  public final EditText edtSendMessage;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout groupFavoriteBtn;

  @NonNull
  public final FrameLayout groupLikeBtn;

  @NonNull
  public final FrameLayout groupSharedBtn;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageOnlyOne;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgPoster1;

  @NonNull
  public final ShapeableImageView imgPoster2;

  @NonNull
  public final ShapeableImageView imgPoster3;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCounter;

  @NonNull
  public final LinearLayout linearCommentBox;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearImageMoreThan;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView namePoster;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so its lookup in bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycleImageView;

  @NonNull
  public final RecyclerView recyclePost;

  @NonNull
  public final ImageView sharedBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCountLoadMore;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtTitleBar;

  @NonNull
  public final TextView viewDetail;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind passing the 38 child views in the same positional order as the fields. Two swapped
   * arguments of the same type would still compile and silently cross the fields.
   */
  private ActivityBoardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTitleBoard, @NonNull LinearLayout behaviorLinear,
      @NonNull ImageView bgBlack, @NonNull ImageView btnSendMessage,
      @NonNull LinearLayout cardViewOutside, @NonNull TextView datePoster,
      @NonNull LinearLayout descriptionLinear, @NonNull EditText edtSendMessage,
      @NonNull ImageView favoriteBtn, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout groupFavoriteBtn, @NonNull FrameLayout groupLikeBtn,
      @NonNull FrameLayout groupSharedBtn, @NonNull ImageView imageBack,
      @NonNull ImageView imageOnlyOne, @NonNull ShapeableImageView imgAvatar,
      @NonNull ShapeableImageView imgPoster1, @NonNull ShapeableImageView imgPoster2,
      @NonNull ShapeableImageView imgPoster3, @NonNull ImageView likeBtn,
      @NonNull TextView likeCounter, @NonNull LinearLayout linearCommentBox,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearImageMoreThan,
      @NonNull LinearLayout linearName, @NonNull LinearLayout linearTitle,
      @NonNull TextView namePoster, @NonNull NestedScrollView nestedScrollView,
      @NonNull View overlay, @NonNull RecyclerView recycleImageView,
      @NonNull RecyclerView recyclePost, @NonNull ImageView sharedBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtCountLoadMore,
      @NonNull TextView txtDes, @NonNull TextView txtSeeMore, @NonNull TextView txtTitleBar,
      @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.appTitleBoard = appTitleBoard;
    this.behaviorLinear = behaviorLinear;
    this.bgBlack = bgBlack;
    this.btnSendMessage = btnSendMessage;
    this.cardViewOutside = cardViewOutside;
    this.datePoster = datePoster;
    this.descriptionLinear = descriptionLinear;
    this.edtSendMessage = edtSendMessage;
    this.favoriteBtn = favoriteBtn;
    this.frameLayout = frameLayout;
    this.groupFavoriteBtn = groupFavoriteBtn;
    this.groupLikeBtn = groupLikeBtn;
    this.groupSharedBtn = groupSharedBtn;
    this.imageBack = imageBack;
    this.imageOnlyOne = imageOnlyOne;
    this.imgAvatar = imgAvatar;
    this.imgPoster1 = imgPoster1;
    this.imgPoster2 = imgPoster2;
    this.imgPoster3 = imgPoster3;
    this.likeBtn = likeBtn;
    this.likeCounter = likeCounter;
    this.linearCommentBox = linearCommentBox;
    this.linearContent = linearContent;
    this.linearImageMoreThan = linearImageMoreThan;
    this.linearName = linearName;
    this.linearTitle = linearTitle;
    this.namePoster = namePoster;
    this.nestedScrollView = nestedScrollView;
    this.overlay = overlay;
    this.recycleImageView = recycleImageView;
    this.recyclePost = recyclePost;
    this.sharedBtn = sharedBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCountLoadMore = txtCountLoadMore;
    this.txtDes = txtDes;
    this.txtSeeMore = txtSeeMore;
    this.txtTitleBar = txtTitleBar;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is always false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_board_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to the parent.
      parent.addView(root);
    }
    // A layout that lacks any required ID fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  @NonNull
  public static ActivityBoardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the ID that failed. The ID
      // is not read again after a successful step.
      id = R.id.app_title_board;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view with this ID but a different class throws
      // ClassCastException here rather than taking the missing-view path.
      ConstraintLayout appTitleBoard = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBoard == null) {
        break missingId;
      }

      id = R.id.behavior_linear;
      LinearLayout behaviorLinear = ViewBindings.findChildViewById(rootView, id);
      if (behaviorLinear == null) {
        break missingId;
      }

      id = R.id.bg_black;
      ImageView bgBlack = ViewBindings.findChildViewById(rootView, id);
      if (bgBlack == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.card_view_outside;
      LinearLayout cardViewOutside = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutside == null) {
        break missingId;
      }

      id = R.id.date_poster;
      TextView datePoster = ViewBindings.findChildViewById(rootView, id);
      if (datePoster == null) {
        break missingId;
      }

      id = R.id.description_linear;
      LinearLayout descriptionLinear = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinear == null) {
        break missingId;
      }

      id = R.id.edt_send_message;
      EditText edtSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtSendMessage == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.group_favorite_btn;
      FrameLayout groupFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.group_like_btn;
      FrameLayout groupLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupLikeBtn == null) {
        break missingId;
      }

      id = R.id.group_shared_btn;
      FrameLayout groupSharedBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupSharedBtn == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_only_one;
      ImageView imageOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOnlyOne == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The lookup order is fixed by this sequence, not by the layout. If both img_poster_1 and
      // like_btn were absent, only img_poster_1 would be reported, because the first break ends
      // the block.
      id = R.id.img_poster_1;
      ShapeableImageView imgPoster1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster1 == null) {
        break missingId;
      }

      id = R.id.img_poster_2;
      ShapeableImageView imgPoster2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster2 == null) {
        break missingId;
      }

      id = R.id.img_poster_3;
      ShapeableImageView imgPoster3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster3 == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_counter;
      TextView likeCounter = ViewBindings.findChildViewById(rootView, id);
      if (likeCounter == null) {
        break missingId;
      }

      id = R.id.linear_comment_box;
      LinearLayout linearCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (linearCommentBox == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_image_more_than;
      LinearLayout linearImageMoreThan = ViewBindings.findChildViewById(rootView, id);
      if (linearImageMoreThan == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.name_poster;
      TextView namePoster = ViewBindings.findChildViewById(rootView, id);
      if (namePoster == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // No cast is needed for a plain View, so this step fails only when the ID is absent.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycle_image_view;
      RecyclerView recycleImageView = ViewBindings.findChildViewById(rootView, id);
      if (recycleImageView == null) {
        break missingId;
      }

      id = R.id.recycle_post;
      RecyclerView recyclePost = ViewBindings.findChildViewById(rootView, id);
      if (recyclePost == null) {
        break missingId;
      }

      id = R.id.shared_btn;
      ImageView sharedBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_count_load_more;
      TextView txtCountLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCountLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.view_detail;
      // This is the last lookup. Reaching the return below means every preceding lookup found its
      // view.
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout that has both a missing view
      // and a non-ConstraintLayout root reports the missing view first.
      return new ActivityBoardDetailBinding((ConstraintLayout) rootView, appTitleBoard,
          behaviorLinear, bgBlack, btnSendMessage, cardViewOutside, datePoster, descriptionLinear,
          edtSendMessage, favoriteBtn, frameLayout, groupFavoriteBtn, groupLikeBtn, groupSharedBtn,
          imageBack, imageOnlyOne, imgAvatar, imgPoster1, imgPoster2, imgPoster3, likeBtn,
          likeCounter, linearCommentBox, linearContent, linearImageMoreThan, linearName,
          linearTitle, namePoster, nestedScrollView, overlay, recycleImageView, recyclePost,
          sharedBtn, swipeRefreshLayout, txtCountLoadMore, txtDes, txtSeeMore, txtTitleBar,
          viewDetail);
    }
    // Reached only through a break, with id on the failing view. getResourceName gives the
    // package:type/name form, for example "th.ac.evbevo.cunex:id/like_btn". An ID with no resource
    // name throws Resources.NotFoundException instead, which hides this message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name. For example, a missing txt_des
    // gives a message ending in "id/txt_des".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
