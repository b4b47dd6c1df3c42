/*
 * Wraps the item_map_search_header layout, exposing a top border view and a header label under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up the two children in
 * order and throws a NullPointerException naming the first one absent. A binding is returned only
 * when both views are found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMapSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View borderTop;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private ItemMapSearchHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View borderTop, @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.borderTop = borderTop;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater's hands, so the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_map_search_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // border_top is checked before text_view_header, which decides the reported id when both are
      // missing.
      id = R.id.border_top;
      // The result is typed as plain View, so any view type carrying this id satisfies the lookup.
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemMapSearchHeaderBinding((LinearLayoutCompat) rootView, borderTop,
          textViewHeader);
    }
    // For example, if border_top is found and text_view_header is not, id still holds
    // R.id.text_view_header, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
