/*
 * Inflates or wraps the activity_new_detail4 layout and exposes its LinearLayout root plus fifteen
 * child views as typed, non-null fields. Both inflate overloads end in bind. bind looks each id up
 * in a fixed order, stops at the first one not found, and throws with that id's resource name. A
 * binding object therefore exists only when every listed view was found, and its fields never
 * change after construction.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.wang.avi.AVLoadingIndicatorView;
import me.relex.circleindicator.CircleIndicator;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_new_detail4, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityNewDetail4Binding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageHeart;

  @NonNull
  public final ImageView imageWriterIcon;

  /**
   * Page-dot view from the circleindicator library; this class only holds it and does not link it
   * to viewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWriter;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webviewDetail;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there.
   */
  private ActivityNewDetail4Binding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView imageBack, @NonNull ImageView imageHeart,
      @NonNull ImageView imageWriterIcon, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutNotFound,
      @NonNull TextView titleToolbar, @NonNull TextView txtDate, @NonNull TextView txtLike,
      @NonNull TextView txtTitle, @NonNull TextView txtWriter,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull ViewPager viewPager,
      @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageBack = imageBack;
    this.imageHeart = imageHeart;
    this.imageWriterIcon = imageWriterIcon;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.layoutNotFound = layoutNotFound;
    this.titleToolbar = titleToolbar;
    this.txtDate = txtDate;
    this.txtLike = txtLike;
    this.txtTitle = txtTitle;
    this.txtWriter = txtWriter;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityNewDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_new_detail4, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // A missing view here means the inflated layout lacks one of the ids listed in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetail4Binding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and only a full run
    // reaches the return inside it.
    missingId: {
      id = R.id.btn_join;
      // findChildViewById searches the views under rootView and infers its result type from this
      // variable, so a view with this id but another class fails with ClassCastException rather
      // than a null.
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_heart;
      ImageView imageHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageHeart == null) {
        break missingId;
      }

      id = R.id.image_writer_icon;
      ImageView imageWriterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWriterIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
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

      // Last lookup; the order here decides which id is reported when several are missing, e.g.
      // with both txt_date and webview_detail absent only txt_date is named.
      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNewDetail4Binding((LinearLayout) rootView, btnJoin, imageBack, imageHeart,
          imageWriterIcon, indicator, layoutBottom, layoutNotFound, titleToolbar, txtDate, txtLike,
          txtTitle, txtWriter, viewLoading, viewPager, webviewDetail);
    }
    // Reached only after a break; turns the int id into its resource name in package:type/entry
    // form, so a missing image_heart is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of inflate and bind never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
