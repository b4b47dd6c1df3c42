/*
 * Binds the item_privilege_viewholder layout to typed fields: a FrameLayout root holding an image
 * and two text views. inflate builds the tree and hands it to bind. bind resolves img, labelTitle
 * and title in that order, stopping at the first one missing. The root also serves as
 * layoutItemContent.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ItemPrivilegeViewholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView labelTitle;

  /**
   * Same object that getRoot returns, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout layoutItemContent;

  @NonNull
  public final TextView title;

  private ItemPrivilegeViewholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView img, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutItemContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.labelTitle = labelTitle;
    this.layoutItemContent = layoutItemContent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_privilege_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if img and labelTitle are found but title is absent, id holds R.id.title at the break
   * and the exception names title.
   */
  @NonNull
  public static ItemPrivilegeViewholderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root is the content frame, so a root that is not a
      // FrameLayout fails with ClassCastException instead of the missing-view exception.
      FrameLayout layoutItemContent = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPrivilegeViewholderBinding((FrameLayout) rootView, img, labelTitle,
          layoutItemContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
