/*
 * Holds typed references into layout_student_qr_code: a LinearLayout root with a Button, a
 * FancyButton, a ConstraintLayout, three ImageViews, two TextViews and an AVLoadingIndicatorView.
 * Callers reach them through inflate, which creates the tree and optionally adds it to a parent,
 * or through bind on an existing tree. bind checks the nine ids in turn and calls the private
 * constructor only when every one resolved. So no field of a constructed binding is null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutStudentQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCard;

  @NonNull
  public final FancyButton btnSwitchLand2;

  /**
   * Holds the child with id constraintLayout, which is separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRefreshQrcode;

  @NonNull
  public final ImageView imgRefreshQrcodeCenter;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtName;

  /**
   * Typed as AVLoadingIndicatorView, so the layout must use that class under view_loading or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  private LayoutStudentQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCard,
      @NonNull FancyButton btnSwitchLand2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgRefreshQrcode,
      @NonNull ImageView imgRefreshQrcodeCenter, @NonNull TextView txtCountdown,
      @NonNull TextView txtName, @NonNull AVLoadingIndicatorView viewLoading) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnSwitchLand2 = btnSwitchLand2;
    this.constraintLayout = constraintLayout;
    this.imgQrCode = imgQrCode;
    this.imgRefreshQrcode = imgRefreshQrcode;
    this.imgRefreshQrcodeCenter = imgRefreshQrcodeCenter;
    this.txtCountdown = txtCountdown;
    this.txtName = txtName;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater. parent, if
    // given, is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.layout_student_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow field order, so when several ids are missing the message names the earliest,
    // for example btn_card before txt_name.
    missingId: {
      id = R.id.btn_card;
      Button btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_switch_land2;
      FancyButton btnSwitchLand2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLand2 == null) {
        break missingId;
      }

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

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The rootView cast to LinearLayout runs only after all nine lookups and throws
      // ClassCastException if the layout's root has another class.
      return new LayoutStudentQrCodeBinding((LinearLayout) rootView, btnCard, btnSwitchLand2,
          constraintLayout, imgQrCode, imgRefreshQrcode, imgRefreshQrcodeCenter, txtCountdown,
          txtName, viewLoading);
    }
    // Resolved only on failure, so the resource-name lookup costs nothing on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
