/*
 * Gives typed access to the views of the activity_my_profile layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and hands the results to the
 * private constructor. The first child that is not found stops the lookups, and bind throws with
 * that ID's resource name, so a returned binding never has a null field. The object holds only
 * these final view references and keeps no other state.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot as well as through the
 * named fields; because the constructor is private, instances come only from bind.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
   * view to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing; its position follows the views it
   * references, so views constrained to it move with them.
   */
  @NonNull
  public final Barrier barrierRow1;

  @NonNull
  public final Barrier barrierRow2;

  @NonNull
  public final ConstraintLayout btnImageProfile;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fullnameTxt;

  @NonNull
  public final ConstraintLayout greetingGroup;

  @NonNull
  public final TextView helloTxt;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgBack;

  /**
   * CircleImageView comes from the hdodenhof library and is an ImageView subclass that clips its
   * image to a circle, so ImageView methods work on it directly.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * This field is typed ConstraintLayout whatever its name says, so code using it must treat it as
   * a ConstraintLayout and not assume LinearLayout behaviour or parameters.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final LinearLayout profileCoverLinear;

  @NonNull
  public final RelativeLayout profileCoverRelative;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter, and this
   * binding sets neither; the same holds for recycleWidget.
   */
  @NonNull
  public final RecyclerView recycleReminds;

  @NonNull
  public final RecyclerView recycleWidget;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewDepartment;

  @NonNull
  public final TextView textViewFaculty;

  @NonNull
  public final TextView textViewStudentId;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRow1, @NonNull Barrier barrierRow2,
      @NonNull ConstraintLayout btnImageProfile, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ConstraintLayout constraintLayout23, @NonNull FrameLayout frameLayout,
      @NonNull TextView fullnameTxt, @NonNull ConstraintLayout greetingGroup,
      @NonNull TextView helloTxt, @NonNull ImageView imageView13, @NonNull ImageView imgBack,
      @NonNull CircleImageView imgProfile, @NonNull ConstraintLayout linearLayout7,
      @NonNull LinearLayout profileCoverLinear, @NonNull RelativeLayout profileCoverRelative,
      @NonNull RecyclerView recycleReminds, @NonNull RecyclerView recycleWidget,
      @NonNull TextView subtitleTxt, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textViewDepartment,
      @NonNull TextView textViewFaculty, @NonNull TextView textViewStudentId,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.barrierRow1 = barrierRow1;
    this.barrierRow2 = barrierRow2;
    this.btnImageProfile = btnImageProfile;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout23 = constraintLayout23;
    this.frameLayout = frameLayout;
    this.fullnameTxt = fullnameTxt;
    this.greetingGroup = greetingGroup;
    this.helloTxt = helloTxt;
    this.imageView13 = imageView13;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.linearLayout7 = linearLayout7;
    this.profileCoverLinear = profileCoverLinear;
    this.profileCoverRelative = profileCoverRelative;
    this.recycleReminds = recycleReminds;
    this.recycleWidget = recycleWidget;
    this.subtitleTxt = subtitleTxt;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textViewDepartment = textViewDepartment;
    this.textViewFaculty = textViewFaculty;
    this.textViewStudentId = textViewStudentId;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with no parent, the root's layout attributes have no ViewGroup to
   * turn them into LayoutParams, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false even when attachToParent is true, so parent only
   * supplies LayoutParams and the inflater returns the root itself rather than parent; attaching
   * is then done with addView. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all these IDs; both inflate methods go through here, so
   * every path checks the views the same way.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks to the throw below with
    // id still holding the failing ID, while success returns from inside the block.
    missingId: {
      id = R.id.barrierRow1;
      // findChildViewById is generic, so this assignment casts the found view; a view with this ID
      // but a different class throws ClassCastException instead of breaking out.
      Barrier barrierRow1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow1 == null) {
        break missingId;
      }

      id = R.id.barrierRow2;
      Barrier barrierRow2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierRow2 == null) {
        break missingId;
      }

      id = R.id.btn_image_profile;
      ConstraintLayout btnImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnImageProfile == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fullname_txt;
      TextView fullnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTxt == null) {
        break missingId;
      }

      id = R.id.greeting_group;
      ConstraintLayout greetingGroup = ViewBindings.findChildViewById(rootView, id);
      if (greetingGroup == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if both hello_txt and
      // img_back were absent, the message would name only hello_txt.
      id = R.id.hello_txt;
      TextView helloTxt = ViewBindings.findChildViewById(rootView, id);
      if (helloTxt == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.profile_cover_linear;
      LinearLayout profileCoverLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverLinear == null) {
        break missingId;
      }

      id = R.id.profile_cover_relative;
      RelativeLayout profileCoverRelative = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverRelative == null) {
        break missingId;
      }

      id = R.id.recycle_reminds;
      RecyclerView recycleReminds = ViewBindings.findChildViewById(rootView, id);
      if (recycleReminds == null) {
        break missingId;
      }

      id = R.id.recycle_widget;
      RecyclerView recycleWidget = ViewBindings.findChildViewById(rootView, id);
      if (recycleWidget == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewDepartment;
      TextView textViewDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartment == null) {
        break missingId;
      }

      id = R.id.textViewFaculty;
      TextView textViewFaculty = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaculty == null) {
        break missingId;
      }

      id = R.id.textViewStudentId;
      TextView textViewStudentId = ViewBindings.findChildViewById(rootView, id);
      if (textViewStudentId == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of rootView happens here, so a root
      // of the wrong type is reported only after all children exist.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, barrierRow1, barrierRow2,
          btnImageProfile, constraintLayout21, constraintLayout23, frameLayout, fullnameTxt,
          greetingGroup, helloTxt, imageView13, imgBack, imgProfile, linearLayout7,
          profileCoverLinear, profileCoverRelative, recycleReminds, recycleWidget, subtitleTxt,
          textView35, textView36, textView37, textView38, textView39, textView40,
          textViewDepartment, textViewFaculty, textViewStudentId, txtTitleBar);
    }
    // getResourceName turns the integer ID into its package:type/entry form, such as
    // th.ac.evbevo.cunex:id/hello_txt, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
