/*
 * Wraps the item_more_search_section_widget layout, a ConstraintLayout root with a section
 * container and a text view for the empty case. inflate creates the views detached and can
 * optionally attach them to a parent. It then calls bind, which checks that both children exist
 * before building the binding. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemMoreSearchSectionWidgetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutWidgetSection;

  @NonNull
  public final AppCompatTextView textViewEmpty;

  private ItemMoreSearchSectionWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutWidgetSection,
      @NonNull AppCompatTextView textViewEmpty) {
    this.rootView = rootView;
    this.linearLayoutWidgetSection = linearLayoutWidgetSection;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSearchSectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSearchSectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the attachToParent flag is honoured by the explicit
    // addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_search_section_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSearchSectionWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order is linear_layout_widget_section, then text_view_empty. The first null result
    // leaves the block, so only one missing id is ever reported.
    missingId: {
      id = R.id.linear_layout_widget_section;
      LinearLayoutCompat linearLayoutWidgetSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWidgetSection == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      AppCompatTextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new ItemMoreSearchSectionWidgetBinding((ConstraintLayout) rootView,
          linearLayoutWidgetSection, textViewEmpty);
    }
    // id still holds the last id assigned before the break. For example, if only text_view_empty
    // is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
