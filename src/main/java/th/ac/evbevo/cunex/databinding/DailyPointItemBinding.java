/*
 * Binds the daily_point_item layout, a LinearLayout root with a card, an inner LinearLayout, a day
 * label, an icon and a point text. inflate builds the tree and hands it to bind, which checks each
 * required child in turn and builds the binding only when all are found. The dailyPointLinear
 * field is the root view itself, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class DailyPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dailyPointItemCard;

  @NonNull
  public final LinearLayout dailyPointItemLinear;

  /**
   * Filled by casting the root rather than by an id lookup, so it never needs a matching child id.
   */
  @NonNull
  public final LinearLayout dailyPointLinear;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final ImageView iconDailyPoint;

  @NonNull
  public final TextView txtDailyPoint;

  private DailyPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dailyPointItemCard, @NonNull LinearLayout dailyPointItemLinear,
      @NonNull LinearLayout dailyPointLinear, @NonNull TextView dayTxt,
      @NonNull ImageView iconDailyPoint, @NonNull TextView txtDailyPoint) {
    this.rootView = rootView;
    this.dailyPointItemCard = dailyPointItemCard;
    this.dailyPointItemLinear = dailyPointItemLinear;
    this.dailyPointLinear = dailyPointLinear;
    this.dayTxt = dayTxt;
    this.iconDailyPoint = iconDailyPoint;
    this.txtDailyPoint = txtDailyPoint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyPointItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a lookup returns null the block exits with id
    // naming exactly that view; for example a missing day_txt leaves id at R.id.day_txt, and the
    // icon and point text lookups never run.
    missingId: {
      id = R.id.daily_point_item_card;
      CardView dailyPointItemCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear;
      LinearLayout dailyPointItemLinear = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear == null) {
        break missingId;
      }

      // No id is assigned here because the root itself is used; a root that is not a LinearLayout
      // fails this cast with ClassCastException rather than with the missing-view message.
      LinearLayout dailyPointLinear = (LinearLayout) rootView;

      id = R.id.day_txt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.icon_daily_point;
      ImageView iconDailyPoint = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint == null) {
        break missingId;
      }

      id = R.id.txt_daily_point;
      TextView txtDailyPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint == null) {
        break missingId;
      }

      return new DailyPointItemBinding((LinearLayout) rootView, dailyPointItemCard,
          dailyPointItemLinear, dailyPointLinear, dayTxt, iconDailyPoint, txtDailyPoint);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
