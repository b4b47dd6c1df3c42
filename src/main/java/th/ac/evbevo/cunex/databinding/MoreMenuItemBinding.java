/*
 * Wraps the more_menu_item layout: an ImageView, a LinearLayout, a TextView and the
 * ConstraintLayout root, which is exposed twice, through getRoot and through the public field
 * root. inflate always routes through bind, which checks each child id in turn and throws naming
 * the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutBgMenu;

  /**
   * Holds the same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtMenuName;

  private MoreMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout layoutBgMenu, @NonNull ConstraintLayout root,
      @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.layoutBgMenu = layoutBgMenu;
    this.root = root;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches to it. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layout_bg_menu;
      LinearLayout layoutBgMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgMenu == null) {
        break missingId;
      }

      // This cast comes before the txt_menu_name lookup, so a root of another class throws
      // ClassCastException even if that child is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_menu_name;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new MoreMenuItemBinding((ConstraintLayout) rootView, imgMenu, layoutBgMenu, root,
          txtMenuName);
    }
    // getResourceName yields the package:id/name form, so with only txt_menu_name absent the
    // message ends in :id/txt_menu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
