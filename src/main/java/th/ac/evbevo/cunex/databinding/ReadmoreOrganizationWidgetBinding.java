/*
 * Binds readmore_organization_widget: event_organizer_txt and show_organization_more_btn are found
 * under the LinearLayout root, which is also published as eventOrganizerTxtRow. inflate creates
 * the tree, and bind checks the ids in that order. An instance therefore holds three non-null
 * views, and the first absent id ends bind with a NullPointerException naming it.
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

public final class ReadmoreOrganizationWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventOrganizerTxt;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout eventOrganizerTxtRow;

  @NonNull
  public final TextView showOrganizationMoreBtn;

  private ReadmoreOrganizationWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventOrganizerTxt, @NonNull LinearLayout eventOrganizerTxtRow,
      @NonNull TextView showOrganizationMoreBtn) {
    this.rootView = rootView;
    this.eventOrganizerTxt = eventOrganizerTxt;
    this.eventOrganizerTxtRow = eventOrganizerTxtRow;
    this.showOrganizationMoreBtn = showOrganizationMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreOrganizationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreOrganizationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. addView below
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.readmore_organization_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreOrganizationWidgetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.event_organizer_txt;
      TextView eventOrganizerTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganizerTxt == null) {
        break missingId;
      }

      // The root cast sits after the first lookup. A root of the wrong class that contains
      // event_organizer_txt throws ClassCastException here, while one that lacks that child
      // reports the missing id instead.
      LinearLayout eventOrganizerTxtRow = (LinearLayout) rootView;

      id = R.id.show_organization_more_btn;
      TextView showOrganizationMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOrganizationMoreBtn == null) {
        break missingId;
      }

      return new ReadmoreOrganizationWidgetBinding((LinearLayout) rootView, eventOrganizerTxt,
          eventOrganizerTxtRow, showOrganizationMoreBtn);
    }
    // For example, with show_organization_more_btn absent the message ends in
    // id/show_organization_more_btn, because id was last set to it before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
