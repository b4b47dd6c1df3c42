/*
 * Wraps the layout_family_mother layout in an object that holds its root ConstraintLayout and
 * direct references to 23 of its descendant views. The inflate overloads inflate that layout and
 * hand the root to bind. bind resolves every view by id in a fixed order and builds the object
 * only if all of them exist; otherwise it throws with the name of the first id it could not find.
 * Afterwards the public final fields and getRoot give direct access without further lookups.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All references are final and filled once, so an instance always describes the single view tree
 * passed to bind.
 */
public final class LayoutFamilyMotherBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtMotherName;

  @NonNull
  public final LinearLayout layoutIfMotherAlive;

  @NonNull
  public final View line41;

  @NonNull
  public final View line42;

  @NonNull
  public final View line43;

  @NonNull
  public final View line44;

  @NonNull
  public final FrameLayout section40;

  @NonNull
  public final FrameLayout section41;

  @NonNull
  public final FrameLayout section42;

  @NonNull
  public final FrameLayout section43;

  @NonNull
  public final FrameLayout section44;

  @NonNull
  public final FrameLayout section45;

  @NonNull
  public final RadioButton selectAliveMom;

  @NonNull
  public final RadioButton selectPassAwayMom;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CheckChangedContentEditText txtArchepMother;

  @NonNull
  public final TextViewWithError txtBirthdayMother;

  @NonNull
  public final CheckChangedContentEditText txtIncomeMother;

  @NonNull
  public final CheckChangedContentEditText txtTelMother;

  /**
   * The constructor is private, so instances come only from bind, which calls it after confirming
   * that every one of the 23 child views is non-null.
   */
  private LayoutFamilyMotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckChangedContentEditText edtMotherName,
      @NonNull LinearLayout layoutIfMotherAlive, @NonNull View line41, @NonNull View line42,
      @NonNull View line43, @NonNull View line44, @NonNull FrameLayout section40,
      @NonNull FrameLayout section41, @NonNull FrameLayout section42,
      @NonNull FrameLayout section43, @NonNull FrameLayout section44,
      @NonNull FrameLayout section45, @NonNull RadioButton selectAliveMom,
      @NonNull RadioButton selectPassAwayMom, @NonNull TextView textView1,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView3, @NonNull CheckChangedContentEditText txtArchepMother,
      @NonNull TextViewWithError txtBirthdayMother,
      @NonNull CheckChangedContentEditText txtIncomeMother,
      @NonNull CheckChangedContentEditText txtTelMother) {
    this.rootView = rootView;
    this.edtMotherName = edtMotherName;
    this.layoutIfMotherAlive = layoutIfMotherAlive;
    this.line41 = line41;
    this.line42 = line42;
    this.line43 = line43;
    this.line44 = line44;
    this.section40 = section40;
    this.section41 = section41;
    this.section42 = section42;
    this.section43 = section43;
    this.section44 = section44;
    this.section45 = section45;
    this.selectAliveMom = selectAliveMom;
    this.selectPassAwayMom = selectPassAwayMom;
    this.textView1 = textView1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.txtArchepMother = txtArchepMother;
    this.txtBirthdayMother = txtBirthdayMother;
    this.txtIncomeMother = txtIncomeMother;
    this.txtTelMother = txtTelMother;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use ConstraintLayout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false. No layout params are built for the root,
   * so its XML layout attributes apply only once a container adds it.
   */
  @NonNull
  public static LayoutFamilyMotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A non-null parent only provides layout params, and the optional
    // adding happens below, so root stays the inflated view and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.layout_family_mother, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because parent is used without a
      // null check.
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Usable on a tree inflated by other means, provided it holds all 23 ids and the root is a
   * ConstraintLayout. A root of another type passes every lookup and then fails on the cast with
   * ClassCastException.
   */
  @NonNull
  public static LayoutFamilyMotherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the one that is missing.
    int id;
    // Each step records the id, searches rootView for it and breaks out of the labelled block on
    // the first null, which bypasses the return and reaches the throw. Only the earliest absent id
    // in this order is reported, even if several are missing.
    missingId: {
      id = R.id.edt_mother_name;
      CheckChangedContentEditText edtMotherName = ViewBindings.findChildViewById(rootView, id);
      if (edtMotherName == null) {
        break missingId;
      }

      id = R.id.layout_if_mother_alive;
      LinearLayout layoutIfMotherAlive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIfMotherAlive == null) {
        break missingId;
      }

      id = R.id.line_41;
      View line41 = ViewBindings.findChildViewById(rootView, id);
      if (line41 == null) {
        break missingId;
      }

      id = R.id.line_42;
      View line42 = ViewBindings.findChildViewById(rootView, id);
      if (line42 == null) {
        break missingId;
      }

      id = R.id.line_43;
      View line43 = ViewBindings.findChildViewById(rootView, id);
      if (line43 == null) {
        break missingId;
      }

      id = R.id.line_44;
      View line44 = ViewBindings.findChildViewById(rootView, id);
      if (line44 == null) {
        break missingId;
      }

      id = R.id.section_40;
      FrameLayout section40 = ViewBindings.findChildViewById(rootView, id);
      if (section40 == null) {
        break missingId;
      }

      id = R.id.section_41;
      FrameLayout section41 = ViewBindings.findChildViewById(rootView, id);
      if (section41 == null) {
        break missingId;
      }

      id = R.id.section_42;
      FrameLayout section42 = ViewBindings.findChildViewById(rootView, id);
      if (section42 == null) {
        break missingId;
      }

      id = R.id.section_43;
      FrameLayout section43 = ViewBindings.findChildViewById(rootView, id);
      if (section43 == null) {
        break missingId;
      }

      id = R.id.section_44;
      FrameLayout section44 = ViewBindings.findChildViewById(rootView, id);
      if (section44 == null) {
        break missingId;
      }

      id = R.id.section_45;
      FrameLayout section45 = ViewBindings.findChildViewById(rootView, id);
      if (section45 == null) {
        break missingId;
      }

      id = R.id.select_alive_mom;
      RadioButton selectAliveMom = ViewBindings.findChildViewById(rootView, id);
      if (selectAliveMom == null) {
        break missingId;
      }

      id = R.id.select_pass_away_mom;
      RadioButton selectPassAwayMom = ViewBindings.findChildViewById(rootView, id);
      if (selectPassAwayMom == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_archep_mother;
      CheckChangedContentEditText txtArchepMother = ViewBindings.findChildViewById(rootView, id);
      if (txtArchepMother == null) {
        break missingId;
      }

      id = R.id.txt_birthday_mother;
      TextViewWithError txtBirthdayMother = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayMother == null) {
        break missingId;
      }

      id = R.id.txt_income_mother;
      CheckChangedContentEditText txtIncomeMother = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeMother == null) {
        break missingId;
      }

      id = R.id.txt_tel_mother;
      CheckChangedContentEditText txtTelMother = ViewBindings.findChildViewById(rootView, id);
      if (txtTelMother == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeed. The arguments must match the constructor's
      // parameter order, and many share the type TextView, FrameLayout or View, so a swapped pair
      // would compile yet bind the wrong views.
      return new LayoutFamilyMotherBinding((ConstraintLayout) rootView, edtMotherName,
          layoutIfMotherAlive, line41, line42, line43, line44, section40, section41, section42,
          section43, section44, section45, selectAliveMom, selectPassAwayMom, textView1, textView18,
          textView19, textView20, textView3, txtArchepMother, txtBirthdayMother, txtIncomeMother,
          txtTelMother);
    }
    // getResourceName maps the numeric id back to a package:type/entry string. For example, an
    // absent txt_tel_mother yields a name ending in :id/txt_tel_mother. An id unknown to the
    // resources makes this call throw Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a fully populated binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
