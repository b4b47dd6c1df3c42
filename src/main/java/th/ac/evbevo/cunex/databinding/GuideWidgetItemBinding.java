/*
 * Binds the views of the guide_widget_item layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind, or
 * a caller can pass an already inflated view to bind directly. bind looks up each required child
 * by id in a fixed order and stops at the first one absent, throwing with that id's resource name.
 * It builds the holder only when every lookup succeeds. The root must be a ConstraintLayout, and
 * guideCard is that same root object rather than a child.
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

public final class GuideWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colEventCard;

  @NonNull
  public final CardView eventCard;

  /**
   * Holds the same object as rootView, since bind takes it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout guideCard;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout likeBtn;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView titleGuideCard;

  @NonNull
  public final TextView titleSubGuideCard;

  private GuideWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colEventCard, @NonNull CardView eventCard,
      @NonNull ConstraintLayout guideCard, @NonNull ImageView imgPreview,
      @NonNull FrameLayout likeBtn, @NonNull ImageView likeImg, @NonNull FrameLayout shareBtn,
      @NonNull ImageView shareImg, @NonNull TextView titleGuideCard,
      @NonNull TextView titleSubGuideCard) {
    this.rootView = rootView;
    this.colEventCard = colEventCard;
    this.eventCard = eventCard;
    this.guideCard = guideCard;
    this.imgPreview = imgPreview;
    this.likeBtn = likeBtn;
    this.likeImg = likeImg;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.titleGuideCard = titleGuideCard;
    this.titleSubGuideCard = titleSubGuideCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent still supplies
    // layout params, and the view returned is the layout's own root, which bind needs. Attaching
    // here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.guide_widget_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the id of the view just looked up, so the
    // code after the block can name exactly which required view was absent.
    missingId: {
      id = R.id.col_event_card;
      LinearLayout colEventCard = ViewBindings.findChildViewById(rootView, id);
      if (colEventCard == null) {
        break missingId;
      }

      id = R.id.event_card;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any later lookup runs.
      ConstraintLayout guideCard = (ConstraintLayout) rootView;

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.like_btn;
      FrameLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.title_guide_card;
      TextView titleGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideCard == null) {
        break missingId;
      }

      id = R.id.title_sub_guide_card;
      TextView titleSubGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (titleSubGuideCard == null) {
        break missingId;
      }

      return new GuideWidgetItemBinding((ConstraintLayout) rootView, colEventCard, eventCard,
          guideCard, imgPreview, likeBtn, likeImg, shareBtn, shareImg, titleGuideCard,
          titleSubGuideCard);
    }
    // For example, if event_card is absent, id holds R.id.event_card here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
