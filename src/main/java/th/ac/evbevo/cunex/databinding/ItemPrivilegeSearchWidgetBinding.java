/*
 * Wraps the item_privilege_search_widget layout: one of the two inflate methods creates the view
 * tree, bind finds seven required child views by id, and the private constructor stores them as
 * fields. The root is kept privately and exposed through getRoot, while the child views are public
 * for callers to fill in. A binding only exists once every lookup in bind has succeeded, so no
 * public field can be null. A missing view ends bind with an exception instead of leaving a field
 * unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemPrivilegeSearchWidgetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; bind throws ClassCastException if the
   * layout's top view is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBadgeShadow;

  @NonNull
  public final AppCompatImageView imageViewCouponDivider;

  @NonNull
  public final AppCompatImageView imageViewItemPrivilege;

  @NonNull
  public final AppCompatTextView textViewBadge;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBgBtm;

  @NonNull
  public final View viewBgTop;

  private ItemPrivilegeSearchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBadgeShadow,
      @NonNull AppCompatImageView imageViewCouponDivider,
      @NonNull AppCompatImageView imageViewItemPrivilege,
      @NonNull AppCompatTextView textViewBadge, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBgBtm, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.imageViewBadgeShadow = imageViewBadgeShadow;
    this.imageViewCouponDivider = imageViewCouponDivider;
    this.imageViewItemPrivilege = imageViewItemPrivilege;
    this.textViewBadge = textViewBadge;
    this.textViewTitle = textViewTitle;
    this.viewBgBtm = viewBgBtm;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's top view, so
    // the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is always left to the branch below.
    View root = inflater.inflate(R.layout.item_privilege_search_widget, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeSearchWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view: if
    // image_view_coupon_divider is absent, the shadow lookup passes, the divider lookup breaks,
    // and the code below reports the divider's id.
    missingId: {
      id = R.id.image_view_badge_shadow;
      AppCompatImageView imageViewBadgeShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgeShadow == null) {
        break missingId;
      }

      id = R.id.image_view_coupon_divider;
      AppCompatImageView imageViewCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCouponDivider == null) {
        break missingId;
      }

      id = R.id.image_view_item_privilege;
      AppCompatImageView imageViewItemPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPrivilege == null) {
        break missingId;
      }

      id = R.id.text_view_badge;
      AppCompatTextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_btm;
      View viewBgBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBtm == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      return new ItemPrivilegeSearchWidgetBinding((ConstraintLayout) rootView,
          imageViewBadgeShadow, imageViewCouponDivider, imageViewItemPrivilege, textViewBadge,
          textViewTitle, viewBgBtm, viewBgTop);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
