/*
 * Binds the activity_new_card_nisit layout's five required child views, a FancyButton, an
 * ImageView and three TextViews, to final fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order. If any view is missing,
 * bind throws NullPointerException naming the first one it could not find; otherwise it builds the
 * immutable binding through the private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityNewCardNisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnNewCard;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtLater;

  private ActivityNewCardNisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnNewCard, @NonNull ImageView imgCard, @NonNull TextView txtDes,
      @NonNull TextView txtHead, @NonNull TextView txtLater) {
    this.rootView = rootView;
    this.btnNewCard = btnNewCard;
    this.imgCard = imgCard;
    this.txtDes = txtDes;
    this.txtHead = txtHead;
    this.txtLater = txtLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCardNisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCardNisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, because an attached inflate would
    // return the parent instead of this layout's root. In that case parent must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_card_nisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCardNisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btn_new_card and img_card are present but txt_des is absent, id ends as
    // R.id.txt_des, and the exception message carries that view's resource name.
    missingId: {
      id = R.id.btn_new_card;
      FancyButton btnNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCard == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_later;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all five lookups have succeeded.
      return new ActivityNewCardNisitBinding((ConstraintLayout) rootView, btnNewCard, imgCard,
          txtDes, txtHead, txtLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
