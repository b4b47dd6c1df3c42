/*
 * Wraps the item_search_result_section_widget layout, a ConstraintLayout that holds a section
 * name, a "see all" text, an empty-state text and a LinearLayoutCompat container. The inflate
 * methods build the tree and hand its root to bind. bind looks up the five children in a fixed
 * order and passes them to the private constructor only when all are found. Otherwise it throws
 * with the id of the first one that is missing. Callers reach the views through the public fields
 * and the root through getRoot.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemSearchResultSectionWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that is present in the view tree, so it is required like the visible
   * children and must carry its id in the layout.
   */
  @NonNull
  public final Barrier barrierWidget;

  @NonNull
  public final LinearLayoutCompat linearLayoutWidgetSection;

  @NonNull
  public final AppCompatTextView textViewEmpty;

  @NonNull
  public final AppCompatTextView textViewSectionName;

  @NonNull
  public final AppCompatTextView textViewSeeAll;

  private ItemSearchResultSectionWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierWidget, @NonNull LinearLayoutCompat linearLayoutWidgetSection,
      @NonNull AppCompatTextView textViewEmpty, @NonNull AppCompatTextView textViewSectionName,
      @NonNull AppCompatTextView textViewSeeAll) {
    this.rootView = rootView;
    this.barrierWidget = barrierWidget;
    this.linearLayoutWidgetSection = linearLayoutWidgetSection;
    this.textViewEmpty = textViewEmpty;
    this.textViewSectionName = textViewSectionName;
    this.textViewSeeAll = textViewSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultSectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultSectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_section_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultSectionWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and stop at the first miss: with both text_view_empty and
    // text_view_see_all absent, the message names text_view_empty, because id was last set for
    // that lookup.
    missingId: {
      id = R.id.barrier_widget;
      Barrier barrierWidget = ViewBindings.findChildViewById(rootView, id);
      if (barrierWidget == null) {
        break missingId;
      }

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

      id = R.id.text_view_section_name;
      AppCompatTextView textViewSectionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionName == null) {
        break missingId;
      }

      id = R.id.text_view_see_all;
      AppCompatTextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so each argument is non-null; the cast fails if
      // the layout's top view is not a ConstraintLayout.
      return new ItemSearchResultSectionWidgetBinding((ConstraintLayout) rootView, barrierWidget,
          linearLayoutWidgetSection, textViewEmpty, textViewSectionName, textViewSeeAll);
    }
    // Holds the id left by the failed lookup, so the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
