/*
 * Binds dialog_preview_image, a RelativeLayout root holding a close image and a RecyclerView of
 * photos. inflate builds the tree and passes it to bind, which requires both children; the
 * layoutBg field is the root view itself rather than a child.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class DialogPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object getRoot returns, since bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  private DialogPreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutBg, @NonNull RecyclerView recyclerViewPhoto) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBg = layoutBg;
    this.recyclerViewPhoto = recyclerViewPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root serves as layoutBg without a lookup, so id is not updated; a root that is not a
      // RelativeLayout throws ClassCastException here, before recycler_view_photo is searched.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      return new DialogPreviewImageBinding((RelativeLayout) rootView, imgClose, layoutBg,
          recyclerViewPhoto);
    }
    // For example, a missing recycler_view_photo gives a message ending in id/recycler_view_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
