/*
 * Wraps the item_search_result_widget layout, whose root is a LinearLayoutCompat. Its children are
 * an image, a divider image, title, subtitle and link texts, plus a Barrier and a Guideline.
 * inflate creates the tree and passes it to bind, which finds the seven children in turn. The
 * private constructor keeps them only when all seven are found. A failed lookup ends bind with an
 * exception that names the missing id, so a successfully built binding has every public field set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemSearchResultWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayoutCompat, so callers can use its layout methods without
   * casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like guideLineTop, a layout helper rather than a drawn view, but still found by id and
   * required to exist.
   */
  @NonNull
  public final Barrier barrierImageView;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewDividerBottom;

  @NonNull
  public final AppCompatImageView imageViewWidget;

  @NonNull
  public final AppCompatTextView textViewWidgetLink;

  @NonNull
  public final AppCompatTextView textViewWidgetSubtitle;

  @NonNull
  public final AppCompatTextView textViewWidgetTitle;

  private ItemSearchResultWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierImageView, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView imageViewDividerBottom,
      @NonNull AppCompatImageView imageViewWidget, @NonNull AppCompatTextView textViewWidgetLink,
      @NonNull AppCompatTextView textViewWidgetSubtitle,
      @NonNull AppCompatTextView textViewWidgetTitle) {
    this.rootView = rootView;
    this.barrierImageView = barrierImageView;
    this.guideLineTop = guideLineTop;
    this.imageViewDividerBottom = imageViewDividerBottom;
    this.imageViewWidget = imageViewWidget;
    this.textViewWidgetLink = textViewWidgetLink;
    this.textViewWidgetSubtitle = textViewWidgetSubtitle;
    this.textViewWidgetTitle = textViewWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller then adds getRoot to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it only decides whether the manual addView
    // below runs.
    View root = inflater.inflate(R.layout.item_search_result_widget, parent, false);
    // A true flag with a null parent fails inside addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for a shared failure path: any null result jumps past the
    // return to the code after the block, with id naming the view that was not found, such as
    // guide_line_top if only the barrier exists.
    missingId: {
      id = R.id.barrier_image_view;
      Barrier barrierImageView = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageView == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.image_view_divider_bottom;
      AppCompatImageView imageViewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDividerBottom == null) {
        break missingId;
      }

      id = R.id.image_view_widget;
      AppCompatImageView imageViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWidget == null) {
        break missingId;
      }

      id = R.id.text_view_widget_link;
      AppCompatTextView textViewWidgetLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidgetLink == null) {
        break missingId;
      }

      id = R.id.text_view_widget_subtitle;
      AppCompatTextView textViewWidgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidgetSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_widget_title;
      AppCompatTextView textViewWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidgetTitle == null) {
        break missingId;
      }

      // The root cast must match the layout's top view; a different root type fails here with
      // ClassCastException rather than the missing-id error.
      return new ItemSearchResultWidgetBinding((LinearLayoutCompat) rootView, barrierImageView,
          guideLineTop, imageViewDividerBottom, imageViewWidget, textViewWidgetLink,
          textViewWidgetSubtitle, textViewWidgetTitle);
    }
    // Only runs after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
