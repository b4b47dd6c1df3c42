/*
 * Binds the event_join_role_dialog layout, rooted at a ScrollView, to typed references for its
 * cover frames, images, containers, title text and button. inflate builds the layout and passes
 * the root to bind. bind searches for ten required descendants in a fixed order and either passes
 * them all to the private constructor or throws for the first one absent. Nothing changes after
 * construction; callers use the public fields and getRoot.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class EventJoinRoleDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout coverPeopleJoin;

  @NonNull
  public final FrameLayout coverStaffJoin;

  @NonNull
  public final FrameLayout coverStaffJoinDisable;

  @NonNull
  public final FrameLayout coverStudentJoinDisable;

  /**
   * Shares the event_title_dialog id with the join dialog binding; lookups are scoped to this
   * root, so the shared id does not make the two layouts' views collide.
   */
  @NonNull
  public final TextView eventTitleDialog;

  @NonNull
  public final ImageView imgPeopleJoin;

  @NonNull
  public final ImageView imgStaffJoin;

  @NonNull
  public final LinearLayout linearPeopleJoin;

  @NonNull
  public final LinearLayout linearStaffJoin;

  @NonNull
  public final Button startToJoinRoleBtnDialog;

  /**
   * Private, so only bind can create instances, after confirming every argument is non-null.
   */
  private EventJoinRoleDialogBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout coverPeopleJoin, @NonNull FrameLayout coverStaffJoin,
      @NonNull FrameLayout coverStaffJoinDisable, @NonNull FrameLayout coverStudentJoinDisable,
      @NonNull TextView eventTitleDialog, @NonNull ImageView imgPeopleJoin,
      @NonNull ImageView imgStaffJoin, @NonNull LinearLayout linearPeopleJoin,
      @NonNull LinearLayout linearStaffJoin, @NonNull Button startToJoinRoleBtnDialog) {
    this.rootView = rootView;
    this.coverPeopleJoin = coverPeopleJoin;
    this.coverStaffJoin = coverStaffJoin;
    this.coverStaffJoinDisable = coverStaffJoinDisable;
    this.coverStudentJoinDisable = coverStudentJoinDisable;
    this.eventTitleDialog = eventTitleDialog;
    this.imgPeopleJoin = imgPeopleJoin;
    this.imgStaffJoin = imgStaffJoin;
    this.linearPeopleJoin = linearPeopleJoin;
    this.linearStaffJoin = linearStaffJoin;
    this.startToJoinRoleBtnDialog = startToJoinRoleBtnDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventJoinRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventJoinRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.event_join_role_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventJoinRoleDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the written order and stop at the first absent view, leaving its id in id for
    // the message; if cover_staff_join and img_staff_join are both missing, only cover_staff_join
    // is reported.
    missingId: {
      id = R.id.cover_people_join;
      // If an id occurs more than once below the root, findChildViewById returns the first match
      // found while checking the root's children in order.
      FrameLayout coverPeopleJoin = ViewBindings.findChildViewById(rootView, id);
      if (coverPeopleJoin == null) {
        break missingId;
      }

      id = R.id.cover_staff_join;
      FrameLayout coverStaffJoin = ViewBindings.findChildViewById(rootView, id);
      if (coverStaffJoin == null) {
        break missingId;
      }

      id = R.id.cover_staff_join_disable;
      FrameLayout coverStaffJoinDisable = ViewBindings.findChildViewById(rootView, id);
      if (coverStaffJoinDisable == null) {
        break missingId;
      }

      id = R.id.cover_student_join_disable;
      FrameLayout coverStudentJoinDisable = ViewBindings.findChildViewById(rootView, id);
      if (coverStudentJoinDisable == null) {
        break missingId;
      }

      id = R.id.event_title_dialog;
      TextView eventTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleDialog == null) {
        break missingId;
      }

      id = R.id.img_people_join;
      ImageView imgPeopleJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgPeopleJoin == null) {
        break missingId;
      }

      id = R.id.img_staff_join;
      ImageView imgStaffJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgStaffJoin == null) {
        break missingId;
      }

      id = R.id.linear_people_join;
      LinearLayout linearPeopleJoin = ViewBindings.findChildViewById(rootView, id);
      if (linearPeopleJoin == null) {
        break missingId;
      }

      id = R.id.linear_staff_join;
      LinearLayout linearStaffJoin = ViewBindings.findChildViewById(rootView, id);
      if (linearStaffJoin == null) {
        break missingId;
      }

      id = R.id.start_to_join_role_btn_dialog;
      Button startToJoinRoleBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (startToJoinRoleBtnDialog == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup has succeeded, so a missing view is
      // reported before a wrong root type would be.
      return new EventJoinRoleDialogBinding((ScrollView) rootView, coverPeopleJoin, coverStaffJoin,
          coverStaffJoinDisable, coverStudentJoinDisable, eventTitleDialog, imgPeopleJoin,
          imgStaffJoin, linearPeopleJoin, linearStaffJoin, startToJoinRoleBtnDialog);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
