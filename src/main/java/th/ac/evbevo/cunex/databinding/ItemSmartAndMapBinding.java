/*
 * Wraps the item_smart_and_map layout, a ConstraintLayout holding a CardView, a RelativeLayout, an
 * image and a text view. The inflate methods build the tree and pass its root to bind, which finds
 * the four children in order. bind builds the binding only after every child is found, so the
 * public fields are always set. A missing child makes bind throw, naming the first id not found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemSmartAndMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewMode;

  /**
   * Declared as a RelativeLayout, so the view with this id must be a RelativeLayout for the
   * assignment from the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout linearSmartAndMap;

  @NonNull
  public final AppCompatTextView textViewMode;

  private ItemSmartAndMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewMode, @NonNull RelativeLayout linearSmartAndMap,
      @NonNull AppCompatTextView textViewMode) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewMode = imageViewMode;
    this.linearSmartAndMap = linearSmartAndMap;
    this.textViewMode = textViewMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartAndMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartAndMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root keep its layout_ attributes as params of the parent's type,
    // even though the view is not attached here.
    View root = inflater.inflate(R.layout.item_smart_and_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartAndMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and the first null one breaks out: if card_view exists but
    // image_view_mode does not, id is left as image_view_mode and the text_view_mode lookup never
    // runs.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view_mode;
      AppCompatImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode == null) {
        break missingId;
      }

      id = R.id.linear_smart_and_map;
      RelativeLayout linearSmartAndMap = ViewBindings.findChildViewById(rootView, id);
      if (linearSmartAndMap == null) {
        break missingId;
      }

      id = R.id.text_view_mode;
      AppCompatTextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      // All four lookups returned views, so the constructor receives no nulls; only the root cast
      // can still fail.
      return new ItemSmartAndMapBinding((ConstraintLayout) rootView, cardView, imageViewMode,
          linearSmartAndMap, textViewMode);
    }
    // The name from getResourceName has the form package:id/entry and goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
