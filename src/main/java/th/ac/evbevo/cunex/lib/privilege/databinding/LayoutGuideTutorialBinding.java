/*
 * Binds the layout_guide_tutorial layout to typed fields. It is a LinearLayout root holding back
 * and next buttons, an indicator frame, a skip container and a ViewPager. inflate builds the tree
 * and passes it to bind. bind resolves the five children in order and throws on the first one that
 * is absent, naming its id. The root is exposed only through getRoot.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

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

import th.ac.evbevo.cunex.lib.privilege.R;

public final class LayoutGuideTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout indicatorCover;

  /**
   * Typed as a LinearLayout, so callers get container methods on it, not Button ones.
   */
  @NonNull
  public final LinearLayout skipBtn;

  @NonNull
  public final ViewPager viewpagerListCover;

  private LayoutGuideTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull FrameLayout indicatorCover,
      @NonNull LinearLayout skipBtn, @NonNull ViewPager viewpagerListCover) {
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
    // parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_back, btn_next, indicator_cover, skip_btn, viewpager_list_cover. For example,
   * with both buttons present and indicator_cover missing, the exception names indicator_cover and
   * the last two ids are never checked. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static LayoutGuideTutorialBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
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
      // The assignment casts the found view, so a view with this id that is not a ViewPager throws
      // ClassCastException, not the missing-view exception.
      ViewPager viewpagerListCover = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerListCover == null) {
        break missingId;
      }

      return new LayoutGuideTutorialBinding((LinearLayout) rootView, btnBack, btnNext,
          indicatorCover, skipBtn, viewpagerListCover);
    }
    // id holds whichever of the five lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
