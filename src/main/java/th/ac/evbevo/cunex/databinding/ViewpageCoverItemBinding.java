package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

/**
 * Binds the views in {@code res/layout/viewpage_cover_item.xml}.
 */
public final class ViewpageCoverItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ClipRoundLayout because bind casts to it.
   * layoutItemContent refers to this same object.
   */
  @NonNull
  private final ClipRoundLayout rootView;

  /**
   * The generated bindings for the {@code R.id.card_view} view.
   */
  @NonNull
  public final RelativeLayout cardView;

  /**
   * The generated bindings for the {@code R.id.card_view_outside} view.
   */
  @NonNull
  public final RelativeLayout cardViewOutside;

  /**
   * The generated bindings for the {@code R.id.event_card} view.
   */
  @NonNull
  public final CardView eventCard;

  /**
   * The generated bindings for the {@code R.id.img} view.
   */
  @NonNull
  public final ShapeableImageView img;

  /**
   * The generated bindings for the {@code R.id.layout_item_content} view.
   */
  @NonNull
  public final ClipRoundLayout layoutItemContent;

  /**
   * The generated bindings for the {@code R.id.txt_title} view.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * cardView and cardViewOutside are both RelativeLayout. Swapping them in a call compiles but
   * binds each field to the other view.
   */
  private ViewpageCoverItemBinding(@NonNull ClipRoundLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RelativeLayout cardViewOutside,
      @NonNull CardView eventCard, @NonNull ShapeableImageView img,
      @NonNull ClipRoundLayout layoutItemContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewOutside = cardViewOutside;
    this.eventCard = eventCard;
    this.img = img;
    this.layoutItemContent = layoutItemContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ClipRoundLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link ViewpageCoverItemBinding} instance of the root view
   */
  @NonNull
  public static ViewpageCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link ViewpageCoverItemBinding} instance of the root view
   */
  @NonNull
  public static ViewpageCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind
    // casts. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewpage_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageCoverItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order and the first null ends the block. Only that id is reported, so further
    // missing views appear one at a time.
    missingId: {
      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_outside;
      RelativeLayout cardViewOutside = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutside == null) {
        break missingId;
      }

      id = R.id.event_card;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // layoutItemContent is not looked up by id: it is the root itself, so it and getRoot() are
      // the same object. A root that is not a ClipRoundLayout throws ClassCastException here,
      // before txt_title is checked, instead of the missing-view exception.
      ClipRoundLayout layoutItemContent = (ClipRoundLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both fields end up holding the same
      // view.
      return new ViewpageCoverItemBinding((ClipRoundLayout) rootView, cardView, cardViewOutside,
          eventCard, img, layoutItemContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
