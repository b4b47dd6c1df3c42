/*
 * Binds the task_scholarship_itemview layout, a ConstraintLayout root, to eight typed child views:
 * a circle and a download image, a RelativeLayout, top and bottom line views, and three text
 * views. inflate produces the tree and delegates to bind, which resolves every child by id in a
 * fixed order and stops at the first one absent. The binding keeps these references, so callers
 * set text and images through the fields without searching the tree again.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class TaskScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RelativeLayout layoutLine;

  /**
   * Declared only as View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View lineBottom;

  /**
   * Also typed as plain View; no cast can fail for this lookup.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView memo2;

  @NonNull
  public final TextView title;

  private TaskScholarshipItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle, @NonNull ImageView imgDownload,
      @NonNull RelativeLayout layoutLine, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView memo, @NonNull TextView memo2, @NonNull TextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.imgDownload = imgDownload;
    this.layoutLine = layoutLine;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.memo = memo;
    this.memo2 = memo2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView attaches only when asked, while a non-null parent still
    // shapes layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_scholarship_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskScholarshipItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose circle, img_download, layout_line and line_bottom are present but line_top is
    // absent. The break leaves id at R.id.line_top, and memo, memo2 and title are never searched.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // The generic result is assigned to RelativeLayout. A view with this id of another type
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.memo2;
      TextView memo2 = ViewBindings.findChildViewById(rootView, id);
      if (memo2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new TaskScholarshipItemviewBinding((ConstraintLayout) rootView, circle, imgDownload,
          layoutLine, lineBottom, lineTop, memo, memo2, title);
    }
    // Turns the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
