/*
 * Gives typed access to the nine required children of the privilege detail layout, whose root is a
 * ConstraintLayout. The children are four Guidelines, two image views, a RecyclerView and two text
 * views. inflate builds the tree and forwards its root to bind, which resolves each id in order
 * and fails on the first absent one. The private constructor runs only after all nine are found,
 * so no field of a returned binding is null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that take no space on screen. They are still required
   * lookups, so a layout without guide_line_bottom fails in bind.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewBg;

  /**
   * image_view_close and text_view_title share their ids with the garden detail binding. Lookups
   * are scoped to this root, so those views are never confused.
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewButtonNavigate;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private and called only from bind; each reference is assigned once to a final field.
   */
  private LayoutMapPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView imageViewBg, @NonNull AppCompatImageView imageViewClose,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textViewButtonNavigate,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewBg = imageViewBg;
    this.imageViewClose = imageViewClose;
    this.recyclerView = recyclerView;
    this.textViewButtonNavigate = textViewButtonNavigate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without container-built layout params.
   */
  @NonNull
  public static LayoutMapPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the inflated root that bind expects. A requested
    // attach happens next, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_map_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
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

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      AppCompatImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // This id is the camel-case recyclerView, unlike the snake-case ids around it. The layout
      // must use exactly that name for this lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_button_navigate;
      AppCompatTextView textViewButtonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonNavigate == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root containing all nine ids throws
      // ClassCastException here.
      return new LayoutMapPrivilegeDetailBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, imageViewBg, imageViewClose, recyclerView,
          textViewButtonNavigate, textViewTitle);
    }
    // For example, a missing recyclerView gives th.ac.evbevo.cunex:id/recyclerView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With guide_line_top and text_view_title both absent, only guide_line_top is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
