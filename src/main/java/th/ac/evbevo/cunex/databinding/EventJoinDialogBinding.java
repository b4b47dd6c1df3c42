/*
 * Binds the event_join_dialog layout, whose root is a ScrollView, to typed references for its
 * buttons, texts, notification views and containers. inflate builds the layout and passes the root
 * to bind. bind searches for nine required descendants in a fixed order and either hands them all
 * to the private constructor or throws for the first one absent. The instance holds only these
 * references, which callers reach through the public fields and getRoot.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class EventJoinDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView to match the cast bind applies to the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtnDialog;

  @NonNull
  public final ImageView checkNotification;

  @NonNull
  public final LinearLayout checkNotificationLinear;

  @NonNull
  public final LinearLayout colAboutDialog;

  @NonNull
  public final TextView eventCalendarTxtDialog;

  @NonNull
  public final TextView eventDueTxtDialog;

  @NonNull
  public final TextView eventTitleDialog;

  @NonNull
  public final TextView notificationTxt;

  @NonNull
  public final Button startToJoinBtnDialog;

  /**
   * Private: instances come only from bind, so every field is non-null once constructed.
   */
  private EventJoinDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtnDialog,
      @NonNull ImageView checkNotification, @NonNull LinearLayout checkNotificationLinear,
      @NonNull LinearLayout colAboutDialog, @NonNull TextView eventCalendarTxtDialog,
      @NonNull TextView eventDueTxtDialog, @NonNull TextView eventTitleDialog,
      @NonNull TextView notificationTxt, @NonNull Button startToJoinBtnDialog) {
    this.rootView = rootView;
    this.cancelBtnDialog = cancelBtnDialog;
    this.checkNotification = checkNotification;
    this.checkNotificationLinear = checkNotificationLinear;
    this.colAboutDialog = colAboutDialog;
    this.eventCalendarTxtDialog = eventCalendarTxtDialog;
    this.eventDueTxtDialog = eventDueTxtDialog;
    this.eventTitleDialog = eventTitleDialog;
    this.notificationTxt = notificationTxt;
    this.startToJoinBtnDialog = startToJoinBtnDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // the caller must add getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching happens through addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.event_join_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventJoinDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path; lookups run in
    // the order written, so with both cancelBtnDialog and checkNotification absent the message
    // names cancel_btn_dialog.
    missingId: {
      id = R.id.cancel_btn_dialog;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // with this id but another type throws ClassCastException rather than reaching the null
      // check.
      Button cancelBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnDialog == null) {
        break missingId;
      }

      id = R.id.check_notification;
      ImageView checkNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkNotification == null) {
        break missingId;
      }

      id = R.id.check_notification_linear;
      LinearLayout checkNotificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationLinear == null) {
        break missingId;
      }

      id = R.id.col_about_dialog;
      LinearLayout colAboutDialog = ViewBindings.findChildViewById(rootView, id);
      if (colAboutDialog == null) {
        break missingId;
      }

      id = R.id.event_calendar_txt_dialog;
      TextView eventCalendarTxtDialog = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarTxtDialog == null) {
        break missingId;
      }

      id = R.id.event_due_txt_dialog;
      TextView eventDueTxtDialog = ViewBindings.findChildViewById(rootView, id);
      if (eventDueTxtDialog == null) {
        break missingId;
      }

      id = R.id.event_title_dialog;
      TextView eventTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleDialog == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.start_to_join_btn_dialog;
      Button startToJoinBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (startToJoinBtnDialog == null) {
        break missingId;
      }

      // The root is cast last, after all lookups succeed; a root that is not a ScrollView throws
      // ClassCastException instead of the missing-view exception.
      return new EventJoinDialogBinding((ScrollView) rootView, cancelBtnDialog, checkNotification,
          checkNotificationLinear, colAboutDialog, eventCalendarTxtDialog, eventDueTxtDialog,
          eventTitleDialog, notificationTxt, startToJoinBtnDialog);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "th.ac.evbevo.cunex:id/cancel_btn_dialog", so the message names the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whichever id is absent, so the message is
    // the only way to tell which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
