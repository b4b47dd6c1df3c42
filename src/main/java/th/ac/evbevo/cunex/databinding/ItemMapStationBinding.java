/*
 * Gives typed access to the three required children of the item_map_station layout under a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the card, the filter image and the filter text in that order. The first child it cannot
 * find stops the search and is reported by name in a NullPointerException.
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

public final class ItemMapStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  @NonNull
  public final AppCompatTextView textViewFilter;

  private ItemMapStationBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewFilter, @NonNull AppCompatTextView textViewFilter) {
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
  public static ItemMapStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is the layout's root and not the parent.
    // Any attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_map_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order: card_view, image_view_filter, text_view_filter. For
    // example, if card_view exists but image_view_filter does not, the block is left at the second
    // check and the third lookup never runs.
    missingId: {
      id = R.id.card_view;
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

      // The constructor is reached only when all three lookups returned non-null views, which
      // keeps the @NonNull fields true.
      return new ItemMapStationBinding((ConstraintLayout) rootView, cardView, imageViewFilter,
          textViewFilter);
    }
    // getResourceName turns the numeric id into its full resource name for the message. In the
    // example above it names image_view_filter, because id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
