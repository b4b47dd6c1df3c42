/*
 * Binds the list_privilege_suggestion_viewholder layout to typed fields. It is a ConstraintLayout
 * root, also exposed as privilegeView, holding a RecyclerView list and a title text view. inflate
 * builds the tree and hands it to bind. bind resolves list_privilege_recycle and then txt_title,
 * throwing a NullPointerException that names the first one missing.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ListPrivilegeSuggestionViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listPrivilegeRecycle;

  /**
   * Same object as getRoot(), filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout privilegeView;

  @NonNull
  public final TextView txtTitle;

  private ListPrivilegeSuggestionViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listPrivilegeRecycle, @NonNull ConstraintLayout privilegeView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.listPrivilegeRecycle = listPrivilegeRecycle;
    this.privilegeView = privilegeView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrivilegeSuggestionViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrivilegeSuggestionViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_privilege_suggestion_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrivilegeSuggestionViewholderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.list_privilege_recycle;
      RecyclerView listPrivilegeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (listPrivilegeRecycle == null) {
        break missingId;
      }

      // The root is cast, not looked up. This step sits between the two lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException only after the list has been found.
      ConstraintLayout privilegeView = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ListPrivilegeSuggestionViewholderBinding((ConstraintLayout) rootView,
          listPrivilegeRecycle, privilegeView, txtTitle);
    }
    // id is list_privilege_recycle or txt_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
