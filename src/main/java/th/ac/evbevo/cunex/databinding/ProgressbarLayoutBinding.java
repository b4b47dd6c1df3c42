/*
 * Binds progressbar_layout's RoundCornerProgressBar and title TextView to fields on its
 * LinearLayout root. inflate produces the tree, and bind looks up roundCornerProgressbar and then
 * txtProgressTitle, so an instance exists only when both are present. The first absent id ends
 * bind with a NullPointerException naming it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.mappm.ui.RoundCornerProgressBar;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar roundCornerProgressbar;

  @NonNull
  public final TextView txtProgressTitle;

  private ProgressbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar roundCornerProgressbar, @NonNull TextView txtProgressTitle) {
    this.rootView = rootView;
    this.roundCornerProgressbar = roundCornerProgressbar;
    this.txtProgressTitle = txtProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view returned here is the layout
    // itself rather than parent. parent is used only for layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.roundCornerProgressbar;
      // If the view with this id is not a RoundCornerProgressBar, the inferred cast on assignment
      // throws ClassCastException instead of reaching the missing-id branch.
      RoundCornerProgressBar roundCornerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressbar == null) {
        break missingId;
      }

      id = R.id.txtProgressTitle;
      TextView txtProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressTitle == null) {
        break missingId;
      }

      return new ProgressbarLayoutBinding((LinearLayout) rootView, roundCornerProgressbar,
          txtProgressTitle);
    }
    // For a missing txtProgressTitle, the message ends in id/txtProgressTitle, the resource name
    // looked up from the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
