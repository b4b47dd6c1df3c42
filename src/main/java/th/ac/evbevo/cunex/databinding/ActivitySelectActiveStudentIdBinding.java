/*
 * Gives typed access to the seven required views of the activity_select_active_student_id layout.
 * inflate creates the tree and passes it to bind, which finds each view by ID and builds the
 * object only when all are present; otherwise it throws with the name of the first missing ID.
 * getRoot exposes the top-level ConstraintLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivitySelectActiveStudentIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtSelectSubTitle;

  @NonNull
  public final TextView txtTitle;

  private ActivitySelectActiveStudentIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutTitle,
      @NonNull RadioGroup radioGroup, @NonNull TextView txtSelectSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.layoutBackground = layoutBackground;
    this.layoutTitle = layoutTitle;
    this.radioGroup = radioGroup;
    this.txtSelectSubTitle = txtSelectSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectActiveStudentIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the unattached result of bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectActiveStudentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind expects; a requested
    // attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_active_student_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectActiveStudentIdBinding bind(@NonNull View rootView) {
    // Always assigned before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Any null result leaves the block for the shared throw below; falling through to the return
    // means all seven views exist.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_select_sub_title;
      TextView txtSelectSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new ActivitySelectActiveStudentIdBinding((ConstraintLayout) rootView, btnOk, imageView,
          layoutBackground, layoutTitle, radioGroup, txtSelectSubTitle, txtTitle);
    }
    // Example: if radio_group is absent, id holds R.id.radio_group and the thrown
    // NullPointerException carries its full package:id/radio_group name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
