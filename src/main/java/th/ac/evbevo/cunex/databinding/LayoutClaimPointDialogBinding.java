/*
 * Inflates and binds the claim point dialog, whose root is a CardView. inflate builds the tree
 * from R.layout.layout_claim_point_dialog and passes it to bind. bind finds three texts and a
 * close icon in a fixed order and throws on the first one absent, so the binding is returned only
 * with all four present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutClaimPointDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root, so that root must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView claimPointTxt;

  @NonNull
  public final TextView closeClaimPointTxt;

  @NonNull
  public final TextView descClaimPointTxt;

  @NonNull
  public final ImageView icClose;

  private LayoutClaimPointDialogBinding(@NonNull CardView rootView,
      @NonNull TextView claimPointTxt, @NonNull TextView closeClaimPointTxt,
      @NonNull TextView descClaimPointTxt, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.claimPointTxt = claimPointTxt;
    this.closeClaimPointTxt = closeClaimPointTxt;
    this.descClaimPointTxt = descClaimPointTxt;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_claim_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimPointDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break hands the missing id to the message built
      // after the block.
      id = R.id.claim_point_txt;
      TextView claimPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (claimPointTxt == null) {
        break missingId;
      }

      id = R.id.close_claim_point_txt;
      TextView closeClaimPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeClaimPointTxt == null) {
        break missingId;
      }

      id = R.id.desc_claim_point_txt;
      TextView descClaimPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (descClaimPointTxt == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Reached only when all four views are found; a root that is not a CardView throws
      // ClassCastException here.
      return new LayoutClaimPointDialogBinding((CardView) rootView, claimPointTxt,
          closeClaimPointTxt, descClaimPointTxt, icClose);
    }
    // For example, with desc_claim_point_txt absent, the message names R.id.desc_claim_point_txt
    // and ic_close is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
