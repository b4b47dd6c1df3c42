/*
 * Binds the list_guide_widget_profile layout, a ConstraintLayout root with a FrameLayout, a
 * TextView and a NonSetSwipeableViewPager, into one object of final fields. inflate builds the
 * layout and passes its root to bind. bind resolves the three children by id and either constructs
 * the object or throws naming the first one absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.utils.NonSetSwipeableViewPager;

public final class ListGuideWidgetProfileBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The three public fields are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NonSetSwipeableViewPager viewpagerList;

  private ListGuideWidgetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout linearIndicator, @NonNull TextView txtTitle,
      @NonNull NonSetSwipeableViewPager viewpagerList) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.txtTitle = txtTitle;
    this.viewpagerList = viewpagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGuideWidgetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container contributes layout parameters and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGuideWidgetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned and not the parent. When attachToParent
    // is true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_guide_widget_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGuideWidgetProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The order checked is linear_indicator, then txt_title, then viewpager_list.
    missingId: {
      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      NonSetSwipeableViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListGuideWidgetProfileBinding((ConstraintLayout) rootView, linearIndicator,
          txtTitle, viewpagerList);
    }
    // With linear_indicator present but txt_title missing, id still holds R.id.txt_title, and the
    // message ends in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
