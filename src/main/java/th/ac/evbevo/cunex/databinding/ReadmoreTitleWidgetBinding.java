/*
 * Binds the views of the readmore_title_widget layout, a LinearLayout root holding a title, two
 * image views, a show-more text and one more text view. inflate creates the tree, and bind checks
 * for all five children by id in field order before building the holder; the first missing one
 * ends the check with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ReadmoreTitleWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTitle;

  /**
   * Alias of rootView, taken by cast since ViewBindings.findChildViewById only searches below the
   * root.
   */
  @NonNull
  public final LinearLayout eventTitleRow;

  @NonNull
  public final ImageView notificationButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView showMoreTitleBtn;

  @NonNull
  public final TextView textView31;

  private ReadmoreTitleWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTitle,
      @NonNull LinearLayout eventTitleRow, @NonNull ImageView notificationButton,
      @NonNull ImageView shareButton, @NonNull TextView showMoreTitleBtn,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.eventTitleRow = eventTitleRow;
    this.notificationButton = notificationButton;
    this.shareButton = shareButton;
    this.showMoreTitleBtn = showMoreTitleBtn;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreTitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreTitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually, so a null parent is an error only when attachToParent is true.
    View root = inflater.inflate(R.layout.readmore_title_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreTitleWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the first:
    // event_title before notification_button, and so on.
    missingId: {
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a root that is not a LinearLayout still gets its
      // event_title check first; if that passes, the cast throws ClassCastException rather than
      // the missing-view message.
      LinearLayout eventTitleRow = (LinearLayout) rootView;

      id = R.id.notification_button;
      ImageView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.show_more_title_btn;
      TextView showMoreTitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTitleBtn == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      return new ReadmoreTitleWidgetBinding((LinearLayout) rootView, eventTitle, eventTitleRow,
          notificationButton, shareButton, showMoreTitleBtn, textView31);
    }
    // getResourceName turns the saved int id into its package:type/name form, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
