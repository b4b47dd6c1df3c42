/*
 * Gives typed, direct access to the views of the activity_unit_directory layout. The inflate
 * methods build that layout and pass its root to bind, which finds 11 views by id in a fixed order
 * and hands them to the private constructor. If any id is not found, bind throws instead of
 * returning, so every instance holds all of its views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityUnitDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout25;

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
  public final LinearLayout linearLayout8;

  @NonNull
  public final RecyclerView recyclerViewUnit;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtFacultyTitle;

  @NonNull
  public final TextView txtFacultyTitle2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityUnitDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText edtSearch, @NonNull ImageView imageView10, @NonNull ImageView imgClose,
      @NonNull ImageView imgSearch, @NonNull LinearLayout linearLayout8,
      @NonNull RecyclerView recyclerViewUnit, @NonNull TextView textView15,
      @NonNull TextView txtFacultyTitle, @NonNull TextView txtFacultyTitle2) {
    this.rootView = rootView;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout4 = constraintLayout4;
    this.edtSearch = edtSearch;
    this.imageView10 = imageView10;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.linearLayout8 = linearLayout8;
    this.recyclerViewUnit = recyclerViewUnit;
    this.textView15 = textView15;
    this.txtFacultyTitle = txtFacultyTitle;
    this.txtFacultyTitle2 = txtFacultyTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still shapes its
    // LayoutParams. Attaching happens below, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_unit_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so a break carries it out of the block. If
      // constraintLayout25 is present but constraintLayout4 is not, id leaves holding
      // R.id.constraintLayout4.
      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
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

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The local's type decides the cast. A view under recycler_view_unit that is not a
      // RecyclerView throws ClassCastException here instead of reporting a missing view.
      id = R.id.recycler_view_unit;
      RecyclerView recyclerViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUnit == null) {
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

      id = R.id.txt_faculty_title2;
      TextView txtFacultyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFacultyTitle2 == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded. The arguments must follow the constructor's
      // parameter order, and the cast requires the layout root to be a ConstraintLayout.
      return new ActivityUnitDirectoryBinding((ConstraintLayout) rootView, constraintLayout25,
          constraintLayout4, edtSearch, imageView10, imgClose, imgSearch, linearLayout8,
          recyclerViewUnit, textView15, txtFacultyTitle, txtFacultyTitle2);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
