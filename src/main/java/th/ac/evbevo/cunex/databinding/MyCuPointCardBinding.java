/*
 * Binds a point-card layout: a LinearLayout root containing a card, a point text, a suffix text
 * and a text acting as the history button. inflate builds the tree and defers to bind. bind looks
 * up the four children in order and throws NullPointerException naming the first one absent.
 * Unlike the book-info item, the card here is a child of the root, not the root itself.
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

import th.ac.evbevo.cunex.R;

public final class MyCuPointCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView. findChildViewById returns a
   * generic type, and the assignment in bind casts it, throwing ClassCastException otherwise.
   */
  @NonNull
  public final TextView historyPointBtn;

  /**
   * The card is found as a descendant of the LinearLayout root, so it is never the same object as
   * rootView.
   */
  @NonNull
  public final CardView pointCard;

  @NonNull
  public final TextView pointTxt;

  @NonNull
  public final TextView suffixPointTxt;

  private MyCuPointCardBinding(@NonNull LinearLayout rootView, @NonNull TextView historyPointBtn,
      @NonNull CardView pointCard, @NonNull TextView pointTxt,
      @NonNull TextView suffixPointTxt) {
    this.rootView = rootView;
    this.historyPointBtn = historyPointBtn;
    this.pointCard = pointCard;
    this.pointTxt = pointTxt;
    this.suffixPointTxt = suffixPointTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCuPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCuPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.my_cu_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCuPointCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The history button is checked first. If it and point_txt are both absent, the message
      // names history_point_btn.
      id = R.id.history_point_btn;
      TextView historyPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyPointBtn == null) {
        break missingId;
      }

      id = R.id.point_card;
      CardView pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.point_txt;
      TextView pointTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointTxt == null) {
        break missingId;
      }

      id = R.id.suffix_point_txt;
      TextView suffixPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (suffixPointTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The LinearLayout cast can still throw
      // ClassCastException for another root type.
      return new MyCuPointCardBinding((LinearLayout) rootView, historyPointBtn, pointCard,
          pointTxt, suffixPointTxt);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
