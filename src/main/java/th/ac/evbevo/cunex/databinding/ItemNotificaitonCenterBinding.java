/*
 * Binds the item_notificaiton_center layout, a LinearLayout root with four required children: an
 * arrow icon, a notification icon, a Switch and a text view. Both inflate overloads inflate
 * detached, attach on request and then call bind. bind looks up the four children in a fixed
 * order. It stops at the first absent one and throws with that child's resource name; otherwise it
 * builds the binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemNotificaitonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icNotificationCenter;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView txtNotificationCetner;

  private ItemNotificaitonCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icArrow,
      @NonNull ImageView icNotificationCenter, @NonNull Switch switchBtn,
      @NonNull TextView txtNotificationCetner) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icNotificationCenter = icNotificationCenter;
    this.switchBtn = switchBtn;
    this.txtNotificationCetner = txtNotificationCetner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificaitonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificaitonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, which the later cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.item_notificaiton_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificaitonCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run ic_arrow, ic_notification_center, switch_btn, txt_notification_cetner. For
    // example, if only switch_btn is missing, the first two succeed, the third breaks out, and the
    // fourth is never looked up.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_notification_center;
      ImageView icNotificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationCenter == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // This is the framework android.widget.Switch, so the view in the layout with this id must
      // be of that type for the assignment to hold.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txt_notification_cetner;
      TextView txtNotificationCetner = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCetner == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null views, so every @NonNull field holds a
      // real view.
      return new ItemNotificaitonCenterBinding((LinearLayout) rootView, icArrow,
          icNotificationCenter, switchBtn, txtNotificationCetner);
    }
    // In the switch_btn example above, id was last set to R.id.switch_btn, so the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
