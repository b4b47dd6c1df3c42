/*
 * Binds dialog_zoom_image, a ConstraintLayout root with a close ImageView, a FrameLayout and a
 * ViewPager. inflate builds the tree and calls bind, which looks up the three children in that
 * order and returns a binding only when all exist, otherwise throwing with the first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class DialogZoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout indicatorCover;

  @NonNull
  public final ViewPager viewpagerList;

  private DialogZoomImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout indicatorCover, @NonNull ViewPager viewpagerList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.indicatorCover = indicatorCover;
    this.viewpagerList = viewpagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached; addView attaches when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImageBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable carries the id being searched when a lookup fails; for example, if
    // btn_close is present and indicator_cover is not, id is R.id.indicator_cover and
    // viewpager_list is never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.indicator_cover;
      FrameLayout indicatorCover = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCover == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      ViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found; a root of another type throws
      // ClassCastException here.
      return new DialogZoomImageBinding((ConstraintLayout) rootView, btnClose, indicatorCover,
          viewpagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
