/*
 * Binds the activity_maps layout, which holds an AutoCompleteTextView, two ImageViews, two
 * RelativeLayouts, one plain View and four TextViews under a ConstraintLayout root. Both inflate
 * overloads produce a root and pass it to bind. bind checks ten ids in a fixed order, stops at the
 * first one absent and names it in a NullPointerException. A returned binding therefore holds all
 * ten views, each non-null, in final fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AutoCompleteTextView, so a view of a plainer class under edt_search fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Declared as a plain View, so any view class carrying the id line satisfies bind, and only its
   * absence fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtLocationGeo;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView edtSearch, @NonNull ImageView imgClose,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout layoutSearch, @NonNull View line,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView txtCancel,
      @NonNull TextView txtLocationGeo, @NonNull TextView txtSubmit, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.imgLocation = imgLocation;
    this.layoutSearch = layoutSearch;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.txtCancel = txtCancel;
    this.txtLocationGeo = txtLocationGeo;
    this.txtSubmit = txtSubmit;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater.inflate returns
    // the parent and bind would search the wrong view. The addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so if edt_search is missing the error names it, whichever other
      // views are also gone.
      id = R.id.edt_search;
      AutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.line;
      // Since the target type is View, this lookup cannot throw ClassCastException, unlike the
      // typed ones around it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_location_geo;
      TextView txtLocationGeo = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationGeo == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, and the root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMapsBinding((ConstraintLayout) rootView, edtSearch, imgClose, imgLocation,
          layoutSearch, line, linearLayout2, txtCancel, txtLocationGeo, txtSubmit, txtTitleBar);
    }
    // The error names the view by resource name, e.g. "th.ac.evbevo.cunex:id/edt_search". It does
    // not use the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
