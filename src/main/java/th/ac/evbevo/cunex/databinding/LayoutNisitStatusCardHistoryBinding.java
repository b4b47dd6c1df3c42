/*
 * Binds the layout_nisit_status_card_history layout, whose root is a LinearLayout, to typed fields
 * for three TextViews and an inner LinearLayout. inflate creates the views and passes the root to
 * bind. bind looks up date_status, des_status, linear_detail_status and title_status in that
 * order. It returns a binding only if each of them is present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitStatusCardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateStatus;

  @NonNull
  public final TextView desStatus;

  @NonNull
  public final LinearLayout linearDetailStatus;

  @NonNull
  public final TextView titleStatus;

  /**
   * Reached only from bind, once all four children are known to be non-null.
   */
  private LayoutNisitStatusCardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateStatus, @NonNull TextView desStatus,
      @NonNull LinearLayout linearDetailStatus, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.dateStatus = dateStatus;
    this.desStatus = desStatus;
    this.linearDetailStatus = linearDetailStatus;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitStatusCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitStatusCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the root's layout params,
    // and attachment happens in the next step.
    View root = inflater.inflate(R.layout.layout_nisit_status_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitStatusCardHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both des_status and title_status are missing, the message names des_status, since the
    // checks run in this order and stop at the first failure.
    missingId: {
      id = R.id.date_status;
      TextView dateStatus = ViewBindings.findChildViewById(rootView, id);
      if (dateStatus == null) {
        break missingId;
      }

      id = R.id.des_status;
      TextView desStatus = ViewBindings.findChildViewById(rootView, id);
      if (desStatus == null) {
        break missingId;
      }

      id = R.id.linear_detail_status;
      LinearLayout linearDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailStatus == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutNisitStatusCardHistoryBinding((LinearLayout) rootView, dateStatus, desStatus,
          linearDetailStatus, titleStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
