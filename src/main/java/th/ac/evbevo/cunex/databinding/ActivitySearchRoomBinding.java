/*
 * Builds typed references to the views of the activity_search_room layout. Both inflate overloads
 * create the view tree and pass its root to bind. bind resolves 22 required views by ID in the
 * order they are declared and constructs the object only when none is missing; otherwise it
 * throws, naming the first absent ID. Callers then reach the views through public final fields and
 * the top-level ConstraintLayout through getRoot.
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

public final class ActivitySearchRoomBinding implements ViewBinding {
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

  /**
   * Must be a RelativeLayout in the layout; bind assigns the view with ID layout_title to this
   * type and throws ClassCastException on any other class.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerViewResult;

  /**
   * Typed as LinearLayout, so the view with ID select_date_calendar has to be one for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout selectDateCalendar;

  @NonNull
  public final TextView sortClosed;

  @NonNull
  public final TextView sortLetter;

  @NonNull
  public final TextView totalQty;

  @NonNull
  public final TextView totalSeat;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSelectDate;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Reached only from bind, which has already made sure that none of the 22 view arguments is
   * null.
   */
  private ActivitySearchRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSort, @NonNull ImageView imgBack, @NonNull ImageView imgBoard,
      @NonNull ImageView imgNextDate, @NonNull ImageView imgPreviousDate,
      @NonNull ImageView imgProjector, @NonNull ImageView imgSpeaker, @NonNull ImageView imgTv,
      @NonNull LinearLayout layoutFilter, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout linearLayout18, @NonNull RelativeLayout linearLayout2,
      @NonNull RecyclerView recyclerViewResult, @NonNull LinearLayout selectDateCalendar,
      @NonNull TextView sortClosed, @NonNull TextView sortLetter, @NonNull TextView totalQty,
      @NonNull TextView totalSeat, @NonNull TextView txtNext, @NonNull TextView txtQty,
      @NonNull TextView txtSelectDate, @NonNull TextView txtTitleBar) {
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
    this.layoutTitle = layoutTitle;
    this.linearLayout18 = linearLayout18;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewResult = recyclerViewResult;
    this.selectDateCalendar = selectDateCalendar;
    this.sortClosed = sortClosed;
    this.sortLetter = sortLetter;
    this.totalQty = totalQty;
    this.totalSeat = totalSeat;
    this.txtNext = txtNext;
    this.txtQty = txtQty;
    this.txtSelectDate = txtSelectDate;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind was given; a ConstraintLayout return type lets callers use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the returned view is the layout root itself,
    // which bind needs; when attaching is wanted the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_search_room, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRoomBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so on failure it still holds the ID that came back
    // null.
    int id;
    // A failed lookup breaks out of this block to the shared throw after it; the return inside is
    // reached only if all 22 lookups succeed.
    missingId: {
      id = R.id.btn_sort;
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

      id = R.id.layout_title;
      // Matching is by ID alone; a found view of the wrong class throws ClassCastException on this
      // assignment instead of breaking out.
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.select_date_calendar;
      LinearLayout selectDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (selectDateCalendar == null) {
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

      id = R.id.total_qty;
      // Lookups run strictly in this order, so if both total_qty and txt_qty are absent only
      // total_qty is reported.
      TextView totalQty = ViewBindings.findChildViewById(rootView, id);
      if (totalQty == null) {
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

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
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

      // Argument order must match the constructor's parameter list exactly, as several parameters
      // share a type and a swap would still compile.
      return new ActivitySearchRoomBinding((ConstraintLayout) rootView, btnSort, imgBack, imgBoard,
          imgNextDate, imgPreviousDate, imgProjector, imgSpeaker, imgTv, layoutFilter, layoutTitle,
          linearLayout18, linearLayout2, recyclerViewResult, selectDateCalendar, sortClosed,
          sortLetter, totalQty, totalSeat, txtNext, txtQty, txtSelectDate, txtTitleBar);
    }
    // Example: with every view present except select_date_calendar, id equals
    // R.id.select_date_calendar here and getResourceName gives its full
    // package:id/select_date_calendar name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
