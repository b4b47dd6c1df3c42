/*
 * Binds the activity_odd layout and exposes its LinearLayout root, an ImageView, a loading
 * indicator and a WebView. inflate creates the tree and passes it to bind. bind checks the three
 * ids in order and throws with the name of the first one absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_odd, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityOddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * Plain WebView reference; this class sets none of its options or content.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind builds an instance, after each view was found.
   */
  private ActivityOddBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull AVLoadingIndicatorView viewLoading, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.viewLoading = viewLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout root; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOddBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Last lookup; if it fails, R.id.webview is the id reported.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOddBinding((LinearLayout) rootView, imageBack, viewLoading, webview);
    }
    // Converts the failing int id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
