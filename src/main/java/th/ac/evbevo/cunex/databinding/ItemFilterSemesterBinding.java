/*
 * Wraps the item_filter_semester layout, whose root LinearLayout is also exposed as
 * linearSemester, together with one text view child. The inflate overloads inflate the layout and
 * hand the root to bind. bind casts the root, looks up the single required child and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemFilterSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSemester;

  @NonNull
  public final TextView semesterFilterTxt;

  private ItemFilterSemesterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSemester, @NonNull TextView semesterFilterTxt) {
    this.rootView = rootView;
    this.linearSemester = linearSemester;
    this.semesterFilterTxt = semesterFilterTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because false is passed, and the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_filter_semester, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSemesterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as linear_semester, so linearSemester and rootView refer to the
      // same object. This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing id could be reported.
      LinearLayout linearSemester = (LinearLayout) rootView;

      // This is the only child lookup, so semester_filter_txt is the only id the exception below
      // can ever name.
      id = R.id.semester_filter_txt;
      TextView semesterFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (semesterFilterTxt == null) {
        break missingId;
      }

      return new ItemFilterSemesterBinding((LinearLayout) rootView, linearSemester,
          semesterFilterTxt);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
