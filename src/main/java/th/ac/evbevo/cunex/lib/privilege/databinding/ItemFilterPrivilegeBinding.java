/*
 * Binds the filter item layout, a ConstraintLayout root holding one image view and one text view.
 * Both inflate overloads finish in bind. bind finds the two children by ID, in that order, and
 * returns an immutable binding holding them together with the root. The first child that is
 * missing causes an exception naming its ID.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ItemFilterPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewFilterPrivilege;

  @NonNull
  public final AppCompatTextView textViewFilterPrivilege;

  private ItemFilterPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewFilterPrivilege,
      @NonNull AppCompatTextView textViewFilterPrivilege) {
    this.rootView = rootView;
    this.imageViewFilterPrivilege = imageViewFilterPrivilege;
    this.textViewFilterPrivilege = textViewFilterPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached separately, so bind receives the
    // layout root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPrivilegeBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_view_filter_privilege;
      AppCompatImageView imageViewFilterPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterPrivilege == null) {
        break missingId;
      }

      id = R.id.text_view_filter_privilege;
      AppCompatTextView textViewFilterPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterPrivilege == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a ConstraintLayout
      // but has both children fails here with a ClassCastException.
      return new ItemFilterPrivilegeBinding((ConstraintLayout) rootView, imageViewFilterPrivilege,
          textViewFilterPrivilege);
    }
    // This is reached only through break, and id then names the failed lookup. For example, it
    // names text_view_filter_privilege when only the image view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
