/*
 * Binds the links tab-filter layout, whose LinearLayout root also serves as layoutFilterContainer
 * and holds a RecyclerView. bind looks up only the RecyclerView by id; inflate delegates to it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCuLinksTabfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout layoutFilterContainer;

  @NonNull
  public final RecyclerView recyclerViewFilterTab;

  private LayoutCuLinksTabfilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterContainer, @NonNull RecyclerView recyclerViewFilterTab) {
    this.rootView = rootView;
    this.layoutFilterContainer = layoutFilterContainer;
    this.recyclerViewFilterTab = recyclerViewFilterTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuLinksTabfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuLinksTabfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is then attached by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cu_links_tabfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuLinksTabfilterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup and before id is assigned, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout layoutFilterContainer = (LinearLayout) rootView;

      id = R.id.recyclerViewFilterTab;
      RecyclerView recyclerViewFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterTab == null) {
        break missingId;
      }

      return new LayoutCuLinksTabfilterBinding((LinearLayout) rootView, layoutFilterContainer,
          recyclerViewFilterTab);
    }
    // Only a missing recyclerViewFilterTab can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
