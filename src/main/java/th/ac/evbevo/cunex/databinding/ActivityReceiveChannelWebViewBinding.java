/*
 * Binds a view tree from R.layout.activity_receive_channel_web_view, exposing eight child views,
 * among them a WebView, an AVLoadingIndicatorView and two back controls, as public final fields
 * behind a private ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * checks each ID in order and either returns a fully populated binding or throws naming the first
 * absent view. The binding only holds references and sets no URL, listeners or visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityReceiveChannelWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under imageView7. Only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final LinearLayout layoutBackButton;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * The binding keeps this reference while it is held and neither destroys nor detaches the
   * WebView itself.
   */
  @NonNull
  public final WebView webview;

  private ActivityReceiveChannelWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull LinearLayout layoutBackButton, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView txtToolbarTitle, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.layoutBackButton = layoutBackButton;
    this.layoutContent = layoutContent;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveChannelWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveChannelWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is manual below, so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.activity_receive_channel_web_view, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveChannelWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix camelCase (btnBack, layoutBackButton, txtToolbarTitle) and snake_case
    // (image_back, layout_content, view_loading), and each must match the layout's spelling
    // exactly or its lookup returns null.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layoutBackButton;
      LinearLayout layoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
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

      // This is reached only after all eight lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityReceiveChannelWebViewBinding((ConstraintLayout) rootView, btnBack,
          imageBack, imageView7, layoutBackButton, layoutContent, txtToolbarTitle, viewLoading,
          webview);
    }
    // Example: if view_loading is absent, the six earlier lookups have passed, id holds
    // R.id.view_loading, webview is never searched, and the message ends with
    // package:id/view_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
