/*
 * Binds the avaliable_slot_itemview layout, whose ConstraintLayout root holds one required
 * TextView, btnSlot. inflate creates the tree, optionally attaches it to a parent, then hands the
 * root to bind. bind resolves btnSlot by id, or throws with that id's resource name if it is not
 * found.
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

public final class AvaliableSlotItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSlot;

  private AvaliableSlotItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSlot) {
    this.rootView = rootView;
    this.btnSlot = btnSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaliableSlotItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaliableSlotItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so its layout params match the
    // parent. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.avaliable_slot_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaliableSlotItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_slot;
      TextView btnSlot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSlot == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new AvaliableSlotItemviewBinding((ConstraintLayout) rootView, btnSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
