/*
 * Binds the layout_reason tree to typed public fields. It has a LinearLayout root holding three
 * check boxes, two radio buttons, three CheckChangedContentEditText inputs, seven TextViews, an
 * image, two plain divider-style Views, three container layouts and four FrameLayout sections. The
 * inflate overloads create the view tree and hand it to bind, which is the one place the private
 * constructor is called. bind looks up twenty-five ids in a fixed order, stops at the first one
 * absent and throws with that id's resource name, so a returned binding has every field set.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutReasonBinding implements ViewBinding {
  /**
   * This is the object getRoot returns: the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtOtherSource, txtReason and txtSolution share the CheckChangedContentEditText type. The
   * generic lookup in bind assigns without an explicit cast, so the layout must declare that class
   * at each of these ids or the assignment fails at runtime with ClassCastException.
   */
  @NonNull
  public final CheckChangedContentEditText edtOtherSource;

  @NonNull
  public final CheckBox grovFirst;

  @NonNull
  public final CheckBox grovLast;

  @NonNull
  public final CheckBox grovMonth;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final LinearLayout layoutGroveOther;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutOtherSource;

  /**
   * line50 and lineTop are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View line50;

  @NonNull
  public final View lineTop;

  /**
   * The four FrameLayout sections are required like every other field, so a layout variant missing
   * one makes bind throw rather than leave the field null.
   */
  @NonNull
  public final FrameLayout section50;

  @NonNull
  public final FrameLayout section51;

  @NonNull
  public final FrameLayout section52;

  @NonNull
  public final FrameLayout section53;

  /**
   * The two RadioButtons are bound individually. This class holds no RadioGroup, so any mutual
   * exclusion between them comes from the layout or caller code.
   */
  @NonNull
  public final RadioButton selectNotRequireOther;

  @NonNull
  public final RadioButton selectRequireOther;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtFromGrov;

  @NonNull
  public final CheckChangedContentEditText txtReason;

  @NonNull
  public final CheckChangedContentEditText txtSolution;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Takes twenty-six parameters: the root plus one per lookup in bind, in the same order bind
   * passes them. Adding a view means updating the field, this signature and the call in bind
   * together.
   */
  private LayoutReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtOtherSource, @NonNull CheckBox grovFirst,
      @NonNull CheckBox grovLast, @NonNull CheckBox grovMonth, @NonNull ImageView imgPeople,
      @NonNull LinearLayout layoutGroveOther, @NonNull RelativeLayout layoutHeader,
      @NonNull ConstraintLayout layoutOtherSource, @NonNull View line50, @NonNull View lineTop,
      @NonNull FrameLayout section50, @NonNull FrameLayout section51,
      @NonNull FrameLayout section52, @NonNull FrameLayout section53,
      @NonNull RadioButton selectNotRequireOther, @NonNull RadioButton selectRequireOther,
      @NonNull TextView textView1, @NonNull TextView textView16, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView3, @NonNull TextView txtFromGrov,
      @NonNull CheckChangedContentEditText txtReason,
      @NonNull CheckChangedContentEditText txtSolution, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.edtOtherSource = edtOtherSource;
    this.grovFirst = grovFirst;
    this.grovLast = grovLast;
    this.grovMonth = grovMonth;
    this.imgPeople = imgPeople;
    this.layoutGroveOther = layoutGroveOther;
    this.layoutHeader = layoutHeader;
    this.layoutOtherSource = layoutOtherSource;
    this.line50 = line50;
    this.lineTop = lineTop;
    this.section50 = section50;
    this.section51 = section51;
    this.section52 = section52;
    this.section53 = section53;
    this.selectNotRequireOther = selectNotRequireOther;
    this.selectRequireOther = selectRequireOther;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.txtFromGrov = txtFromGrov;
    this.txtReason = txtReason;
    this.txtSolution = txtSolution;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Returns the covariant LinearLayout type, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater use parent only for the root's
    // layout params and return the root itself.
    View root = inflater.inflate(R.layout.layout_reason, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReasonBinding bind(@NonNull View rootView) {
    // Each break leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.edt_other_source;
      // Lookup order matches the constructor's parameter order, so the reported id is the first
      // missing one in this sequence.
      CheckChangedContentEditText edtOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherSource == null) {
        break missingId;
      }

      id = R.id.grov_first;
      CheckBox grovFirst = ViewBindings.findChildViewById(rootView, id);
      if (grovFirst == null) {
        break missingId;
      }

      id = R.id.grov_last;
      CheckBox grovLast = ViewBindings.findChildViewById(rootView, id);
      if (grovLast == null) {
        break missingId;
      }

      id = R.id.grov_month;
      CheckBox grovMonth = ViewBindings.findChildViewById(rootView, id);
      if (grovMonth == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.layout_grove_other;
      LinearLayout layoutGroveOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroveOther == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_other_source;
      ConstraintLayout layoutOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherSource == null) {
        break missingId;
      }

      id = R.id.line_50;
      View line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      // If this lookup fails, the nine ids before it have already passed and the message names
      // lineTop. Later ids, such as txt_submit, are never checked.
      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.section_53;
      FrameLayout section53 = ViewBindings.findChildViewById(rootView, id);
      if (section53 == null) {
        break missingId;
      }

      id = R.id.select_not_require_other;
      RadioButton selectNotRequireOther = ViewBindings.findChildViewById(rootView, id);
      if (selectNotRequireOther == null) {
        break missingId;
      }

      id = R.id.select_require_other;
      RadioButton selectRequireOther = ViewBindings.findChildViewById(rootView, id);
      if (selectRequireOther == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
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

      id = R.id.txt_from_grov;
      TextView txtFromGrov = ViewBindings.findChildViewById(rootView, id);
      if (txtFromGrov == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      CheckChangedContentEditText txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_solution;
      CheckChangedContentEditText txtSolution = ViewBindings.findChildViewById(rootView, id);
      if (txtSolution == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, and this is
      // reached only after all twenty-five lookups have succeeded.
      return new LayoutReasonBinding((LinearLayout) rootView, edtOtherSource, grovFirst, grovLast,
          grovMonth, imgPeople, layoutGroveOther, layoutHeader, layoutOtherSource, line50, lineTop,
          section50, section51, section52, section53, selectNotRequireOther, selectRequireOther,
          textView1, textView16, textView19, textView20, textView3, txtFromGrov, txtReason,
          txtSolution, txtSubmit);
    }
    // Converts the failing id into its full resource name, of the form package:id/txt_submit, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which is unchecked and reaches callers of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
