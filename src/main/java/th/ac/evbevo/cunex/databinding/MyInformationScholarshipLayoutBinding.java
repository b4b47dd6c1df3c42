/*
 * Binds the views of the my_information_scholarship_layout resource to typed fields. inflate
 * builds the view tree and passes its root to bind, which finds fourteen required children by ID.
 * Two of those children are included sub-layouts, which bind wraps in nested binding classes
 * before calling the private constructor. Any missing child aborts with an exception naming that
 * child, so a returned binding has every field set.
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
import th.ac.evbevo.cunex.ui.scholarship.ScholarshipExtendDataNoHeaderContainerView;

/**
 * All fields are final, so an instance refers to exactly one view tree for its lifetime.
 */
public final class MyInformationScholarshipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the financial-status binding, extendDataSection here has the NoHeader container type,
   * the same type as the other extend sections.
   */
  @NonNull
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection;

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
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LayoutPersonalInfoBinding layoutSection0;

  @NonNull
  public final LayoutAddressV2Binding layoutSection1;

  /**
   * Despite the include-style name, layoutSection2 is a plain LinearLayout and is not wrapped in a
   * nested binding like layoutSection0 and layoutSection1, so its children must be reached from
   * the LinearLayout directly.
   */
  @NonNull
  public final LinearLayout layoutSection2;

  @NonNull
  public final LinearLayout linearSection0;

  @NonNull
  public final LinearLayout linearSection1;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only bind calls this, once all fourteen views have been found.
   */
  private MyInformationScholarshipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection140and149,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection150and159,
      @NonNull NestedScrollView layoutScroll, @NonNull LayoutPersonalInfoBinding layoutSection0,
      @NonNull LayoutAddressV2Binding layoutSection1, @NonNull LinearLayout layoutSection2,
      @NonNull LinearLayout linearSection0, @NonNull LinearLayout linearSection1,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.extendDataSection = extendDataSection;
    this.extendDataSection100and109 = extendDataSection100and109;
    this.extendDataSection110and119 = extendDataSection110and119;
    this.extendDataSection120and129 = extendDataSection120and129;
    this.extendDataSection130and139 = extendDataSection130and139;
    this.extendDataSection140and149 = extendDataSection140and149;
    this.extendDataSection150and159 = extendDataSection150and159;
    this.layoutScroll = layoutScroll;
    this.layoutSection0 = layoutSection0;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.linearSection0 = linearSection0;
    this.linearSection1 = linearSection1;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no LayoutParams, and the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static MyInformationScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInformationScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root.
    // Attaching, when requested, is done afterwards by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_information_scholarship_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, so when several are missing the exception names the
   * earliest one in that order.
   */
  @NonNull
  public static MyInformationScholarshipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id holding the
    // ID that failed, ready for the message below.
    missingId: {
      id = R.id.extendDataSection;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment, so a view of another type at this ID throws ClassCastException.
      ScholarshipExtendDataNoHeaderContainerView extendDataSection = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_section_0;
      // Fetched as a plain View and then bound by LayoutPersonalInfoBinding.bind, which can throw
      // its own missing-view error for children inside the included layout.
      View layoutSection0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection0 == null) {
        break missingId;
      }
      LayoutPersonalInfoBinding binding_layoutSection0 = LayoutPersonalInfoBinding.bind(layoutSection0);

      id = R.id.layout_section_1;
      View layoutSection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection1 == null) {
        break missingId;
      }
      LayoutAddressV2Binding binding_layoutSection1 = LayoutAddressV2Binding.bind(layoutSection1);

      id = R.id.layout_section_2;
      // layout_section_2 resolves straight to a LinearLayout. A view of any other type at this ID
      // throws ClassCastException at the assignment rather than reporting a missing view.
      LinearLayout layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }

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

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // fails here even though every child was found.
      return new MyInformationScholarshipLayoutBinding((ConstraintLayout) rootView,
          extendDataSection, extendDataSection100and109, extendDataSection110and119,
          extendDataSection120and129, extendDataSection130and139, extendDataSection140and149,
          extendDataSection150and159, layoutScroll, binding_layoutSection0, binding_layoutSection1,
          layoutSection2, linearSection0, linearSection1, txtNoData);
    }
    // Reports the full resource name, e.g. "th.ac.evbevo.cunex:id/layout_section_2", rather than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing and a missing view surfaces
    // at the caller's inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
