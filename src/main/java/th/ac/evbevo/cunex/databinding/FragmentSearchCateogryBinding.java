/*
 * Binds the fragment_search_cateogry layout to typed fields for its ConstraintLayout root, a
 * RecyclerView and a TextView. inflate builds the tree and passes the root to bind. bind looks up
 * both children and returns a binding only when each is present; otherwise it throws with the name
 * of the first one missing.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class FragmentSearchCateogryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final TextView textView2;

  private FragmentSearchCateogryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCateogryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCateogryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and the inflater never attaches. Adding to
    // the parent happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_cateogry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCateogryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are absent the error names
      // recyclerView_category.
      id = R.id.recyclerView_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different root type fails here with
      // ClassCastException even when both children exist.
      return new FragmentSearchCateogryBinding((ConstraintLayout) rootView, recyclerViewCategory,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
