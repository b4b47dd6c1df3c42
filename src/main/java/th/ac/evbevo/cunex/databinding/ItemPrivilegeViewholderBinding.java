/*
 * Wraps the item_privilege_viewholder layout, whose top view is a FrameLayout holding an image and
 * two text views. The inflate methods create the tree, and bind checks for the required children
 * before the constructor stores them. The layoutItemContent field is not looked up but is the root
 * itself, so getRoot and layoutItemContent return the same object.
 */
package th.ac.evbevo.cunex.databinding;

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

import th.ac.evbevo.cunex.R;

public final class ItemPrivilegeViewholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView labelTitle;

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
    View root = inflater.inflate(R.layout.item_privilege_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null ends the block with id still set to that view's id, which
    // the code after the block uses in the error message.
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

      // No search is made here: the content layout is the root FrameLayout, so this view cannot be
      // missing and has no null check.
      FrameLayout layoutItemContent = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPrivilegeViewholderBinding((FrameLayout) rootView, img, labelTitle,
          layoutItemContent, title);
    }
    // Reached only through a break; a root of the wrong type instead fails with ClassCastException
    // at the casts above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
