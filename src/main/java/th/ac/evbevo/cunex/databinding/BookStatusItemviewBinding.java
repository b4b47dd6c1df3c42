/*
 * Binds the book status row: inflate expands R.layout.book_status_itemview and bind collects the
 * status line, due-date text and status-title text from under the root. It returns them with the
 * RelativeLayout root in one holder. Every field is filled before the constructor runs, so an
 * instance never holds a null view; a missing view stops binding with an exception instead.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class BookStatusItemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type that carries this id.
   */
  @NonNull
  public final View lineStatus;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtStatusTitle;

  private BookStatusItemviewBinding(@NonNull RelativeLayout rootView, @NonNull View lineStatus,
      @NonNull TextView txtDueDate, @NonNull TextView txtStatusTitle) {
    this.rootView = rootView;
    this.lineStatus = lineStatus;
    this.txtDueDate = txtDueDate;
    this.txtStatusTitle = txtStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookStatusItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookStatusItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root; the
    // optional parent only supplies layout parameters, and attaching happens separately so bind
    // never searches the parent.
    View root = inflater.inflate(R.layout.book_status_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookStatusItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_status;
      View lineStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txt_status_title;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      return new BookStatusItemviewBinding((RelativeLayout) rootView, lineStatus, txtDueDate,
          txtStatusTitle);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names e.g.
    // txt_due_date rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
