/*
 * Binds the activity_webview_video_detail layout to final fields: four required child views,
 * namely a back image, a content container, a loading indicator and a WebView. inflate builds the
 * tree and calls bind. bind looks up the four ids in order and either returns the binding or
 * throws NullPointerException naming the first id it could not find. The root is cast to
 * ConstraintLayout, which getRoot returns.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityWebviewVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only caller; all four views have already been found non-null.
   */
  private ActivityWebviewVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ConstraintLayout layoutContent,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutContent = layoutContent;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityWebviewVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root; the root is added to
   * parent only when attachToParent is true. A null parent with true throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityWebviewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The four ids are checked in a fixed order. With both layout_content and webview missing,
    // only layout_content would be reported.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The rootView cast occurs here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of yielding a binding.
      return new ActivityWebviewVideoDetailBinding((ConstraintLayout) rootView, imageBack,
          layoutContent, viewLoading, webview);
    }
    // Looks up the resource name of the id that failed, so the exception message names the view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
