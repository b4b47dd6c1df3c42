/*
 * Binds the layout_add_more_family_itemview layout into one object holding fifteen child views
 * under a ConstraintLayout root: four CheckChangedContentEditText inputs, two CheckBox fields with
 * their LinearLayout containers, a remove image, a header and several labels. inflate creates the
 * tree and forwards it to bind, which looks up every id in a fixed order and throws on the first
 * absent one; otherwise the private constructor stores all references in final fields. Each call
 * produces an independent tree and binding, so several can exist at once, each holding its own set
 * of views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutAddMoreFamilyItemviewBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a ConstraintLayout, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtJob;

  @NonNull
  public final CheckChangedContentEditText edtLevel;

  @NonNull
  public final CheckChangedContentEditText edtSalary;

  @NonNull
  public final CheckChangedContentEditText edtSchool;

  @NonNull
  public final ImageView imgRemove;

  /**
   * The layout_header id also appears in another layout, but lookups search only this binding's
   * own root, so views from the other layout never match.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSelectStudying;

  @NonNull
  public final LinearLayout layoutSelectWorking;

  @NonNull
  public final CheckBox selectHasJob;

  @NonNull
  public final CheckBox selectStudying;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView textView172;

  /**
   * Bound like the other text views; any number shown here is set by callers, not by the binding.
   */
  @NonNull
  public final TextView txtTitleNumber;

  /**
   * Private, so an instance exists only after bind found all fifteen views non-null.
   */
  private LayoutAddMoreFamilyItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckChangedContentEditText edtJob,
      @NonNull CheckChangedContentEditText edtLevel,
      @NonNull CheckChangedContentEditText edtSalary,
      @NonNull CheckChangedContentEditText edtSchool, @NonNull ImageView imgRemove,
      @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutSelectStudying,
      @NonNull LinearLayout layoutSelectWorking, @NonNull CheckBox selectHasJob,
      @NonNull CheckBox selectStudying, @NonNull TextView textView12,
      @NonNull TextView textView17, @NonNull TextView textView171, @NonNull TextView textView172,
      @NonNull TextView txtTitleNumber) {
    this.rootView = rootView;
    this.edtJob = edtJob;
    this.edtLevel = edtLevel;
    this.edtSalary = edtSalary;
    this.edtSchool = edtSchool;
    this.imgRemove = imgRemove;
    this.layoutHeader = layoutHeader;
    this.layoutSelectStudying = layoutSelectStudying;
    this.layoutSelectWorking = layoutSelectWorking;
    this.selectHasJob = selectHasJob;
    this.selectStudying = selectStudying;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView171 = textView171;
    this.textView172 = textView172;
    this.txtTitleNumber = txtTitleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoreFamilyItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoreFamilyItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list container is passed as parent with attachToParent false, the row gets the
    // parent's layout params yet stays unattached, which is what a caller that adds it elsewhere
    // needs; true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_add_more_family_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoreFamilyItemviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example of the order: if edt_salary and txt_title_number are both missing, id holds
    // edt_salary at the break, since its check runs before the later one.
    missingId: {
      id = R.id.edt_job;
      CheckChangedContentEditText edtJob = ViewBindings.findChildViewById(rootView, id);
      if (edtJob == null) {
        break missingId;
      }

      id = R.id.edt_level;
      CheckChangedContentEditText edtLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtLevel == null) {
        break missingId;
      }

      id = R.id.edt_salary;
      CheckChangedContentEditText edtSalary = ViewBindings.findChildViewById(rootView, id);
      if (edtSalary == null) {
        break missingId;
      }

      id = R.id.edt_school;
      CheckChangedContentEditText edtSchool = ViewBindings.findChildViewById(rootView, id);
      if (edtSchool == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_select_studying;
      LinearLayout layoutSelectStudying = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectStudying == null) {
        break missingId;
      }

      id = R.id.layout_select_working;
      LinearLayout layoutSelectWorking = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectWorking == null) {
        break missingId;
      }

      id = R.id.select_has_job;
      // The two CheckBox lookups share a type; mixing up their ids would bind each box to the
      // other field without any error.
      CheckBox selectHasJob = ViewBindings.findChildViewById(rootView, id);
      if (selectHasJob == null) {
        break missingId;
      }

      id = R.id.select_studying;
      CheckBox selectStudying = ViewBindings.findChildViewById(rootView, id);
      if (selectStudying == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = ViewBindings.findChildViewById(rootView, id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = ViewBindings.findChildViewById(rootView, id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.txt_title_number;
      TextView txtTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; argument order must match the
      // constructor, where four edit texts, two LinearLayouts, two CheckBoxes and five TextViews
      // share types, so a swap would compile but bind wrong views.
      return new LayoutAddMoreFamilyItemviewBinding((ConstraintLayout) rootView, edtJob, edtLevel,
          edtSalary, edtSchool, imgRemove, layoutHeader, layoutSelectStudying, layoutSelectWorking,
          selectHasJob, selectStudying, textView12, textView17, textView171, textView172,
          txtTitleNumber);
    }
    // The id set before the break is converted to its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers see an absent required view as an error
    // immediately instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
