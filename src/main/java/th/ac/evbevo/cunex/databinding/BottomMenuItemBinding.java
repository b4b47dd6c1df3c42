/*
 * Binds the bottom menu item: inflate expands R.layout.bottom_menu_item and bind gathers the menu
 * icon, background container and menu-name text under a ConstraintLayout root. The root is exposed
 * twice: through getRoot and as the public root field, both pointing at the same view. A missing
 * child view ends binding with an exception naming its id.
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

public final class BottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutBgMenu;

  /**
   * Same object as rootView; it is taken from the root itself instead of by id lookup, so it has
   * no missing-view check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtMenuName;

  private BottomMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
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
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      // No id lookup here: the root view is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException before the txt_menu_name check runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_menu_name;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new BottomMenuItemBinding((ConstraintLayout) rootView, imgMenu, layoutBgMenu, root,
          txtMenuName);
    }
    // id is still R.id.img_menu, R.id.layout_bg_menu or R.id.txt_menu_name, whichever lookup broke
    // out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
