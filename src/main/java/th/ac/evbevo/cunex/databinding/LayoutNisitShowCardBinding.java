/*
 * Holds typed references to the show card layout: a button, a placeholder image, three texts, and
 * the LinearLayout root that doubles as the card container. bind looks up the children by id and
 * throws for the first missing one. Both inflate methods route through bind, so no binding exists
 * with a null field.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitShowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnShowCard;

  /**
   * The same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout linearShowNisitCard;

  @NonNull
  public final ImageView placeholderCardImg;

  @NonNull
  public final TextView txtHowToUseDebit;

  @NonNull
  public final TextView txtRequestNewCard;

  @NonNull
  public final TextView txtTitleShowCard;

  private LayoutNisitShowCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnShowCard, @NonNull LinearLayout linearShowNisitCard,
      @NonNull ImageView placeholderCardImg, @NonNull TextView txtHowToUseDebit,
      @NonNull TextView txtRequestNewCard, @NonNull TextView txtTitleShowCard) {
    this.rootView = rootView;
    this.btnShowCard = btnShowCard;
    this.linearShowNisitCard = linearShowNisitCard;
    this.placeholderCardImg = placeholderCardImg;
    this.txtHowToUseDebit = txtHowToUseDebit;
    this.txtRequestNewCard = txtRequestNewCard;
    this.txtTitleShowCard = txtTitleShowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutNisitShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_show_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitShowCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.btn_show_card;
      FancyButton btnShowCard = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCard == null) {
        break missingId;
      }

      // The cast happens after btn_show_card is found and before the three text lookups, so a root
      // of the wrong class throws ClassCastException even if a later child is also missing.
      LinearLayout linearShowNisitCard = (LinearLayout) rootView;

      id = R.id.placeholder_card_img;
      ImageView placeholderCardImg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCardImg == null) {
        break missingId;
      }

      id = R.id.txt_how_to_use_debit;
      TextView txtHowToUseDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToUseDebit == null) {
        break missingId;
      }

      // txt_request_new_card is also an id in the request new card layout; here it is searched
      // only under this binding's root.
      id = R.id.txt_request_new_card;
      TextView txtRequestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestNewCard == null) {
        break missingId;
      }

      id = R.id.txt_title_show_card;
      TextView txtTitleShowCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShowCard == null) {
        break missingId;
      }

      return new LayoutNisitShowCardBinding((LinearLayout) rootView, btnShowCard,
          linearShowNisitCard, placeholderCardImg, txtHowToUseDebit, txtRequestNewCard,
          txtTitleShowCard);
    }
    // With btn_show_card and placeholder_card_img found but txt_how_to_use_debit absent, id holds
    // R.id.txt_how_to_use_debit, and its resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
