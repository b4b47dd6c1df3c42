/*
 * Wraps the webview_ood_layout tree and exposes its single WebView under a ConstraintLayout root.
 * inflate builds the tree, and bind checks that the WebView is present before returning the
 * holder.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * A view binding utility type class generated for {@code webview_ood_layout.xml} layout file.
 */
public final class WebviewOodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewOod;

  private WebviewOodLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webviewOod) {
    this.rootView = rootView;
    this.webviewOod = webviewOod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewOodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewOodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it before
    // bind runs.
    View root = inflater.inflate(R.layout.webview_ood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewOodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_ood;
      WebView webviewOod = ViewBindings.findChildViewById(rootView, id);
      if (webviewOod == null) {
        break missingId;
      }

      return new WebviewOodLayoutBinding((ConstraintLayout) rootView, webviewOod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
