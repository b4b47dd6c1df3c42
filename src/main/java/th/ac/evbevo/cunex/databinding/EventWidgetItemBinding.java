/*
 * Binds the event_widget_item layout to typed references for two parallel sets of event card
 * views, numbered 1 and 2. inflate builds the layout and passes its LinearLayout root to bind.
 * bind searches for sixteen required descendants in a fixed order and either hands them all to the
 * private constructor or throws for the first one absent. Some fields use the custom
 * ClipRoundLayout type, so the views with those ids must be of that class. The binding keeps
 * nothing beyond the references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class EventWidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs for card 1 and card 2, but the constructor and bind take them in
   * alphabetical order of name, not grouped by card.
   */
  @NonNull
  public final LinearLayout colEventCard1;

  @NonNull
  public final LinearLayout colEventCard2;

  @NonNull
  public final TextView dateEventCard1;

  @NonNull
  public final TextView dateEventCard2;

  @NonNull
  public final CardView eventCard1;

  @NonNull
  public final CardView eventCard2;

  /**
   * imageView14 and imageView15, like linearLayout12 and linearLayout13, also come in pairs, but
   * nothing in this class ties either one to a particular card.
   */
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgPreview1;

  @NonNull
  public final ImageView imgPreview2;

  /**
   * Typed as ClipRoundLayout, so the views with ids item_1 and item_2 must be that class or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ClipRoundLayout item1;

  @NonNull
  public final ClipRoundLayout item2;

  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextView titleEventCard1;

  @NonNull
  public final TextView titleEventCard2;

  /**
   * Private, with seventeen parameters in the same order bind passes them; many share a type, so
   * the order must be kept in step with the call in bind.
   */
  private EventWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colEventCard1, @NonNull LinearLayout colEventCard2,
      @NonNull TextView dateEventCard1, @NonNull TextView dateEventCard2,
      @NonNull CardView eventCard1, @NonNull CardView eventCard2, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imgPreview1,
      @NonNull ImageView imgPreview2, @NonNull ClipRoundLayout item1, @NonNull ClipRoundLayout item2,
      @NonNull ConstraintLayout linearLayout12, @NonNull ConstraintLayout linearLayout13,
      @NonNull TextView titleEventCard1, @NonNull TextView titleEventCard2) {
    this.rootView = rootView;
    this.colEventCard1 = colEventCard1;
    this.colEventCard2 = colEventCard2;
    this.dateEventCard1 = dateEventCard1;
    this.dateEventCard2 = dateEventCard2;
    this.eventCard1 = eventCard1;
    this.eventCard2 = eventCard2;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imgPreview1 = imgPreview1;
    this.imgPreview2 = imgPreview2;
    this.item1 = item1;
    this.item2 = item2;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.titleEventCard1 = titleEventCard1;
    this.titleEventCard2 = titleEventCard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventWidgetItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Sixteen lookups in alphabetical order of field name; the first absent one breaks out with
    // its id still set, so if item_1 and title_event_card_2 are both missing, item_1 is the one
    // reported.
    missingId: {
      id = R.id.col_event_card_1;
      LinearLayout colEventCard1 = ViewBindings.findChildViewById(rootView, id);
      if (colEventCard1 == null) {
        break missingId;
      }

      id = R.id.col_event_card_2;
      LinearLayout colEventCard2 = ViewBindings.findChildViewById(rootView, id);
      if (colEventCard2 == null) {
        break missingId;
      }

      id = R.id.date_event_card_1;
      TextView dateEventCard1 = ViewBindings.findChildViewById(rootView, id);
      if (dateEventCard1 == null) {
        break missingId;
      }

      id = R.id.date_event_card_2;
      TextView dateEventCard2 = ViewBindings.findChildViewById(rootView, id);
      if (dateEventCard2 == null) {
        break missingId;
      }

      id = R.id.event_card_1;
      // CardView here is the androidx class; the generic lookup casts at this assignment, so a
      // view with this id but another type throws ClassCastException instead of reaching the null
      // check.
      CardView eventCard1 = ViewBindings.findChildViewById(rootView, id);
      if (eventCard1 == null) {
        break missingId;
      }

      id = R.id.event_card_2;
      CardView eventCard2 = ViewBindings.findChildViewById(rootView, id);
      if (eventCard2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.img_preview_1;
      ImageView imgPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview1 == null) {
        break missingId;
      }

      id = R.id.img_preview_2;
      ImageView imgPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview2 == null) {
        break missingId;
      }

      id = R.id.item_1;
      ClipRoundLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      ClipRoundLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      ConstraintLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      ConstraintLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.title_event_card_1;
      TextView titleEventCard1 = ViewBindings.findChildViewById(rootView, id);
      if (titleEventCard1 == null) {
        break missingId;
      }

      id = R.id.title_event_card_2;
      TextView titleEventCard2 = ViewBindings.findChildViewById(rootView, id);
      if (titleEventCard2 == null) {
        break missingId;
      }

      // Reached only when all sixteen were found; the root must be a LinearLayout or this cast
      // throws.
      return new EventWidgetItemBinding((LinearLayout) rootView, colEventCard1, colEventCard2,
          dateEventCard1, dateEventCard2, eventCard1, eventCard2, imageView14, imageView15,
          imgPreview1, imgPreview2, item1, item2, linearLayout12, linearLayout13, titleEventCard1,
          titleEventCard2);
    }
    // Only reached by a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
