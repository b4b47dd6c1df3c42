/*
 * Gives typed access to sixteen views of the board layout, including a tab bar, a list inside a
 * pull-to-refresh container, a search row and a no-result panel, all under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the result to bind, which looks up each
 * id in a fixed order. bind either returns a complete instance or throws a NullPointerException
 * naming the first missing id. Because only bind calls the private constructor, code holding an
 * instance can use every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import th.ac.evbevo.cunex.R;

public final class ActivityBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appTitleBoard;

  @NonNull
  public final TabLayout boardListTablayout;

  @NonNull
  public final RecyclerView boardRecycle;

  @NonNull
  public final LinearLayout btnAddPost;

  /**
   * Typed as a plain View, so any widget with this id is accepted and only View methods are
   * available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgClose;

  /**
   * A Lottie animation view rather than an ImageView, so animation control comes from
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView imgNoResult;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout noResultLayout;

  /**
   * The refresh container, whose refreshing state and listener are set through this reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private ActivityBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTitleBoard, @NonNull TabLayout boardListTablayout,
      @NonNull RecyclerView boardRecycle, @NonNull LinearLayout btnAddPost, @NonNull View divider,
      @NonNull EditText edtSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack,
      @NonNull ImageView imgClose, @NonNull LottieAnimationView imgNoResult,
      @NonNull ImageView imgSearch, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout noResultLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.appTitleBoard = appTitleBoard;
    this.boardListTablayout = boardListTablayout;
    this.boardRecycle = boardRecycle;
    this.btnAddPost = btnAddPost;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imgClose = imgClose;
    this.imgNoResult = imgNoResult;
    this.imgSearch = imgSearch;
    this.linearLayout8 = linearLayout8;
    this.linearSearch = linearSearch;
    this.noResultLayout = noResultLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container without adding it. The addView below then attaches it, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the first view that
    // returned null, and the later lookups are skipped. For example, if edt_search is missing, the
    // exception names edt_search, and frame_layout through txt_title_bar are never searched.
    missingId: {
      id = R.id.app_title_board;
      ConstraintLayout appTitleBoard = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBoard == null) {
        break missingId;
      }

      id = R.id.board_list_tablayout;
      TabLayout boardListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (boardListTablayout == null) {
        break missingId;
      }

      id = R.id.board_recycle;
      RecyclerView boardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (boardRecycle == null) {
        break missingId;
      }

      id = R.id.btn_add_post;
      LinearLayout btnAddPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPost == null) {
        break missingId;
      }

      // Since the target type is View, this lookup fails only if no view has this id, never
      // because of the view's type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      // A view with this id that is not a LottieAnimationView fails the assignment with a
      // ClassCastException, not the missing-view exception.
      LottieAnimationView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      LinearLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ActivityBoardBinding((ConstraintLayout) rootView, appTitleBoard, boardListTablayout,
          boardRecycle, btnAddPost, divider, edtSearch, frameLayout, imageBack, imgClose,
          imgNoResult, imgSearch, linearLayout8, linearSearch, noResultLayout, swipeRefreshLayout,
          txtTitleBar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
