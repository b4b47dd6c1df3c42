/*
 * Binds layout R.layout.layout_guide_tutorial, exposing its LinearLayout root, two Buttons, a
 * FrameLayout, a LinearLayout with ID skip_btn and a ViewPager. inflate creates the tree and
 * delegates to bind, which looks up the five IDs in a fixed order and throws on the first absent
 * one, so a returned binding always has every view. skipBtn is typed LinearLayout, not Button, so
 * only View and LinearLayout methods apply to it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class LayoutGuideTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout indicatorCover;

  @NonNull
  public final LinearLayout skipBtn;

  /**
   * bind sets no adapter on the ViewPager; it only stores the reference.
   */
  @NonNull
  public final ViewPager viewpagerListCover;

  private LayoutGuideTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull FrameLayout indicatorCover, @NonNull LinearLayout skipBtn,
      @NonNull ViewPager viewpagerListCover) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.indicatorCover = indicatorCover;
    this.skipBtn = skipBtn;
    this.viewpagerListCover = viewpagerListCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_back, btn_next, indicator_cover, skip_btn, then viewpager_list_cover; if both
    // btn_next and skip_btn were absent, only btn_next would be reported.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator_cover;
      FrameLayout indicatorCover = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCover == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      LinearLayout skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.viewpager_list_cover;
      ViewPager viewpagerListCover = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerListCover == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a LinearLayout.
      return new LayoutGuideTutorialBinding((LinearLayout) rootView, btnBack, btnNext,
          indicatorCover, skipBtn, viewpagerListCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the error from the ID left in id by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
