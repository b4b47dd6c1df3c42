package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

/**
 * Binds the views in {@code res/layout/viewpager_item.xml}.
 */
public final class ViewpagerItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts to it. getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generated bindings for the {@code R.id.date} view.
   */
  @NonNull
  public final TextView date;

  /**
   * The generated bindings for the {@code R.id.icon_event} view.
   */
  @NonNull
  public final ImageView iconEvent;

  /**
   * The generated bindings for the {@code R.id.img} view.
   */
  @NonNull
  public final ShapeableImageView img;

  /**
   * The generated bindings for the {@code R.id.layout_item_content} view.
   */
  @NonNull
  public final LinearLayout layoutItemContent;

  /**
   * The generated bindings for the {@code R.id.linear_description} view.
   */
  @NonNull
  public final LinearLayout linearDescription;

  /**
   * The generated bindings for the {@code R.id.linear_horizontal_description} view.
   */
  @NonNull
  public final LinearLayout linearHorizontalDescription;

  /**
   * The generated bindings for the {@code R.id.title} view.
   */
  @NonNull
  public final TextView title;

  /**
   * Same-typed parameters sit next to each other: date and title are TextViews, and three
   * LinearLayouts follow img. A swapped argument compiles and silently binds the wrong view. Keep
   * the order aligned with the field assignments.
   */
  private ViewpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView iconEvent, @NonNull ShapeableImageView img,
      @NonNull LinearLayout layoutItemContent, @NonNull LinearLayout linearDescription,
      @NonNull LinearLayout linearHorizontalDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.iconEvent = iconEvent;
    this.img = img;
    this.layoutItemContent = layoutItemContent;
    this.linearDescription = linearDescription;
    this.linearHorizontalDescription = linearHorizontalDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding without attaching it to a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link ViewpagerItemBinding} instance of the root view
   */
  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link ViewpagerItemBinding} instance of the root view
   */
  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets this layout's root and not the parent.
    // Attaching happens afterward by hand. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // All seven views are required and checked in order: date, icon_event, img,
    // layout_item_content, linear_description, linear_horizontal_description, title. The first
    // null stops the search, so the exception names only that id. For example, if img and title
    // are both missing, img is reported.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic lookup casts at assignment. A view with this id that is a plain ImageView
      // instead of a ShapeableImageView throws ClassCastException, not the missing-view error.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_item_content;
      LinearLayout layoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemContent == null) {
        break missingId;
      }

      id = R.id.linear_description;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linear_horizontal_description;
      LinearLayout linearHorizontalDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearHorizontalDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ViewpagerItemBinding((RelativeLayout) rootView, date, iconEvent, img,
          layoutItemContent, linearDescription, linearHorizontalDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
