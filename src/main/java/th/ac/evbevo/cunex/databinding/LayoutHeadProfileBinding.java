/*
 * Binds layout R.layout.layout_head_profile, exposing its ConstraintLayout root, a CircleImageView
 * from the hdodenhof circleimageview library, and two TextViews. inflate builds the tree and hands
 * it to bind, which resolves img_profile, txt_my_full_name and txt_my_id in that order and throws
 * naming the first one missing, so every returned binding holds all four views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class LayoutHeadProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircleImageView, so if the view under img_profile is of another class,
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtMyFullName;

  @NonNull
  public final TextView txtMyId;

  private LayoutHeadProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView txtMyFullName,
      @NonNull TextView txtMyId) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtMyFullName = txtMyFullName;
    this.txtMyId = txtMyId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_head_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadProfileBinding bind(@NonNull View rootView) {
    int id;
    // If both txt_my_full_name and txt_my_id were missing, the break after txt_my_full_name leaves
    // that ID in id, so only it is named.
    missingId: {
      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_my_full_name;
      TextView txtMyFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtMyFullName == null) {
        break missingId;
      }

      id = R.id.txt_my_id;
      TextView txtMyId = ViewBindings.findChildViewById(rootView, id);
      if (txtMyId == null) {
        break missingId;
      }

      // The root cast runs after the lookups and throws ClassCastException for a
      // non-ConstraintLayout root.
      return new LayoutHeadProfileBinding((ConstraintLayout) rootView, imgProfile, txtMyFullName,
          txtMyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, keeping the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
