/*
 * Binds the dialog_pm_card layout, a ConstraintLayout root that holds one PMLocationDetailCard
 * with id pmCard. inflate builds the tree and hands it to bind, which returns a binding only if
 * that card is found and throws otherwise.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.mappm.ui.PMLocationDetailCard;

public final class DialogPmCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PMLocationDetailCard pmCard;

  private DialogPmCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PMLocationDetailCard pmCard) {
    this.rootView = rootView;
    this.pmCard = pmCard;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView alone decides attachment; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_pm_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPmCardBinding bind(@NonNull View rootView) {
    int id;
    // If no view with id pmCard is found, the break skips the constructor and the message below
    // names pmCard; a found view is cast to PMLocationDetailCard by the generic lookup.
    missingId: {
      id = R.id.pmCard;
      PMLocationDetailCard pmCard = ViewBindings.findChildViewById(rootView, id);
      if (pmCard == null) {
        break missingId;
      }

      return new DialogPmCardBinding((ConstraintLayout) rootView, pmCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
