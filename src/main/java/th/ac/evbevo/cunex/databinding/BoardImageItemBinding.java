/*
 * Binds the board_image_item layout, a RelativeLayout root holding a ShapeableImageView, a plain
 * overlay View and a text for a load-more count. inflate builds the tree and attaches it to a
 * parent only on request. bind resolves the three children by id and throws a NullPointerException
 * naming the first id not found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class BoardImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgPoster;

  @NonNull
  public final View overlay;

  /**
   * Required like the image and the overlay: a layout without txt_count_load_more cannot be bound.
   */
  @NonNull
  public final TextView txtCountLoadMore;

  private BoardImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgPoster, @NonNull View overlay,
      @NonNull TextView txtCountLoadMore) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.overlay = overlay;
    this.txtCountLoadMore = txtCountLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.board_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here. If img_poster is missing, the block never reaches overlay,
    // and id stays R.id.img_poster for the message.
    missingId: {
      id = R.id.img_poster;
      ShapeableImageView imgPoster = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txt_count_load_more;
      TextView txtCountLoadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountLoadMore == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException.
      return new BoardImageItemBinding((RelativeLayout) rootView, imgPoster, overlay,
          txtCountLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
