/*
 * Binds the family members layout's nineteen required child views to typed fields under a
 * LinearLayout root. Callers go through inflate, which inflates the layout and hands its root to
 * bind, or call bind on a view that already holds the layout. bind looks the children up one at a
 * time in a fixed order and constructs the object only after every one is found. The first missing
 * id becomes a NullPointerException carrying its resource name. The fields mix text views, check
 * boxes, radio buttons, containers and the custom CheckChangedContentEditText and
 * TextViewWithError types, all exposed as-is for the caller to read and change.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.adapter.TextViewWithError;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutPeopleInFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast to LinearLayout only after every
   * child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtOtherStatus;

  @NonNull
  public final CheckChangedContentEditText edtSongsia;

  /**
   * Typed as TextViewWithError rather than an edit text, despite the edt prefix. Callers get that
   * class's methods here, not CheckChangedContentEditText's.
   */
  @NonNull
  public final TextViewWithError edtStatus;

  /**
   * layoutOtherStatus and lineOtherStatus are required like every other child, so both must exist
   * in the inflated layout whatever visibility a screen later gives them.
   */
  @NonNull
  public final ConstraintLayout layoutOtherStatus;

  @NonNull
  public final View lineOtherStatus;

  @NonNull
  public final FrameLayout section60;

  @NonNull
  public final FrameLayout section61;

  @NonNull
  public final FrameLayout section62;

  @NonNull
  public final FrameLayout section63;

  /**
   * selectDad, selectMom and selectParent are CheckBoxes, each toggled on its own. Nothing in this
   * class ties their checked states together.
   */
  @NonNull
  public final CheckBox selectDad;

  /**
   * The two RadioButtons are bound as separate fields. Whether they exclude each other depends on
   * the layout that holds them, not on this class.
   */
  @NonNull
  public final RadioButton selectHasNewFamily;

  @NonNull
  public final CheckBox selectMom;

  @NonNull
  public final RadioButton selectNoHasNewFamily;

  @NonNull
  public final CheckBox selectParent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  private LayoutPeopleInFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtOtherStatus,
      @NonNull CheckChangedContentEditText edtSongsia, @NonNull TextViewWithError edtStatus,
      @NonNull ConstraintLayout layoutOtherStatus, @NonNull View lineOtherStatus,
      @NonNull FrameLayout section60, @NonNull FrameLayout section61,
      @NonNull FrameLayout section62, @NonNull FrameLayout section63, @NonNull CheckBox selectDad,
      @NonNull RadioButton selectHasNewFamily, @NonNull CheckBox selectMom,
      @NonNull RadioButton selectNoHasNewFamily, @NonNull CheckBox selectParent,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView23,
      @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.edtOtherStatus = edtOtherStatus;
    this.edtSongsia = edtSongsia;
    this.edtStatus = edtStatus;
    this.layoutOtherStatus = layoutOtherStatus;
    this.lineOtherStatus = lineOtherStatus;
    this.section60 = section60;
    this.section61 = section61;
    this.section62 = section62;
    this.section63 = section63;
    this.selectDad = selectDad;
    this.selectHasNewFamily = selectHasNewFamily;
    this.selectMom = selectMom;
    this.selectNoHasNewFamily = selectNoHasNewFamily;
    this.selectParent = selectParent;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleInFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleInFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, because asking the inflater to attach would make
    // it return parent instead of the new root. When attachToParent is true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_people_in_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing an id is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleInFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any null lookup jump to the error path with id still set to the
    // failing id. The order follows the id names as text, which is why textView23 comes before
    // textView5. The order only decides which missing view is reported first: with both section_62
    // and textView7 absent, the message names section_62.
    missingId: {
      id = R.id.edt_other_status;
      CheckChangedContentEditText edtOtherStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherStatus == null) {
        break missingId;
      }

      id = R.id.edt_songsia;
      CheckChangedContentEditText edtSongsia = ViewBindings.findChildViewById(rootView, id);
      if (edtSongsia == null) {
        break missingId;
      }

      id = R.id.edt_status;
      TextViewWithError edtStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtStatus == null) {
        break missingId;
      }

      id = R.id.layout_other_status;
      ConstraintLayout layoutOtherStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherStatus == null) {
        break missingId;
      }

      // This id is spelled in camelCase while its neighbours use underscores. The R.id name here
      // must match the layout's spelling exactly, or the code will not build.
      id = R.id.lineOtherStatus;
      View lineOtherStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineOtherStatus == null) {
        break missingId;
      }

      id = R.id.section_60;
      FrameLayout section60 = ViewBindings.findChildViewById(rootView, id);
      if (section60 == null) {
        break missingId;
      }

      id = R.id.section_61;
      FrameLayout section61 = ViewBindings.findChildViewById(rootView, id);
      if (section61 == null) {
        break missingId;
      }

      id = R.id.section_62;
      FrameLayout section62 = ViewBindings.findChildViewById(rootView, id);
      if (section62 == null) {
        break missingId;
      }

      id = R.id.section_63;
      FrameLayout section63 = ViewBindings.findChildViewById(rootView, id);
      if (section63 == null) {
        break missingId;
      }

      id = R.id.select_dad;
      CheckBox selectDad = ViewBindings.findChildViewById(rootView, id);
      if (selectDad == null) {
        break missingId;
      }

      id = R.id.select_has_new_family;
      RadioButton selectHasNewFamily = ViewBindings.findChildViewById(rootView, id);
      if (selectHasNewFamily == null) {
        break missingId;
      }

      id = R.id.select_mom;
      CheckBox selectMom = ViewBindings.findChildViewById(rootView, id);
      if (selectMom == null) {
        break missingId;
      }

      id = R.id.select_no_has_new_family;
      RadioButton selectNoHasNewFamily = ViewBindings.findChildViewById(rootView, id);
      if (selectNoHasNewFamily == null) {
        break missingId;
      }

      id = R.id.select_parent;
      CheckBox selectParent = ViewBindings.findChildViewById(rootView, id);
      if (selectParent == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new LayoutPeopleInFamilyBinding((LinearLayout) rootView, edtOtherStatus, edtSongsia,
          edtStatus, layoutOtherStatus, lineOtherStatus, section60, section61, section62, section63,
          selectDad, selectHasNewFamily, selectMom, selectNoHasNewFamily, selectParent, textView1,
          textView2, textView23, textView5, textView7);
    }
    // Only a break reaches this line, so id is the lookup that failed. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
