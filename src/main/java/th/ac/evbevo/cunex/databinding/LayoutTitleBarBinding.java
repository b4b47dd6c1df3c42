/*
 * Holds the title-bar layout's LinearLayout root plus five children: a FrameLayout, back and
 * notification ImageViews, a CircleImageView from the circleimageview library, and the title
 * TextView. inflate inflates layout_title_bar and passes the root to bind, which checks each child
 * id in turn and either builds the binding or throws with the name of the first missing id.
 * Instances come only from bind, so all five fields are non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgNotication;

  /**
   * Typed as CircleImageView, so the element with id img_profile in this layout must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtTitleBar;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageBack, @NonNull ImageView imgNotication,
      @NonNull CircleImageView imgProfile, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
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
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the LinearLayout root itself is returned and bound; attaching
    // happens below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out here, leaving id on that view; later lookups
    // are then not attempted.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // Every argument was checked non-null above; the cast requires the root to be a
      // LinearLayout.
      return new LayoutTitleBarBinding((LinearLayout) rootView, frameLayout, imageBack,
          imgNotication, imgProfile, txtTitleBar);
    }
    // For example, if image_back is absent, id holds R.id.image_back and the message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
