/*
 * Gives typed access to the views of the disable_menu_item layout, built either by inflating that
 * layout or by binding a view that already exists. bind looks up three children by ID and reuses
 * the root itself as the root field, then constructs the holder. A missing child stops it with an
 * exception naming that ID.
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

public final class DisableMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout layoutBgMenu;

  /**
   * This is the same object as rootView rather than a child found by ID, so it is never reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtMenuName;

  private DisableMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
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
  public static DisableMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisableMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater use parent's layout params, while
    // attaching is left to the next line. Calling with attachToParent true and a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.disable_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisableMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the value just tried, so the throw below names the first missing child.
    // With img_menu absent, the message carries the resource name for R.id.img_menu.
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

      // This is only a cast, with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_menu_name;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new DisableMenuItemBinding((ConstraintLayout) rootView, imgMenu, layoutBgMenu, root,
          txtMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
