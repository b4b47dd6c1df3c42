/*
 * Exposes the views of a building detail panel laid out in a ConstraintLayout: a Barrier, three
 * AppCompat image views and seven AppCompat text views. Construction happens only through bind,
 * reached directly or through either inflate overload. bind resolves all eleven children by ID in
 * field order and stops at the first one missing. The thrown NullPointerException carries that
 * view's resource name, so a returned binding has every field non-null, and the references never
 * change afterwards.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutMapBuildingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself; it
   * is still bound like any other child and must be present.
   */
  @NonNull
  public final Barrier barrierDetail;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewDetail;

  @NonNull
  public final AppCompatImageView imageViewPowerBy;

  @NonNull
  public final AppCompatTextView textViewButtonNavigate;

  @NonNull
  public final AppCompatTextView textViewProductLabel;

  @NonNull
  public final AppCompatTextView textViewProductValue;

  @NonNull
  public final AppCompatTextView textViewProvidedBy;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewUsageLabel;

  @NonNull
  public final AppCompatTextView textViewUsageValue;

  private LayoutMapBuildingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDetail, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewDetail, @NonNull AppCompatImageView imageViewPowerBy,
      @NonNull AppCompatTextView textViewButtonNavigate,
      @NonNull AppCompatTextView textViewProductLabel,
      @NonNull AppCompatTextView textViewProductValue,
      @NonNull AppCompatTextView textViewProvidedBy, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewUsageLabel,
      @NonNull AppCompatTextView textViewUsageValue) {
    this.rootView = rootView;
    this.barrierDetail = barrierDetail;
    this.imageViewClose = imageViewClose;
    this.imageViewDetail = imageViewDetail;
    this.imageViewPowerBy = imageViewPowerBy;
    this.textViewButtonNavigate = textViewButtonNavigate;
    this.textViewProductLabel = textViewProductLabel;
    this.textViewProductValue = textViewProductValue;
    this.textViewProvidedBy = textViewProvidedBy;
    this.textViewTitle = textViewTitle;
    this.textViewUsageLabel = textViewUsageLabel;
    this.textViewUsageValue = textViewUsageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the panel detached and without params from a container; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the panel's own root, which bind then casts; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_map_building_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBuildingDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so the exception names the earliest missing ID; for example,
      // with both image_view_close and text_view_title absent, image_view_close is reported.
      id = R.id.barrier_detail;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails at
      // this first lookup with barrier_detail named.
      Barrier barrierDetail = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetail == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_detail;
      AppCompatImageView imageViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetail == null) {
        break missingId;
      }

      id = R.id.image_view_power_by;
      AppCompatImageView imageViewPowerBy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPowerBy == null) {
        break missingId;
      }

      id = R.id.text_view_button_navigate;
      AppCompatTextView textViewButtonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonNavigate == null) {
        break missingId;
      }

      id = R.id.text_view_product_label;
      AppCompatTextView textViewProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductLabel == null) {
        break missingId;
      }

      id = R.id.text_view_product_value;
      AppCompatTextView textViewProductValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductValue == null) {
        break missingId;
      }

      id = R.id.text_view_provided_by;
      AppCompatTextView textViewProvidedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvidedBy == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_usage_label;
      AppCompatTextView textViewUsageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageLabel == null) {
        break missingId;
      }

      id = R.id.text_view_usage_value;
      AppCompatTextView textViewUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsageValue == null) {
        break missingId;
      }

      // Eleven lookups have succeeded by this point; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutMapBuildingDetailBinding((ConstraintLayout) rootView, barrierDetail,
          imageViewClose, imageViewDetail, imageViewPowerBy, textViewButtonNavigate,
          textViewProductLabel, textViewProductValue, textViewProvidedBy, textViewTitle,
          textViewUsageLabel, textViewUsageValue);
    }
    // The resource name replaces the raw integer ID in the message, so the failing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
