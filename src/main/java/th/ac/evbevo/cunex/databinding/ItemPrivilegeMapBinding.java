/*
 * Binds the item_privilege_map layout, a ConstraintLayout root with five required children: an
 * image, a title container, a subtitle text and two background views. inflate builds the tree
 * detached, attaches it on request and calls bind. bind resolves the five children by id in a
 * fixed order. The first missing one stops the search and is named in a NullPointerException; only
 * when all are present is the binding built.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemPrivilegeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemPrivilege;

  @NonNull
  public final LinearLayoutCompat linearLayoutTitle;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  /**
   * This and viewBgTop are typed as plain View, so any view kind with the matching id satisfies
   * the lookup in bind.
   */
  @NonNull
  public final View viewBgBtm;

  @NonNull
  public final View viewBgTop;

  private ItemPrivilegeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemPrivilege,
      @NonNull LinearLayoutCompat linearLayoutTitle, @NonNull AppCompatTextView textViewSubTitle,
      @NonNull View viewBgBtm, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.imageViewItemPrivilege = imageViewItemPrivilege;
    this.linearLayoutTitle = linearLayoutTitle;
    this.textViewSubTitle = textViewSubTitle;
    this.viewBgBtm = viewBgBtm;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the ConstraintLayout root; when attachToParent is
    // true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_privilege_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order is image_view_item_privilege, linear_layout_title, text_view_sub_title,
    // view_bg_btm, view_bg_top. For example, if linear_layout_title is absent, the block is left
    // after two lookups and the last three never run.
    missingId: {
      id = R.id.image_view_item_privilege;
      AppCompatImageView imageViewItemPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemPrivilege == null) {
        break missingId;
      }

      id = R.id.linear_layout_title;
      LinearLayoutCompat linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.text_view_sub_title;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_btm;
      // The lookup is typed as plain View, so no narrower type is required of this child.
      View viewBgBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBtm == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      // All five fields are guaranteed non-null here, since any null lookup left the block
      // earlier.
      return new ItemPrivilegeMapBinding((ConstraintLayout) rootView, imageViewItemPrivilege,
          linearLayoutTitle, textViewSubTitle, viewBgBtm, viewBgTop);
    }
    // id holds the last id assigned before the break; in the linear_layout_title example, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
