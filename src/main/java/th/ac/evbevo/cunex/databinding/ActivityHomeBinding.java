/*
 * Gives typed access to the activity_home layout: a container FrameLayout, a menu LinearLayout,
 * the bottom bar, a tutorial overlay, and five nested BottomMenuItemBinding objects. inflate
 * builds the tree and passes its root to bind. bind checks nine ids in order under the root, wraps
 * each of the menu_1 to menu_5 views with BottomMenuItemBinding.bind right after finding it, and
 * constructs the instance only when every lookup succeeds.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutMenuItem;

  /**
   * A nested binding built by BottomMenuItemBinding.bind over the view with id menu_1, rather than
   * a plain view reference; the same holds for menu2 through menu5.
   */
  @NonNull
  public final BottomMenuItemBinding menu1;

  @NonNull
  public final BottomMenuItemBinding menu2;

  @NonNull
  public final BottomMenuItemBinding menu3;

  @NonNull
  public final BottomMenuItemBinding menu4;

  @NonNull
  public final BottomMenuItemBinding menu5;

  @NonNull
  public final ConstraintLayout rootBottomBar;

  @NonNull
  public final FrameLayout tutorialOverlay;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout layoutMenuItem, @NonNull BottomMenuItemBinding menu1,
      @NonNull BottomMenuItemBinding menu2, @NonNull BottomMenuItemBinding menu3,
      @NonNull BottomMenuItemBinding menu4, @NonNull BottomMenuItemBinding menu5,
      @NonNull ConstraintLayout rootBottomBar, @NonNull FrameLayout tutorialOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.layoutMenuItem = layoutMenuItem;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.rootBottomBar = rootBottomBar;
    this.tutorialOverlay = tutorialOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. attachToParent true needs a non-null parent for
    // addView, and the root is added before bind runs, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_menu_item;
      LinearLayout layoutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItem == null) {
        break missingId;
      }

      id = R.id.menu_1;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested bind below.
      View menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught, so it leaves this method directly
      // instead of going through the missing-id report below, and the later lookups never run.
      BottomMenuItemBinding binding_menu1 = BottomMenuItemBinding.bind(menu1);

      id = R.id.menu_2;
      View menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }
      BottomMenuItemBinding binding_menu2 = BottomMenuItemBinding.bind(menu2);

      id = R.id.menu_3;
      View menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }
      BottomMenuItemBinding binding_menu3 = BottomMenuItemBinding.bind(menu3);

      id = R.id.menu_4;
      View menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }
      BottomMenuItemBinding binding_menu4 = BottomMenuItemBinding.bind(menu4);

      id = R.id.menu_5;
      View menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }
      BottomMenuItemBinding binding_menu5 = BottomMenuItemBinding.bind(menu5);

      id = R.id.root_bottom_bar;
      ConstraintLayout rootBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomBar == null) {
        break missingId;
      }

      id = R.id.tutorialOverlay;
      FrameLayout tutorialOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOverlay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The constructor receives the nested bindings
      // rather than the raw menu views, and the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, container, layoutMenuItem,
          binding_menu1, binding_menu2, binding_menu3, binding_menu4, binding_menu5, rootBottomBar,
          tutorialOverlay);
    }
    // id holds the first id that failed. For example, if menu_1 and menu_2 resolve but menu_3 does
    // not, the name reported ends in id/menu_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
