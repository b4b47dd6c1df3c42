/*
 * Inflates activity_external_page, or binds an already inflated tree from it, and exposes a
 * Button, two ImageViews, a TextView and a WebView beside the LinearLayout root. Both inflate
 * overloads finish in bind. bind looks each ID up in a fixed order and either builds the binding
 * through the private constructor or throws on the first absent view.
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

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_external_page, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityExternalPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView titleToolbar;

  /**
   * bind assigns the found view with this WebView type, so a different class under webview_detail
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final WebView webviewDetail;

  private ActivityExternalPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView imageBack, @NonNull ImageView imageCover, @NonNull TextView titleToolbar,
      @NonNull WebView webviewDetail) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageBack = imageBack;
    this.imageCover = imageCover;
    this.titleToolbar = titleToolbar;
    this.webviewDetail = webviewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root rather than the
    // parent. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_external_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalPageBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still naming the view that was not
    // found.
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

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.webview_detail;
      WebView webviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewDetail == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the cast requires a LinearLayout root.
      return new ActivityExternalPageBinding((LinearLayout) rootView, btnJoin, imageBack,
          imageCover, titleToolbar, webviewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
