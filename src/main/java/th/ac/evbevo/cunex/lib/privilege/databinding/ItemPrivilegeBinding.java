/*
 * Binds the item_privilege layout to typed fields, so callers can reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It looks up each required child by id,
 * stops at the first one that is absent, and otherwise builds a holder whose fields never change.
 * The root is a ConstraintLayout that getRoot returns and that layoutBG also holds, so those two
 * refer to one view.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views it was built with; instances come only from inflate or bind.
 */
public final class ItemPrivilegeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it puts in layoutBG.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBadgeShadow;

  @NonNull
  public final AppCompatImageView imageViewFav;

  @NonNull
  public final AppCompatImageView imageViewItemPrivilege;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutBG;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitle;

  @NonNull
  public final LinearLayout pointLinear;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textPointSuffix;

  @NonNull
  public final AppCompatTextView textViewBadge;

  @NonNull
  public final AppCompatTextView textViewButtonReceive;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBgBtm;

  @NonNull
  public final View viewBgTop;

  private ItemPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBadgeShadow,
      @NonNull AppCompatImageView imageViewFav, @NonNull AppCompatImageView imageViewItemPrivilege,
      @NonNull ConstraintLayout layoutBG, @NonNull LinearLayoutCompat linearLayoutTitle,
      @NonNull LinearLayout pointLinear, @NonNull TextView textPoint,
      @NonNull TextView textPointSuffix, @NonNull AppCompatTextView textViewBadge,
      @NonNull AppCompatTextView textViewButtonReceive,
      @NonNull AppCompatTextView textViewSubTitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBgBtm, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.imageViewBadgeShadow = imageViewBadgeShadow;
    this.imageViewFav = imageViewFav;
    this.imageViewItemPrivilege = imageViewItemPrivilege;
    this.layoutBG = layoutBG;
    this.linearLayoutTitle = linearLayoutTitle;
    this.pointLinear = pointLinear;
    this.textPoint = textPoint;
    this.textPointSuffix = textPointSuffix;
    this.textViewBadge = textViewBadge;
    this.textViewButtonReceive = textViewButtonReceive;
    this.textViewSubTitle = textViewSubTitle;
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
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the layout's own root, which bind needs. parent must be non-null when attachToParent is
    // true, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a layout edit that drops a view
    // fails at this point.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: badge shadow, fav, item image, title row, point row, point,
   * point suffix, badge, receive button, subtitle, title, bottom background, top background. The
   * exception names the first missing id. For example, if the first five are found but text_point
   * is absent, the message names text_point and the later ids are never checked.
   */
  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.image_view_badge_shadow;
      // findChildViewById returns null instead of throwing when nothing matches, hence the null
      // check after each lookup. The assignment casts the result, so a view with this id but a
      // different type throws ClassCastException rather than the missing-view exception.
      AppCompatImageView imageViewBadgeShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgeShadow == null) {
        break missingId;
      }

      id = R.id.image_view_fav;
      AppCompatImageView imageViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFav == null) {
        break missingId;
      }

      id = R.id.image_view_item_privilege;
      AppCompatImageView imageViewItemPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPrivilege == null) {
        break missingId;
      }

      // The root itself is layoutBG. It is taken by cast rather than searched for, and id is not
      // changed here, so it can never be the id reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutBG = (ConstraintLayout) rootView;

      id = R.id.linear_layout_title;
      LinearLayoutCompat linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.point_linear;
      LinearLayout pointLinear = ViewBindings.findChildViewById(rootView, id);
      if (pointLinear == null) {
        break missingId;
      }

      id = R.id.text_point;
      TextView textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.text_point_suffix;
      TextView textPointSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textPointSuffix == null) {
        break missingId;
      }

      id = R.id.text_view_badge;
      AppCompatTextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.text_view_button_receive;
      AppCompatTextView textViewButtonReceive = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonReceive == null) {
        break missingId;
      }

      id = R.id.text_view_sub_title;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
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

      // The root is cast again for the constructor, so rootView and layoutBG receive the same
      // object.
      return new ItemPrivilegeBinding((ConstraintLayout) rootView, imageViewBadgeShadow,
          imageViewFav, imageViewItemPrivilege, layoutBG, linearLayoutTitle, pointLinear,
          textPoint, textPointSuffix, textViewBadge, textViewButtonReceive, textViewSubTitle,
          textViewTitle, viewBgBtm, viewBgTop);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
