/*
 * Turns the layout_add_more_family view tree into one object with twelve child views under a
 * LinearLayout root, including a RecyclerView, two AppCompatSpinner fields and an add button.
 * inflate creates the tree and forwards it to bind, which checks each id in a fixed order and
 * throws on the first one absent; only when every view is found does the private constructor store
 * them. The binding only locates views: no adapter, listener or spinner entries are set here, so
 * callers must configure them after binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutAddMoreFamilyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers get the concrete root without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPeople;

  @NonNull
  public final ImageView imgAddMore;

  @NonNull
  public final CardView layotuAddMorePeople2;

  @NonNull
  public final ConstraintLayout layoutHasSibling;

  @NonNull
  public final View lineSiblibg;

  /**
   * Only the reference is held; without an adapter and layout manager set by the caller, the list
   * shows nothing.
   */
  @NonNull
  public final RecyclerView recyclerViewAddMoreFamily;

  @NonNull
  public final FrameLayout section64;

  @NonNull
  public final FrameLayout section65;

  @NonNull
  public final AppCompatSpinner spinnerSiblingIndex;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  /**
   * Declared as an AppCompatSpinner, so despite the txt prefix it is read through spinner
   * selection, not as text.
   */
  @NonNull
  public final AppCompatSpinner txtPerentSupportOther;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeeded.
   */
  private LayoutAddMoreFamilyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPeople,
      @NonNull ImageView imgAddMore, @NonNull CardView layotuAddMorePeople2,
      @NonNull ConstraintLayout layoutHasSibling, @NonNull View lineSiblibg,
      @NonNull RecyclerView recyclerViewAddMoreFamily, @NonNull FrameLayout section64,
      @NonNull FrameLayout section65, @NonNull AppCompatSpinner spinnerSiblingIndex,
      @NonNull TextView textView3, @NonNull TextView textView32,
      @NonNull AppCompatSpinner txtPerentSupportOther) {
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.imgAddMore = imgAddMore;
    this.layotuAddMorePeople2 = layotuAddMorePeople2;
    this.layoutHasSibling = layoutHasSibling;
    this.lineSiblibg = lineSiblibg;
    this.recyclerViewAddMoreFamily = recyclerViewAddMoreFamily;
    this.section64 = section64;
    this.section65 = section65;
    this.spinnerSiblingIndex = spinnerSiblingIndex;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.txtPerentSupportOther = txtPerentSupportOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoreFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoreFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflate call so the parent only lends layout params; a
    // true flag later relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.layout_add_more_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoreFamilyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example of the order: if recycler_view_add_more_family and spinner_sibling_index are both
    // missing, id holds recycler_view_add_more_family when the break happens, because its check
    // comes first.
    missingId: {
      id = R.id.btn_add_people;
      Button btnAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.img_add_more;
      ImageView imgAddMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMore == null) {
        break missingId;
      }

      id = R.id.layotu_add_more_people2;
      CardView layotuAddMorePeople2 = ViewBindings.findChildViewById(rootView, id);
      if (layotuAddMorePeople2 == null) {
        break missingId;
      }

      id = R.id.layout_has_sibling;
      ConstraintLayout layoutHasSibling = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasSibling == null) {
        break missingId;
      }

      id = R.id.line_siblibg;
      View lineSiblibg = ViewBindings.findChildViewById(rootView, id);
      if (lineSiblibg == null) {
        break missingId;
      }

      id = R.id.recycler_view_add_more_family;
      RecyclerView recyclerViewAddMoreFamily = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddMoreFamily == null) {
        break missingId;
      }

      id = R.id.section_64;
      FrameLayout section64 = ViewBindings.findChildViewById(rootView, id);
      if (section64 == null) {
        break missingId;
      }

      id = R.id.section_65;
      FrameLayout section65 = ViewBindings.findChildViewById(rootView, id);
      if (section65 == null) {
        break missingId;
      }

      id = R.id.spinner_sibling_index;
      // Both spinner lookups share the AppCompatSpinner type; a layout that declares another class
      // for these ids fails with ClassCastException on assignment.
      AppCompatSpinner spinnerSiblingIndex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSiblingIndex == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.txt_perent_support_other;
      AppCompatSpinner txtPerentSupportOther = ViewBindings.findChildViewById(rootView, id);
      if (txtPerentSupportOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and arguments must keep constructor order;
      // the two FrameLayouts, two spinners and two TextViews share types, so a swap would compile
      // and bind wrong views.
      return new LayoutAddMoreFamilyBinding((LinearLayout) rootView, btnAddPeople, imgAddMore,
          layotuAddMorePeople2, layoutHasSibling, lineSiblibg, recyclerViewAddMoreFamily, section64,
          section65, spinnerSiblingIndex, textView3, textView32, txtPerentSupportOther);
    }
    // getResourceName maps the id left by the break to its package:type/entry name, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
