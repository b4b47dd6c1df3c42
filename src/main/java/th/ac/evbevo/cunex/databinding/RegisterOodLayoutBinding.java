/*
 * Binds the register_ood_layout layout, a ConstraintLayout root holding a button, a
 * ClipRoundLayout, a LinearLayout and a remark text view. inflate builds the tree and hands it to
 * bind, which looks up each of the four by id and constructs the holder only when all of them
 * exist; getRoot then returns the ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class RegisterOodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterOod;

  /**
   * Typed as ClipRoundLayout, so the view with this id must be that class or a subclass; the
   * generic result of findChildViewById is cast to it on assignment, and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final ClipRoundLayout clipRoundLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView remark;

  private RegisterOodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterOod, @NonNull ClipRoundLayout clipRoundLayout,
      @NonNull LinearLayout linearLayout6, @NonNull TextView remark) {
    this.rootView = rootView;
    this.btnRegisterOod = btnRegisterOod;
    this.clipRoundLayout = clipRoundLayout;
    this.linearLayout6 = linearLayout6;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.register_ood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btn_register_ood, clipRoundLayout, linearLayout6, remark; the first
      // absent id stays in id when the block is left.
      id = R.id.btn_register_ood;
      Button btnRegisterOod = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterOod == null) {
        break missingId;
      }

      id = R.id.clipRoundLayout;
      ClipRoundLayout clipRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipRoundLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new RegisterOodLayoutBinding((ConstraintLayout) rootView, btnRegisterOod,
          clipRoundLayout, linearLayout6, remark);
    }
    // Example: a layout lacking remark leaves id as R.id.remark, so the message reads Missing
    // required view with ID: followed by <package>:id/remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
