/*
 * Pairs the root ConstraintLayout of a favourites list layout with its RecyclerView and title
 * TextView. inflate creates the tree, optionally adds it to a parent, and defers to bind. bind
 * looks up the recycler first and the title second, throwing a NullPointerException with the
 * resource name of whichever is missing first.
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

public final class LayoutListCustomFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCustomFavorite;

  @NonNull
  public final TextView titleCustomFavorite;

  private LayoutListCustomFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCustomFavorite, @NonNull TextView titleCustomFavorite) {
    this.rootView = rootView;
    this.recyclerCustomFavorite = recyclerCustomFavorite;
    this.titleCustomFavorite = titleCustomFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not taken from any container, and the result is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_custom_favorite, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListCustomFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The recycler is checked first, so when both views are absent the error names
      // recycler_custom_favorite.
      id = R.id.recycler_custom_favorite;
      RecyclerView recyclerCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomFavorite == null) {
        break missingId;
      }

      id = R.id.title_custom_favorite;
      TextView titleCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomFavorite == null) {
        break missingId;
      }

      // Reached only after both lookups return views; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutListCustomFavoriteBinding((ConstraintLayout) rootView,
          recyclerCustomFavorite, titleCustomFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
