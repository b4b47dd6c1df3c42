/*
 * Wraps one inflated board item card and holds a typed reference to each of its 28 named child
 * views, plus the CardView root, so callers read fields instead of searching the tree. Both
 * inflate methods build the tree from the board_item layout and pass it to bind. bind looks up
 * every child by ID and either returns a fully filled instance or throws NullPointerException
 * naming the first ID it could not find. Every field is final and set only in the private
 * constructor, which only bind calls, so an instance never changes after it is built.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class BoardItemBinding implements ViewBinding {
  /**
   * The exact view bind received, cast to CardView; callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public child field is non-null once an instance exists, because bind throws before
   * constructing if any lookup comes back null.
   */
  @NonNull
  public final LinearLayout behaviorLinear;

  @NonNull
  public final ImageView bgBlack;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout cardViewOutside;

  @NonNull
  public final TextView datePoster;

  @NonNull
  public final LinearLayout descriptionLinear;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final FrameLayout groupFavoriteBtn;

  @NonNull
  public final FrameLayout groupLikeBtn;

  @NonNull
  public final FrameLayout groupSharedBtn;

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
  public final LinearLayout linearImageMoreThan;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView namePoster;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycleImageView;

  @NonNull
  public final ImageView sharedBtn;

  @NonNull
  public final TextView txtCountLoadMore;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView viewDetail;

  /**
   * Only bind calls this, passing every child it found. Many parameters share a type, so swapping
   * two of them in bind's call would still compile but would wire fields to the wrong views; the
   * argument order must match this parameter list.
   */
  private BoardItemBinding(@NonNull CardView rootView, @NonNull LinearLayout behaviorLinear,
      @NonNull ImageView bgBlack, @NonNull LinearLayout btnComment,
      @NonNull LinearLayout cardViewOutside, @NonNull TextView datePoster,
      @NonNull LinearLayout descriptionLinear, @NonNull ImageView favoriteBtn,
      @NonNull FrameLayout groupFavoriteBtn, @NonNull FrameLayout groupLikeBtn,
      @NonNull FrameLayout groupSharedBtn, @NonNull ImageView imageOnlyOne,
      @NonNull ShapeableImageView imgAvatar, @NonNull ShapeableImageView imgPoster1,
      @NonNull ShapeableImageView imgPoster2, @NonNull ShapeableImageView imgPoster3,
      @NonNull ImageView likeBtn, @NonNull TextView likeCounter,
      @NonNull LinearLayout linearImageMoreThan, @NonNull LinearLayout linearName,
      @NonNull LinearLayout linearTitle, @NonNull TextView namePoster, @NonNull View overlay,
      @NonNull RecyclerView recycleImageView, @NonNull ImageView sharedBtn,
      @NonNull TextView txtCountLoadMore, @NonNull TextView txtDes, @NonNull TextView txtSeeMore,
      @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.behaviorLinear = behaviorLinear;
    this.bgBlack = bgBlack;
    this.btnComment = btnComment;
    this.cardViewOutside = cardViewOutside;
    this.datePoster = datePoster;
    this.descriptionLinear = descriptionLinear;
    this.favoriteBtn = favoriteBtn;
    this.groupFavoriteBtn = groupFavoriteBtn;
    this.groupLikeBtn = groupLikeBtn;
    this.groupSharedBtn = groupSharedBtn;
    this.imageOnlyOne = imageOnlyOne;
    this.imgAvatar = imgAvatar;
    this.imgPoster1 = imgPoster1;
    this.imgPoster2 = imgPoster2;
    this.imgPoster3 = imgPoster3;
    this.likeBtn = likeBtn;
    this.likeCounter = likeCounter;
    this.linearImageMoreThan = linearImageMoreThan;
    this.linearName = linearName;
    this.linearTitle = linearTitle;
    this.namePoster = namePoster;
    this.overlay = overlay;
    this.recycleImageView = recycleImageView;
    this.sharedBtn = sharedBtn;
    this.txtCountLoadMore = txtCountLoadMore;
    this.txtDes = txtDes;
    this.txtSeeMore = txtSeeMore;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's XML
    // layout attributes are not applied until a caller attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams of the
    // parent's type without attaching. This keeps the returned root as the inflated card itself,
    // because inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.board_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the code after the block only on failure. At that point id still holds the ID that failed.
    missingId: {
      id = R.id.behavior_linear;
      LinearLayout behaviorLinear = ViewBindings.findChildViewById(rootView, id);
      if (behaviorLinear == null) {
        break missingId;
      }

      // Each ID is stored in id before its lookup, which is what lets the error report name the
      // right view. For example, if behavior_linear is found but bg_black is not, id is
      // R.id.bg_black at the break, and that is the name reported.
      id = R.id.bg_black;
      ImageView bgBlack = ViewBindings.findChildViewById(rootView, id);
      if (bgBlack == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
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

      id = R.id.favorite_btn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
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

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycle_image_view;
      RecyclerView recycleImageView = ViewBindings.findChildViewById(rootView, id);
      if (recycleImageView == null) {
        break missingId;
      }

      id = R.id.shared_btn;
      ImageView sharedBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedBtn == null) {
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

      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The CardView cast runs only after all 28 children are found, so a root of another class
      // with every child present fails here with ClassCastException rather than the missing-ID
      // error.
      return new BoardItemBinding((CardView) rootView, behaviorLinear, bgBlack, btnComment,
          cardViewOutside, datePoster, descriptionLinear, favoriteBtn, groupFavoriteBtn,
          groupLikeBtn, groupSharedBtn, imageOnlyOne, imgAvatar, imgPoster1, imgPoster2, imgPoster3,
          likeBtn, likeCounter, linearImageMoreThan, linearName, linearTitle, namePoster, overlay,
          recycleImageView, sharedBtn, txtCountLoadMore, txtDes, txtSeeMore, viewDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example
    // th.ac.evbevo.cunex:id/bg_black, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, so code that wants to handle a bad
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
