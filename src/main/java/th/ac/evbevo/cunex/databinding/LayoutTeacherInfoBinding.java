/*
 * Wraps the inflated teacher-info layout, a LinearLayout root holding a card, a header, an image,
 * divider views, sections, labels, CheckChangedContentEditText fields, an AutoCompleteTextView and
 * a submit TextView, as one object with a public final field per child. Callers get an instance
 * from inflate, which inflates the layout resource and passes its root to bind, or from bind
 * directly on an already inflated view. bind looks up each required child by id in a fixed order
 * and stops at the first one not found, throwing with that id's resource name. Otherwise it calls
 * the private constructor, so every instance holds all twenty-three children and none is null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutTeacherInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPersonalInfromation;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The four line fields are typed as plain View, so only View members are available on them
   * without a cast.
   */
  @NonNull
  public final View line40;

  @NonNull
  public final View line41;

  @NonNull
  public final View line42;

  @NonNull
  public final View line43;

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
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView23;

  /**
   * txtBranchTeacher, txtEmailTeacher, txtFacultyTeacher and txtTelTeacher share the
   * CheckChangedContentEditText type, while txtNameTeacher is an AutoCompleteTextView.
   */
  @NonNull
  public final CheckChangedContentEditText txtBranchTeacher;

  @NonNull
  public final CheckChangedContentEditText txtEmailTeacher;

  @NonNull
  public final CheckChangedContentEditText txtFacultyTeacher;

  @NonNull
  public final AutoCompleteTextView txtNameTeacher;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final CheckChangedContentEditText txtTelTeacher;

  /**
   * Private, so bind is the only way to build an instance, and bind passes the views only after
   * checking that each is non-null.
   */
  private LayoutTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewPersonalInfromation, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line40, @NonNull View line41,
      @NonNull View line42, @NonNull View line43, @NonNull FrameLayout section40,
      @NonNull FrameLayout section41, @NonNull FrameLayout section42,
      @NonNull FrameLayout section43, @NonNull FrameLayout section44,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView214, @NonNull TextView textView23,
      @NonNull CheckChangedContentEditText txtBranchTeacher,
      @NonNull CheckChangedContentEditText txtEmailTeacher,
      @NonNull CheckChangedContentEditText txtFacultyTeacher,
      @NonNull AutoCompleteTextView txtNameTeacher, @NonNull TextView txtSubmit,
      @NonNull CheckChangedContentEditText txtTelTeacher) {
    this.rootView = rootView;
    this.cardViewPersonalInfromation = cardViewPersonalInfromation;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line40 = line40;
    this.line41 = line41;
    this.line42 = line42;
    this.line43 = line43;
    this.section40 = section40;
    this.section41 = section41;
    this.section42 = section42;
    this.section43 = section43;
    this.section44 = section44;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView214 = textView214;
    this.textView23 = textView23;
    this.txtBranchTeacher = txtBranchTeacher;
    this.txtEmailTeacher = txtEmailTeacher;
    this.txtFacultyTeacher = txtFacultyTeacher;
    this.txtNameTeacher = txtNameTeacher;
    this.txtSubmit = txtSubmit;
    this.txtTelTeacher = txtTelTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static LayoutTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root;
    // parent, when given, only supplies its layout params. With true, the parent would be returned
    // instead and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.layout_teacher_info, parent, false);
    // Attaching after inflation means the same root view is both added to parent and bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of layout_teacher_info: a root that is not a LinearLayout fails the
   * cast at the end, and any absent child id leads to the exception below.
   */
  @NonNull
  public static LayoutTeacherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view not found,
    // skipping the constructor. Example: if the card and image exist but layout_header does not,
    // the block exits at the third check with id equal to R.id.layout_header.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.cardView_personal_infromation;
      CardView cardViewPersonalInfromation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPersonalInfromation == null) {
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

      id = R.id.line_40;
      View line40 = ViewBindings.findChildViewById(rootView, id);
      if (line40 == null) {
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

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = ViewBindings.findChildViewById(rootView, id);
      if (textView214 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txt_branch_teacher;
      CheckChangedContentEditText txtBranchTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtBranchTeacher == null) {
        break missingId;
      }

      id = R.id.txt_email_teacher;
      CheckChangedContentEditText txtEmailTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTeacher == null) {
        break missingId;
      }

      id = R.id.txt_faculty_teacher;
      CheckChangedContentEditText txtFacultyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtFacultyTeacher == null) {
        break missingId;
      }

      id = R.id.txt_name_teacher;
      AutoCompleteTextView txtNameTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTeacher == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_tel_teacher;
      CheckChangedContentEditText txtTelTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTelTeacher == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutTeacherInfoBinding((LinearLayout) rootView, cardViewPersonalInfromation,
          imgPeople, layoutHeader, line40, line41, line42, line43, section40, section41, section42,
          section43, section44, textView19, textView20, textView21, textView214, textView23,
          txtBranchTeacher, txtEmailTeacher, txtFacultyTeacher, txtNameTeacher, txtSubmit,
          txtTelTeacher);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
