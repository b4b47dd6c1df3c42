/*
 * Binds the tool-bar layout, a LinearLayout root with a badge TextView, back and notification
 * ImageViews, a CircleImageView and a title TextView. It uses the same image_back, img_notication,
 * img_profile and txt_title_bar ids as LayoutTitleBarBinding but has badge_notification in place
 * of a frame layout. inflate inflates layout_tool_bar and hands the root to bind, which checks
 * each id in turn and either builds the binding or throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class LayoutToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a missing badge_notification is reported before any other missing
   * view.
   */
  @NonNull
  public final TextView badgeNotification;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgNotication;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtTitleBar;

  private LayoutToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeNotification, @NonNull ImageView imageBack,
      @NonNull ImageView imgNotication, @NonNull CircleImageView imgProfile,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
    this.imageBack = imageBack;
    this.imgNotication = imgNotication;
    this.imgProfile = imgProfile;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root of layout_tool_bar is what bind receives; parent
    // only gives it layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any null lookup control leaves this labeled block with id on the failing view and skips
    // the constructor call.
    missingId: {
      id = R.id.badge_notification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_notication;
      ImageView imgNotication = ViewBindings.findChildViewById(rootView, id);
      if (imgNotication == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a LinearLayout for the
      // cast.
      return new LayoutToolBarBinding((LinearLayout) rootView, badgeNotification, imageBack,
          imgNotication, imgProfile, txtTitleBar);
    }
    // Example: if only txt_title_bar is missing, every earlier check passes and the message names
    // R.id.txt_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
