/*
 * Binds the list_story_image_item layout, a LinearLayout root holding a ShapeableImageView, an
 * ImageView and a TextView, into one object of final fields. inflate builds the layout and passes
 * its root to bind. bind resolves the three children by id and either constructs the object or
 * throws naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class ListStoryImageItemBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed by getRoot. The three child views are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageViewMask;

  @NonNull
  public final TextView textView;

  private ListStoryImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imageViewMask,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewMask = imageViewMask;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStoryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStoryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, when requested,
    // happens in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_story_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStoryImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Order is image_view, image_view_mask, text_view. The first absent one ends the search.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_mask;
      ImageView imageViewMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMask == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ListStoryImageItemBinding((LinearLayout) rootView, imageView, imageViewMask,
          textView);
    }
    // If image_view is present but image_view_mask is not, id still holds R.id.image_view_mask,
    // and the message ends in id/image_view_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
