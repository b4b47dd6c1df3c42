/*
 * Binds the map building-search layout to six typed child views under a LinearLayout root: three
 * LinearLayouts, an EditText, a RecyclerView and a TextView. Both inflate overloads load
 * R.layout.layout_map_search_building and pass the root to bind. Bind resolves the children by id
 * in a fixed order and builds the binding only if all six are present; otherwise it throws, naming
 * the first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapSearchBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterCategoryBtn;

  @NonNull
  public final LinearLayout filterSearchBar;

  /**
   * The only editable view in this binding. Any text-change handling is attached by the caller.
   */
  @NonNull
  public final EditText filterSearchBarEdt;

  @NonNull
  public final RecyclerView recycleBuildFilter;

  @NonNull
  public final LinearLayout searchFilterGroup;

  @NonNull
  public final TextView txtCategoryFilter;

  private LayoutMapSearchBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterCategoryBtn, @NonNull LinearLayout filterSearchBar,
      @NonNull EditText filterSearchBarEdt, @NonNull RecyclerView recycleBuildFilter,
      @NonNull LinearLayout searchFilterGroup, @NonNull TextView txtCategoryFilter) {
    this.rootView = rootView;
    this.filterCategoryBtn = filterCategoryBtn;
    this.filterSearchBar = filterSearchBar;
    this.filterSearchBarEdt = filterSearchBarEdt;
    this.recycleBuildFilter = recycleBuildFilter;
    this.searchFilterGroup = searchFilterGroup;
    this.txtCategoryFilter = txtCategoryFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapSearchBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapSearchBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the layout's own root, which bind needs.
    // Passing true would make it return the parent instead; attachment, if requested, is done by
    // addView.
    View root = inflater.inflate(R.layout.layout_map_search_building, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapSearchBuildingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // On a miss, id still holds the failing view's id. For example, if filter_search_bar_edt is
      // absent, the checks for filter_category_btn and filter_search_bar pass, and the block exits
      // with id equal to R.id.filter_search_bar_edt.
      id = R.id.filter_category_btn;
      LinearLayout filterCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryBtn == null) {
        break missingId;
      }

      id = R.id.filter_search_bar;
      LinearLayout filterSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchBar == null) {
        break missingId;
      }

      id = R.id.filter_search_bar_edt;
      EditText filterSearchBarEdt = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchBarEdt == null) {
        break missingId;
      }

      id = R.id.recycle_build_filter;
      RecyclerView recycleBuildFilter = ViewBindings.findChildViewById(rootView, id);
      if (recycleBuildFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_group;
      LinearLayout searchFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterGroup == null) {
        break missingId;
      }

      id = R.id.txt_category_filter;
      TextView txtCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryFilter == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutMapSearchBuildingBinding((LinearLayout) rootView, filterCategoryBtn,
          filterSearchBar, filterSearchBarEdt, recycleBuildFilter, searchFilterGroup,
          txtCategoryFilter);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
