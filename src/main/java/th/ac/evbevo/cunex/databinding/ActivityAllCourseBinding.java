/*
 * Binds the activity_all_course layout: a LinearLayout root with four LinearLayout children and
 * four TextViews. Both inflate forms lead into bind, which runs eight lookups in field order
 * inside a labelled block. Success returns from inside the block, and any miss breaks out to the
 * throw below. Callers therefore get either a binding with all eight fields set or an exception.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_all_course, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityAllCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classSchedule;

  @NonNull
  public final LinearLayout dropdownSemesterLayout;

  @NonNull
  public final LinearLayout layoutBgTitle;

  @NonNull
  public final TextView semesterTxt;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitleSemester;

  @NonNull
  public final LinearLayout unitTotalLayout;

  @NonNull
  public final TextView unitTxt;

  private ActivityAllCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classSchedule, @NonNull LinearLayout dropdownSemesterLayout,
      @NonNull LinearLayout layoutBgTitle, @NonNull TextView semesterTxt,
      @NonNull TextView txtDescription, @NonNull TextView txtTitleSemester,
      @NonNull LinearLayout unitTotalLayout, @NonNull TextView unitTxt) {
    this.rootView = rootView;
    this.classSchedule = classSchedule;
    this.dropdownSemesterLayout = dropdownSemesterLayout;
    this.layoutBgTitle = layoutBgTitle;
    this.semesterTxt = semesterTxt;
    this.txtDescription = txtDescription;
    this.txtTitleSemester = txtTitleSemester;
    this.unitTotalLayout = unitTotalLayout;
    this.unitTxt = unitTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately. A null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourseBinding bind(@NonNull View rootView) {
    // The id now being looked up; the labelled block below leaves it set to the first id whose
    // view is absent.
    int id;
    missingId: {
      // Example: with class_schedule through unit_total_layout present but unit_txt absent, seven
      // lookups pass. The eighth breaks out with id equal to R.id.unit_txt, and the message ends
      // with id/unit_txt.
      id = R.id.class_schedule;
      LinearLayout classSchedule = ViewBindings.findChildViewById(rootView, id);
      if (classSchedule == null) {
        break missingId;
      }

      id = R.id.dropdown_semester_layout;
      LinearLayout dropdownSemesterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSemesterLayout == null) {
        break missingId;
      }

      id = R.id.layout_bg_title;
      LinearLayout layoutBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgTitle == null) {
        break missingId;
      }

      id = R.id.semester_txt;
      TextView semesterTxt = ViewBindings.findChildViewById(rootView, id);
      if (semesterTxt == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title_semester;
      TextView txtTitleSemester = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSemester == null) {
        break missingId;
      }

      id = R.id.unit_total_layout;
      LinearLayout unitTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitTotalLayout == null) {
        break missingId;
      }

      id = R.id.unit_txt;
      TextView unitTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitTxt == null) {
        break missingId;
      }

      // Only reached after all eight lookups, so every argument is non-null; the cast assumes the
      // root is a LinearLayout.
      return new ActivityAllCourseBinding((LinearLayout) rootView, classSchedule,
          dropdownSemesterLayout, layoutBgTitle, semesterTxt, txtDescription, txtTitleSemester,
          unitTotalLayout, unitTxt);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
