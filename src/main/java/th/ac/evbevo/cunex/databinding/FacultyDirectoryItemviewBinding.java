/*
 * Binds faculty_directory_itemview to an ImageView, two TextViews and a plain View under a
 * LinearLayout root. inflate always routes through bind, which resolves the four children by ID.
 * The resulting holder's public final fields are set once, in the private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for faculty_directory_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FacultyDirectoryItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewFilter;

  private FacultyDirectoryItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull View viewFilter) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacultyDirectoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacultyDirectoryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done by addView below. For that
    // reason attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.faculty_directory_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacultyDirectoryItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_filter is stored as a plain View, so any view class with this ID passes. For the
      // typed fields above, a view of the wrong class throws ClassCastException at the assignment
      // instead of reaching the missing-ID path.
      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      return new FacultyDirectoryItemviewBinding((LinearLayout) rootView, imgNext, txtSubTitle,
          txtTitle, viewFilter);
    }
    // Example: if img_next is found but txt_sub_title is not, id is R.id.txt_sub_title at the
    // break, and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
