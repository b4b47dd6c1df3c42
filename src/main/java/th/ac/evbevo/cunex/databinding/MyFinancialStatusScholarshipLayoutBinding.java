/*
 * Binds the views of the my_financial_status_scholarship_layout resource to typed fields so
 * callers can reach them without their own lookups. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by ID, wraps four included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. Every entry point either
 * returns a fully populated instance or throws, so no field is ever left null.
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
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from, and a new tree needs a new binding.
 */
public final class MyFinancialStatusScholarshipLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the precise ConstraintLayout type
   * rather than a plain View.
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
  public final NestedScrollView layoutScroll;

  /**
   * Holds the nested binding for the view included at layout_section_0 rather than the raw View;
   * the included root itself is reached as layoutSection0.getRoot().
   */
  @NonNull
  public final LayoutIncomeBinding layoutSection0;

  @NonNull
  public final LayoutOutcomeBinding layoutSection1;

  @NonNull
  public final LayoutOutcome2Binding layoutSection2;

  @NonNull
  public final LayoutReasonBinding layoutSection3;

  @NonNull
  public final LinearLayout linearSection0;

  @NonNull
  public final LinearLayout linearSection1;

  @NonNull
  public final LinearLayout linearSection2;

  @NonNull
  public final LinearLayout linearSection3;

  @NonNull
  public final TextView txtNoData;

  private MyFinancialStatusScholarshipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScholarshipExtendDataContainerView extendDataSection,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139,
      @NonNull NestedScrollView layoutScroll, @NonNull LayoutIncomeBinding layoutSection0,
      @NonNull LayoutOutcomeBinding layoutSection1, @NonNull LayoutOutcome2Binding layoutSection2,
      @NonNull LayoutReasonBinding layoutSection3, @NonNull LinearLayout linearSection0,
      @NonNull LinearLayout linearSection1, @NonNull LinearLayout linearSection2,
      @NonNull LinearLayout linearSection3, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.extendDataSection = extendDataSection;
    this.extendDataSection100and109 = extendDataSection100and109;
    this.extendDataSection110and119 = extendDataSection110and119;
    this.extendDataSection120and129 = extendDataSection120and129;
    this.extendDataSection130and139 = extendDataSection130and139;
    this.layoutScroll = layoutScroll;
    this.layoutSection0 = layoutSection0;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.linearSection0 = linearSection0;
    this.linearSection1 = linearSection1;
    this.linearSection2 = linearSection2;
    this.linearSection3 = linearSection3;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, and the caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static MyFinancialStatusScholarshipLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFinancialStatusScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new root
    // rather than the parent; passing parent still lets LayoutParams be built from the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.my_financial_status_scholarship_layout, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must supply a parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout, and checks the children
   * in a fixed order.
   */
  @NonNull
  public static MyFinancialStatusScholarshipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first ID not found. The
    // label and the String below can share the name missingId because Java keeps labels in their
    // own namespace.
    missingId: {
      id = R.id.extendDataSection;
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

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_section_0;
      // An include is fetched as a plain View and then handed to the sub-layout's bind, which runs
      // its own checks and can throw for a view missing inside the included layout.
      View layoutSection0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection0 == null) {
        break missingId;
      }
      LayoutIncomeBinding binding_layoutSection0 = LayoutIncomeBinding.bind(layoutSection0);

      id = R.id.layout_section_1;
      View layoutSection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection1 == null) {
        break missingId;
      }
      LayoutOutcomeBinding binding_layoutSection1 = LayoutOutcomeBinding.bind(layoutSection1);

      id = R.id.layout_section_2;
      View layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }
      LayoutOutcome2Binding binding_layoutSection2 = LayoutOutcome2Binding.bind(layoutSection2);

      id = R.id.layout_section_3;
      View layoutSection3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection3 == null) {
        break missingId;
      }
      LayoutReasonBinding binding_layoutSection3 = LayoutReasonBinding.bind(layoutSection3);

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

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new MyFinancialStatusScholarshipLayoutBinding((ConstraintLayout) rootView,
          extendDataSection, extendDataSection100and109, extendDataSection110and119,
          extendDataSection120and129, extendDataSection130and139, layoutScroll,
          binding_layoutSection0, binding_layoutSection1, binding_layoutSection2,
          binding_layoutSection3, linearSection0, linearSection1, linearSection2, linearSection3,
          txtNoData);
    }
    // Converts the numeric ID to its full resource name for the message, e.g.
    // "th.ac.evbevo.cunex:id/txt_no_data". An ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no exception and callers need
    // no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
