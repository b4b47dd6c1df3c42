/*
 * Binds the date_slot_itemview layout, a ConstraintLayout root with a background RelativeLayout, a
 * LinearLayout, three plain views and date, time and title texts. inflate produces the tree and
 * passes it to bind, which requires all eight child views and throws naming the first one missing.
 * Three fields are typed as plain View, so callers get only View methods on them without casting.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class DateSlotItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutBg;

  /**
   * Declared as a plain View, so bind accepts a view of any class under layout_filter.
   */
  @NonNull
  public final View layoutFilter;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final View line;

  @NonNull
  public final View tabColor;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private DateSlotItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull View layoutFilter,
      @NonNull LinearLayout layoutTime, @NonNull View line, @NonNull View tabColor,
      @NonNull TextView txtDate, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutFilter = layoutFilter;
    this.layoutTime = layoutTime;
    this.line = line;
    this.tabColor = tabColor;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSlotItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSlotItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_slot_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSlotItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order of the fields; the first that returns null breaks out with id
    // still set, so a layout lacking both line and txt_date reports line, because line is searched
    // first.
    missingId: {
      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.line;
      // line, layoutFilter and tabColor are fetched as View, so only their presence is checked,
      // not their class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_color;
      View tabColor = ViewBindings.findChildViewById(rootView, id);
      if (tabColor == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of the wrong type is detected only after
      // every child has been found.
      return new DateSlotItemviewBinding((ConstraintLayout) rootView, layoutBg, layoutFilter,
          layoutTime, line, tabColor, txtDate, txtTime, txtTitle);
    }
    // The numeric id is resolved to its resource name so the message names the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
