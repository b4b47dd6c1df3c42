/*
 * Holds direct references to the views of the privilege detail screen, so callers reach them
 * without repeated findViewById calls. A binding comes from inflate, which builds the
 * activity_privilege_detail layout and hands its root to bind, or from bind directly on a view
 * that is already inflated. bind looks up twenty-four child views by resource ID in a fixed order
 * and builds the object only when all are present. The first absent view stops the lookup with a
 * NullPointerException naming that ID. Every field is final and is set once by the private
 * constructor, so the references never change afterwards.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ActivityPrivilegeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, while the child
   * views below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout framePrivilegeSuggestion;

  /**
   * Guidelines are ConstraintLayout positioning helpers with no visible content, yet bind still
   * requires both to exist like any other view.
   */
  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideStartMargin;

  @NonNull
  public final AppCompatImageView iconTextView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imageViewFav;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final LinearLayout linearViewFav;

  @NonNull
  public final AppCompatImageView mapLocation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewButtonStatus;

  @NonNull
  public final TextView textViewExpiredDate;

  @NonNull
  public final TextView textViewMapHeader;

  @NonNull
  public final TextView textViewPrivilegeCondition;

  @NonNull
  public final TextView textViewPrivilegeDesc;

  @NonNull
  public final TextView textViewPrivilegeName;

  @NonNull
  public final TextView tvConditionLabel;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewActionBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores them without further checks.
   */
  private ActivityPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout framePrivilegeSuggestion, @NonNull Guideline guideEndMargin,
      @NonNull Guideline guideStartMargin, @NonNull AppCompatImageView iconTextView,
      @NonNull ImageView imageBack, @NonNull AppCompatImageView imageViewFav,
      @NonNull AppCompatImageView imageViewShare, @NonNull FrameLayout indicator,
      @NonNull LinearLayout linearViewFav, @NonNull AppCompatImageView mapLocation,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textViewButtonStatus,
      @NonNull TextView textViewExpiredDate, @NonNull TextView textViewMapHeader,
      @NonNull TextView textViewPrivilegeCondition, @NonNull TextView textViewPrivilegeDesc,
      @NonNull TextView textViewPrivilegeName, @NonNull TextView tvConditionLabel,
      @NonNull TextView tvTimePeriod, @NonNull TextView txtTitleBar, @NonNull View viewActionBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.frameLayout = frameLayout;
    this.framePrivilegeSuggestion = framePrivilegeSuggestion;
    this.guideEndMargin = guideEndMargin;
    this.guideStartMargin = guideStartMargin;
    this.iconTextView = iconTextView;
    this.imageBack = imageBack;
    this.imageViewFav = imageViewFav;
    this.imageViewShare = imageViewShare;
    this.indicator = indicator;
    this.linearViewFav = linearViewFav;
    this.mapLocation = mapLocation;
    this.scrollView = scrollView;
    this.textViewButtonStatus = textViewButtonStatus;
    this.textViewExpiredDate = textViewExpiredDate;
    this.textViewMapHeader = textViewMapHeader;
    this.textViewPrivilegeCondition = textViewPrivilegeCondition;
    this.textViewPrivilegeDesc = textViewPrivilegeDesc;
    this.textViewPrivilegeName = textViewPrivilegeName;
    this.tvConditionLabel = tvConditionLabel;
    this.tvTimePeriod = tvTimePeriod;
    this.txtTitleBar = txtTitleBar;
    this.viewActionBar = viewActionBar;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding; the narrower ConstraintLayout return type is a covariant override, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ActivityPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. parent is still passed so the inflater can create matching LayoutParams for
    // that root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happens in bind, so a layout missing a required ID fails here too.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of activity_privilege_detail. A root
   * of another class fails the cast at construction, and only after all lookups have passed.
   */
  @NonNull
  public static ActivityPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when the ID is
      // absent; that null is the only failure signal used here.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing. For example, if
      // cardview is found but frameLayout is not, the block exits here with id equal to
      // R.id.frameLayout, and no later lookups run.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_privilege_suggestion;
      FrameLayout framePrivilegeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (framePrivilegeSuggestion == null) {
        break missingId;
      }

      id = R.id.guideEndMargin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guideStartMargin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      AppCompatImageView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_view_fav;
      AppCompatImageView imageViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFav == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_view_fav;
      LinearLayout linearViewFav = ViewBindings.findChildViewById(rootView, id);
      if (linearViewFav == null) {
        break missingId;
      }

      id = R.id.map_location;
      AppCompatImageView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_button_status;
      AppCompatTextView textViewButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonStatus == null) {
        break missingId;
      }

      id = R.id.text_view_expired_date;
      TextView textViewExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiredDate == null) {
        break missingId;
      }

      id = R.id.text_view_map_header;
      TextView textViewMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewMapHeader == null) {
        break missingId;
      }

      id = R.id.text_view_privilege_condition;
      TextView textViewPrivilegeCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeCondition == null) {
        break missingId;
      }

      id = R.id.text_view_privilege_desc;
      TextView textViewPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.text_view_privilege_name;
      TextView textViewPrivilegeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeName == null) {
        break missingId;
      }

      id = R.id.tvConditionLabel;
      TextView tvConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionLabel == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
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

      // This is the last required view, so reaching the return below means all twenty-four lookups
      // succeeded.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityPrivilegeDetailBinding((ConstraintLayout) rootView, cardview, frameLayout,
          framePrivilegeSuggestion, guideEndMargin, guideStartMargin, iconTextView, imageBack,
          imageViewFav, imageViewShare, indicator, linearViewFav, mapLocation, scrollView,
          textViewButtonStatus, textViewExpiredDate, textViewMapHeader,
          textViewPrivilegeCondition, textViewPrivilegeDesc, textViewPrivilegeName,
          tvConditionLabel, tvTimePeriod, txtTitleBar, viewActionBar, viewPager);
    }
    // Reached only through a break, so id holds the resource ID of the first view not found.
    // getResourceName turns it into a readable name of the form package:id/entry, for example one
    // ending in id/frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the resource name carried in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
