/*
 * Binds a confirmation layout with a LinearLayout root, a confirm FancyButton and a title
 * TextView. inflate builds the tree and passes it to bind, which resolves both children by ID and
 * throws, naming the first one missing.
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

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitConfirmRequestNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final TextView titleIssue;

  private LayoutNisitConfirmRequestNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnConfirm, @NonNull TextView titleIssue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.titleIssue = titleIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitConfirmRequestNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitConfirmRequestNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_confirm_request_new_card, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitConfirmRequestNewCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.btn_confirm is a single app-wide constant. The search covers only the descendants of
      // this rootView, so a button with the same ID in another layout cannot be picked up.
      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // If the button exists but this title does not, id is left at R.id.title_issue, and the
      // message ends in id/title_issue.
      id = R.id.title_issue;
      TextView titleIssue = ViewBindings.findChildViewById(rootView, id);
      if (titleIssue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children have
      // been found.
      return new LayoutNisitConfirmRequestNewCardBinding((LinearLayout) rootView, btnConfirm,
          titleIssue);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which is clearer in
    // logs than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
