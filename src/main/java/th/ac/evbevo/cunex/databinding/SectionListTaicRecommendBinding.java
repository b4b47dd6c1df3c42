/*
 * Wraps the section_list_taic_recommend layout and binds four required children under a
 * LinearLayout root: a FrameLayout, a ViewPager and two TextViews. Each inflate overload inflates
 * the layout without attaching it, optionally adds it to the parent, and passes the root to bind.
 * bind looks up every child in a fixed order and builds the binding only if all four are found;
 * otherwise it throws a NullPointerException carrying the missing resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class SectionListTaicRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearIndicator;

  /**
   * Typed as ViewPager, and found through the id recyclerView.
   */
  @NonNull
  public final ViewPager recyclerView;

  @NonNull
  public final TextView txtSeemore;

  @NonNull
  public final TextView txtTitle;

  private SectionListTaicRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearIndicator, @NonNull ViewPager recyclerView,
      @NonNull TextView txtSeemore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.recyclerView = recyclerView;
    this.txtSeemore = txtSeemore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListTaicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionListTaicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. The following addView call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.section_list_taic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListTaicRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is linear_indicator, recyclerView, txt_seemore, txt_title. If txt_seemore and
    // txt_title are both absent, the message names txt_seemore.
    missingId: {
      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_seemore;
      TextView txtSeemore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeemore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SectionListTaicRecommendBinding((LinearLayout) rootView, linearIndicator,
          recyclerView, txtSeemore, txtTitle);
    }
    // Reached only by a break, so id is the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
