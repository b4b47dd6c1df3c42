/*
 * Holds typed references to the views of the privilege QR screen layout, so callers can reach each
 * child without repeating lookups. Both inflate overloads end in bind, which also accepts a view
 * that is already inflated. bind resolves every child by ID and then passes them all to the
 * private constructor in one step. The resulting object is immutable, since every field is final
 * and set once. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

/**
 * Every public field is non-null once construction finishes, because bind calls the constructor
 * only after all lookups have succeeded.
 */
public final class FragmentPrivilegeQrBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout copyLinear;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so one call can show or hide all of them together.
   */
  @NonNull
  public final Group groupRemainingTime;

  /**
   * Guidelines are invisible layout anchors, but they are bound like any other child, so a missing
   * guideline also makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imageViewBarcode;

  @NonNull
  public final AppCompatImageView imageViewClock;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewQr;

  @NonNull
  public final LinearLayoutCompat linearLayoutRedeemedInfo;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter, and
   * nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView listPrivilegeRecycle;

  @NonNull
  public final AppCompatTextView textViewBarcode;

  @NonNull
  public final AppCompatTextView textViewButtonConfirm;

  @NonNull
  public final AppCompatTextView textViewForStaff;

  @NonNull
  public final TextView textViewPrivilegeCondition;

  @NonNull
  public final AppCompatTextView textViewRedeemedDate;

  @NonNull
  public final AppCompatTextView textViewRedeemedInfo;

  @NonNull
  public final AppCompatTextView textViewRemainingTime;

  @NonNull
  public final AppCompatTextView textViewRemainingTimeInfo;

  @NonNull
  public final AppCompatTextView textViewShowToStaff;

  @NonNull
  public final TextView tvConditionLabel;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final View viewActionBar;

  /**
   * The constructor is private, so instances come only from bind, which has already found each
   * argument. The constructor itself stores the arguments without checking them.
   */
  private FragmentPrivilegeQrBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout copyLinear, @NonNull View divider, @NonNull Group groupRemainingTime,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull ImageView imageBack, @NonNull AppCompatImageView imageViewBarcode,
      @NonNull AppCompatImageView imageViewClock, @NonNull AppCompatImageView imageViewLogo,
      @NonNull AppCompatImageView imageViewQr,
      @NonNull LinearLayoutCompat linearLayoutRedeemedInfo,
      @NonNull RecyclerView listPrivilegeRecycle, @NonNull AppCompatTextView textViewBarcode,
      @NonNull AppCompatTextView textViewButtonConfirm, @NonNull AppCompatTextView textViewForStaff,
      @NonNull TextView textViewPrivilegeCondition,
      @NonNull AppCompatTextView textViewRedeemedDate,
      @NonNull AppCompatTextView textViewRedeemedInfo,
      @NonNull AppCompatTextView textViewRemainingTime,
      @NonNull AppCompatTextView textViewRemainingTimeInfo,
      @NonNull AppCompatTextView textViewShowToStaff, @NonNull TextView tvConditionLabel,
      @NonNull TextView txtCopy, @NonNull TextView txtTitle, @NonNull TextView txtTitleBar,
      @NonNull View viewActionBar) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.copyLinear = copyLinear;
    this.divider = divider;
    this.groupRemainingTime = groupRemainingTime;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imageBack = imageBack;
    this.imageViewBarcode = imageViewBarcode;
    this.imageViewClock = imageViewClock;
    this.imageViewLogo = imageViewLogo;
    this.imageViewQr = imageViewQr;
    this.linearLayoutRedeemedInfo = linearLayoutRedeemedInfo;
    this.listPrivilegeRecycle = listPrivilegeRecycle;
    this.textViewBarcode = textViewBarcode;
    this.textViewButtonConfirm = textViewButtonConfirm;
    this.textViewForStaff = textViewForStaff;
    this.textViewPrivilegeCondition = textViewPrivilegeCondition;
    this.textViewRedeemedDate = textViewRedeemedDate;
    this.textViewRedeemedInfo = textViewRedeemedInfo;
    this.textViewRemainingTime = textViewRemainingTime;
    this.textViewRemainingTimeInfo = textViewRemainingTimeInfo;
    this.textViewShowToStaff = textViewShowToStaff;
    this.tvConditionLabel = tvConditionLabel;
    this.txtCopy = txtCopy;
    this.txtTitle = txtTitle;
    this.txtTitleBar = txtTitleBar;
    this.viewActionBar = viewActionBar;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller must add
   * it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentPrivilegeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, and
    // the inflater returns the layout's own root rather than the parent, which bind needs to find
    // the children and cast the root.
    View root = inflater.inflate(R.layout.fragment_privilege_qr, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Matching is by child IDs only, so any root that has all of these IDs with compatible types
   * will bind. Lookups run in the order below. For example, if both txt_copy and view_action_bar
   * are absent, only txt_copy is reported, because the block exits at the first miss.
   */
  @NonNull
  public static FragmentPrivilegeQrBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each miss jump past the return while id still holds the ID that
    // failed.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.copy_linear;
      LinearLayout copyLinear = ViewBindings.findChildViewById(rootView, id);
      if (copyLinear == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_remaining_time;
      Group groupRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (groupRemainingTime == null) {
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

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_view_barcode;
      AppCompatImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.image_view_clock;
      AppCompatImageView imageViewClock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_qr;
      AppCompatImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.linear_layout_redeemed_info;
      LinearLayoutCompat linearLayoutRedeemedInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRedeemedInfo == null) {
        break missingId;
      }

      id = R.id.list_privilege_recycle;
      RecyclerView listPrivilegeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (listPrivilegeRecycle == null) {
        break missingId;
      }

      id = R.id.text_view_barcode;
      AppCompatTextView textViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcode == null) {
        break missingId;
      }

      id = R.id.text_view_button_confirm;
      AppCompatTextView textViewButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_for_staff;
      AppCompatTextView textViewForStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewForStaff == null) {
        break missingId;
      }

      id = R.id.text_view_privilege_condition;
      TextView textViewPrivilegeCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeCondition == null) {
        break missingId;
      }

      id = R.id.text_view_redeemed_date;
      AppCompatTextView textViewRedeemedDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemedDate == null) {
        break missingId;
      }

      id = R.id.text_view_redeemed_info;
      AppCompatTextView textViewRedeemedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemedInfo == null) {
        break missingId;
      }

      id = R.id.text_view_remaining_time;
      AppCompatTextView textViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.text_view_remaining_time_info;
      AppCompatTextView textViewRemainingTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingTimeInfo == null) {
        break missingId;
      }

      id = R.id.text_view_show_to_staff;
      AppCompatTextView textViewShowToStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowToStaff == null) {
        break missingId;
      }

      id = R.id.tvConditionLabel;
      TextView tvConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionLabel == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.view_action_bar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The root cast happens
      // here, after all lookups, so a wrong root type surfaces as a ClassCastException only when
      // every child was found.
      return new FragmentPrivilegeQrBinding((ConstraintLayout) rootView, cardview, copyLinear,
          divider, groupRemainingTime, guideLineEnd, guideLineStart, imageBack, imageViewBarcode,
          imageViewClock, imageViewLogo, imageViewQr, linearLayoutRedeemedInfo, listPrivilegeRecycle,
          textViewBarcode, textViewButtonConfirm, textViewForStaff, textViewPrivilegeCondition,
          textViewRedeemedDate, textViewRedeemedInfo, textViewRemainingTime,
          textViewRemainingTimeInfo, textViewShowToStaff, tvConditionLabel, txtCopy, txtTitle,
          txtTitleBar, viewActionBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a raw number. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException carrying the resolved name, so a caller
    // that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
