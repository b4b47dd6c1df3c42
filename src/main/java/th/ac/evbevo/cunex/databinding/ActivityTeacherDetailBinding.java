/*
 * Gives typed access to seventeen named children of activity_teacher_detail: a CardView, a back
 * image, a circular profile image, and five LinearLayouts including layoutFacebook, layoutLine,
 * layoutMail and layoutTel. It also exposes nine TextViews for email, Facebook, faculty, Line,
 * location, phone, time, title and faculty title. inflate creates the tree and passes the root to
 * bind, which resolves each child in a fixed order and returns a binding only when all are
 * present. A missing child aborts with a NullPointerException naming the id, so removing or
 * renaming any of these ids in the layout breaks every caller of bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ConstraintLayout return type narrows the
   * plain View promised by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutFacebook;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutTel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtFaculty;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleFaculty;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * none of the seventeen child views is null.
   */
  private ActivityTeacherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgBack, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutFacebook, @NonNull LinearLayout layoutLine,
      @NonNull LinearLayout layoutMail, @NonNull LinearLayout layoutTel,
      @NonNull LinearLayout linearLayout2, @NonNull TextView txtEmail,
      @NonNull TextView txtFacebook, @NonNull TextView txtFaculty, @NonNull TextView txtLine,
      @NonNull TextView txtLocation, @NonNull TextView txtTel, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleFaculty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.layoutFacebook = layoutFacebook;
    this.layoutLine = layoutLine;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.linearLayout2 = linearLayout2;
    this.txtEmail = txtEmail;
    this.txtFacebook = txtFacebook;
    this.txtFaculty = txtFaculty;
    this.txtLine = txtLine;
    this.txtLocation = txtLocation;
    this.txtTel = txtTel;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitleFaculty = txtTitleFaculty;
  }

  /**
   * Returns the same root given to bind; callers pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView branch below.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cardView to txtTitleFaculty; if several ids are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The result is assigned to CircleImageView, so the view under img_profile must be of that
      // class or the assignment fails with ClassCastException rather than the missing-id error.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      LinearLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_mail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layout_tel;
      LinearLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      // linearLayout2 is bound like the named rows, so that id must also remain in the layout even
      // if no caller reads the field.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_faculty;
      TextView txtFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtFaculty == null) {
        break missingId;
      }

      id = R.id.txt_line;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_tel;
      TextView txtTel = ViewBindings.findChildViewById(rootView, id);
      if (txtTel == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_faculty;
      TextView txtTitleFaculty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFaculty == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityTeacherDetailBinding((ConstraintLayout) rootView, cardView, imgBack,
          imgProfile, layoutFacebook, layoutLine, layoutMail, layoutTel, linearLayout2, txtEmail,
          txtFacebook, txtFaculty, txtLine, txtLocation, txtTel, txtTime, txtTitle,
          txtTitleFaculty);
    }
    // getResourceName returns the package-qualified form package:id/entry, so the message
    // identifies the exact entry, for example the id/txt_time entry when txt_time is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
