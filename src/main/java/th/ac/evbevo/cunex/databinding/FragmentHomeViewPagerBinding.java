/*
 * Binds the fragment_home_view_pager layout, rooted in a LinearLayout, to typed fields. inflate
 * builds the tree from the resource, and bind finds a CircleIndicator, a ViewPagerWrapWidth and
 * two TextViews by ID. The instance is built only when all four are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.adapter.ViewPagerWrapWidth;

public final class FragmentHomeViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Indicator view from the circleindicator library, held only as a reference. Nothing in this
   * class links it to photosViewpager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPagerWrapWidth photosViewpager;

  @NonNull
  public final TextView txtSubTitleHome;

  @NonNull
  public final TextView txtTitleHome;

  private FragmentHomeViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPagerWrapWidth photosViewpager,
      @NonNull TextView txtSubTitleHome, @NonNull TextView txtTitleHome) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.photosViewpager = photosViewpager;
    this.txtSubTitleHome = txtSubTitleHome;
    this.txtTitleHome = txtTitleHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so the inflated root is what bind receives;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing ID. With indicator
    // present and photos_viewpager absent, the message names photos_viewpager and the two text
    // lookups never run.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photos_viewpager;
      // The generic lookup is cast to ViewPagerWrapWidth by this assignment, so a different view
      // class under this ID throws ClassCastException instead of the missing-ID error.
      ViewPagerWrapWidth photosViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewpager == null) {
        break missingId;
      }

      // These two IDs are also bound by FragmentHomeBinding. Each binding searches only under its
      // own root, so the shared names do not clash.
      id = R.id.txt_sub_title_home;
      TextView txtSubTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitleHome == null) {
        break missingId;
      }

      id = R.id.txt_title_home;
      TextView txtTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHome == null) {
        break missingId;
      }

      // The root is cast, not searched, since findChildViewById looks only below rootView; a root
      // that is not a LinearLayout fails here.
      return new FragmentHomeViewPagerBinding((LinearLayout) rootView, indicator, photosViewpager,
          txtSubTitleHome, txtTitleHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
