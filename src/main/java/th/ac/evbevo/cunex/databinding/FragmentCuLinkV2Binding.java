/*
 * Inflates or wraps the fragment_cu_link_v2 view tree and resolves its no-result LinearLayout and
 * result RecyclerView once, so callers read final fields instead of searching the tree. Both
 * inflate overloads end in bind, which is the one place that calls the private constructor.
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

/**
 * Binding for fragment_cu_link_v2, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FragmentCuLinkV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoSearchResult;

  @NonNull
  public final RecyclerView recyclerViewResult;

  private FragmentCuLinkV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoSearchResult, @NonNull RecyclerView recyclerViewResult) {
    this.rootView = rootView;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.recyclerViewResult = recyclerViewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuLinkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // the attach decision stays with the lines below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cu_link_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuLinkV2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so when a lookup returns null and breaks out, the code after the
    // block names exactly that view; the search stops at the first gap.
    missingId: {
      id = R.id.layout_no_search_result;
      LinearLayout layoutNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new FragmentCuLinkV2Binding((LinearLayout) rootView, layoutNoSearchResult,
          recyclerViewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
