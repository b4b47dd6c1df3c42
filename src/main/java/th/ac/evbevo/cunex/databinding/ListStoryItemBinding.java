/*
 * Wraps one inflated list_story_item layout and exposes its views as typed final fields. Callers
 * get the play and pin icons, the two cards, the shapeable image and the content frames without
 * repeated id lookups. Instances come only from bind. It is called either directly on an existing
 * view or through the inflate overloads, which inflate the layout and then pass the root to bind.
 * bind resolves each required child in a fixed order and fails fast with the resource name of the
 * first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class ListStoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlayImageView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout layoutItemContent;

  @NonNull
  public final ImageView pinImageView;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private ListStoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPlayImageView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imageView, @NonNull FrameLayout layoutItemContent,
      @NonNull ImageView pinImageView, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.btnPlayImageView = btnPlayImageView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.layoutItemContent = layoutItemContent;
    this.pinImageView = pinImageView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. When
    // attaching is requested it is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's resource id
    // and reaches the throw after the block. A full pass returns from inside the block.
    missingId: {
      id = R.id.btn_play_image_view;
      ImageView btnPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayImageView == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_item_content;
      FrameLayout layoutItemContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemContent == null) {
        break missingId;
      }

      id = R.id.pin_image_view;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the given view is not a RelativeLayout, so bind only
      // suits roots of this layout.
      return new ListStoryItemBinding((RelativeLayout) rootView, btnPlayImageView, cardView1,
          cardView2, frameLayout, imageView, layoutItemContent, pinImageView, relativeLayout);
    }
    // Turns the numeric id into its resource name for the message. When several views are missing,
    // only the first in lookup order is reported; for example, with both card_view1 and
    // pin_image_view absent, the message names card_view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
