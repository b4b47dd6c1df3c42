/*
 * Binds the history_scholarship_itemview layout, whose root is a CardView, to fields for a date,
 * icons, a detail RelativeLayout, a divider and three text views. Both inflate methods feed the
 * inflated root into bind. bind resolves eight children by id in order and aborts on the first
 * missing one with a NullPointerException naming its resource. The rootview field is the root
 * itself cast to CardView, so it and rootView, returned by getRoot, are one object despite the two
 * names.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class HistoryScholarshipItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView doneDate;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final View line;

  /**
   * Same CardView as rootView; the two differ only in the case of their names.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private HistoryScholarshipItemviewBinding(@NonNull CardView rootView,
      @NonNull TextView doneDate, @NonNull ImageView download, @NonNull ImageView imgClock,
      @NonNull ImageView imgStatus, @NonNull RelativeLayout layoutDetail, @NonNull View line,
      @NonNull CardView rootview, @NonNull TextView txtResult, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.doneDate = doneDate;
    this.download = download;
    this.imgClock = imgClock;
    this.imgStatus = imgStatus;
    this.layoutDetail = layoutDetail;
    this.line = line;
    this.rootview = rootview;
    this.txtResult = txtResult;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryScholarshipItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated CardView rather than the parent;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.history_scholarship_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryScholarshipItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step sets id before searching, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.doneDate;
      TextView doneDate = ViewBindings.findChildViewById(rootView, id);
      if (doneDate == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Found under id layout_detail and typed as RelativeLayout here, so the layout must hold a
      // RelativeLayout under that id or the assignment's cast throws.
      id = R.id.layout_detail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type throws ClassCastException here, after six
      // lookups have already passed.
      CardView rootview = (CardView) rootView;

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new HistoryScholarshipItemviewBinding((CardView) rootView, doneDate, download, imgClock,
          imgStatus, layoutDetail, line, rootview, txtResult, txtSubTitle, txtTitle);
    }
    // Example: with txt_result absent, the first six lookups pass, id becomes R.id.txt_result and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
