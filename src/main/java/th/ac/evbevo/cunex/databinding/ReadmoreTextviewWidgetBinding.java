/*
 * Binds the views of the readmore_textview_widget layout: inflate builds the view tree and passes
 * it to bind, which finds the detail text and the show-more button under the root and stores them
 * with the root in final fields. The root LinearLayout is held twice, as rootView and as
 * eventDetailRow.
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

public final class ReadmoreTextviewWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it because
   * ViewBindings.findChildViewById skips the view it starts from.
   */
  @NonNull
  public final LinearLayout eventDetailRow;

  @NonNull
  public final TextView eventDetailTxt;

  @NonNull
  public final TextView showMoreBtn;

  private ReadmoreTextviewWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventDetailRow, @NonNull TextView eventDetailTxt,
      @NonNull TextView showMoreBtn) {
    this.rootView = rootView;
    this.eventDetailRow = eventDetailRow;
    this.eventDetailTxt = eventDetailTxt;
    this.showMoreBtn = showMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadmoreTextviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadmoreTextviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand lets the parent shape the layout params while
    // the inflated root stays the returned view; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.readmore_textview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadmoreTextviewWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout eventDetailRow = (LinearLayout) rootView;

      id = R.id.event_detail_txt;
      TextView eventDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailTxt == null) {
        break missingId;
      }

      id = R.id.show_more_btn;
      TextView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      return new ReadmoreTextviewWidgetBinding((LinearLayout) rootView, eventDetailRow,
          eventDetailTxt, showMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
