/*
 * Binds the item_custom_favorite layout, a ConstraintLayout root, to six required children: two
 * ImageViews, two TextViews and two LinearLayouts. Inflate creates the view tree and hands it to
 * bind. Bind looks each child up by id in field order and returns a binding only when all six are
 * found. Otherwise it throws, naming the first absent id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemCustomFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, set once in the constructor and never replaced, so a binding stays tied
   * to the views of one inflation.
   */
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView customFavoriteImg;

  @NonNull
  public final TextView descCustomFavorite;

  @NonNull
  public final LinearLayout linearCustomFavorite;

  @NonNull
  public final LinearLayout linearDetailFavorite;

  @NonNull
  public final TextView titleCustomFavorite;

  /**
   * Private, so bind is the only way in and no field can be null.
   */
  private ItemCustomFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBtn, @NonNull ImageView customFavoriteImg,
      @NonNull TextView descCustomFavorite, @NonNull LinearLayout linearCustomFavorite,
      @NonNull LinearLayout linearDetailFavorite, @NonNull TextView titleCustomFavorite) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.customFavoriteImg = customFavoriteImg;
    this.descCustomFavorite = descCustomFavorite;
    this.linearCustomFavorite = linearCustomFavorite;
    this.linearDetailFavorite = linearDetailFavorite;
    this.titleCustomFavorite = titleCustomFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent would fail at addView, so that flag needs a parent.
    View root = inflater.inflate(R.layout.item_custom_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFavoriteBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // Suppose action_btn and custom_favorite_img are found but desc_custom_favorite is not. The
    // third block then breaks out with id set to desc_custom_favorite, and the last three ids are
    // never searched.
    missingId: {
      id = R.id.action_btn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.custom_favorite_img;
      ImageView customFavoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (customFavoriteImg == null) {
        break missingId;
      }

      id = R.id.desc_custom_favorite;
      TextView descCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (descCustomFavorite == null) {
        break missingId;
      }

      id = R.id.linear_custom_favorite;
      // The variable's type fixes what the lookup returns. A child with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the missing-id path.
      LinearLayout linearCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomFavorite == null) {
        break missingId;
      }

      id = R.id.linear_detail_favorite;
      LinearLayout linearDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailFavorite == null) {
        break missingId;
      }

      id = R.id.title_custom_favorite;
      TextView titleCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomFavorite == null) {
        break missingId;
      }

      return new ItemCustomFavoriteBinding((ConstraintLayout) rootView, actionBtn,
          customFavoriteImg, descCustomFavorite, linearCustomFavorite, linearDetailFavorite,
          titleCustomFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
