/*
 * Binds the activity_webview_detail layout to final fields: ten required child views, among them a
 * WebView, a toolbar title, a warning text, two action images and a loading indicator. inflate
 * builds the tree and calls bind. bind searches below the root for each id in declaration order
 * and throws NullPointerException that names the first id not found. Because bind casts the root
 * to ConstraintLayout, getRoot returns that type, and a root of any other type fails only after
 * all lookups succeed.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityWebviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as View rather than a subclass, so any view type with this id satisfies bind, and
   * callers see only View methods without casting.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgAction2;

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
   * Private, so bind is the only caller; every argument has already been checked for null, and the
   * constructor copies them into the final fields.
   */
  private ActivityWebviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull ImageView imgAction, @NonNull ImageView imgAction2,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView txtToolbarTitle,
      @NonNull TextView txtWarning, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.imgAction = imgAction;
    this.imgAction2 = imgAction2;
    this.layoutContent = layoutContent;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtWarning = txtWarning;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  /**
   * Returns the same root object that was passed to bind, typed through the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root is returned detached for the caller to place.
   */
  @NonNull
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the layout root itself; the manual
   * addView keeps attaching optional. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id so the error path can name it. The first failure ends the
    // search: with both img_action and txtWarning missing, only img_action is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.img_action2;
      ImageView imgAction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAction2 == null) {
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

      // This line is reached only when all ten views were found; the cast of rootView happens
      // here, after the lookups.
      return new ActivityWebviewDetailBinding((ConstraintLayout) rootView, frameLayout, imageBack,
          imageView7, imgAction, imgAction2, layoutContent, txtToolbarTitle, txtWarning, viewLoading,
          webview);
    }
    // Converts the failing id, still held in id, to its full resource name so the message reads as
    // a named id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
