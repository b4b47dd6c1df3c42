/*
 * Inflates activity_new_detail3, or binds an existing tree from it, and exposes an ImageView, a
 * LinearLayout, two TextViews and an AVLoadingIndicatorView beside the LinearLayout root. bind is
 * the only route to the private constructor. It looks the five IDs up in order and throws on the
 * first missing one, so every field of an instance is non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_new_detail3, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityNewDetail3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as AVLoadingIndicatorView, so view_loading in the layout must be of that class or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * Private, and bind passes only views it has already checked for null.
   */
  private ActivityNewDetail3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull LinearLayout layoutBottom, @NonNull TextView txtDetail, @NonNull TextView txtTitle,
      @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.layoutBottom = layoutBottom;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned for bind. Attaching is
    // left to addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_new_detail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetail3Binding bind(@NonNull View rootView) {
    int id;
    // Every break skips the return and reaches the throw with id naming the failing lookup. With
    // layout_bottom absent, txt_detail, txt_title and view_loading are never checked.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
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

      return new ActivityNewDetail3Binding((LinearLayout) rootView, imageCover, layoutBottom,
          txtDetail, txtTitle, viewLoading);
    }
    // Only reached after a break, and getResourceName makes the int ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
