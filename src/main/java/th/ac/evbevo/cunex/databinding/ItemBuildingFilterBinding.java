/*
 * Binds the item_building_filter layout, a LinearLayout root holding a CheckBox and a TextView.
 * The inflate methods produce the view and pass its root to bind. bind requires check_build_filter
 * and then txt_build_filter, and throws naming the first absent id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemBuildingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBuildFilter;

  @NonNull
  public final TextView txtBuildFilter;

  private ItemBuildingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBuildFilter, @NonNull TextView txtBuildFilter) {
    this.rootView = rootView;
    this.checkBuildFilter = checkBuildFilter;
    this.txtBuildFilter = txtBuildFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root passed to bind; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_building_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_build_filter;
      CheckBox checkBuildFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkBuildFilter == null) {
        break missingId;
      }

      id = R.id.txt_build_filter;
      TextView txtBuildFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtBuildFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemBuildingFilterBinding((LinearLayout) rootView, checkBuildFilter,
          txtBuildFilter);
    }
    // id holds the failed lookup, for example R.id.txt_build_filter when the CheckBox was found
    // but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
