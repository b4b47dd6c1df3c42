/*
 * Exposes the layout_income tree as a ViewBinding with twenty typed view fields and a LinearLayout
 * root. The two inflate overloads create the tree and call bind; bind can also be used on its own
 * for a tree that already exists. bind looks up each id in a fixed order and stops at the first
 * absent one, reporting it by resource name. Otherwise it passes all twenty views to the private
 * constructor in that same order.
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

public final class LayoutIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * line21 and line23 are typed as plain View, so any view class under line_21 and line_23
   * satisfies bind.
   */
  @NonNull
  public final View line21;

  @NonNull
  public final View line23;

  /**
   * One of five FrameLayout sections, each bound from the section_ id with the matching number.
   */
  @NonNull
  public final FrameLayout section20;

  @NonNull
  public final FrameLayout section21;

  @NonNull
  public final FrameLayout section22;

  @NonNull
  public final FrameLayout section23;

  @NonNull
  public final FrameLayout section24;

  /**
   * The five TextView labels are bound from textView19, textView21, textView23, textView24 and
   * textView26. Their numbering is not contiguous, so each id must exist exactly as named in the
   * layout.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  /**
   * Five fields are CheckChangedContentEditText. The typed assignment in bind fails with
   * ClassCastException if the layout puts another class under their ids.
   */
  @NonNull
  public final CheckChangedContentEditText txtIncomeJobPerMonth;

  @NonNull
  public final CheckChangedContentEditText txtIncomePerMonth;

  @NonNull
  public final CheckChangedContentEditText txtJobDetail;

  /**
   * txtSubmit is a plain TextView, unlike the edit fields around it.
   */
  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final CheckChangedContentEditText txtToonFrom;

  @NonNull
  public final CheckChangedContentEditText txtToonPerMonth;

  /**
   * The parameter order must match the argument order of the single call in bind. Many parameters
   * share a type, so a swapped pair would still compile but store the wrong view in a field.
   */
  private LayoutIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line21, @NonNull View line23,
      @NonNull FrameLayout section20, @NonNull FrameLayout section21, @NonNull FrameLayout section22,
      @NonNull FrameLayout section23, @NonNull FrameLayout section24, @NonNull TextView textView19,
      @NonNull TextView textView21, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull CheckChangedContentEditText txtIncomeJobPerMonth,
      @NonNull CheckChangedContentEditText txtIncomePerMonth,
      @NonNull CheckChangedContentEditText txtJobDetail, @NonNull TextView txtSubmit,
      @NonNull CheckChangedContentEditText txtToonFrom,
      @NonNull CheckChangedContentEditText txtToonPerMonth) {
    this.rootView = rootView;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line21 = line21;
    this.line23 = line23;
    this.section20 = section20;
    this.section21 = section21;
    this.section22 = section22;
    this.section23 = section23;
    this.section24 = section24;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.txtIncomeJobPerMonth = txtIncomeJobPerMonth;
    this.txtIncomePerMonth = txtIncomePerMonth;
    this.txtJobDetail = txtJobDetail;
    this.txtSubmit = txtSubmit;
    this.txtToonFrom = txtToonFrom;
    this.txtToonPerMonth = txtToonPerMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters. The explicit addView does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block with id holding that lookup's id.
    // Reaching the end of the block means all twenty views were found.
    missingId: {
      // Order matters for error reporting. For example, if section_22 and txt_toon_from are both
      // absent, the loop stops at section_22, and only that id appears in the message.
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

      id = R.id.line_21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line_23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.section_20;
      FrameLayout section20 = ViewBindings.findChildViewById(rootView, id);
      if (section20 == null) {
        break missingId;
      }

      id = R.id.section_21;
      FrameLayout section21 = ViewBindings.findChildViewById(rootView, id);
      if (section21 == null) {
        break missingId;
      }

      id = R.id.section_22;
      FrameLayout section22 = ViewBindings.findChildViewById(rootView, id);
      if (section22 == null) {
        break missingId;
      }

      id = R.id.section_23;
      FrameLayout section23 = ViewBindings.findChildViewById(rootView, id);
      if (section23 == null) {
        break missingId;
      }

      id = R.id.section_24;
      FrameLayout section24 = ViewBindings.findChildViewById(rootView, id);
      if (section24 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // From here on the assignments cast to CheckChangedContentEditText, except txt_submit, which
      // is a TextView.
      id = R.id.txt_income_job_per_month;
      CheckChangedContentEditText txtIncomeJobPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeJobPerMonth == null) {
        break missingId;
      }

      id = R.id.txt_income_per_month;
      CheckChangedContentEditText txtIncomePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomePerMonth == null) {
        break missingId;
      }

      id = R.id.txt_job_detail;
      CheckChangedContentEditText txtJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDetail == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_toon_from;
      CheckChangedContentEditText txtToonFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtToonFrom == null) {
        break missingId;
      }

      id = R.id.txt_toon_per_month;
      CheckChangedContentEditText txtToonPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtToonPerMonth == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A different root class
      // throws ClassCastException here.
      return new LayoutIncomeBinding((LinearLayout) rootView, imgPeople, layoutHeader, line21, line23,
          section20, section21, section22, section23, section24, textView19, textView21, textView23,
          textView24, textView26, txtIncomeJobPerMonth, txtIncomePerMonth, txtJobDetail, txtSubmit,
          txtToonFrom, txtToonPerMonth);
    }
    // Turns the stored id into its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
