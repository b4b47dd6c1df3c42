/*
 * Binds the item_cover_viewholder layout, a ConstraintLayout root with a CardView and a
 * ShapeableImageView, into final fields. Inflate builds the views, and bind finds both children by
 * id. If either child is absent, bind throws with the missing id's name, so a returned binding
 * always has both.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class ItemCoverViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final ShapeableImageView imgCover;

  private ItemCoverViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventCard, @NonNull ShapeableImageView imgCover) {
    this.rootView = rootView;
    this.eventCard = eventCard;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, not parent. When present, parent
    // still sizes the root through generated layout params.
    View root = inflater.inflate(R.layout.item_cover_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverViewholderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // eventCard is checked first, so when both children are missing the message names event_card.
    missingId: {
      id = R.id.event_card;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a wrong root type surfaces only once both
      // children were found.
      return new ItemCoverViewholderBinding((ConstraintLayout) rootView, eventCard, imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
