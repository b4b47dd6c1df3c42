/*
 * Binds the list_news_item layout, a LinearLayout root containing a CardView, a TextView, a
 * ShapeableImageView and a LinearLayout, into one object with a final field per view. inflate
 * creates the layout and passes its root to bind. bind checks four ids in order and builds the
 * object only when all are found, throwing with the first absent id otherwise.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import th.ac.evbevo.cunex.R;

public final class ListNewsItemBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, returned by getRoot. layoutBG is a separate field found by id
   * below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final LinearLayout layoutBG;

  private ListNewsItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTop,
      @NonNull TextView descTxt, @NonNull ShapeableImageView img,
      @NonNull LinearLayout layoutBG) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.descTxt = descTxt;
    this.img = img;
    this.layoutBG = layoutBG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since attachToRoot is false. If
    // attachToParent is true, addView attaches the root afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks run card_top, desc_txt, img, layoutBG. Only the first missing id reaches the message.
    missingId: {
      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.desc_txt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutBG;
      LinearLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout throws ClassCastException
      // here, not the missing-view error.
      return new ListNewsItemBinding((LinearLayout) rootView, cardTop, descTxt, img, layoutBG);
    }
    // If img is absent, card_top and desc_txt pass and the third lookup breaks, so the message
    // ends with id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
