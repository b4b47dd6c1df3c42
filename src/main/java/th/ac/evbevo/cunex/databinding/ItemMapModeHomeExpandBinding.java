/*
 * Wraps the item_map_mode_home_expand layout, exposing a mode image and a mode label under a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * two children by id in order and throws a NullPointerException naming the first one missing, so a
 * returned binding never carries a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapModeHomeExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMode;

  @NonNull
  public final AppCompatTextView textViewMode;

  private ItemMapModeHomeExpandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMode, @NonNull AppCompatTextView textViewMode) {
    this.rootView = rootView;
    this.imageViewMode = imageViewMode;
    this.textViewMode = textViewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapModeHomeExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapModeHomeExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_map_mode_home_expand, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapModeHomeExpandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // image_view_mode is looked up first, so when both views are absent, it is the id that gets
      // reported.
      id = R.id.image_view_mode;
      ImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode == null) {
        break missingId;
      }

      id = R.id.text_view_mode;
      AppCompatTextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this cast comes only
      // after both lookups succeed.
      return new ItemMapModeHomeExpandBinding((LinearLayout) rootView, imageViewMode, textViewMode);
    }
    // For example, with image_view_mode present and text_view_mode missing, id holds
    // R.id.text_view_mode at this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
