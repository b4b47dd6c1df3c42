/*
 * Binds layout_story_search_widget_list, rooted in a ConstraintLayout, to a Barrier, two
 * Guidelines, a RecyclerView and three AppCompatTextViews. Barrier and Guideline are layout
 * helpers but are still Views with ids, so bind requires them just like the visible children and
 * throws if the layout drops one. Both inflate forms inflate the resource and pass the result to
 * bind. bind builds the instance only after all seven lookups succeed.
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

public final class LayoutStorySearchWidgetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierWidget;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewEmpty;

  @NonNull
  public final AppCompatTextView textViewSectionName;

  @NonNull
  public final AppCompatTextView textViewSeeAll;

  private LayoutStorySearchWidgetListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutStorySearchWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorySearchWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only informs the root's layout params. Attachment happens
    // through addView, so the binding is built from the same root either way.
    View root = inflater.inflate(R.layout.layout_story_search_widget_list, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStorySearchWidgetListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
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
      // A view found under recyclerView whose class is not RecyclerView fails with
      // ClassCastException at this assignment, not through the missing-id path.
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

      // Reached only when all seven locals are non-null. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutStorySearchWidgetListBinding((ConstraintLayout) rootView, barrierWidget,
          guideLineEnd, guideLineStart, recyclerView, textViewEmpty, textViewSectionName,
          textViewSeeAll);
    }
    // Here id still holds the id of the failed lookup, for example R.id.text_view_see_all when
    // only that view is absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
