/*
 * Gives typed access to the seventeen views of the event_for_your_recommend layout: several text
 * and image views, linear rows, a card, a frame and the root itself. Each inflate overload
 * inflates that layout and forwards the root to bind, which also accepts a view inflated elsewhere
 * from it. bind resolves sixteen children by ID one after another, uses the root as layoutBG, and
 * creates the holder only if none is missing. Otherwise it throws a NullPointerException carrying
 * the name of the first ID not found. The public fields are final and are assigned once by the
 * private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class EventForYourRecommendBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It refers to the same view as layoutBG, since bind supplies rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToFavoriteBtn;

  @NonNull
  public final TextView addonsTxt;

  @NonNull
  public final LinearLayout colEventCard;

  @NonNull
  public final TextView dateEventCard;

  @NonNull
  public final LinearLayout dateEventLinear;

  @NonNull
  public final TextView descrEventCard;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconPreview;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Comes from casting the root, not from a lookup by ID, so it can never be the reason bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout layoutBG;

  @NonNull
  public final TextView peopleEventCard;

  @NonNull
  public final TextView statusEventCard;

  @NonNull
  public final LinearLayout statusEventLinear;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout targetEventLinear;

  @NonNull
  public final TextView titleEventCard;

  /**
   * Parameters arrive in the order bind supplies them. No validation happens here; bind, the sole
   * caller, is where each reference is checked against null before construction.
   */
  private EventForYourRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToFavoriteBtn, @NonNull TextView addonsTxt,
      @NonNull LinearLayout colEventCard, @NonNull TextView dateEventCard,
      @NonNull LinearLayout dateEventLinear, @NonNull TextView descrEventCard,
      @NonNull CardView eventCard, @NonNull FrameLayout frameLayout, @NonNull ImageView iconPreview,
      @NonNull ImageView imgPreview, @NonNull ConstraintLayout layoutBG,
      @NonNull TextView peopleEventCard, @NonNull TextView statusEventCard,
      @NonNull LinearLayout statusEventLinear, @NonNull ImageView statusImg,
      @NonNull LinearLayout targetEventLinear, @NonNull TextView titleEventCard) {
    this.rootView = rootView;
    this.addToFavoriteBtn = addToFavoriteBtn;
    this.addonsTxt = addonsTxt;
    this.colEventCard = colEventCard;
    this.dateEventCard = dateEventCard;
    this.dateEventLinear = dateEventLinear;
    this.descrEventCard = descrEventCard;
    this.eventCard = eventCard;
    this.frameLayout = frameLayout;
    this.iconPreview = iconPreview;
    this.imgPreview = imgPreview;
    this.layoutBG = layoutBG;
    this.peopleEventCard = peopleEventCard;
    this.statusEventCard = statusEventCard;
    this.statusEventLinear = statusEventLinear;
    this.statusImg = statusImg;
    this.targetEventLinear = targetEventLinear;
    this.titleEventCard = titleEventCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventForYourRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventForYourRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach set to false so the inflater can apply parent's layout params;
    // the explicit addView below does the attaching. A true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.event_for_your_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventForYourRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null result breaks out of this labeled block, bypassing the return. The throw then uses
    // id, which still holds the last ID tried. If descr_event_card is absent, for instance, the
    // five lookups before it succeeded and the message names descr_event_card.
    missingId: {
      id = R.id.add_to_favorite_btn;
      // findChildViewById looks below rootView, so the views found may be nested inside inner
      // layouts.
      ImageView addToFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.addons_txt;
      TextView addonsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addonsTxt == null) {
        break missingId;
      }

      id = R.id.col_event_card;
      LinearLayout colEventCard = ViewBindings.findChildViewById(rootView, id);
      if (colEventCard == null) {
        break missingId;
      }

      id = R.id.date_event_card;
      TextView dateEventCard = ViewBindings.findChildViewById(rootView, id);
      if (dateEventCard == null) {
        break missingId;
      }

      id = R.id.date_event_linear;
      LinearLayout dateEventLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateEventLinear == null) {
        break missingId;
      }

      id = R.id.descr_event_card;
      TextView descrEventCard = ViewBindings.findChildViewById(rootView, id);
      if (descrEventCard == null) {
        break missingId;
      }

      id = R.id.event_card;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_preview;
      ImageView iconPreview = ViewBindings.findChildViewById(rootView, id);
      if (iconPreview == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // A plain cast with no null check, so this step cannot trigger the missing-view path. A root
      // of another type throws ClassCastException.
      ConstraintLayout layoutBG = (ConstraintLayout) rootView;

      id = R.id.people_event_card;
      TextView peopleEventCard = ViewBindings.findChildViewById(rootView, id);
      if (peopleEventCard == null) {
        break missingId;
      }

      id = R.id.status_event_card;
      TextView statusEventCard = ViewBindings.findChildViewById(rootView, id);
      if (statusEventCard == null) {
        break missingId;
      }

      id = R.id.status_event_linear;
      LinearLayout statusEventLinear = ViewBindings.findChildViewById(rootView, id);
      if (statusEventLinear == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.target_event_linear;
      LinearLayout targetEventLinear = ViewBindings.findChildViewById(rootView, id);
      if (targetEventLinear == null) {
        break missingId;
      }

      id = R.id.title_event_card;
      TextView titleEventCard = ViewBindings.findChildViewById(rootView, id);
      if (titleEventCard == null) {
        break missingId;
      }

      // Runs only when every one of the sixteen lookups returned a view. The same root is passed
      // both as rootView and as layoutBG.
      return new EventForYourRecommendBinding((ConstraintLayout) rootView, addToFavoriteBtn,
          addonsTxt, colEventCard, dateEventCard, dateEventLinear, descrEventCard, eventCard,
          frameLayout, iconPreview, imgPreview, layoutBG, peopleEventCard, statusEventCard,
          statusEventLinear, statusImg, targetEventLinear, titleEventCard);
    }
    // The numeric ID is turned into its full resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
