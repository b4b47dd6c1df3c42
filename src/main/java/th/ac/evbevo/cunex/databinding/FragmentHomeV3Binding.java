/*
 * Binds the fragment_home_v3 layout, whose root is a ConstraintLayout, to twenty-one typed fields.
 * inflate builds the tree from the resource and passes its root to bind, which looks up each view
 * by ID and builds the instance only after all are found. The lookups cover an app bar with a
 * collapsing toolbar and Toolbar, pager and recycler views, three Guidelines, nested
 * ConstraintLayouts, a NestedScrollView and a RelativeLayout. None of the fields is the root
 * itself, so every one comes from a descendant search. The first missing ID ends binding with a
 * NullPointerException naming it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import th.ac.evbevo.cunex.R;

public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * The inflated ConstraintLayout; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCloseFaqs;

  @NonNull
  public final ImageView btnFaqs;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager coverViewpagerList;

  @NonNull
  public final FrameLayout frameLayoutFaqs;

  /**
   * Guideline is a ConstraintLayout helper View, so it carries an ID and is found by the same
   * descendant search as visible views.
   */
  @NonNull
  public final Guideline guideLineEndSearchTrend;

  @NonNull
  public final Guideline guideLineStartSearchTrend;

  @NonNull
  public final Guideline guideLineTopSearchTrend;

  @NonNull
  public final RecyclerView headerWeatherRecycle;

  @NonNull
  public final ImageView imgRing;

  @NonNull
  public final FrameLayout indicatorCover;

  @NonNull
  public final NestedScrollView layoutContentHome;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutLastAnnouce;

  /**
   * A RelativeLayout found below the root, not the root itself; getRoot returns the
   * ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout mainHomeActivity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTrendSuggest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every one of the twenty-one views has been
   * found.
   */
  private FragmentHomeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCloseFaqs, @NonNull ImageView btnFaqs,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ViewPager coverViewpagerList,
      @NonNull FrameLayout frameLayoutFaqs, @NonNull Guideline guideLineEndSearchTrend,
      @NonNull Guideline guideLineStartSearchTrend, @NonNull Guideline guideLineTopSearchTrend,
      @NonNull RecyclerView headerWeatherRecycle, @NonNull ImageView imgRing,
      @NonNull FrameLayout indicatorCover, @NonNull NestedScrollView layoutContentHome,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutLastAnnouce,
      @NonNull RelativeLayout mainHomeActivity, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTrendSuggest, @NonNull Toolbar toolbar,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCloseFaqs = btnCloseFaqs;
    this.btnFaqs = btnFaqs;
    this.collapsingToolbar = collapsingToolbar;
    this.coverViewpagerList = coverViewpagerList;
    this.frameLayoutFaqs = frameLayoutFaqs;
    this.guideLineEndSearchTrend = guideLineEndSearchTrend;
    this.guideLineStartSearchTrend = guideLineStartSearchTrend;
    this.guideLineTopSearchTrend = guideLineTopSearchTrend;
    this.headerWeatherRecycle = headerWeatherRecycle;
    this.imgRing = imgRing;
    this.indicatorCover = indicatorCover;
    this.layoutContentHome = layoutContentHome;
    this.layoutHeader = layoutHeader;
    this.layoutLastAnnouce = layoutLastAnnouce;
    this.mainHomeActivity = mainHomeActivity;
    this.recyclerView = recyclerView;
    this.recyclerViewTrendSuggest = recyclerViewTrendSuggest;
    this.toolbar = toolbar;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the inflater returns the inflated root for bind; the
    // parent, if any, only supplies layout params until the manual addView.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID name order, and id is set before each one, so on a break it holds the
    // first missing ID in that order. For example, if both toolbar and txt_title are absent, only
    // toolbar is reported, because the search stops there.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById calls findViewById on each child of rootView. A view is therefore found
      // however deeply it sits, for instance inside layout_header or the app bar, as long as its
      // ID is present.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_close_faqs;
      Button btnCloseFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFaqs == null) {
        break missingId;
      }

      id = R.id.btn_faqs;
      ImageView btnFaqs = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqs == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // The lookup is generic, so this assignment casts the found view to CollapsingToolbarLayout.
      // A view of another class under this ID fails with ClassCastException rather than being
      // reported as missing.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cover_viewpager_list;
      ViewPager coverViewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (coverViewpagerList == null) {
        break missingId;
      }

      id = R.id.frame_layout_faqs;
      FrameLayout frameLayoutFaqs = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFaqs == null) {
        break missingId;
      }

      id = R.id.guide_line_end_search_trend;
      Guideline guideLineEndSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEndSearchTrend == null) {
        break missingId;
      }

      id = R.id.guide_line_start_search_trend;
      Guideline guideLineStartSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStartSearchTrend == null) {
        break missingId;
      }

      id = R.id.guide_line_top_search_trend;
      // Third Guideline lookup in a row; a missing one is reported by its own ID, since id is set
      // before each lookup.
      Guideline guideLineTopSearchTrend = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTopSearchTrend == null) {
        break missingId;
      }

      id = R.id.header_weather_recycle;
      RecyclerView headerWeatherRecycle = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherRecycle == null) {
        break missingId;
      }

      id = R.id.img_ring;
      ImageView imgRing = ViewBindings.findChildViewById(rootView, id);
      if (imgRing == null) {
        break missingId;
      }

      id = R.id.indicator_cover;
      FrameLayout indicatorCover = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCover == null) {
        break missingId;
      }

      id = R.id.layout_content_home;
      NestedScrollView layoutContentHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentHome == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_last_annouce;
      ConstraintLayout layoutLastAnnouce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastAnnouce == null) {
        break missingId;
      }

      id = R.id.main_home_activity;
      RelativeLayout mainHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeActivity == null) {
        break missingId;
      }

      // recyclerView is an ID also bound by FragmentHomeBinding. Each binding searches only under
      // its own rootView, so the shared ID does not collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_trend_suggest;
      RecyclerView recyclerViewTrendSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrendSuggest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one lookups have succeeded. A root of the
      // wrong type therefore fails with ClassCastException rather than with a missing-ID error.
      return new FragmentHomeV3Binding((ConstraintLayout) rootView, appBarLayout, btnCloseFaqs,
          btnFaqs, collapsingToolbar, coverViewpagerList, frameLayoutFaqs, guideLineEndSearchTrend,
          guideLineStartSearchTrend, guideLineTopSearchTrend, headerWeatherRecycle, imgRing,
          indicatorCover, layoutContentHome, layoutHeader, layoutLastAnnouce, mainHomeActivity,
          recyclerView, recyclerViewTrendSuggest, toolbar, txtSubTitle, txtTitle);
    }
    // getResourceName returns the package:id/name form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
