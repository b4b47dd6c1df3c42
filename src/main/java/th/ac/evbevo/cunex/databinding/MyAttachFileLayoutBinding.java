/*
 * Binds the my_attach_file_layout layout, whose root is a ConstraintLayout, to one public field
 * per child view it needs. These are a card, nine extend-data containers, several
 * TextViewWithError views, section containers with line views, a header, a scroll view and several
 * text labels. Callers get an instance from inflate, which always inflates without attaching and
 * then hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * fetches every id in a fixed order, stops at the first missing one and throws with its resource
 * name, so any binding it returns has all fields set.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.adapter.TextViewWithError;
import th.ac.evbevo.cunex.ui.scholarship.ScholarshipExtendDataNoHeaderContainerView;

/**
 * Holds references only and creates no listeners or state. The private constructor leaves the
 * inflate and bind factories as the only ways to obtain an instance.
 */
public final class MyAttachFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card view found under id cardViewAttachFile; like every field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final CardView cardViewAttachFile;

  /**
   * First of nine fields sharing the ScholarshipExtendDataNoHeaderContainerView type: this
   * unsuffixed one and eight whose names end in ranges from 100and109 to 160and169. Each is bound
   * from the id of the same name.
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
  public final ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169;

  /**
   * This field and the next three, plus militaryDocs, parentDoc, parentStatement and
   * transcriptionDocs, use the TextViewWithError type. The views with these ids in the layout must
   * be of that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewWithError guaranteeDocs;

  @NonNull
  public final TextViewWithError homeInsides;

  @NonNull
  public final TextViewWithError homeOutsides;

  @NonNull
  public final TextViewWithError homeRegister;

  @NonNull
  public final ImageView imgPeople;

  /**
   * The header RelativeLayout and the NestedScrollView are exposed as their concrete classes, so a
   * change of container type in the layout must be mirrored in these field types.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final NestedScrollView layoutScroll;

  /**
   * Eight section containers, numbered 0 to 7, come from ids layout_section_0 to layout_section_7.
   * There are only seven lineSection fields, 0 to 6, so section 7 has no counterpart among them.
   */
  @NonNull
  public final ConstraintLayout layoutSection0;

  @NonNull
  public final ConstraintLayout layoutSection1;

  @NonNull
  public final ConstraintLayout layoutSection2;

  @NonNull
  public final ConstraintLayout layoutSection3;

  @NonNull
  public final ConstraintLayout layoutSection4;

  @NonNull
  public final ConstraintLayout layoutSection5;

  @NonNull
  public final ConstraintLayout layoutSection6;

  @NonNull
  public final ConstraintLayout layoutSection7;

  /**
   * Typed as plain View, so these accept whatever view class carries the lineSection ids. Callers
   * need a cast of their own to use class-specific methods.
   */
  @NonNull
  public final View lineSection0;

  @NonNull
  public final View lineSection1;

  @NonNull
  public final View lineSection2;

  @NonNull
  public final View lineSection3;

  @NonNull
  public final View lineSection4;

  @NonNull
  public final View lineSection5;

  @NonNull
  public final View lineSection6;

  @NonNull
  public final TextViewWithError militaryDocs;

  @NonNull
  public final TextViewWithError parentDoc;

  /**
   * Unlike the TextViewWithError fields around it, parentDownload is a plain TextView.
   */
  @NonNull
  public final TextView parentDownload;

  @NonNull
  public final TextViewWithError parentStatement;

  /**
   * These four labels are named after their layout ids textView191, textView201, textView202 and
   * textView203; the names carry no meaning beyond that.
   */
  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  /**
   * The title labels are plain TextViews, separate from the TextViewWithError fields whose names
   * they echo, for example titleHomeInsides beside homeInsides.
   */
  @NonNull
  public final TextView titleHomeInsides;

  @NonNull
  public final TextView titleHomeOutsides;

  @NonNull
  public final TextView titleParentStatement;

  @NonNull
  public final TextView titleTranscriptionDocs;

  @NonNull
  public final TextViewWithError transcriptionDocs;

  /**
   * txtNoData and txtSubmit are held like every other field: the binding stores the reference and
   * sets no text, visibility or click handling on them.
   */
  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Arguments are assigned by position, in the same order as the field declarations and the call
   * in bind. Many neighbours share a type, so swapping two of them, such as layoutSection2 and
   * layoutSection3, would compile and silently bind the wrong view.
   */
  private MyAttachFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAttachFile,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection100and109,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection110and119,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection120and129,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection130and139,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection140and149,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection150and159,
      @NonNull ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169,
      @NonNull TextViewWithError guaranteeDocs, @NonNull TextViewWithError homeInsides,
      @NonNull TextViewWithError homeOutsides, @NonNull TextViewWithError homeRegister,
      @NonNull ImageView imgPeople, @NonNull RelativeLayout layoutHeader,
      @NonNull NestedScrollView layoutScroll, @NonNull ConstraintLayout layoutSection0,
      @NonNull ConstraintLayout layoutSection1, @NonNull ConstraintLayout layoutSection2,
      @NonNull ConstraintLayout layoutSection3, @NonNull ConstraintLayout layoutSection4,
      @NonNull ConstraintLayout layoutSection5, @NonNull ConstraintLayout layoutSection6,
      @NonNull ConstraintLayout layoutSection7, @NonNull View lineSection0,
      @NonNull View lineSection1, @NonNull View lineSection2, @NonNull View lineSection3,
      @NonNull View lineSection4, @NonNull View lineSection5, @NonNull View lineSection6,
      @NonNull TextViewWithError militaryDocs, @NonNull TextViewWithError parentDoc,
      @NonNull TextView parentDownload, @NonNull TextViewWithError parentStatement,
      @NonNull TextView textView191, @NonNull TextView textView201, @NonNull TextView textView202,
      @NonNull TextView textView203, @NonNull TextView titleHomeInsides,
      @NonNull TextView titleHomeOutsides, @NonNull TextView titleParentStatement,
      @NonNull TextView titleTranscriptionDocs, @NonNull TextViewWithError transcriptionDocs,
      @NonNull TextView txtNoData, @NonNull TextView txtSubmit) {
    // Fields are final and set exactly once here, so a binding never changes which view it points
    // to; rebinding a different view needs a new bind call.
    this.rootView = rootView;
    this.cardViewAttachFile = cardViewAttachFile;
    this.extendDataSection = extendDataSection;
    this.extendDataSection100and109 = extendDataSection100and109;
    this.extendDataSection110and119 = extendDataSection110and119;
    this.extendDataSection120and129 = extendDataSection120and129;
    this.extendDataSection130and139 = extendDataSection130and139;
    this.extendDataSection140and149 = extendDataSection140and149;
    this.extendDataSection150and159 = extendDataSection150and159;
    this.extendDataSection160and169 = extendDataSection160and169;
    this.guaranteeDocs = guaranteeDocs;
    this.homeInsides = homeInsides;
    this.homeOutsides = homeOutsides;
    this.homeRegister = homeRegister;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.layoutScroll = layoutScroll;
    this.layoutSection0 = layoutSection0;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.layoutSection7 = layoutSection7;
    this.lineSection0 = lineSection0;
    this.lineSection1 = lineSection1;
    this.lineSection2 = lineSection2;
    this.lineSection3 = lineSection3;
    this.lineSection4 = lineSection4;
    this.lineSection5 = lineSection5;
    this.lineSection6 = lineSection6;
    this.militaryDocs = militaryDocs;
    this.parentDoc = parentDoc;
    this.parentDownload = parentDownload;
    this.parentStatement = parentStatement;
    this.textView191 = textView191;
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.titleHomeInsides = titleHomeInsides;
    this.titleHomeOutsides = titleHomeOutsides;
    this.titleParentStatement = titleParentStatement;
    this.titleTranscriptionDocs = titleTranscriptionDocs;
    this.transcriptionDocs = transcriptionDocs;
    this.txtNoData = txtNoData;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast; after inflate with attachToParent
   * false, it is not yet in any hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAttachFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not derived from any parent at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAttachFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_attach_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAttachFileLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after the labelled block is left by
    // break, so at that point it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.cardViewAttachFile;
      // Lookups run in the order the fields are declared, and only the first missing id is
      // reported. A layout that lacks several views takes several runs to reveal them all.
      CardView cardViewAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAttachFile == null) {
        break missingId;
      }

      id = R.id.extendDataSection;
      // findChildViewById infers its return type from this declaration, so the cast to
      // ScholarshipExtendDataNoHeaderContainerView happens on assignment. A view of another class
      // under this id throws ClassCastException instead of reaching the null check.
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

      id = R.id.extendDataSection160and169;
      ScholarshipExtendDataNoHeaderContainerView extendDataSection160and169 = ViewBindings.findChildViewById(rootView, id);
      if (extendDataSection160and169 == null) {
        break missingId;
      }

      id = R.id.guarantee_docs;
      TextViewWithError guaranteeDocs = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeDocs == null) {
        break missingId;
      }

      id = R.id.home_insides;
      TextViewWithError homeInsides = ViewBindings.findChildViewById(rootView, id);
      if (homeInsides == null) {
        break missingId;
      }

      id = R.id.home_outsides;
      TextViewWithError homeOutsides = ViewBindings.findChildViewById(rootView, id);
      if (homeOutsides == null) {
        break missingId;
      }

      id = R.id.home_register;
      TextViewWithError homeRegister = ViewBindings.findChildViewById(rootView, id);
      if (homeRegister == null) {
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

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // Java names drop the underscores of snake_case ids, so layout_section_0 becomes
      // layoutSection0, while camelCase ids such as lineSection0 keep their spelling.
      id = R.id.layout_section_0;
      ConstraintLayout layoutSection0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection0 == null) {
        break missingId;
      }

      id = R.id.layout_section_1;
      ConstraintLayout layoutSection1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection1 == null) {
        break missingId;
      }

      id = R.id.layout_section_2;
      ConstraintLayout layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }

      id = R.id.layout_section_3;
      ConstraintLayout layoutSection3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection3 == null) {
        break missingId;
      }

      id = R.id.layout_section_4;
      ConstraintLayout layoutSection4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection4 == null) {
        break missingId;
      }

      id = R.id.layout_section_5;
      ConstraintLayout layoutSection5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection5 == null) {
        break missingId;
      }

      id = R.id.layout_section_6;
      ConstraintLayout layoutSection6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection6 == null) {
        break missingId;
      }

      // layout_section_7 is the last container lookup; its result is bound to layoutSection7 even
      // though no lineSection7 exists.
      id = R.id.layout_section_7;
      ConstraintLayout layoutSection7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection7 == null) {
        break missingId;
      }

      // View is the widest type, so for these lookups only absence, never the class of the found
      // view, can end bind.
      id = R.id.lineSection0;
      View lineSection0 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection0 == null) {
        break missingId;
      }

      id = R.id.lineSection1;
      View lineSection1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection1 == null) {
        break missingId;
      }

      id = R.id.lineSection2;
      View lineSection2 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection2 == null) {
        break missingId;
      }

      id = R.id.lineSection3;
      View lineSection3 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection3 == null) {
        break missingId;
      }

      id = R.id.lineSection4;
      View lineSection4 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection4 == null) {
        break missingId;
      }

      id = R.id.lineSection5;
      View lineSection5 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection5 == null) {
        break missingId;
      }

      id = R.id.lineSection6;
      View lineSection6 = ViewBindings.findChildViewById(rootView, id);
      if (lineSection6 == null) {
        break missingId;
      }

      id = R.id.military_docs;
      TextViewWithError militaryDocs = ViewBindings.findChildViewById(rootView, id);
      if (militaryDocs == null) {
        break missingId;
      }

      id = R.id.parent_doc;
      TextViewWithError parentDoc = ViewBindings.findChildViewById(rootView, id);
      if (parentDoc == null) {
        break missingId;
      }

      // Any TextView subclass also satisfies this lookup, since only the declared type is checked.
      id = R.id.parent_download;
      TextView parentDownload = ViewBindings.findChildViewById(rootView, id);
      if (parentDownload == null) {
        break missingId;
      }

      id = R.id.parent_statement;
      TextViewWithError parentStatement = ViewBindings.findChildViewById(rootView, id);
      if (parentStatement == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextView textView191 = ViewBindings.findChildViewById(rootView, id);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
        break missingId;
      }

      id = R.id.title_home_insides;
      TextView titleHomeInsides = ViewBindings.findChildViewById(rootView, id);
      if (titleHomeInsides == null) {
        break missingId;
      }

      id = R.id.title_home_outsides;
      TextView titleHomeOutsides = ViewBindings.findChildViewById(rootView, id);
      if (titleHomeOutsides == null) {
        break missingId;
      }

      id = R.id.title_parent_statement;
      TextView titleParentStatement = ViewBindings.findChildViewById(rootView, id);
      if (titleParentStatement == null) {
        break missingId;
      }

      // title_transcription_docs and transcription_docs are separate views with separate ids;
      // either one missing on its own is enough to make bind throw.
      id = R.id.title_transcription_docs;
      TextView titleTranscriptionDocs = ViewBindings.findChildViewById(rootView, id);
      if (titleTranscriptionDocs == null) {
        break missingId;
      }

      id = R.id.transcription_docs;
      TextViewWithError transcriptionDocs = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionDocs == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required children were found.
      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeds, so a root of another
      // class throws ClassCastException, never the missing-id exception. rootView itself is not
      // searched, since findChildViewById looks only among its children.
      return new MyAttachFileLayoutBinding((ConstraintLayout) rootView, cardViewAttachFile,
          extendDataSection, extendDataSection100and109, extendDataSection110and119,
          extendDataSection120and129, extendDataSection130and139, extendDataSection140and149,
          extendDataSection150and159, extendDataSection160and169, guaranteeDocs, homeInsides,
          homeOutsides, homeRegister, imgPeople, layoutHeader, layoutScroll, layoutSection0,
          layoutSection1, layoutSection2, layoutSection3, layoutSection4, layoutSection5,
          layoutSection6, layoutSection7, lineSection0, lineSection1, lineSection2, lineSection3,
          lineSection4, lineSection5, lineSection6, militaryDocs, parentDoc, parentDownload,
          parentStatement, textView191, textView201, textView202, textView203, titleHomeInsides,
          titleHomeOutsides, titleParentStatement, titleTranscriptionDocs, transcriptionDocs,
          txtNoData, txtSubmit);
    }
    // getResourceName gives the package:type/entry form. If, say, layout_header is the first
    // absent view, the message is Missing required view with ID: followed by the package and
    // :id/layout_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
