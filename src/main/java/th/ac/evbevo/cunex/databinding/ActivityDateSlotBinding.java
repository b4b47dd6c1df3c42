/*
 * Binds the ConstraintLayout root of the activity_date_slot layout and four of its child views
 * into final fields. inflate produces the root view, and bind looks up btn_close, linearLayout2,
 * recycler_view and txt_title_bar in that order. It throws NullPointerException naming the first
 * one that is absent, and only if all four exist does it cast the root and build the instance.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityDateSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so a Button, which extends TextView, would also bind under btn_close.
   */
  @NonNull
  public final TextView btnClose;

  /**
   * Typed as RelativeLayout here, so the layout must hold a RelativeLayout or a subclass under
   * linearLayout2, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityDateSlotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull RelativeLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the binding wraps the layout's own top view
    // rather than the parent. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_date_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new ActivityDateSlotBinding((ConstraintLayout) rootView, btnClose, linearLayout2,
          recyclerView, txtTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
