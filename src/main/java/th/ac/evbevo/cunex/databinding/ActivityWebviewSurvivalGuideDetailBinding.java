/*
 * Binds the activity_webview_survival_guide_detail layout to final fields: nine required child
 * views, among them a WebView, back, favourite and share images, two text views and a loading
 * indicator. Both inflate overloads produce a root and pass it to bind. bind checks each id in
 * turn and either constructs the binding or throws at the first absent view. The root must be a
 * ConstraintLayout, because bind casts it and getRoot returns it under that type.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityWebviewSurvivalGuideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imageShare;

  /**
   * Typed only as View, so bind accepts whatever view class carries this id, and subclass methods
   * need a cast.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances exist only through bind; every argument has passed its null check before
   * this runs.
   */
  private ActivityWebviewSurvivalGuideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageFav, @NonNull ImageView imageShare,
      @NonNull View imageView7, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView txtToolbarTitle, @NonNull TextView txtWarning,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageFav = imageFav;
    this.imageShare = imageShare;
    this.imageView7 = imageView7;
    this.layoutContent = layoutContent;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtWarning = txtWarning;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false, so the root comes back
   * unattached.
   */
  @NonNull
  public static ActivityWebviewSurvivalGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root; attachToParent then decides
   * whether the root is added to parent. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityWebviewSurvivalGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_survival_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewSurvivalGuideDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in field order, and the first miss ends the block. If image_fav and
    // txtWarning were both missing, only image_fav would be reported.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_fav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of producing a binding.
      return new ActivityWebviewSurvivalGuideDetailBinding((ConstraintLayout) rootView, imageBack,
          imageFav, imageShare, imageView7, layoutContent, txtToolbarTitle, txtWarning,
          viewLoading, webview);
    }
    // id still holds the id that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
