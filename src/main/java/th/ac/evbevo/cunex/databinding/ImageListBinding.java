/*
 * Binds the image_list layout to a holder with one ImageView under a ConstraintLayout root.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreviewCover;

  private ImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPreviewCover) {
    this.rootView = rootView;
    this.imgPreviewCover = imgPreviewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // With a single required view, the check is a plain if instead of a labeled block, but the
    // failure is the same NullPointerException naming the id.
    int id = R.id.img_preview_cover;
    ImageView imgPreviewCover = ViewBindings.findChildViewById(rootView, id);
    if (imgPreviewCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to ConstraintLayout, so a root of another type throws here after the child
    // was found.
    return new ImageListBinding((ConstraintLayout) rootView, imgPreviewCover);
  }
}
