/*
 * Binds the QR-code panel layout. Its LinearLayout root holds a ConstraintLayout, a QR image and a
 * suspended-QR image, two refresh images, a suspend-status group, six text views and an
 * AVLoadingIndicatorView. The inflate overloads create the tree from the layout resource and pass
 * its root to bind. bind finds the thirteen children by ID in a fixed order and calls the private
 * constructor only when every one is present, so callers never see a partly filled binding. The
 * binding only holds references; showing, hiding or filling these views is left to the code that
 * uses it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import th.ac.evbevo.cunex.R;

public final class LayoutMyQrcodeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeSuspend;

  @NonNull
  public final ImageView imgRefreshQrcode;

  @NonNull
  public final ImageView imgRefreshQrcodeCenter;

  @NonNull
  public final LinearLayout layoutSuspendStatus;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatusSuspendValue;

  @NonNull
  public final TextView txtStatusSuspned;

  @NonNull
  public final TextView txtStudentId;

  @NonNull
  public final TextView txtSuspendDetail;

  /**
   * The lookup for this field is typed as AVLoadingIndicatorView. If a view exists at view_loading
   * but is of another class, the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutMyQrcodeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgQrCodeSuspend, @NonNull ImageView imgRefreshQrcode,
      @NonNull ImageView imgRefreshQrcodeCenter, @NonNull LinearLayout layoutSuspendStatus,
      @NonNull TextView txtCountdown, @NonNull TextView txtName,
      @NonNull TextView txtStatusSuspendValue, @NonNull TextView txtStatusSuspned,
      @NonNull TextView txtStudentId, @NonNull TextView txtSuspendDetail,
      @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeSuspend = imgQrCodeSuspend;
    this.imgRefreshQrcode = imgRefreshQrcode;
    this.imgRefreshQrcodeCenter = imgRefreshQrcodeCenter;
    this.layoutSuspendStatus = layoutSuspendStatus;
    this.txtCountdown = txtCountdown;
    this.txtName = txtName;
    this.txtStatusSuspendValue = txtStatusSuspendValue;
    this.txtStatusSuspned = txtStatusSuspned;
    this.txtStudentId = txtStudentId;
    this.txtSuspendDetail = txtSuspendDetail;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQrcodeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQrcodeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.layout_my_qrcode_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQrcodeContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in declaration order and the first failure stops the search. If both
      // img_qr_code and txt_name are absent, the message names only img_qr_code.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code_suspend;
      ImageView imgQrCodeSuspend = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeSuspend == null) {
        break missingId;
      }

      id = R.id.img_refresh_qrcode;
      ImageView imgRefreshQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshQrcode == null) {
        break missingId;
      }

      id = R.id.img_refresh_qrcode_center;
      ImageView imgRefreshQrcodeCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshQrcodeCenter == null) {
        break missingId;
      }

      id = R.id.layout_suspend_status;
      LinearLayout layoutSuspendStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendStatus == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status_suspend_value;
      TextView txtStatusSuspendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspendValue == null) {
        break missingId;
      }

      id = R.id.txt_status_suspned;
      TextView txtStatusSuspned = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspned == null) {
        break missingId;
      }

      id = R.id.txt_studentId;
      TextView txtStudentId = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentId == null) {
        break missingId;
      }

      id = R.id.txt_suspend_detail;
      TextView txtSuspendDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDetail == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, every id check has passed and only the
      // root cast in the return can still fail.
      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means a layout with a different root type fails with
      // ClassCastException.
      return new LayoutMyQrcodeContainerBinding((LinearLayout) rootView, constraintLayout, imgQrCode,
          imgQrCodeSuspend, imgRefreshQrcode, imgRefreshQrcodeCenter, layoutSuspendStatus,
          txtCountdown, txtName, txtStatusSuspendValue, txtStatusSuspned, txtStudentId,
          txtSuspendDetail, viewLoading);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message, for example one ending in id/txt_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
