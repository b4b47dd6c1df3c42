/*
 * Binds the item_more_search_widget layout, whose root is a LinearLayoutCompat, exposing a bottom
 * divider image and a title text. The two inflate overloads differ only in parent handling and
 * both finish in bind. bind resolves the children by id in a fixed order and throws on the first
 * one it cannot find.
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

public final class ItemMoreSearchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewDividerBottom;

  @NonNull
  public final AppCompatTextView textViewWidgetTitle;

  private ItemMoreSearchWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewDividerBottom,
      @NonNull AppCompatTextView textViewWidgetTitle) {
    this.rootView = rootView;
    this.imageViewDividerBottom = imageViewDividerBottom;
    this.textViewWidgetTitle = textViewWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind needs to
    // cast to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_more_search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSearchWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The divider is checked before the title. If the divider is missing, the title lookup is
    // skipped and the error names image_view_divider_bottom.
    missingId: {
      id = R.id.image_view_divider_bottom;
      AppCompatImageView imageViewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDividerBottom == null) {
        break missingId;
      }

      id = R.id.text_view_widget_title;
      AppCompatTextView textViewWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidgetTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayoutCompat raises
      // ClassCastException here instead of the missing-view error.
      return new ItemMoreSearchWidgetBinding((LinearLayoutCompat) rootView, imageViewDividerBottom,
          textViewWidgetTitle);
    }
    // The numeric id is converted back to its resource name so the exception message identifies
    // the layout child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
