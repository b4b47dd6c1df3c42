/*
 * Gives the PDF preview screen typed handles to the views of its layout: a back image, a title
 * text, a loading indicator, a web view, a content container and a plain view. Both inflate
 * methods build the view tree and pass it to bind, which finds each child by id and builds the
 * object only when all are present. bind can also be called on a tree inflated elsewhere, and
 * nothing in the object changes after construction.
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

public final class ActivityPDFPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View imageView7;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only caller; that is what lets every field be non-null, since no
   * instance exists unless every lookup succeeded.
   */
  private ActivityPDFPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView txtTitle,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.layoutContent = layoutContent;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPDFPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPDFPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it;
    // attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_p_d_f_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPDFPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id and skips the constructor;
    // because lookups run in this order, only the first absent view is named even if several are
    // missing.
    missingId: {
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

      return new ActivityPDFPreviewBinding((ConstraintLayout) rootView, imageBack, imageView7,
          layoutContent, txtTitle, viewLoading, webview);
    }
    // Example: with image_back present but imageView7 absent, id is R.id.imageView7 and the
    // message ends in id/imageView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
