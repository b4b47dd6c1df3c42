/*
 * Binds the item_calendar_timeline layout: a LinearLayout root with ten required children, namely
 * five TextViews, an ImageView, a RecyclerView and three plain Views. Inflate creates the tree and
 * passes it to bind. Bind resolves every child by id in a fixed order and only then calls the
 * private constructor, so an instance never holds a null field.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemCalendarTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detialTxt;

  /**
   * Typed only as View, so code using line, statusDot or underlinePeople gets base View methods
   * such as visibility and background without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclePeople;

  @NonNull
  public final View statusDot;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView titleCard;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView typeTxt;

  @NonNull
  public final View underlinePeople;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemCalendarTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detialTxt, @NonNull View line, @NonNull RecyclerView recyclePeople,
      @NonNull View statusDot, @NonNull TextView time, @NonNull ImageView timeImg,
      @NonNull TextView titleCard, @NonNull TextView txtTime, @NonNull TextView typeTxt,
      @NonNull View underlinePeople) {
    this.rootView = rootView;
    this.detialTxt = detialTxt;
    this.line = line;
    this.recyclePeople = recyclePeople;
    this.statusDot = statusDot;
    this.time = time;
    this.timeImg = timeImg;
    this.titleCard = titleCard;
    this.txtTime = txtTime;
    this.typeTxt = typeTxt;
    this.underlinePeople = underlinePeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own LinearLayout. Parent, if
    // given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_calendar_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTimelineBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // Each step stores the id before its lookup so that, on a break, id names the exact child that
    // failed. With ten checks, a missing type_txt is reported only after the first eight children
    // were found.
    missingId: {
      id = R.id.detial_txt;
      TextView detialTxt = ViewBindings.findChildViewById(rootView, id);
      if (detialTxt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_people;
      // The lookup's result type comes from this variable. A child with this id that is not a
      // RecyclerView fails with ClassCastException rather than breaking out.
      RecyclerView recyclePeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclePeople == null) {
        break missingId;
      }

      id = R.id.status_dot;
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.title_card;
      TextView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      id = R.id.underline_people;
      View underlinePeople = ViewBindings.findChildViewById(rootView, id);
      if (underlinePeople == null) {
        break missingId;
      }

      return new ItemCalendarTimelineBinding((LinearLayout) rootView, detialTxt, line,
          recyclePeople, statusDot, time, timeImg, titleCard, txtTime, typeTxt, underlinePeople);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
