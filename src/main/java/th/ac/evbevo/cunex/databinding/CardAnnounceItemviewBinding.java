/*
 * Binds the announcement card: inflate expands R.layout.card_announce_itemview, and bind finds the
 * background image and overlay container under a CardView root and returns them in one holder. An
 * instance exists only when both children were found, so its fields are never null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class CardAnnounceItemviewBinding implements ViewBinding {
  /**
   * getRoot returns this with the CardView type, so callers can set card properties without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutOverlay;

  private CardAnnounceItemviewBinding(@NonNull CardView rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout layoutOverlay) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layoutOverlay = layoutOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAnnounceItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAnnounceItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the card itself; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.card_announce_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAnnounceItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.layout_overlay;
      LinearLayout layoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new CardAnnounceItemviewBinding((CardView) rootView, imgBg, layoutOverlay);
    }
    // With two lookups, id is R.id.img_bg or R.id.layout_overlay, whichever returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
