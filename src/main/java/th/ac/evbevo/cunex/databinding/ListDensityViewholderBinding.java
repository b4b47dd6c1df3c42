/*
 * Binds the views of the list_density_viewholder layout, whose root is a CardView, into one object
 * with a final field per view. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each child by id and builds the object through the private constructor, so
 * every field is set once and is non-null afterwards. If a child is absent, bind throws instead of
 * returning.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListDensityViewholderBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; cardFavoriteMenu holds this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardFavoriteMenu;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final LinearLayout linearFavoriteMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ListDensityViewholderBinding(@NonNull CardView rootView,
      @NonNull CardView cardFavoriteMenu, @NonNull LinearLayout headerLinear,
      @NonNull LinearLayout linearFavoriteMenu, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardFavoriteMenu = cardFavoriteMenu;
    this.headerLinear = headerLinear;
    this.linearFavoriteMenu = linearFavoriteMenu;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDensityViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDensityViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. Attaching happens only in addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_density_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDensityViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // cardFavoriteMenu is the root itself, cast rather than searched for, so it can never be the
      // missing view. A root that is not a CardView throws ClassCastException here.
      CardView cardFavoriteMenu = (CardView) rootView;

      id = R.id.header_linear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.linear_favorite_menu;
      LinearLayout linearFavoriteMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearFavoriteMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListDensityViewholderBinding((CardView) rootView, cardFavoriteMenu, headerLinear,
          linearFavoriteMenu, recyclerView, title);
    }
    // The id of the first failed lookup becomes its full resource name. If header_linear and title
    // were both absent, only header_linear would be named, because the search stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
