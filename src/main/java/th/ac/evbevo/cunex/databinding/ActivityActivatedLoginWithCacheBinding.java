/*
 * Binds the activity_activated_login_with_cache layout: a LinearLayout root holding a profile
 * card, its image, name and student id texts, and two text actions. bind checks the six ids one
 * after another in field order. The first one not found stops the lookups and goes into the
 * exception message. Only a full set produces a binding, and its fields are then all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_activated_login_with_cache, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityActivatedLoginWithCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtChangeAnotherAcc;

  @NonNull
  public final TextView txtLoginGuest;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStudentId;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private ActivityActivatedLoginWithCacheBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardProfile, @NonNull ImageView imgProfile,
      @NonNull TextView txtChangeAnotherAcc, @NonNull TextView txtLoginGuest,
      @NonNull TextView txtName, @NonNull TextView txtStudentId) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.imgProfile = imgProfile;
    this.txtChangeAnotherAcc = txtChangeAnotherAcc;
    this.txtLoginGuest = txtLoginGuest;
    this.txtName = txtName;
    this.txtStudentId = txtStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivatedLoginWithCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivatedLoginWithCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. The attach flag is applied by the addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_activated_login_with_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivatedLoginWithCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a break leaves id on the view that was missing.
      id = R.id.card_profile;
      CardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_change_another_acc;
      TextView txtChangeAnotherAcc = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeAnotherAcc == null) {
        break missingId;
      }

      id = R.id.txt_login_guest;
      TextView txtLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginGuest == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_student_id;
      TextView txtStudentId = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentId == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-view error.
      return new ActivityActivatedLoginWithCacheBinding((LinearLayout) rootView, cardProfile,
          imgProfile, txtChangeAnotherAcc, txtLoginGuest, txtName, txtStudentId);
    }
    // getResourceName turns the int id into a readable name for the message, such as one ending in
    // id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
