/*
 * Binds the reservation_header_itemview layout, a ConstraintLayout holding one required text view.
 * inflate builds the tree, and bind finds txt_display by id, returning a holder whose getRoot
 * gives the ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ReservationHeaderItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDisplay;

  private ReservationHeaderItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDisplay) {
    this.rootView = rootView;
    this.txtDisplay = txtDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationHeaderItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationHeaderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reservation_header_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationHeaderItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole required child; if txt_display is absent, the block is left with id still set to
      // it.
      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      return new ReservationHeaderItemviewBinding((ConstraintLayout) rootView, txtDisplay);
    }
    // getResourceName expands the int id to its full name, so the error reads Missing required
    // view with ID: <package>:id/txt_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
