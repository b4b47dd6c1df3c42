/*
 * Wraps the item_map_search_result layout, exposing a chevron image, an icon image and a title
 * label under a LinearLayoutCompat root. Callers go through either inflate overload or call bind
 * on an existing view, and both paths end in bind. bind checks the three children in a fixed
 * order, tracking the current id, and throws a NullPointerException naming the first one not
 * found. A returned binding therefore never contains a null view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewChefron;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ItemMapSearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewChefron, @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewChefron = imageViewChefron;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because false is passed; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_map_search_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run image_view_chefron, image_view_icon, text_view_title, and only the first
      // missing id in this order is reported.
      id = R.id.image_view_chefron;
      // The search reaches all descendants of the root, not only its direct children.
      AppCompatImageView imageViewChefron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChefron == null) {
        break missingId;
      }

      id = R.id.image_view_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups and throws ClassCastException for a root that
      // is not a LinearLayoutCompat.
      return new ItemMapSearchResultBinding((LinearLayoutCompat) rootView, imageViewChefron,
          imageViewIcon, textViewTitle);
    }
    // For example, if image_view_chefron is found but image_view_icon is not, the second check
    // exits the block, and the message names image_view_icon whether or not text_view_title
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
