/*
 * Wraps the item_map_filter layout, exposing an image view and a text view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id, in order, and throws a NullPointerException naming the first one
 * missing, so a binding is only ever built with both views present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewFilter;

  @NonNull
  public final AppCompatTextView textViewFilter;

  private ItemMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewFilter, @NonNull AppCompatTextView textViewFilter) {
    this.rootView = rootView;
    this.imageViewFilter = imageViewFilter;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because false is passed; the parent serves only to
    // build layout params.
    View root = inflater.inflate(R.layout.item_map_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // image_view_filter is checked before text_view_filter, so if both are missing, only
      // image_view_filter is reported.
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

      // The root cast runs only after both children are found, and it throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemMapFilterBinding((ConstraintLayout) rootView, imageViewFilter, textViewFilter);
    }
    // For example, if only text_view_filter is absent, id still holds R.id.text_view_filter when
    // the block is left, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
