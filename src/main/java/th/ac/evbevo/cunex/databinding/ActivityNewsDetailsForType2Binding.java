/*
 * Inflates or wraps the activity_news_details_for_type2 layout and hands out its LinearLayout root
 * plus nine child views as non-null fields. inflate always goes through bind. bind checks the ids
 * one after another and throws on the first that is absent, naming it. Because the constructor is
 * private and receives only checked views, every instance has all fields filled.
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

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_news_details_for_type2, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityNewsDetailsForType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webviewDetail;

  /**
   * Reachable only from bind, after every argument has been found non-null.
   */
  private ActivityNewsDetailsForType2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnJoin, @NonNull ImageView imageBack, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutNotFound,
      @NonNull TextView titleToolbar, @NonNull TextView txtWarning,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageBack = imageBack;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.layoutNotFound = layoutNotFound;
    this.titleToolbar = titleToolbar;
    this.txtWarning = txtWarning;
    this.viewLoading = viewLoading;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsForType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsForType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent, if given, only shapes the root's layout params, and
    // attaching is handled just below so bind receives the new root itself.
    View root = inflater.inflate(R.layout.activity_news_details_for_type2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsForType2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early; only when all nine succeed does control reach
    // the return.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      // R.id.txtWarning is written in camel case, so the layout must declare the id in exactly
      // that form for this lookup to succeed.
      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // If this last check fails, id still holds R.id.webview_detail, and that is the name
      // reported below.
      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top element is one; another root type throws
      // ClassCastException here.
      return new ActivityNewsDetailsForType2Binding((LinearLayout) rootView, btnJoin, imageBack,
          imgSave, imgShare, layoutNotFound, titleToolbar, txtWarning, viewLoading, webviewDetail);
    }
    // id holds the last value assigned before the break, so the message names exactly the first
    // view not found, e.g. img_share when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
