/*
 * Wraps the activity_new_detail_5 layout and keeps typed references to its root LinearLayout and
 * thirty of its child views, so callers can skip repeated id lookups. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree, bind looks up each required id in
 * a fixed order, and the constructor stores the results in final fields. A binding exists only
 * when every id resolves. Otherwise bind throws with the name of the first id it could not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityNewDetail5Binding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child found under its matching id in bind. All are final and
   * set once in the constructor, and none can be null, because bind builds the binding only after
   * every lookup succeeds.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnReadMore;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageWriterIcon;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgIg;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as FrameLayout although the name suggests a LinearLayout; the view declared under
   * linear_indicator must be a FrameLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout linearIndicator;

  /**
   * Bound to its own id, linear_indicator1, separate from linearIndicator; bind requires both to
   * be present.
   */
  @NonNull
  public final FrameLayout linearIndicator1;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final ConstraintLayout rootlayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRelatedNews;

  @NonNull
  public final TextView txtShareNews;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWriter;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * This and viewpagerList are two separate ViewPagers under the ids view_pager and
   * viewpager_list; a layout missing either one fails bind.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewpagerList;

  @NonNull
  public final WebView webviewDetail;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked. Adding a
   * view means adding a field, a parameter here, an assignment and a lookup in bind, with the
   * argument order kept in step with the call at the end of bind.
   */
  private ActivityNewDetail5Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnReadMore,
      @NonNull ImageView imageBack, @NonNull ImageView imageWriterIcon,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgIg, @NonNull ImageView imgLine,
      @NonNull ImageView imgTwitter, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutNotFound,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout linearIndicator,
      @NonNull FrameLayout linearIndicator1, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearWriter, @NonNull ConstraintLayout rootlayout,
      @NonNull ScrollView scroll, @NonNull ImageView shareButton, @NonNull TextView titleToolbar,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtDate, @NonNull TextView txtRelatedNews,
      @NonNull TextView txtShareNews, @NonNull TextView txtTitle, @NonNull TextView txtWriter,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewpagerList, @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnReadMore = btnReadMore;
    this.imageBack = imageBack;
    this.imageWriterIcon = imageWriterIcon;
    this.imgFacebook = imgFacebook;
    this.imgIg = imgIg;
    this.imgLine = imgLine;
    this.imgTwitter = imgTwitter;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutNotFound = layoutNotFound;
    this.layoutTop = layoutTop;
    this.linearIndicator = linearIndicator;
    this.linearIndicator1 = linearIndicator1;
    this.linearShare = linearShare;
    this.linearWriter = linearWriter;
    this.rootlayout = rootlayout;
    this.scroll = scroll;
    this.shareButton = shareButton;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtRelatedNews = txtRelatedNews;
    this.txtShareNews = txtShareNews;
    this.txtTitle = txtTitle;
    this.txtWriter = txtWriter;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
    this.viewpagerList = viewpagerList;
    this.webviewDetail = webviewDetail;
  }

  /**
   * Returns the same instance bind received, typed as LinearLayout rather than View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityNewDetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params suited to
    // the parent's type while still returning the layout root; with true it would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_new_detail_5, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps the returned binding wrapped around the
      // layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated; every lookup searches beneath rootView by id, and
   * bind adds no listeners or state.
   */
  @NonNull
  public static ActivityNewDetail5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is declared outside the block, so after a break it still holds the id of the
    // lookup that failed; the normal path returns from inside the block and never reaches the
    // throw below.
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic, so the result takes the type of the variable; a view of
      // another class under this id makes the assignment throw ClassCastException instead of the
      // missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      Button btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_writer_icon;
      ImageView imageWriterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWriterIcon == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_ig;
      ImageView imgIg = ViewBindings.findChildViewById(rootView, id);
      if (imgIg == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // Example: if img_twitter is absent, the seven lookups above succeed, id holds
      // R.id.img_twitter at the break, and layout_bottom and everything after it are never
      // searched.
      id = R.id.img_twitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.linear_indicator1;
      FrameLayout linearIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator1 == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_writer;
      LinearLayout linearWriter = ViewBindings.findChildViewById(rootView, id);
      if (linearWriter == null) {
        break missingId;
      }

      id = R.id.rootlayout;
      ConstraintLayout rootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rootlayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_related_news;
      TextView txtRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedNews == null) {
        break missingId;
      }

      id = R.id.txt_share_news;
      TextView txtShareNews = ViewBindings.findChildViewById(rootView, id);
      if (txtShareNews == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_writer;
      TextView txtWriter = ViewBindings.findChildViewById(rootView, id);
      if (txtWriter == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_list;
      ViewPager viewpagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerList == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if it is not, this cast throws ClassCastException
      // even though every child was found.
      return new ActivityNewDetail5Binding((LinearLayout) rootView, animationView, btnReadMore,
          imageBack, imageWriterIcon, imgFacebook, imgIg, imgLine, imgTwitter, layoutBottom,
          layoutContent, layoutNotFound, layoutTop, linearIndicator, linearIndicator1,
          linearShare, linearWriter, rootlayout, scroll, shareButton, titleToolbar, toolbar,
          txtDate, txtRelatedNews, txtShareNews, txtTitle, txtWriter, viewLoading, viewPager,
          viewpagerList, webviewDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the img_twitter example gives a message ending in
    // id/img_twitter. The local shares its name with the block label, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partial binding, is what lets getRoot and
    // every field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
