/*
 * Binds a view tree from R.layout.activity_privacy_granted_detail, holding four child views, among
 * them a FrameLayout and a nested ConstraintLayout, next to a private ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind, which finds each view by ID in a fixed
 * order and constructs the binding only when none is missing.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPrivacyGrantedDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  /**
   * This is bound only as a container, and this class places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtTitleToolbar;

  private ActivityPrivacyGrantedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout24, @NonNull FrameLayout fragmentContent,
      @NonNull ImageView imgBack, @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.constraintLayout24 = constraintLayout24;
    this.fragmentContent = fragmentContent;
    this.imgBack = imgBack;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyGrantedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyGrantedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. attachToRoot stays false, so the returned
    // view is the layout root and attaching happens below.
    View root = inflater.inflate(R.layout.activity_privacy_granted_detail, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyGrantedDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is also a ConstraintLayout, but it comes from the argument, not from this ID,
      // which is searched among its descendants like the others.
      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtTitleToolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all four views were found.
      return new ActivityPrivacyGrantedDetailBinding((ConstraintLayout) rootView, constraintLayout24,
          fragmentContent, imgBack, txtTitleToolbar);
    }
    // Example: with imgBack missing, id holds R.id.imgBack, the message ends in
    // package:id/imgBack, and txtTitleToolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
