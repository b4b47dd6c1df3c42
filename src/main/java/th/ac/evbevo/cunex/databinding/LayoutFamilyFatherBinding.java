/*
 * Wraps the layout_family_father layout in an object that holds its root LinearLayout and direct
 * references to 26 of its descendant views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view once by id and builds the object through the private
 * constructor, so a caller never gets a partly filled binding. If any of the views is absent, bind
 * throws and names the first absent id instead of returning. Callers then read the public final
 * fields and use getRoot to reach the top view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.adapter.TextViewWithError;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

/**
 * Instances never change: every reference is final and is set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class LayoutFamilyFatherBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtFatherName;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutIfFatherAlive;

  @NonNull
  public final View line31;

  @NonNull
  public final View line32;

  @NonNull
  public final View line33;

  @NonNull
  public final View line34;

  @NonNull
  public final FrameLayout section30;

  @NonNull
  public final FrameLayout section31;

  @NonNull
  public final FrameLayout section32;

  @NonNull
  public final FrameLayout section33;

  @NonNull
  public final FrameLayout section34;

  @NonNull
  public final FrameLayout section35;

  @NonNull
  public final RadioButton selectAliveFather;

  @NonNull
  public final RadioButton selectPassAwayFather;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final CheckChangedContentEditText txtArchep;

  @NonNull
  public final TextViewWithError txtBirthdayFather;

  @NonNull
  public final CheckChangedContentEditText txtIncomeFather;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final CheckChangedContentEditText txtTelFather;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private LayoutFamilyFatherBinding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtFatherName, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutIfFatherAlive,
      @NonNull View line31, @NonNull View line32, @NonNull View line33, @NonNull View line34,
      @NonNull FrameLayout section30, @NonNull FrameLayout section31,
      @NonNull FrameLayout section32, @NonNull FrameLayout section33,
      @NonNull FrameLayout section34, @NonNull FrameLayout section35,
      @NonNull RadioButton selectAliveFather, @NonNull RadioButton selectPassAwayFather,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull CheckChangedContentEditText txtArchep,
      @NonNull TextViewWithError txtBirthdayFather,
      @NonNull CheckChangedContentEditText txtIncomeFather, @NonNull TextView txtSubmit,
      @NonNull CheckChangedContentEditText txtTelFather) {
    this.rootView = rootView;
    this.edtFatherName = edtFatherName;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.layoutIfFatherAlive = layoutIfFatherAlive;
    this.line31 = line31;
    this.line32 = line32;
    this.line33 = line33;
    this.line34 = line34;
    this.section30 = section30;
    this.section31 = section31;
    this.section32 = section32;
    this.section33 = section33;
    this.section34 = section34;
    this.section35 = section35;
    this.selectAliveFather = selectAliveFather;
    this.selectPassAwayFather = selectPassAwayFather;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.txtArchep = txtArchep;
    this.txtBirthdayFather = txtBirthdayFather;
    this.txtIncomeFather = txtIncomeFather;
    this.txtSubmit = txtSubmit;
    this.txtTelFather = txtTelFather;
  }

  /**
   * Returns the LinearLayout that bind received rather than a plain View, so callers can use
   * LinearLayout methods on it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent the inflater builds no layout params for the
   * root, so the root's layout attributes from the XML take effect only once some container adds
   * it.
   */
  @NonNull
  public static LayoutFamilyFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent, if given,
    // only supplies layout params here. Adding the view on the next lines keeps root pointing at
    // the inflated view, whereas inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.layout_family_father, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    // Binding happens after the view is attached, so if a view is absent the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Also binds a view tree that was inflated elsewhere. rootView must contain all 26 ids, and it
   * must itself be a LinearLayout, or the cast at the end throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static LayoutFamilyFatherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the one that is missing.
    int id;
    // Each step sets id, looks the view up under rootView and leaves the labelled block at the
    // first null. Breaking out skips the return and falls through to the throw. Lookups run in
    // field order, so if both img_people and txt_submit are absent, only img_people is reported.
    missingId: {
      id = R.id.edt_father_name;
      CheckChangedContentEditText edtFatherName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherName == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_if_father_alive;
      LinearLayout layoutIfFatherAlive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIfFatherAlive == null) {
        break missingId;
      }

      id = R.id.line_31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line_32;
      View line32 = ViewBindings.findChildViewById(rootView, id);
      if (line32 == null) {
        break missingId;
      }

      id = R.id.line_33;
      View line33 = ViewBindings.findChildViewById(rootView, id);
      if (line33 == null) {
        break missingId;
      }

      id = R.id.line_34;
      View line34 = ViewBindings.findChildViewById(rootView, id);
      if (line34 == null) {
        break missingId;
      }

      id = R.id.section_30;
      FrameLayout section30 = ViewBindings.findChildViewById(rootView, id);
      if (section30 == null) {
        break missingId;
      }

      id = R.id.section_31;
      FrameLayout section31 = ViewBindings.findChildViewById(rootView, id);
      if (section31 == null) {
        break missingId;
      }

      id = R.id.section_32;
      FrameLayout section32 = ViewBindings.findChildViewById(rootView, id);
      if (section32 == null) {
        break missingId;
      }

      id = R.id.section_33;
      FrameLayout section33 = ViewBindings.findChildViewById(rootView, id);
      if (section33 == null) {
        break missingId;
      }

      id = R.id.section_34;
      FrameLayout section34 = ViewBindings.findChildViewById(rootView, id);
      if (section34 == null) {
        break missingId;
      }

      id = R.id.section_35;
      FrameLayout section35 = ViewBindings.findChildViewById(rootView, id);
      if (section35 == null) {
        break missingId;
      }

      id = R.id.select_alive_father;
      RadioButton selectAliveFather = ViewBindings.findChildViewById(rootView, id);
      if (selectAliveFather == null) {
        break missingId;
      }

      id = R.id.select_pass_away_father;
      RadioButton selectPassAwayFather = ViewBindings.findChildViewById(rootView, id);
      if (selectPassAwayFather == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.txt_archep;
      CheckChangedContentEditText txtArchep = ViewBindings.findChildViewById(rootView, id);
      if (txtArchep == null) {
        break missingId;
      }

      id = R.id.txt_birthday_father;
      TextViewWithError txtBirthdayFather = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayFather == null) {
        break missingId;
      }

      id = R.id.txt_income_father;
      CheckChangedContentEditText txtIncomeFather = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeFather == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_tel_father;
      CheckChangedContentEditText txtTelFather = ViewBindings.findChildViewById(rootView, id);
      if (txtTelFather == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The views are passed in the same order as
      // the constructor parameters, and several share a type, so swapping two arguments of the
      // same type would still compile but bind the wrong views.
      return new LayoutFamilyFatherBinding((LinearLayout) rootView, edtFatherName, imgPeople,
          layoutHeader, layoutIfFatherAlive, line31, line32, line33, line34, section30, section31,
          section32, section33, section34, section35, selectAliveFather, selectPassAwayFather,
          textView16, textView17, textView18, textView19, textView20, txtArchep, txtBirthdayFather,
          txtIncomeFather, txtSubmit, txtTelFather);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, an absent img_people gives a name ending in :id/img_people. An id that is not in
    // the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a complete binding or this exception; no null or partial object
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
