/*
 * Binds the layout_odd_itemview layout, a LinearLayout root with a Button and a TextView, to final
 * fields. inflate produces the view tree and passes it to bind. bind finds btn_regis_auto_debit
 * and then txt_title, and either returns the binding or throws a NullPointerException naming the
 * first of the two that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutOddItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegisAutoDebit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after both children have passed their null checks, so neither field is
   * null on a returned binding.
   */
  private LayoutOddItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisAutoDebit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRegisAutoDebit = btnRegisAutoDebit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOddItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot() to a view
    // hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOddItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_odd_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOddItemviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_regis_auto_debit;
      Button btnRegisAutoDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisAutoDebit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutOddItemviewBinding((LinearLayout) rootView, btnRegisAutoDebit, txtTitle);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
