/*
 * Binds the activity_units layout to typed final fields, so callers reach its views without
 * looking each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up sixteen required child ids in a fixed order and either builds the binding or throws at
 * the first id it cannot find. The root must be a ConstraintLayout, because bind casts it before
 * calling the private constructor, and getRoot later returns that same instance.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Each public field is final and assigned once, so a binding keeps pointing at the views found
 * when it was built.
 */
public final class ActivityUnitsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands back the exact view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutResultSearch;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtFacultyTitle;

  @NonNull
  public final TextView txtFacultyTitle3;

  @NonNull
  public final TextView txtTotalResult;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText edtSearch, @NonNull ImageView imageView10, @NonNull ImageView imgClose,
      @NonNull ImageView imgSearch, @NonNull ConstraintLayout layoutDefault,
      @NonNull LinearLayout layoutResultSearch, @NonNull LinearLayout linearLayout8,
      @NonNull RecyclerView recyclerViewResult, @NonNull RecyclerView recyclerViewTeacher,
      @NonNull TextView textView15, @NonNull TextView txtFacultyTitle,
      @NonNull TextView txtFacultyTitle3, @NonNull TextView txtTotalResult,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout4 = constraintLayout4;
    this.edtSearch = edtSearch;
    this.imageView10 = imageView10;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layoutDefault = layoutDefault;
    this.layoutResultSearch = layoutResultSearch;
    this.linearLayout8 = linearLayout8;
    this.recyclerViewResult = recyclerViewResult;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.textView15 = textView15;
    this.txtFacultyTitle = txtFacultyTitle;
    this.txtFacultyTitle3 = txtFacultyTitle3;
    this.txtTotalResult = txtTotalResult;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the inflater gives the root no layout
   * parameters from a container and the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root and
   * not the parent; when attachToParent is true the root is added afterwards. A non-null parent
   * still lets the inflater build layout parameters for the root. If attachToParent is true and
   * parent is null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUnitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first missing id is reported. If both edt_search and img_close were absent, the
    // lookups would stop at edt_search and the message would name only that id.
    missingId: {
      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_default;
      ConstraintLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_result_search;
      LinearLayout layoutResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.recycler_view_teacher;
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txt_faculty_title;
      TextView txtFacultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFacultyTitle == null) {
        break missingId;
      }

      id = R.id.txt_faculty_title3;
      TextView txtFacultyTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFacultyTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_total_result;
      TextView txtTotalResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalResult == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups succeeded. The cast happens here, so a
      // root of another type passes every lookup and then fails with ClassCastException.
      return new ActivityUnitsBinding((ConstraintLayout) rootView, constraintLayout26,
          constraintLayout4, edtSearch, imageView10, imgClose, imgSearch, layoutDefault,
          layoutResultSearch, linearLayout8, recyclerViewResult, recyclerViewTeacher, textView15,
          txtFacultyTitle, txtFacultyTitle3, txtTotalResult, viewSwitcher);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name, so the
    // message shows the id's name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
