/*
 * Gives the map screen typed handles to its toolbar, toolbar title and back image. inflate builds
 * the view tree and passes it to bind, which resolves each of the three children by id and returns
 * the object only if none is missing; getRoot hands back the ConstraintLayout that bind takes the
 * tree's root to be.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPMMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPMMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView titleToolbar, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPMMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPMMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView is called separately, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_p_m_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPMMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActivityPMMapBinding((ConstraintLayout) rootView, imageBack, titleToolbar,
          toolbar);
    }
    // Turns the id left by the failed lookup into its full resource name, for example one ending
    // in id/title_toolbar when only image_back was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
