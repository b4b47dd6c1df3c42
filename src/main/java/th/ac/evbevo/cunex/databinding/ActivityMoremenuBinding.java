/*
 * Binds the activity_moremenu layout, whose ConstraintLayout root holds three LinearLayouts, a
 * RelativeLayout, an ImageView, two RecyclerViews, a nested ConstraintLayout, three TextViews and
 * five included menu items. bind looks up every required id in a fixed order and breaks out at the
 * first one missing, and the shared tail then throws a NullPointerException naming it. The five
 * menu ids are found as plain Views and each is handed to BottomMenuItemBinding.bind, so the
 * fields menu1 to menu5 hold nested bindings rather than views. The root itself fills two fields,
 * rootView and layoutRoot, as one object.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityMoremenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout layoutMenuItem;

  /**
   * Same object as rootView and getRoot(), because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout linearCuLink;

  @NonNull
  public final RelativeLayout linearLayout2;

  /**
   * Holds the binding that BottomMenuItemBinding.bind built from the view found under menu_1, not
   * that view itself.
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
  public final RecyclerView recycleMorememu;

  @NonNull
  public final RecyclerView recyclerViewCuLink;

  /**
   * A ConstraintLayout found by child lookup below the root, so it is a different object from
   * rootView and layoutRoot.
   */
  @NonNull
  public final ConstraintLayout rootBottomBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtTitlePayment;

  private ActivityMoremenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLinear, @NonNull ImageView imgInfo,
      @NonNull LinearLayout layoutMenuItem, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout linearCuLink, @NonNull RelativeLayout linearLayout2,
      @NonNull BottomMenuItemBinding menu1, @NonNull BottomMenuItemBinding menu2,
      @NonNull BottomMenuItemBinding menu3, @NonNull BottomMenuItemBinding menu4,
      @NonNull BottomMenuItemBinding menu5, @NonNull RecyclerView recycleMorememu,
      @NonNull RecyclerView recyclerViewCuLink, @NonNull ConstraintLayout rootBottomBar,
      @NonNull TextView title, @NonNull TextView txtCustom, @NonNull TextView txtTitlePayment) {
    this.rootView = rootView;
    this.headerLinear = headerLinear;
    this.imgInfo = imgInfo;
    this.layoutMenuItem = layoutMenuItem;
    this.layoutRoot = layoutRoot;
    this.linearCuLink = linearCuLink;
    this.linearLayout2 = linearLayout2;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.recycleMorememu = recycleMorememu;
    this.recyclerViewCuLink = recyclerViewCuLink;
    this.rootBottomBar = rootBottomBar;
    this.title = title;
    this.txtCustom = txtCustom;
    this.txtTitlePayment = txtTitlePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoremenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoremenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the new root, not the parent. bind needs that root,
    // and the attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_moremenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoremenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_linear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layout_menu_item;
      LinearLayout layoutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItem == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast instead. A root that is not a ConstraintLayout throws ClassCastException here, after
      // three lookups have succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.linear_cu_link;
      LinearLayout linearCuLink = ViewBindings.findChildViewById(rootView, id);
      if (linearCuLink == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.menu_1;
      // Looked up as a plain View because only its presence is checked here; the view is then
      // handed to BottomMenuItemBinding.bind.
      View menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }
      // Called only after the null check, so BottomMenuItemBinding.bind never receives null, and
      // it runs before menu_2 is looked up.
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

      // recycle_morememu and recyclerViewCuLink must both be RecyclerViews, or their assignments
      // throw ClassCastException.
      id = R.id.recycle_morememu;
      RecyclerView recycleMorememu = ViewBindings.findChildViewById(rootView, id);
      if (recycleMorememu == null) {
        break missingId;
      }

      id = R.id.recyclerViewCuLink;
      RecyclerView recyclerViewCuLink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCuLink == null) {
        break missingId;
      }

      id = R.id.root_bottom_bar;
      ConstraintLayout rootBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_custom;
      TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      // Reached only when all sixteen ids were found. The nested bindings are passed in, not the
      // menu views, and the root is passed for both rootView and layoutRoot.
      return new ActivityMoremenuBinding((ConstraintLayout) rootView, headerLinear, imgInfo,
          layoutMenuItem, layoutRoot, linearCuLink, linearLayout2, binding_menu1, binding_menu2,
          binding_menu3, binding_menu4, binding_menu5, recycleMorememu, recyclerViewCuLink,
          rootBottomBar, title, txtCustom, txtTitlePayment);
    }
    // Only absences among this layout's own lookups reach here, e.g. "th.ac.evbevo.cunex:id/menu_3"
    // when that include is gone.
    String missingId = rootView.getResources().getResourceName(id);
    // With several ids absent, only the first in lookup order is named; for instance,
    // header_linear is reported ahead of any menu id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
