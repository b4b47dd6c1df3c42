/*
 * Wraps the view tree of layout R.layout.layout_family_other and gives typed, non-null references
 * to its ConstraintLayout root and twenty-three child views. A caller either uses one of the
 * inflate overloads, which build the tree and then hand it to bind, or calls bind on a tree it
 * already holds. Both paths end in the private constructor, so every instance has a full set of
 * views. bind looks up the IDs in a fixed order and throws on the first absent one, so it never
 * returns a partly filled binding. The fields are final and set once, so the binding keeps its
 * views even if the tree is later rebuilt.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

/**
 * Instances come only from the static factories, because the constructor is private; getRoot meets
 * the ViewBinding contract by returning the root that was passed to bind.
 */
public final class LayoutFamilyOtherBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class before storing it; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds whichever view bind found under the ID of matching name, so callers
   * can use these views without calling findViewById again.
   */
  @NonNull
  public final CheckChangedContentEditText edtParentName;

  @NonNull
  public final LinearLayout layoutHasParent;

  /**
   * The four line fields are plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View line50;

  @NonNull
  public final View line51;

  @NonNull
  public final View line52;

  @NonNull
  public final View line53;

  @NonNull
  public final FrameLayout section50;

  @NonNull
  public final FrameLayout section51;

  @NonNull
  public final FrameLayout section52;

  @NonNull
  public final FrameLayout section53;

  @NonNull
  public final FrameLayout section54;

  /**
   * bind only stores the two radio buttons; it sets no checked state and no listeners on either of
   * them.
   */
  @NonNull
  public final RadioButton selectHasNoParent;

  @NonNull
  public final RadioButton selectHasParent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CheckChangedContentEditText txtArchepParent;

  /**
   * Typed as a plain TextView, whereas the other txt fields are CheckChangedContentEditText.
   */
  @NonNull
  public final TextView txtBirthdayParent;

  @NonNull
  public final CheckChangedContentEditText txtIncomeParent;

  @NonNull
  public final CheckChangedContentEditText txtTelParent;

  private LayoutFamilyOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckChangedContentEditText edtParentName, @NonNull LinearLayout layoutHasParent,
      @NonNull View line50, @NonNull View line51, @NonNull View line52, @NonNull View line53,
      @NonNull FrameLayout section50, @NonNull FrameLayout section51,
      @NonNull FrameLayout section52, @NonNull FrameLayout section53,
      @NonNull FrameLayout section54, @NonNull RadioButton selectHasNoParent,
      @NonNull RadioButton selectHasParent, @NonNull TextView textView1, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView3,
      @NonNull TextView textView7, @NonNull CheckChangedContentEditText txtArchepParent,
      @NonNull TextView txtBirthdayParent, @NonNull CheckChangedContentEditText txtIncomeParent,
      @NonNull CheckChangedContentEditText txtTelParent) {
    // The assignments store the references as given, so the fields point at the same view objects
    // that sit in the tree.
    this.rootView = rootView;
    this.edtParentName = edtParentName;
    this.layoutHasParent = layoutHasParent;
    this.line50 = line50;
    this.line51 = line51;
    this.line52 = line52;
    this.line53 = line53;
    this.section50 = section50;
    this.section51 = section51;
    this.section52 = section52;
    this.section53 = section53;
    this.section54 = section54;
    this.selectHasNoParent = selectHasNoParent;
    this.selectHasParent = selectHasParent;
    this.textView1 = textView1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.txtArchepParent = txtArchepParent;
    this.txtBirthdayParent = txtBirthdayParent;
    this.txtIncomeParent = txtIncomeParent;
    this.txtTelParent = txtTelParent;
  }

  /**
   * Returns the same ConstraintLayout instance given to bind; when inflate was called without
   * attachToParent, this is the view the caller must attach itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static LayoutFamilyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and that root is what bind needs. A non-null parent only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.layout_family_other, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the view is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyOtherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any missing view breaks out to the error path, and the return is reached only when all 23
    // lookups succeed. Lookups run in field order, so the first absent ID is the one reported: if
    // edt_parent_name and txt_tel_parent were both absent, the message would name edt_parent_name.
    missingId: {
      id = R.id.edt_parent_name;
      // findChildViewById searches the children of rootView and returns null when nothing matches.
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this ID raises ClassCastException rather than giving null.
      CheckChangedContentEditText edtParentName = ViewBindings.findChildViewById(rootView, id);
      if (edtParentName == null) {
        break missingId;
      }

      id = R.id.layoutHasParent;
      LinearLayout layoutHasParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasParent == null) {
        break missingId;
      }

      id = R.id.line_50;
      View line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      id = R.id.line_51;
      View line51 = ViewBindings.findChildViewById(rootView, id);
      if (line51 == null) {
        break missingId;
      }

      id = R.id.line_52;
      View line52 = ViewBindings.findChildViewById(rootView, id);
      if (line52 == null) {
        break missingId;
      }

      id = R.id.line_53;
      View line53 = ViewBindings.findChildViewById(rootView, id);
      if (line53 == null) {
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

      id = R.id.section_54;
      FrameLayout section54 = ViewBindings.findChildViewById(rootView, id);
      if (section54 == null) {
        break missingId;
      }

      id = R.id.select_has_no_parent;
      RadioButton selectHasNoParent = ViewBindings.findChildViewById(rootView, id);
      if (selectHasNoParent == null) {
        break missingId;
      }

      id = R.id.select_has_parent;
      RadioButton selectHasParent = ViewBindings.findChildViewById(rootView, id);
      if (selectHasParent == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_archep_parent;
      CheckChangedContentEditText txtArchepParent = ViewBindings.findChildViewById(rootView, id);
      if (txtArchepParent == null) {
        break missingId;
      }

      id = R.id.txt_birthday_parent;
      TextView txtBirthdayParent = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdayParent == null) {
        break missingId;
      }

      id = R.id.txt_income_parent;
      CheckChangedContentEditText txtIncomeParent = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeParent == null) {
        break missingId;
      }

      id = R.id.txt_tel_parent;
      CheckChangedContentEditText txtTelParent = ViewBindings.findChildViewById(rootView, id);
      if (txtTelParent == null) {
        break missingId;
      }

      // The cast runs only after every lookup, so when the root has the wrong class and a child is
      // also missing, the missing-ID error comes first; otherwise the cast throws
      // ClassCastException.
      return new LayoutFamilyOtherBinding((ConstraintLayout) rootView, edtParentName, layoutHasParent,
          line50, line51, line52, line53, section50, section51, section52, section53, section54,
          selectHasNoParent, selectHasParent, textView1, textView18, textView19, textView20,
          textView3, textView7, txtArchepParent, txtBirthdayParent, txtIncomeParent, txtTelParent);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the local
    // variable and the label can share the name missingId because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
