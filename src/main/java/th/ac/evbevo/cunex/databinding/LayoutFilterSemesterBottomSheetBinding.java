/*
 * Binds layout R.layout.layout_filter_semester_bottom_sheet, giving typed access to its
 * LinearLayout root, the ImageView with ID close and the RecyclerView with ID recycle_semester.
 * inflate builds the tree and passes it to bind, which checks both IDs in that order and throws if
 * either is absent, so every instance holds all three views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutFilterSemesterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycleSemester;

  private LayoutFilterSemesterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycleSemester) {
    this.rootView = rootView;
    this.close = close;
    this.recycleSemester = recycleSemester;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSemesterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSemesterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_semester_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSemesterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycle_semester;
      // bind sets no adapter or layout manager on the RecyclerView; it only stores the reference.
      RecyclerView recycleSemester = ViewBindings.findChildViewById(rootView, id);
      if (recycleSemester == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutFilterSemesterBottomSheetBinding((LinearLayout) rootView, close,
          recycleSemester);
    }
    // id still holds the failed lookup's ID, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
