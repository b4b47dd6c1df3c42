/*
 * Turns the layout_activity view tree into one object holding fourteen child views under a
 * LinearLayout root, among them three CheckChangedContentEditText fields and a submit TextView.
 * Instances come only from inflate or bind: inflate creates the tree and forwards it to bind,
 * which looks up every id in a fixed order, stops at the first absent one with an exception, and
 * otherwise hands all references to the private constructor. All fields are final and set once, so
 * each binding stays tied to the tree it was built from, and each inflate call yields a separate
 * tree and binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final View line50;

  @NonNull
  public final View line51;

  @NonNull
  public final FrameLayout section50;

  @NonNull
  public final FrameLayout section51;

  @NonNull
  public final FrameLayout section52;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * Field type and lookup type must match the class declared in the layout; findChildViewById is
   * generic, so a mismatch surfaces as ClassCastException at the assignment in bind, not as a
   * null.
   */
  @NonNull
  public final CheckChangedContentEditText txtActivityOfFaculty;

  @NonNull
  public final CheckChangedContentEditText txtActivityOfUniversity;

  @NonNull
  public final CheckChangedContentEditText txtActivityOutOfUniversity;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so the only path to an instance is bind, which has already proven every argument
   * non-null.
   */
  private LayoutActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line50, @NonNull View line51,
      @NonNull FrameLayout section50, @NonNull FrameLayout section51, @NonNull FrameLayout section52,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull CheckChangedContentEditText txtActivityOfFaculty,
      @NonNull CheckChangedContentEditText txtActivityOfUniversity,
      @NonNull CheckChangedContentEditText txtActivityOutOfUniversity, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line50 = line50;
    this.line51 = line51;
    this.section50 = section50;
    this.section51 = section51;
    this.section52 = section52;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.txtActivityOfFaculty = txtActivityOfFaculty;
    this.txtActivityOfUniversity = txtActivityOfUniversity;
    this.txtActivityOutOfUniversity = txtActivityOutOfUniversity;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller attaches it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent size the root without inflate
    // returning the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so the reported id is the earliest one missing: if both
    // img_people and txt_submit are absent, the search stops at img_people and never reaches
    // txt_submit.
    missingId: {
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

      id = R.id.line_50;
      View line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      id = R.id.line_51;
      View line51 = ViewBindings.findChildViewById(rootView, id);
      if (line51 == null) {
        break missingId;
      }

      id = R.id.section_50;
      FrameLayout section50 = ViewBindings.findChildViewById(rootView, id);
      if (section50 == null) {
        break missingId;
      }

      id = R.id.section_51;
      FrameLayout section51 = ViewBindings.findChildViewById(rootView, id);
      if (section51 == null) {
        break missingId;
      }

      id = R.id.section_52;
      FrameLayout section52 = ViewBindings.findChildViewById(rootView, id);
      if (section52 == null) {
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

      id = R.id.txt_activity_of_faculty;
      // The same generic lookup serves every view type; the result is cast to
      // CheckChangedContentEditText on assignment.
      CheckChangedContentEditText txtActivityOfFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityOfFaculty == null) {
        break missingId;
      }

      id = R.id.txt_activity_of_university;
      CheckChangedContentEditText txtActivityOfUniversity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityOfUniversity == null) {
        break missingId;
      }

      id = R.id.txt_activity_out_of_university;
      CheckChangedContentEditText txtActivityOutOfUniversity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityOutOfUniversity == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; several parameters share a
      // type (three FrameLayouts, three TextViews, three edit texts), so a swap would still
      // compile but bind the wrong views.
      return new LayoutActivityBinding((LinearLayout) rootView, imgPeople, layoutHeader, line50,
          line51, section50, section51, section52, textView19, textView20, textView21,
          txtActivityOfFaculty, txtActivityOfUniversity, txtActivityOutOfUniversity, txtSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
