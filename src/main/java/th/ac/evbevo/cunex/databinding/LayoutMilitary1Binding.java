/*
 * Binds the view tree of layout_military_1 to fifteen typed public fields beside a LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind. bind looks up each required
 * view by ID and builds the object only when every lookup succeeds; a single missing view makes it
 * throw instead. All fields are final and set once through the private constructor, so a binding
 * keeps pointing at the views of the tree it was built from.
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

public final class LayoutMilitary1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout instance
   * that bind cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryBranch;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryId;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryLevel;

  /**
   * Declared as a TextView, unlike the other edt fields, so only TextView members are available on
   * it.
   */
  @NonNull
  public final TextView edtMilitaryMexLevel;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryUnit;

  @NonNull
  public final ImageView imgPeople2;

  @NonNull
  public final LinearLayout layoutInputMoreInfomations;

  @NonNull
  public final FrameLayout section60;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final TextView txtSelectMilitaryStatus;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what backs the
   * NonNull marks on all parameters.
   */
  private LayoutMilitary1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtMilitaryBranch,
      @NonNull CheckChangedContentEditText edtMilitaryId,
      @NonNull CheckChangedContentEditText edtMilitaryLevel,
      @NonNull TextView edtMilitaryMexLevel,
      @NonNull CheckChangedContentEditText edtMilitaryUnit, @NonNull ImageView imgPeople2,
      @NonNull LinearLayout layoutInputMoreInfomations, @NonNull FrameLayout section60,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView29,
      @NonNull TextView textView291, @NonNull TextView textView292, @NonNull TextView textView293,
      @NonNull TextView txtSelectMilitaryStatus) {
    this.rootView = rootView;
    this.edtMilitaryBranch = edtMilitaryBranch;
    this.edtMilitaryId = edtMilitaryId;
    this.edtMilitaryLevel = edtMilitaryLevel;
    this.edtMilitaryMexLevel = edtMilitaryMexLevel;
    this.edtMilitaryUnit = edtMilitaryUnit;
    this.imgPeople2 = imgPeople2;
    this.layoutInputMoreInfomations = layoutInputMoreInfomations;
    this.section60 = section60;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView293 = textView293;
    this.txtSelectMilitaryStatus = txtSelectMilitaryStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMilitary1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to turn its layout_ attributes into
    // LayoutParams, so those attributes are dropped. Use the three-argument overload when the
    // target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMilitary1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here always defers attaching, so bind receives the inflated root itself rather
    // than parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_military_1, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a required view is missing, the exception is thrown after
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMilitary1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and the first null ends them. For example, if both
    // edt_militaryId and textView2 were missing, only edt_militaryId would be reported.
    missingId: {
      id = R.id.edt_militaryBranch;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared local type, so a view with this ID but of another class throws
      // ClassCastException rather than reaching the null check.
      CheckChangedContentEditText edtMilitaryBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryBranch == null) {
        break missingId;
      }

      id = R.id.edt_militaryId;
      CheckChangedContentEditText edtMilitaryId = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryId == null) {
        break missingId;
      }

      id = R.id.edt_militaryLevel;
      CheckChangedContentEditText edtMilitaryLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryLevel == null) {
        break missingId;
      }

      id = R.id.edt_militaryMexLevel;
      TextView edtMilitaryMexLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryMexLevel == null) {
        break missingId;
      }

      id = R.id.edt_militaryUnit;
      CheckChangedContentEditText edtMilitaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryUnit == null) {
        break missingId;
      }

      id = R.id.img_people2;
      ImageView imgPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople2 == null) {
        break missingId;
      }

      id = R.id.layoutInputMoreInfomations;
      LinearLayout layoutInputMoreInfomations = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputMoreInfomations == null) {
        break missingId;
      }

      id = R.id.section_60;
      FrameLayout section60 = ViewBindings.findChildViewById(rootView, id);
      if (section60 == null) {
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

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = ViewBindings.findChildViewById(rootView, id);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView292;
      TextView textView292 = ViewBindings.findChildViewById(rootView, id);
      if (textView292 == null) {
        break missingId;
      }

      id = R.id.textView293;
      TextView textView293 = ViewBindings.findChildViewById(rootView, id);
      if (textView293 == null) {
        break missingId;
      }

      // Last of fifteen lookups; reaching the return below means all fifteen locals are non-null.
      id = R.id.txt_select_military_status;
      TextView txtSelectMilitaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectMilitaryStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child is found, so a root of another class
      // fails here with ClassCastException rather than NullPointerException.
      return new LayoutMilitary1Binding((LinearLayout) rootView, edtMilitaryBranch, edtMilitaryId,
          edtMilitaryLevel, edtMilitaryMexLevel, edtMilitaryUnit, imgPeople2,
          layoutInputMoreInfomations, section60, textView1, textView2, textView29, textView291,
          textView292, textView293, txtSelectMilitaryStatus);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName turns that ID
    // into its full package:type/entry name, so the message names the exact view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
