/*
 * Holds typed references to a ConstraintLayout with a section name text, a see-all text, an
 * empty-state text, a RecyclerView, and the Barrier and two Guidelines that position them. Views
 * reach the class through the inflate overloads or bind, and bind is the only place instances are
 * made. bind checks the seven ids one after another and throws on the first one it cannot find, so
 * a binding never exists with a missing child.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutPrivilegeSearchWidgetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views, but they are
   * still required here: removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierWidget;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * This class sets no adapter or layout manager on the list, so callers must configure it after
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewEmpty;

  @NonNull
  public final AppCompatTextView textViewSectionName;

  @NonNull
  public final AppCompatTextView textViewSeeAll;

  /**
   * Stores each view as passed. No lookups or checks happen here, because bind has already done
   * them.
   */
  private LayoutPrivilegeSearchWidgetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierWidget, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textViewEmpty, @NonNull AppCompatTextView textViewSectionName,
      @NonNull AppCompatTextView textViewSeeAll) {
    this.rootView = rootView;
    this.barrierWidget = barrierWidget;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
    this.textViewSectionName = textViewSectionName;
    this.textViewSeeAll = textViewSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static LayoutPrivilegeSearchWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegeSearchWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_privilege_search_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegeSearchWidgetListBinding bind(@NonNull View rootView) {
    // Each break leaves the block with id set to the first missing view.
    int id;
    // The seven lookups run in declaration order. For example, if only text_view_see_all is
    // absent, the first six succeed and id ends as R.id.text_view_see_all.
    missingId: {
      id = R.id.barrier_widget;
      Barrier barrierWidget = ViewBindings.findChildViewById(rootView, id);
      if (barrierWidget == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutPrivilegeSearchWidgetListBinding((ConstraintLayout) rootView, barrierWidget,
          guideLineEnd, guideLineStart, recyclerView, textViewEmpty, textViewSectionName,
          textViewSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
