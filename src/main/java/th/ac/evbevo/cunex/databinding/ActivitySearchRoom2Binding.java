/*
 * Gives typed access to the views of the activity_search_room2 layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up 18 required child views by ID in
 * a fixed order and, only when every one is found, passes them with the root to the private
 * constructor. The resulting object keeps those references in public final fields for its whole
 * life, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySearchRoom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBoard;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgPreviousDate;

  @NonNull
  public final ImageView imgProjector;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgTv;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout linearLayout18;

  /**
   * Declared as a RelativeLayout, so the view carrying the linearLayout2 ID must be of that class
   * or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView sortClosed;

  @NonNull
  public final TextView sortLetter;

  @NonNull
  public final TextView totalSeat;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSelectDate;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private, so instances only come from bind after every argument has been checked for null;
   * nothing here checks them again.
   */
  private ActivitySearchRoom2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSort, @NonNull ImageView imgBack, @NonNull ImageView imgBoard,
      @NonNull ImageView imgNextDate, @NonNull ImageView imgPreviousDate,
      @NonNull ImageView imgProjector, @NonNull ImageView imgSpeaker, @NonNull ImageView imgTv,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout linearLayout18,
      @NonNull RelativeLayout linearLayout2, @NonNull RecyclerView recyclerViewResult,
      @NonNull TextView sortClosed, @NonNull TextView sortLetter, @NonNull TextView totalSeat,
      @NonNull TextView txtNext, @NonNull TextView txtSelectDate, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.imgBack = imgBack;
    this.imgBoard = imgBoard;
    this.imgNextDate = imgNextDate;
    this.imgPreviousDate = imgPreviousDate;
    this.imgProjector = imgProjector;
    this.imgSpeaker = imgSpeaker;
    this.imgTv = imgTv;
    this.layoutFilter = layoutFilter;
    this.linearLayout18 = linearLayout18;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewResult = recyclerViewResult;
    this.sortClosed = sortClosed;
    this.sortLetter = sortLetter;
    this.totalSeat = totalSeat;
    this.txtNext = txtNext;
    this.txtSelectDate = txtSelectDate;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySearchRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater has no parent to build layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_room2, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRoom2Binding bind(@NonNull View rootView) {
    // Holds the ID under lookup; each step sets it before searching, so after a break it names the
    // first view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it; reaching
    // the return inside means all 18 views were found.
    missingId: {
      id = R.id.btn_sort;
      // findChildViewById hands back its result as the declared type, so a view with this ID but
      // of another class throws ClassCastException here rather than counting as missing.
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_board;
      ImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgBoard == null) {
        break missingId;
      }

      id = R.id.img_next_date;
      ImageView imgNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextDate == null) {
        break missingId;
      }

      id = R.id.img_previous_date;
      ImageView imgPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousDate == null) {
        break missingId;
      }

      id = R.id.img_projector;
      ImageView imgProjector = ViewBindings.findChildViewById(rootView, id);
      if (imgProjector == null) {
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

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.sort_closed;
      TextView sortClosed = ViewBindings.findChildViewById(rootView, id);
      if (sortClosed == null) {
        break missingId;
      }

      id = R.id.sort_letter;
      TextView sortLetter = ViewBindings.findChildViewById(rootView, id);
      if (sortLetter == null) {
        break missingId;
      }

      id = R.id.total_seat;
      TextView totalSeat = ViewBindings.findChildViewById(rootView, id);
      if (totalSeat == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_select_date;
      TextView txtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDate == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; a root of another type
      // throws ClassCastException.
      return new ActivitySearchRoom2Binding((ConstraintLayout) rootView, btnSort, imgBack, imgBoard,
          imgNextDate, imgPreviousDate, imgProjector, imgSpeaker, imgTv, layoutFilter,
          linearLayout18, linearLayout2, recyclerViewResult, sortClosed, sortLetter, totalSeat,
          txtNext, txtSelectDate, txtTitleBar);
    }
    // Example: if btn_sort is found but img_back is absent, the break leaves id at R.id.img_back,
    // and getResourceName returns its full name in package:id/img_back form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never attempted, so the message names one ID even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
