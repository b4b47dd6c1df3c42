/*
 * Holds typed references to the request new card layout: a button, a divider, a status description
 * and a request text, all found by id under a LinearLayout root. bind resolves them in a fixed
 * order and throws for the first one missing. The inflate methods only inflate the layout and pass
 * its root to bind.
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

public final class LayoutNisitRequestNewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnRequestNewCard;

  /**
   * Typed as plain View, so any view class carrying the dividor id satisfies the lookup.
   */
  @NonNull
  public final View dividor;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout linearStatusCard;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView txtRequestNewCard;

  private LayoutNisitRequestNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnRequestNewCard, @NonNull View dividor,
      @NonNull LinearLayout linearStatusCard, @NonNull TextView statusDescription,
      @NonNull TextView txtRequestNewCard) {
    this.rootView = rootView;
    this.btnRequestNewCard = btnRequestNewCard;
    this.dividor = dividor;
    this.linearStatusCard = linearStatusCard;
    this.statusDescription = statusDescription;
    this.txtRequestNewCard = txtRequestNewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitRequestNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitRequestNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_request_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitRequestNewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.btn_request_new_card;
      FancyButton btnRequestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNewCard == null) {
        break missingId;
      }

      id = R.id.dividor;
      View dividor = ViewBindings.findChildViewById(rootView, id);
      if (dividor == null) {
        break missingId;
      }

      // No lookup and no null check here, so this field can never be the id reported. The cast
      // throws ClassCastException if the root is not a LinearLayout, before status_description is
      // searched.
      LinearLayout linearStatusCard = (LinearLayout) rootView;

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.txt_request_new_card;
      TextView txtRequestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestNewCard == null) {
        break missingId;
      }

      return new LayoutNisitRequestNewCardBinding((LinearLayout) rootView, btnRequestNewCard,
          dividor, linearStatusCard, statusDescription, txtRequestNewCard);
    }
    // If only txt_request_new_card is absent, the three earlier lookups pass and id holds
    // R.id.txt_request_new_card when this name is taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
