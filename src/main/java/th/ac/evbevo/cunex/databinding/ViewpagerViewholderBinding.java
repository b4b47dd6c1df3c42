package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

/**
 * Binds the views in {@code res/layout/viewpager_viewholder.xml}.
 */
public final class ViewpagerViewholderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts to it. getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generated bindings for the {@code R.id.img_pattern} view.
   */
  @NonNull
  public final ImageView imgPattern;

  /**
   * The generated bindings for the {@code R.id.linear_indicator} view.
   */
  @NonNull
  public final FrameLayout linearIndicator;

  /**
   * The generated bindings for the {@code R.id.txt_see_all} view.
   */
  @NonNull
  public final TextView txtSeeAll;

  /**
   * The generated bindings for the {@code R.id.txt_title} view.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The generated bindings for the {@code R.id.viewpager_filter} view.
   */
  @NonNull
  public final RecyclerView viewpagerFilter;

  /**
   * The generated bindings for the {@code R.id.viewpager_list} view.
   */
  @NonNull
  public final ViewPager viewpagerList;

  /**
   * txtSeeAll and txtTitle are both TextViews, so swapping them compiles and binds each field to
   * the other view. Argument order must follow the field assignments.
   */
  private ViewpagerViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPattern, @NonNull FrameLayout linearIndicator,
      @NonNull TextView txtSeeAll, @NonNull TextView txtTitle,
      @NonNull RecyclerView viewpagerFilter, @NonNull ViewPager viewpagerList) {
    this.rootView = rootView;
    this.imgPattern = imgPattern;
    this.linearIndicator = linearIndicator;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
    this.viewpagerFilter = viewpagerFilter;
    this.viewpagerList = viewpagerList;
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
   * @return The inflated {@link ViewpagerViewholderBinding} instance of the root view
   */
  @NonNull
  public static ViewpagerViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding by given parent
   *
   * @param inflater The {@link LayoutInflater} used to inflate the {@link View}
   * @return The inflated {@link ViewpagerViewholderBinding} instance of the root view
   */
  @NonNull
  public static ViewpagerViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, which bind then
    // casts. The parent, if given, still shapes layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.viewpager_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six required views are checked in order and the first null ends the block. Only that id
    // reaches the exception. If both viewpager_filter and viewpager_list are absent,
    // viewpager_filter is named.
    missingId: {
      id = R.id.img_pattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      // linearIndicator is bound as a FrameLayout. A view with this id of any other type throws
      // ClassCastException at this assignment.
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_filter;
      RecyclerView viewpagerFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFilter == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      ViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ViewpagerViewholderBinding((ConstraintLayout) rootView, imgPattern, linearIndicator,
          txtSeeAll, txtTitle, viewpagerFilter, viewpagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
