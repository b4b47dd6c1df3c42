/*
 * Binds readmore_about_widget, whose LinearLayout root serves both as getRoot and as
 * eventAboutRow; bind adds event_about_txt and show_about_more_btn from beneath it. inflate feeds
 * its fresh root into bind. Any absent child ends bind with a NullPointerException naming that id,
 * so an instance always has all three fields set.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ReadmoreAboutWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventAboutRow;

  @NonNull
  public final TextView eventAboutTxt;

  @NonNull
  public final TextView showAboutMoreBtn;

  private ReadmoreAboutWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventAboutRow, @NonNull TextView eventAboutTxt,
      @NonNull TextView showAboutMoreBtn) {
    this.rootView = rootView;
    this.eventAboutRow = eventAboutRow;
    this.eventAboutTxt = eventAboutTxt;
    this.showAboutMoreBtn = showAboutMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreAboutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreAboutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the method returns a
    // binding for the inflated root even when parent is given. parent must exist when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.readmore_about_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreAboutWidgetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException even if both
      // children exist.
      LinearLayout eventAboutRow = (LinearLayout) rootView;

      id = R.id.event_about_txt;
      TextView eventAboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventAboutTxt == null) {
        break missingId;
      }

      // Reached only when event_about_txt was found; if both ids are absent, only event_about_txt
      // is named in the message.
      id = R.id.show_about_more_btn;
      TextView showAboutMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAboutMoreBtn == null) {
        break missingId;
      }

      return new ReadmoreAboutWidgetBinding((LinearLayout) rootView, eventAboutRow, eventAboutTxt,
          showAboutMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
