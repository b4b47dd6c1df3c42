/*
 * Gives the paper detail screen typed handles to its layout: a submit button, a back image, header
 * and content containers, a title text, a loading indicator and a web view. Either inflate method
 * builds the view tree and hands it to bind, and bind may also be called on a tree the caller
 * inflated. bind looks the seven children up by id in declaration order and constructs the object
 * only after every one is found, so a layout that drops or renames one of these ids fails at bind
 * time rather than later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class ActivityPaperDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after all lookups returned non-null, which keeps every public field
   * non-null for the life of the object.
   */
  private ActivityPaperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView txtTitle, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageBack = imageBack;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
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
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params, and the manual
    // addView below makes a null parent with attachToParent true fail with NullPointerException.
    View root = inflater.inflate(R.layout.activity_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block early with id naming that view, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txt_title;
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new ActivityPaperDetailBinding((ConstraintLayout) rootView, btnSubmit, imageBack,
          layoutContent, layoutHeader, txtTitle, viewLoading, webview);
    }
    // Example: if btn_submit is missing, id still holds R.id.btn_submit, so the exception names
    // that id and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
