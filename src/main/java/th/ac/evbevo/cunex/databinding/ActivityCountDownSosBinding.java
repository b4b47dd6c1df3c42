/*
 * Holds typed references to the views of the activity_count_down_sos layout, including a cancel
 * button, a card, images and countdown labels. Inflating creates the tree and passes its root to
 * bind, which checks nine child views in a fixed order and either returns a complete instance or
 * throws naming the first one missing. Fields are final, so an instance always points at the same
 * views for its lifetime.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityCountDownSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView9;

  /**
   * Held as a RelativeLayout, so the view with id img must be a RelativeLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout img;

  @NonNull
  public final ImageView imgCountdown;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtCountdownTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Only bind calls this, with every view already found, so no field is ever null.
   */
  private ActivityCountDownSosBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull CardView cardView, @NonNull ImageView imageView9, @NonNull RelativeLayout img,
      @NonNull ImageView imgCountdown, @NonNull TextView textView13, @NonNull TextView txtCountdown,
      @NonNull TextView txtCountdownTitle, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.imageView9 = imageView9;
    this.img = img;
    this.imgCountdown = imgCountdown;
    this.textView13 = textView13;
    this.txtCountdown = txtCountdown;
    this.txtCountdownTitle = txtCountdownTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below so bind sees the layout
    // root.
    View root = inflater.inflate(R.layout.activity_count_down_sos, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownSosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Nine lookups in the order of the fields; a null result leaves the block with id naming that
    // view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img;
      RelativeLayout img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_countdown;
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdown == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_countdown_title;
      TextView txtCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownTitle == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the layout
      // root is another type.
      return new ActivityCountDownSosBinding((ConstraintLayout) rootView, btnCancel, cardView,
          imageView9, img, imgCountdown, textView13, txtCountdown, txtCountdownTitle, txtTitle1);
    }
    // For instance, with txt_countdown missing, six lookups succeed first, id holds
    // R.id.txt_countdown, and the message ends with package:id/txt_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
