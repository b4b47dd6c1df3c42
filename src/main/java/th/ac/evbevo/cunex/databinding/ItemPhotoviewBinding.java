/*
 * Binds the item_photoview layout, whose root is itself a PhotoView with no children to look up.
 * As a result, the rootView and imgCover fields refer to the same view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import th.ac.evbevo.cunex.R;

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imgCover;

  private ItemPhotoviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the PhotoView itself, and it is attached to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts and be stored, because casting
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast directly, so the layout's root must be a
    // PhotoView.
    PhotoView imgCover = (PhotoView) rootView;

    return new ItemPhotoviewBinding((PhotoView) rootView, imgCover);
  }
}
