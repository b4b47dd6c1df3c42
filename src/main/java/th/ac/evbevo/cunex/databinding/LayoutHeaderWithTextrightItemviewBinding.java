/*
 * Binds the views of the layout_header_with_textright_itemview layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up five child views by id, fails on the first absent one, and otherwise
 * returns an instance holding the root and all five views.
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

public final class LayoutHeaderWithTextrightItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrefix;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDisplay;

  @NonNull
  public final TextView txtRight;

  private LayoutHeaderWithTextrightItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrefix, @NonNull LinearLayout shareBtn,
      @NonNull TextView txtDescription, @NonNull TextView txtDisplay, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.imgPrefix = imgPrefix;
    this.shareBtn = shareBtn;
    this.txtDescription = txtDescription;
    this.txtDisplay = txtDisplay;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithTextrightItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWithTextrightItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // leaving the attach to the addView below. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_header_with_textright_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithTextrightItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. The block
    // otherwise ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.img_prefix;
      ImageView imgPrefix = ViewBindings.findChildViewById(rootView, id);
      if (imgPrefix == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new LayoutHeaderWithTextrightItemviewBinding((ConstraintLayout) rootView, imgPrefix,
          shareBtn, txtDescription, txtDisplay, txtRight);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if img_prefix
    // is found but share_btn is not, id is R.id.share_btn and the message names share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
