/*
 * Wraps the section_banner_itemview layout, whose root is a LinearLayout, and binds two required
 * children: a FrameLayout and a ViewPager. inflate always ends in bind, which checks both children
 * before it builds the object. A returned binding therefore never holds a null view, and a missing
 * child raises a NullPointerException that names its resource.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class SectionBannerItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final ViewPager recyclerViewAnnounce;

  private SectionBannerItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearIndicator, @NonNull ViewPager recyclerViewAnnounce) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.recyclerViewAnnounce = recyclerViewAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBannerItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBannerItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens on the next line, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_banner_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBannerItemviewBinding bind(@NonNull View rootView) {
    int id;
    // linear_indicator is checked before recycler_view_announce, so if both are absent the message
    // names linear_indicator.
    missingId: {
      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_announce;
      ViewPager recyclerViewAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnnounce == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new SectionBannerItemviewBinding((LinearLayout) rootView, linearIndicator,
          recyclerViewAnnounce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
