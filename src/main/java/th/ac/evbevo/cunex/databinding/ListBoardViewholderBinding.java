/*
 * Resolves the six required views of list_board_viewholder into typed fields: a RecyclerView for
 * board_filter, an ImageView, an indicator container, two text views and a
 * NonSetSwipeableViewPager. Both inflate overloads delegate to bind. bind does the lookups in a
 * fixed order and throws NullPointerException carrying the name of the first id it does not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.utils.NonSetSwipeableViewPager;

public final class ListBoardViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView boardFilter;

  @NonNull
  public final ImageView imgPattern;

  /**
   * Declared as FrameLayout, so the view under R.id.linear_indicator must be a FrameLayout, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NonSetSwipeableViewPager viewpagerListBoard;

  private ListBoardViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boardFilter, @NonNull ImageView imgPattern,
      @NonNull FrameLayout linearIndicator, @NonNull TextView txtSeeAll,
      @NonNull TextView txtTitle, @NonNull NonSetSwipeableViewPager viewpagerListBoard) {
    this.rootView = rootView;
    this.boardFilter = boardFilter;
    this.imgPattern = imgPattern;
    this.linearIndicator = linearIndicator;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
    this.viewpagerListBoard = viewpagerListBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBoardViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBoardViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. A parent is still
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_board_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBoardViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from board_filter through viewpager_list_board. If several views are missing,
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.board_filter;
      RecyclerView boardFilter = ViewBindings.findChildViewById(rootView, id);
      if (boardFilter == null) {
        break missingId;
      }

      id = R.id.img_pattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_list_board;
      // The result is cast to NonSetSwipeableViewPager on assignment, so any view not of that
      // class under this id fails with ClassCastException.
      NonSetSwipeableViewPager viewpagerListBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerListBoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListBoardViewholderBinding((ConstraintLayout) rootView, boardFilter, imgPattern,
          linearIndicator, txtSeeAll, txtTitle, viewpagerListBoard);
    }
    // For example, a missing txt_see_all leaves id at R.id.txt_see_all, and the message ends in
    // package:id/txt_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
