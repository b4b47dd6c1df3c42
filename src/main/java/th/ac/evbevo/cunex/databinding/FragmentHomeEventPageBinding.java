/*
 * Binds the fragment_home_event_page layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate builds the tree from the resource and passes its root to bind. bind finds ten child
 * views by ID in a fixed order, wraps one included subtree in its own FragmentNoResultBinding, and
 * builds the instance only once every lookup succeeds. The root also appears as
 * swipeRefreshLayout, so callers may use either field for the same object. A missing ID ends
 * binding with a NullPointerException that names it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.R;

public final class FragmentHomeEventPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final RecyclerView eventAllRecyclerView;

  @NonNull
  public final RecyclerView eventCategoryRecycleView;

  @NonNull
  public final RecyclerView eventDaysRecyclerView;

  /**
   * Nested binding for the included no-result subtree rather than a plain view.
   */
  @NonNull
  public final FragmentNoResultBinding layoutNoResult;

  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final ViewPager newsRecommendViewPager;

  /**
   * Same object as the value returned by getRoot; bind fills it by casting rootView, not by an ID
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleEventAll;

  @NonNull
  public final TextView titleEventDays;

  @NonNull
  public final TextView titleEventRecommend;

  /**
   * Private, so instances come only from bind once all lookups have passed.
   */
  private FragmentHomeEventPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btnFilter, @NonNull RecyclerView eventAllRecyclerView,
      @NonNull RecyclerView eventCategoryRecycleView, @NonNull RecyclerView eventDaysRecyclerView,
      @NonNull FragmentNoResultBinding layoutNoResult, @NonNull FrameLayout linearIndicator,
      @NonNull ViewPager newsRecommendViewPager, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleEventAll, @NonNull TextView titleEventDays,
      @NonNull TextView titleEventRecommend) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.eventAllRecyclerView = eventAllRecyclerView;
    this.eventCategoryRecycleView = eventCategoryRecycleView;
    this.eventDaysRecyclerView = eventDaysRecyclerView;
    this.layoutNoResult = layoutNoResult;
    this.linearIndicator = linearIndicator;
    this.newsRecommendViewPager = newsRecommendViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEventAll = titleEventAll;
    this.titleEventDays = titleEventDays;
    this.titleEventRecommend = titleEventRecommend;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEventPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEventPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call so the inflated root, not the parent,
    // comes back for bind; attaching is done by hand afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_home_event_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEventPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID. Lookups
    // stop at that point, so later views are never searched.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.event_all_recycler_view;
      RecyclerView eventAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_category_recycle_view;
      RecyclerView eventCategoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryRecycleView == null) {
        break missingId;
      }

      id = R.id.event_days_recycler_view;
      RecyclerView eventDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      // Looked up as a plain View because only its presence is checked here; the typed access to
      // its contents comes from the nested binding built next.
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // Any exception thrown by FragmentNoResultBinding.bind passes straight out of this method,
      // since nothing inside the labeled block catches it.
      FragmentNoResultBinding binding_layoutNoResult = FragmentNoResultBinding.bind(layoutNoResult);

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.news_recommend_view_pager;
      ViewPager newsRecommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendViewPager == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only rootView's descendants.
      // It is cast instead, so a root of any other type fails with ClassCastException before the
      // three title lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title_event_all;
      TextView titleEventAll = ViewBindings.findChildViewById(rootView, id);
      if (titleEventAll == null) {
        break missingId;
      }

      id = R.id.title_event_days;
      TextView titleEventDays = ViewBindings.findChildViewById(rootView, id);
      if (titleEventDays == null) {
        break missingId;
      }

      id = R.id.title_event_recommend;
      TextView titleEventRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleEventRecommend == null) {
        break missingId;
      }

      // rootView and swipeRefreshLayout are passed as the same object; the first backs getRoot,
      // the second the public field.
      return new FragmentHomeEventPageBinding((SwipeRefreshLayout) rootView, btnFilter,
          eventAllRecyclerView, eventCategoryRecycleView, eventDaysRecyclerView,
          binding_layoutNoResult, linearIndicator, newsRecommendViewPager, swipeRefreshLayout,
          titleEventAll, titleEventDays, titleEventRecommend);
    }
    // getResourceName yields the package:id/name form of the missing ID, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
