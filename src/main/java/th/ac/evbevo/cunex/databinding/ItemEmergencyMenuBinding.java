/*
 * Binds the item_emergency_menu layout, a FrameLayout root with a LinearLayout, an ImageView and a
 * TextView found below it. Inflate builds the tree and passes it to bind. Bind resolves the three
 * children by id and either returns a complete binding or throws naming the first one absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemEmergencyMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnMenu is a LinearLayout found by id below the FrameLayout root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView txtMenu;

  private ItemEmergencyMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnMenu,
      @NonNull ImageView imgMenu, @NonNull TextView txtMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.imgMenu = imgMenu;
    this.txtMenu = txtMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root, not parent, while parent still
    // provides layout params. attachToParent true needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_emergency_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyMenuBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // Checks run btn_menu, then img_menu, then txt_menu. For example, with only txt_menu missing,
    // the first two are found and the message names txt_menu.
    missingId: {
      id = R.id.btn_menu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txt_menu;
      TextView txtMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtMenu == null) {
        break missingId;
      }

      return new ItemEmergencyMenuBinding((FrameLayout) rootView, btnMenu, imgMenu, txtMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
