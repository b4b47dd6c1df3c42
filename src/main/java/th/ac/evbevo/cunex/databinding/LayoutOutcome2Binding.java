/*
 * Binds the layout_outcome_2 layout, a LinearLayout root with twelve children, to public final
 * fields: an ImageView, two plain Views, three FrameLayouts, three TextViews and three
 * CheckChangedContentEditText fields. inflate creates the view tree and passes the root to bind,
 * which walks the twelve ids one by one. Each lookup must succeed before the next one runs. The
 * first null leaves the labelled block with id set to that lookup, and the id's resource name goes
 * into a NullPointerException. The constructor is called only when all twelve are found, so a
 * returned binding has no null field.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutOutcome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPeople2;

  /**
   * Typed as View, so a view of any class carrying the line_40 id satisfies the lookup.
   */
  @NonNull
  public final View line40;

  @NonNull
  public final View line41;

  @NonNull
  public final FrameLayout section40;

  @NonNull
  public final FrameLayout section41;

  @NonNull
  public final FrameLayout section42;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final CheckChangedContentEditText txtAllDebt;

  @NonNull
  public final CheckChangedContentEditText txtDebtFrom;

  @NonNull
  public final CheckChangedContentEditText txtPayPerMonth;

  /**
   * Private, so instances come only from bind, after all twelve null checks have passed.
   */
  private LayoutOutcome2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgPeople2,
      @NonNull View line40, @NonNull View line41, @NonNull FrameLayout section40,
      @NonNull FrameLayout section41, @NonNull FrameLayout section42, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView29,
      @NonNull CheckChangedContentEditText txtAllDebt,
      @NonNull CheckChangedContentEditText txtDebtFrom,
      @NonNull CheckChangedContentEditText txtPayPerMonth) {
    this.rootView = rootView;
    this.imgPeople2 = imgPeople2;
    this.line40 = line40;
    this.line41 = line41;
    this.section40 = section40;
    this.section41 = section41;
    this.section42 = section42;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.txtAllDebt = txtAllDebt;
    this.txtDebtFrom = txtDebtFrom;
    this.txtPayPerMonth = txtPayPerMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutcome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and gets layout params only when a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutcome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; parent, when given, only provides layout params
    // for the root, and the attach step follows.
    View root = inflater.inflate(R.layout.layout_outcome_2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutcome2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_people2;
      ImageView imgPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople2 == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // textView29 is checked ninth, after textView1 and textView2, because the lookups follow the
      // order of the field declarations.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.txt_all_debt;
      // If the view under txt_all_debt were not a CheckChangedContentEditText, the assignment
      // would throw ClassCastException rather than break out, since only a null result leads to
      // the missing-view message.
      CheckChangedContentEditText txtAllDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtAllDebt == null) {
        break missingId;
      }

      id = R.id.txt_debt_from;
      CheckChangedContentEditText txtDebtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtDebtFrom == null) {
        break missingId;
      }

      id = R.id.txt_pay_per_month;
      CheckChangedContentEditText txtPayPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPayPerMonth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new LayoutOutcome2Binding((LinearLayout) rootView, imgPeople2, line40, line41,
          section40, section41, section42, textView1, textView2, textView29, txtAllDebt, txtDebtFrom,
          txtPayPerMonth);
    }
    // For example, a missing txt_pay_per_month, which is checked last, yields "Missing required
    // view with ID: th.ac.evbevo.cunex:id/txt_pay_per_month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
