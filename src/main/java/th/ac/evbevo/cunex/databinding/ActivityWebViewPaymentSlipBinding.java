/*
 * Binds the activity_web_view_payment_slip layout to final fields: eight required child views,
 * among them a WebView, a share button and a loading indicator. Both inflate overloads end in
 * bind, which resolves the ids one by one and throws at the first absent view. The root must be a
 * ConstraintLayout, because bind casts it when it builds the binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityWebViewPaymentSlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers need a cast to
   * use subclass methods.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutShareButton;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind after all eight lookups returned non-null views; it only stores the
   * references.
   */
  private ActivityWebViewPaymentSlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShare, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutShareButton,
      @NonNull TextView txtTitle, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.layoutContent = layoutContent;
    this.layoutShareButton = layoutShareButton;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityWebViewPaymentSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added to parent only when attachToParent is
   * true. Passing true with a null parent makes parent.addView throw NullPointerException before
   * any lookup is done.
   */
  @NonNull
  public static ActivityWebViewPaymentSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_payment_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPaymentSlipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the order of the fields. If layoutShareButton and webview were both missing,
    // the error would name only layoutShareButton, the one checked first.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutShareButton;
      LinearLayoutCompat layoutShareButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      // The ConstraintLayout cast is applied only after every child was found, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityWebViewPaymentSlipBinding((ConstraintLayout) rootView, btnShare, imageBack,
          imageView7, layoutContent, layoutShareButton, txtTitle, viewLoading, webview);
    }
    // id still holds the failed lookup's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
