/*
 * Wraps the section_search_library_itemview layout, a ConstraintLayout root with a text view, an
 * image view and a LinearLayout as required children. inflate always goes through bind, which
 * finds the three children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the missing resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class SectionSearchLibraryItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so callers get only TextView methods here, unlike the EditText field of
   * the same name in SearchDirectoryFragmentBinding.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayout8;

  private SectionSearchLibraryItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edtSearch, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearLayout8) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSearchLibraryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSearchLibraryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.section_search_library_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSearchLibraryItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Order is edt_search, img_search, linearLayout8, and the first child missing is the one
    // reported.
    missingId: {
      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SectionSearchLibraryItemviewBinding((ConstraintLayout) rootView, edtSearch,
          imgSearch, linearLayout8);
    }
    // Reached only by a break, so id still holds the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
