/*
 * Wraps the item_map_bus_filter layout, exposing a card view, an image view and a text view found
 * under its ConstraintLayout root. Both inflate overloads end in bind, and bind can also be
 * applied to an existing view. bind checks the three children in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException with that id's resource name, so a
 * returned binding never holds a null view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapBusFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  @NonNull
  public final AppCompatTextView textViewFilter;

  private ItemMapBusFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewFilter,
      @NonNull AppCompatTextView textViewFilter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFilter = imageViewFilter;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches, and the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_map_bus_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBusFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is card_view, image_view_filter, text_view_filter, and this order decides
      // which id is reported when several are missing.
      id = R.id.card_view;
      // The lookup searches the root's descendants, not only its direct children.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view_filter;
      AppCompatImageView imageViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilter == null) {
        break missingId;
      }

      id = R.id.text_view_filter;
      AppCompatTextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemMapBusFilterBinding((ConstraintLayout) rootView, cardView, imageViewFilter,
          textViewFilter);
    }
    // For example, with card_view present and image_view_filter absent, the loop breaks at the
    // second check, and id still holds R.id.image_view_filter for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
