/*
 * Holds typed references to a LinearLayout-rooted detail layout: a ConstraintLayout header plus
 * title, subtitle and link text views. inflate builds the view tree and hands its root to bind,
 * which resolves the four children by ID in declaration order. bind throws a NullPointerException
 * carrying the resource name of the first one absent, so a returned object has every field filled.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView txtLinkInfo;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutHead, @NonNull TextView txtLinkInfo,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutHead = layoutHead;
    this.txtLinkInfo = txtLinkInfo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the layout params come from the parent
    // but keeps the return value the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.layout_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports: if both layout_head and txt_title are
      // missing, layout_head is named.
      id = R.id.layout_head;
      ConstraintLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.txt_link_info;
      TextView txtLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkInfo == null) {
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

      // The root is cast to LinearLayout, so binding a view of another class fails here with
      // ClassCastException after all lookups have passed.
      return new LayoutItemDetailBinding((LinearLayout) rootView, layoutHead, txtLinkInfo,
          txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
