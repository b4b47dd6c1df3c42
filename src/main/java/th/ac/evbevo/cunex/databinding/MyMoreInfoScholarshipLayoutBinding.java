/*
 * Binds the scholarship more-info layout, R.layout.my_more_info_scholarship_layout, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind looks up twenty-four
 * views by id and wraps them in one object whose fields never change. Seven of those views,
 * layout_section_0 through layout_section_6, are wrapped again in their own binding types, so
 * callers reach the included layouts' children through nested objects. Instances come only from
 * bind, so a binding always belongs to the one view tree it was built from.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.ui.scholarship.ScholarshipExtendDataContainerView;
import th.ac.evbevo.cunex.ui.scholarship.ScholarshipExtendDataNoHeaderContainerView;

/**
 * A view binding class for the layout file {@code my_more_info_scholarship_layout.xml}.
 *
 * <h2>Root</h2>
 * The root is a ConstraintLayout.
 */
public final class MyMoreInfoScholarshipLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is never looked up by id, unlike every public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScholarshipExtendDataContainerView extendDataSection;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection140and149;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection150and159;

  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169;

  @NonNull
  public final NestedScrollView layoutScroll;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutHealthBinding layoutSection0;

  @NonNull
  public final LayoutEducationBinding layoutSection1;

  @NonNull
  public final LayoutTeacherInfoBinding layoutSection2;

  @NonNull
  public final LayoutActivityBinding layoutSection3;

  @NonNull
  public final LayoutMilitary1Binding layoutSection4;

  @NonNull
  public final LayoutMilitary2Binding layoutSection5;

  @NonNull
  public final LayoutMilitary3Binding layoutSection6;

  @NonNull
  public final LinearLayout linearSection0;

  @NonNull
  public final LinearLayout linearSection1;

  @NonNull
  public final LinearLayout linearSection2;

  @NonNull
  public final LinearLayout linearSection3;

  @NonNull
  public final LinearLayout linearSection4;

  @NonNull
  public final LinearLayout linearSection5;

  @NonNull
  public final LinearLayout linearSection6;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only way in, and it runs only after every argument was found non-null;
   * a binding with a missing view therefore cannot exist.
   */
  private MyMoreInfoScholarshipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScholarshipExtendDataContainerView extendDataSection,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection140and149,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection150and159,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169,
      @NonNull NestedScrollView layoutScroll, @NonNull LayoutHealthBinding layoutSection0,
      @NonNull LayoutEducationBinding layoutSection1,
      @NonNull LayoutTeacherInfoBinding layoutSection2,
      @NonNull LayoutActivityBinding layoutSection3,
      @NonNull LayoutMilitary1Binding layoutSection4,
      @NonNull LayoutMilitary2Binding layoutSection5,
      @NonNull LayoutMilitary3Binding layoutSection6, @NonNull LinearLayout linearSection0,
      @NonNull LinearLayout linearSection1, @NonNull LinearLayout linearSection2,
      @NonNull LinearLayout linearSection3, @NonNull LinearLayout linearSection4,
      @NonNull LinearLayout linearSection5, @NonNull LinearLayout linearSection6,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.extendDataSection = extendDataSection;
    this.extendDataSection100and109 = extendDataSection100and109;
    this.extendDataSection110and119 = extendDataSection110and119;
    this.extendDataSection120and129 = extendDataSection120and129;
    this.extendDataSection130and139 = extendDataSection130and139;
    this.extendDataSection140and149 = extendDataSection140and149;
    this.extendDataSection150and159 = extendDataSection150and159;
    this.extendDataSection160and169 = extendDataSection160and169;
    this.layoutScroll = layoutScroll;
    this.layoutSection0 = layoutSection0;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.linearSection0 = linearSection0;
    this.linearSection1 = linearSection1;
    this.linearSection2 = linearSection2;
    this.linearSection3 = linearSection3;
    this.linearSection4 = linearSection4;
    this.linearSection5 = linearSection5;
    this.linearSection6 = linearSection6;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMoreInfoScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMoreInfoScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the
    // inflater returns the layout's own root, which bind needs. Passing true would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.my_more_info_scholarship_layout, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyMoreInfoScholarshipLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each successful lookup falls through to the return inside this block, and a break skips to
    // the code after it with id still holding the failed id. For example, if linear_section_3 is
    // absent, id equals R.id.linear_section_3 and linear_section_4 onward are never searched.
    missingId: {
      id = R.id.extendDataSection;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException, not with the
      // missing-view error below.
      ScholarshipExtendDataContainerView extendDataSection = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection == null) {
        break missingId;
      }

      id = R.id.extendDataSection100and109;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection100and109 == null) {
        break missingId;
      }

      id = R.id.extendDataSection110and119;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection110and119 == null) {
        break missingId;
      }

      id = R.id.extendDataSection120and129;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection120and129 == null) {
        break missingId;
      }

      id = R.id.extendDataSection130and139;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection130and139 == null) {
        break missingId;
      }

      id = R.id.extendDataSection140and149;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection140and149 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection140and149 == null) {
        break missingId;
      }

      id = R.id.extendDataSection150and159;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection150and159 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection150and159 == null) {
        break missingId;
      }

      id = R.id.extendDataSection160and169;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection160and169 == null) {
        break missingId;
      }

      // The scroll container is checked after all eight extend-data sections, so if several ids
      // are missing, the one earliest in this order is reported.
      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_section_0;
      // Kept as a plain View, because it is only handed to the included layout's own binding on
      // the next step.
      View layoutSection0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection0 == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so any exception it
      // raises comes out ahead of a missing linear_section or txt_no_data.
      LayoutHealthBinding binding_layoutSection0 = LayoutHealthBinding.bind(layoutSection0);

      id = R.id.layout_section_1;
      View layoutSection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection1 == null) {
        break missingId;
      }
      LayoutEducationBinding binding_layoutSection1 = LayoutEducationBinding.bind(layoutSection1);

      id = R.id.layout_section_2;
      View layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }
      LayoutTeacherInfoBinding binding_layoutSection2 = LayoutTeacherInfoBinding.bind(layoutSection2);

      id = R.id.layout_section_3;
      View layoutSection3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection3 == null) {
        break missingId;
      }
      LayoutActivityBinding binding_layoutSection3 = LayoutActivityBinding.bind(layoutSection3);

      id = R.id.layout_section_4;
      View layoutSection4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection4 == null) {
        break missingId;
      }
      LayoutMilitary1Binding binding_layoutSection4 = LayoutMilitary1Binding.bind(layoutSection4);

      id = R.id.layout_section_5;
      View layoutSection5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection5 == null) {
        break missingId;
      }
      LayoutMilitary2Binding binding_layoutSection5 = LayoutMilitary2Binding.bind(layoutSection5);

      id = R.id.layout_section_6;
      View layoutSection6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection6 == null) {
        break missingId;
      }
      // The last nested binding; after it, only plain views are left to find.
      LayoutMilitary3Binding binding_layoutSection6 = LayoutMilitary3Binding.bind(layoutSection6);

      id = R.id.linear_section_0;
      LinearLayout linearSection0 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection0 == null) {
        break missingId;
      }

      id = R.id.linear_section_1;
      LinearLayout linearSection1 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection1 == null) {
        break missingId;
      }

      id = R.id.linear_section_2;
      LinearLayout linearSection2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection2 == null) {
        break missingId;
      }

      id = R.id.linear_section_3;
      LinearLayout linearSection3 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection3 == null) {
        break missingId;
      }

      id = R.id.linear_section_4;
      LinearLayout linearSection4 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection4 == null) {
        break missingId;
      }

      id = R.id.linear_section_5;
      LinearLayout linearSection5 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection5 == null) {
        break missingId;
      }

      id = R.id.linear_section_6;
      LinearLayout linearSection6 = ViewBindings.findChildViewById(rootView, id);
      if (linearSection6 == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all twenty-four views were found.
      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      // The layoutSection slots receive the nested bindings, not the raw Views found for them.
      return new MyMoreInfoScholarshipLayoutBinding((ConstraintLayout) rootView, extendDataSection,
          extendDataSection100and109, extendDataSection110and119, extendDataSection120and129,
          extendDataSection130and139, extendDataSection140and149, extendDataSection150and159,
          extendDataSection160and169, layoutScroll, binding_layoutSection0, binding_layoutSection1,
          binding_layoutSection2, binding_layoutSection3, binding_layoutSection4,
          binding_layoutSection5, binding_layoutSection6, linearSection0, linearSection1,
          linearSection2, linearSection3, linearSection4, linearSection5, linearSection6, txtNoData);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The single exit for every failed lookup; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
