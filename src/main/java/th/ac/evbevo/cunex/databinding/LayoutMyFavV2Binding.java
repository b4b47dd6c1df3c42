/*
 * Gives typed access to a favourites section: a LinearLayout root that holds a RecyclerView and an
 * edit text view. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up the two children by ID and throws if either is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMyFavV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this field to the root itself rather than to a child found by ID, so it and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout layoutMyFavourites;

  @NonNull
  public final RecyclerView recyclerViewMyFav;

  @NonNull
  public final TextView txtEditMyFavourites;

  private LayoutMyFavV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMyFavourites, @NonNull RecyclerView recyclerViewMyFav,
      @NonNull TextView txtEditMyFavourites) {
    this.rootView = rootView;
    this.layoutMyFavourites = layoutMyFavourites;
    this.recyclerViewMyFav = recyclerViewMyFav;
    this.txtEditMyFavourites = txtEditMyFavourites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFavV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFavV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_fav_v2, parent, false);
    // A true attachToParent with a null parent throws here, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFavV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no ID is recorded for it. A root that is not a
      // LinearLayout throws ClassCastException before any child is searched.
      LinearLayout layoutMyFavourites = (LinearLayout) rootView;

      id = R.id.recyclerViewMyFav;
      RecyclerView recyclerViewMyFav = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyFav == null) {
        break missingId;
      }

      id = R.id.txtEditMyFavourites;
      TextView txtEditMyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (txtEditMyFavourites == null) {
        break missingId;
      }

      return new LayoutMyFavV2Binding((LinearLayout) rootView, layoutMyFavourites,
          recyclerViewMyFav, txtEditMyFavourites);
    }
    // This line is reached only through a break, so id holds the first child not found. For
    // example, it is R.id.txtEditMyFavourites when the recycler view exists but the edit text does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
