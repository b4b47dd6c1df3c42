/*
 * Wraps the month_layout_itemview layout, a ConstraintLayout root holding a LinearLayout layout_bg
 * and a TextView txt_month. Both inflate overloads finish in bind. bind fetches each child by id
 * and either builds the binding or throws, naming the first id it could not find.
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

public final class MonthLayoutItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView txtMonth;

  private MonthLayoutItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBg, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthLayoutItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthLayoutItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent. parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.month_layout_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthLayoutItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the one that was not found, e.g.
    // R.id.txt_month when only that child is absent.
    missingId: {
      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException only when both children exist.
      return new MonthLayoutItemviewBinding((ConstraintLayout) rootView, layoutBg, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
