/*
 * Binds preview_image_itemview's two child views, an ImageView and a PhotoView, to fields on a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which finds pdf and
 * then photoView_showPhotoImage. bind throws a NullPointerException naming the first absent id, so
 * each instance holds both views non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import th.ac.evbevo.cunex.R;

public final class PreviewImageItemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final PhotoView photoViewShowPhotoImage;

  private PreviewImageItemviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pdf,
      @NonNull PhotoView photoViewShowPhotoImage) {
    this.rootView = rootView;
    this.pdf = pdf;
    this.photoViewShowPhotoImage = photoViewShowPhotoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes while attaching stays
    // manual below. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.preview_image_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageItemviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // pdf is checked before photoView_showPhotoImage, so if both ids are missing the message
      // names pdf.
      id = R.id.pdf;
      ImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.photoView_showPhotoImage;
      PhotoView photoViewShowPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoViewShowPhotoImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another class fails at this cast with
      // ClassCastException, and only after both children were found.
      return new PreviewImageItemviewBinding((RelativeLayout) rootView, pdf,
          photoViewShowPhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
