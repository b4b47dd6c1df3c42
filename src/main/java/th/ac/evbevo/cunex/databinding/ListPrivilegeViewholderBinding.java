/*
 * Binds the list_privilege_viewholder layout, a ConstraintLayout root with an ImageView, two
 * RecyclerViews and two TextViews, into one object of final fields. inflate produces the view tree
 * and passes its root to bind. bind resolves five children by id and also stores the root a second
 * time as privilegeView. It either returns a complete object or throws naming the first id not
 * found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListPrivilegeViewholderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. privilegeView refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPattern;

  @NonNull
  public final RecyclerView listPrivilegeRecycle;

  @NonNull
  public final RecyclerView privilegeFilter;

  @NonNull
  public final ConstraintLayout privilegeView;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtTitle;

  private ListPrivilegeViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPattern, @NonNull RecyclerView listPrivilegeRecycle,
      @NonNull RecyclerView privilegeFilter, @NonNull ConstraintLayout privilegeView,
      @NonNull TextView txtSeeAll, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPattern = imgPattern;
    this.listPrivilegeRecycle = listPrivilegeRecycle;
    this.privilegeFilter = privilegeFilter;
    this.privilegeView = privilegeView;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrivilegeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the root's layout parameters and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrivilegeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_privilege_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrivilegeViewholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The lookups run img_pattern, list_privilege_recycle, privilege_filter, txt_see_all,
    // txt_title. id is set before each lookup so a break carries the failing one.
    missingId: {
      id = R.id.img_pattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.list_privilege_recycle;
      RecyclerView listPrivilegeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (listPrivilegeRecycle == null) {
        break missingId;
      }

      id = R.id.privilege_filter;
      RecyclerView privilegeFilter = ViewBindings.findChildViewById(rootView, id);
      if (privilegeFilter == null) {
        break missingId;
      }

      // privilegeView is the root, cast rather than searched for, so it cannot be the missing
      // view. The cast sits between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException before txt_see_all and txt_title are checked.
      ConstraintLayout privilegeView = (ConstraintLayout) rootView;

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by here, so all fields passed to the constructor are non-null.
      return new ListPrivilegeViewholderBinding((ConstraintLayout) rootView, imgPattern,
          listPrivilegeRecycle, privilegeFilter, privilegeView, txtSeeAll, txtTitle);
    }
    // If privilege_filter is absent, the first two lookups pass and the third breaks. The message
    // then ends with id/privilege_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
