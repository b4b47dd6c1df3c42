/*
 * Binds activity_term_of_use_2, whose root is a LinearLayout, exposing an accept FancyButton, a
 * back image, a TextView, an AVLoadingIndicatorView and a WebView. inflate builds the tree and
 * bind looks up the five children in order. bind returns a binding only when all five exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityTermOfUse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnAccept;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Reachable only from bind, so each argument is a child already confirmed to exist in the bound
   * tree.
   */
  private ActivityTermOfUse2Binding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnAccept, @NonNull ImageView imgBack, @NonNull TextView textView,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgBack = imgBack;
    this.textView = textView;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermOfUse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermOfUse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachment happens in the following branch, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_term_of_use_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermOfUse2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so a break leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_accept;
      FancyButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // This layout uses R.id.imgBack, an id separate from the R.id.img_back looked up by other
      // bindings here, so the two spellings are not interchangeable.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Assigned to AVLoadingIndicatorView, so the layout's view_loading entry must be of that
      // class or the assignment throws ClassCastException.
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout;
      // changing the root type breaks this line.
      return new ActivityTermOfUse2Binding((LinearLayout) rootView, btnAccept, imgBack, textView,
          viewLoading, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
