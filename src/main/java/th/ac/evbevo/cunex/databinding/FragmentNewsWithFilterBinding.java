/*
 * Wraps the fragment_news_with_filter view tree and resolves twelve views into final fields: an
 * EditText, a ViewPager2, a FrameLayout, a RecyclerView, two LinearLayouts, three ImageViews and
 * three TextViews. inflate builds the tree and passes it to bind. bind looks up every id in a
 * fixed order, then either constructs the binding through the private constructor or throws naming
 * the first id it could not find. The fields are final, so a binding keeps pointing at the views
 * found when bind ran.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import th.ac.evbevo.cunex.R;

/**
 * Binding for fragment_news_with_filter, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FragmentNewsWithFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRecommend;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutNoResult;

  /**
   * bind assigns the looked-up view to this type, so a view of another class under
   * linear_indicator would fail there with ClassCastException.
   */
  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final ViewPager2 newsRecommendViewPager;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView4;

  /**
   * Private; only bind calls it, and only after every argument has been checked for null.
   */
  private FragmentNewsWithFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRecommend, @NonNull EditText edtSearch,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull LinearLayout layoutNoResult,
      @NonNull FrameLayout linearIndicator, @NonNull ViewPager2 newsRecommendViewPager,
      @NonNull RecyclerView recyclerViewResult, @NonNull ImageView savedIcon,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.containerRecommend = containerRecommend;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.layoutNoResult = layoutNoResult;
    this.linearIndicator = linearIndicator;
    this.newsRecommendViewPager = newsRecommendViewPager;
    this.recyclerViewResult = recyclerViewResult;
    this.savedIcon = savedIcon;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root's layout_ attributes have no parent to be resolved against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach; attaching happens on the next lines only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsWithFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id names the missing view. The
    // twelve lookups stop at the first null, so only one missing id is reported even when several
    // are absent.
    missingId: {
      id = R.id.container_recommend;
      LinearLayout containerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommend == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutNoResult;
      LinearLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.news_recommend_view_pager;
      ViewPager2 newsRecommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast needs the root of
      // fragment_news_with_filter to be a LinearLayout.
      return new FragmentNewsWithFilterBinding((LinearLayout) rootView, containerRecommend,
          edtSearch, imgBack, imgClose, layoutNoResult, linearIndicator, newsRecommendViewPager,
          recyclerViewResult, savedIcon, textView33, textView34, textView4);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/edt_search rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
