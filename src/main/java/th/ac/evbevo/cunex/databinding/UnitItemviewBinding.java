package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binds the views in {@code res/layout/unit_itemview.xml}.
 */
public final class UnitItemviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts to it. getRoot
   * returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generated bindings for the {@code R.id.img_see_more} view.
   */
  @NonNull
  public final ImageView imgSeeMore;

  /**
   * The generated bindings for the {@code R.id.layout_bg} view.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  /**
   * The generated bindings for the {@code R.id.txt_unit_title} view.
   */
  @NonNull
  public final TextView txtUnitTitle;

  private UnitItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSeeMore,
      @NonNull RelativeLayout layoutBg, @NonNull TextView txtUnitTitle) {
    this.rootView = rootView;
    this.imgSeeMore = imgSeeMore;
    this.layoutBg = layoutBg;
    this.txtUnitTitle = txtUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link UnitItemviewBinding} instance of the root view
   */
  @NonNull
  public static UnitItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link UnitItemviewBinding} instance of the root view
   */
  @NonNull
  public static UnitItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout's root rather than the parent.
    // Attachment is done separately below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.unit_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitItemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each required view is looked up in turn and the first null ends the search. The exception
    // names only that id, so several missing views surface one at a time.
    missingId: {
      id = R.id.img_see_more;
      ImageView imgSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgSeeMore == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      // A view with this id that is not a RelativeLayout fails with ClassCastException at this
      // assignment rather than being reported as missing.
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_unit_title;
      TextView txtUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new UnitItemviewBinding((ConstraintLayout) rootView, imgSeeMore, layoutBg,
          txtUnitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
