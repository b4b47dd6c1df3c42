/*
 * Binds the item_menu_widget layout, a ConstraintLayout root holding a menu icon and a menu label,
 * to one object with typed fields. Inflation always ends in bind, which finds both children by id.
 * If either child is absent, bind throws instead of returning a partly filled binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMenuWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMenuIcon;

  @NonNull
  public final AppCompatTextView textViewMenu;

  private ItemMenuWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMenuIcon, @NonNull AppCompatTextView textViewMenu) {
    this.rootView = rootView;
    this.imageViewMenuIcon = imageViewMenuIcon;
    this.textViewMenu = textViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from XML are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_widget, parent, false);
    // addView runs only after inflation, and only when the caller asks for it; parent cannot be
    // null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The icon is looked up before the label, so if both are missing the exception names
    // image_view_menu_icon.
    missingId: {
      id = R.id.image_view_menu_icon;
      AppCompatImageView imageViewMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuIcon == null) {
        break missingId;
      }

      id = R.id.text_view_menu;
      AppCompatTextView textViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenu == null) {
        break missingId;
      }

      // Reaching this line proves both children exist; the cast still depends on the layout's root
      // being a ConstraintLayout.
      return new ItemMenuWidgetBinding((ConstraintLayout) rootView, imageViewMenuIcon, textViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
