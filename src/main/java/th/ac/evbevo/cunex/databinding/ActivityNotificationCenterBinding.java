/*
 * Inflates or wraps activity_notification_center and exposes its LinearLayout root with an
 * ImageView, a RecyclerView and two TextViews as non-null fields. bind checks the four ids in a
 * fixed order and throws a NullPointerException naming the first one missing, so no instance is
 * built from an incomplete layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_notification_center, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Named after the layout id recycle_notificaiton_center, which bind looks up.
   */
  @NonNull
  public final RecyclerView recycleNotificaitonCenter;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, once all four views have been found.
   */
  private ActivityNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView recycleNotificaitonCenter,
      @NonNull TextView txtRemark, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recycleNotificaitonCenter = recycleNotificaitonCenter;
    this.txtRemark = txtRemark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a failure it still holds the id that was not found.
    int id;
    // Every break in this block skips the return and lands on the error lines after it.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment instead of breaking.
      id = R.id.recycle_notificaiton_center;
      RecyclerView recycleNotificaitonCenter = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotificaitonCenter == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, then the four views in declaration order.
      return new ActivityNotificationCenterBinding((LinearLayout) rootView, imageBack,
          recycleNotificaitonCenter, txtRemark, txtTitle);
    }
    // Turns the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
