/*
 * Binds layout_select_month_dialog, whose root is a LinearLayout, to typed fields for a Button, a
 * ClipRoundLayout, a TextSwitcher and a ViewFlipper. Callers either inflate it, optionally into a
 * parent, or pass an already inflated view to bind. Both routes end in bind's lookup, which fills
 * all four fields or throws.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.ClipRoundLayout;

public final class LayoutSelectMonthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backToCurrent;

  @NonNull
  public final ClipRoundLayout layoutAll;

  @NonNull
  public final TextSwitcher txtMonthTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  private LayoutSelectMonthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button backToCurrent, @NonNull ClipRoundLayout layoutAll,
      @NonNull TextSwitcher txtMonthTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.backToCurrent = backToCurrent;
    this.layoutAll = layoutAll;
    this.txtMonthTitle = txtMonthTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_month_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMonthDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order: back_to_current, layout_all, txt_month_title, viewFlipper. If
    // two are missing, only the first in that order is reported.
    missingId: {
      id = R.id.back_to_current;
      Button backToCurrent = ViewBindings.findChildViewById(rootView, id);
      if (backToCurrent == null) {
        break missingId;
      }

      id = R.id.layout_all;
      ClipRoundLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.txt_month_title;
      TextSwitcher txtMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // Each typed local is a checked cast of the generic result. A view with this id but another
      // class, say a FrameLayout, throws ClassCastException here rather than taking the missing-id
      // path.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new LayoutSelectMonthDialogBinding((LinearLayout) rootView, backToCurrent, layoutAll,
          txtMonthTitle, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
