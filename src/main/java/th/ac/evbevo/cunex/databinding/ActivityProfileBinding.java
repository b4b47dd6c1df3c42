/*
 * Binds a view tree from R.layout.activity_profile to three child views, typed with third-party
 * widgets (FancyButton, CircleImageView) plus a plain ImageView, behind a private ConstraintLayout
 * root. inflate builds the tree and bind resolves each ID, so a returned binding always has all
 * three fields set.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnNext;

  @NonNull
  public final ImageView imageCover;

  /**
   * The layout entry under image_profile must be a CircleImageView or subclass. A plain ImageView
   * there passes the lookup but fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfile;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton btnNext,
      @NonNull ImageView imageCover, @NonNull CircleImageView imageProfile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageCover = imageCover;
    this.imageProfile = imageProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the parent only supplies LayoutParams, and the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true value needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order btn_next, image_cover, image_profile decides which missing ID is reported when
      // more than one is absent.
      id = R.id.btn_next;
      FancyButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, btnNext, imageCover,
          imageProfile);
    }
    // Example: if image_cover is missing, id holds R.id.image_cover, the message ends with
    // package:id/image_cover, and image_profile is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
