/*
 * Inflates and binds the payment method choice row from
 * R.layout.layout_choice_pay_with_creditcard_or_debitcard. bind looks up a container, a bottom
 * line view, a radio button and two texts under the root LinearLayout and stores them in final
 * fields. It throws on the first of these that is missing, so a returned binding always has all
 * five views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutChoicePayWithCreditcardOrDebitcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMethodItemContainer;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no cast to a
   * subclass can fail.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RadioButton radioSelect;

  @NonNull
  public final TextView txtMethodSubTitle;

  @NonNull
  public final TextView txtMethodTitle;

  private LayoutChoicePayWithCreditcardOrDebitcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMethodItemContainer, @NonNull View lineBottom,
      @NonNull RadioButton radioSelect, @NonNull TextView txtMethodSubTitle,
      @NonNull TextView txtMethodTitle) {
    this.rootView = rootView;
    this.layoutMethodItemContainer = layoutMethodItemContainer;
    this.lineBottom = lineBottom;
    this.radioSelect = radioSelect;
    this.txtMethodSubTitle = txtMethodSubTitle;
    this.txtMethodTitle = txtMethodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoicePayWithCreditcardOrDebitcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached view; the root gets no layout parameters from a container because the
    // parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoicePayWithCreditcardOrDebitcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_choice_pay_with_creditcard_or_debitcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoicePayWithCreditcardOrDebitcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that the break below carries the id that was not
      // found.
      id = R.id.layoutMethodItemContainer;
      LinearLayout layoutMethodItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethodItemContainer == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.radioSelect;
      RadioButton radioSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioSelect == null) {
        break missingId;
      }

      id = R.id.txtMethodSubTitle;
      TextView txtMethodSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMethodSubTitle == null) {
        break missingId;
      }

      id = R.id.txtMethodTitle;
      TextView txtMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMethodTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutChoicePayWithCreditcardOrDebitcardBinding((LinearLayout) rootView,
          layoutMethodItemContainer, lineBottom, radioSelect, txtMethodSubTitle, txtMethodTitle);
    }
    // For example, if radioSelect is absent, the message names R.id.radioSelect, and
    // txtMethodSubTitle and txtMethodTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
