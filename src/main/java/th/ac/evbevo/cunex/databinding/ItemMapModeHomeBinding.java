/*
 * Wraps the item_map_mode_home layout, exposing an action button image, a mode image, a linear
 * menu container and a mode label under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also wrap an already inflated view. bind looks up the four children in a
 * fixed order, keeping the current id in a local, and on the first miss it leaves the labelled
 * block and throws a NullPointerException naming that id. A returned binding therefore always has
 * all four views set.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapModeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final ImageView imageViewMode;

  @NonNull
  public final LinearLayout linearMenuItem;

  @NonNull
  public final AppCompatTextView textViewMode;

  private ItemMapModeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBtn, @NonNull ImageView imageViewMode,
      @NonNull LinearLayout linearMenuItem, @NonNull AppCompatTextView textViewMode) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.imageViewMode = imageViewMode;
    this.linearMenuItem = linearMenuItem;
    this.textViewMode = textViewMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapModeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a root without parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapModeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the parent is used only to create layout
    // params.
    View root = inflater.inflate(R.layout.item_map_mode_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapModeHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order is action_btn, image_view_mode, linear_menu_item, text_view_mode, and this order
      // decides which id is reported when several are missing.
      id = R.id.action_btn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.image_view_mode;
      ImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode == null) {
        break missingId;
      }

      id = R.id.linear_menu_item;
      // The LinearLayout type is enforced by the assignment; a view with this id of another type
      // would fail with ClassCastException.
      LinearLayout linearMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem == null) {
        break missingId;
      }

      id = R.id.text_view_mode;
      AppCompatTextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, and only
      // after all four lookups have passed.
      return new ItemMapModeHomeBinding((ConstraintLayout) rootView, actionBtn, imageViewMode,
          linearMenuItem, textViewMode);
    }
    // For example, if action_btn and image_view_mode exist but linear_menu_item does not, the
    // third check breaks out, and the message names linear_menu_item even when text_view_mode is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
