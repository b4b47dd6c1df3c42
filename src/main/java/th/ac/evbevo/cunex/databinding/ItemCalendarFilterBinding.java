/*
 * Binds the item_calendar_filter layout, whose root must be a LinearLayout, to an ImageView child
 * and a TextView child held in final fields. Either inflate overload produces the view tree and
 * passes it to bind, which does all the id lookups. Bind can also be called on its own for a view
 * inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemCalendarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterItemSelect;

  @NonNull
  public final TextView filterItemText;

  private ItemCalendarFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterItemSelect, @NonNull TextView filterItemText) {
    this.rootView = rootView;
    this.filterItemSelect = filterItemSelect;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from, so the root's layout_
    // attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // Lookups run in declared order, so if several children are absent, id ends up holding the
    // first one missing. For example, a missing filter_item_select breaks out before
    // filter_item_text is ever looked up.
    missingId: {
      id = R.id.filter_item_select;
      ImageView filterItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (filterItemSelect == null) {
        break missingId;
      }

      id = R.id.filter_item_text;
      TextView filterItemText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemText == null) {
        break missingId;
      }

      return new ItemCalendarFilterBinding((LinearLayout) rootView, filterItemSelect,
          filterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
