/*
 * Binds the booking dialog layout: inflate expands R.layout.booking_dialog_layout, and bind
 * resolves twelve views under the root before building a single holder. Those views are a reserve
 * button, a card, a book image, a close icon, author and header containers, a constraint container
 * and five text views. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name goes into the exception, so no holder is ever built with only some views bound.
 * The public fields are final and cannot be reassigned after construction.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class BookingDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the view under which every lookup in bind searches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReserveBook;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed as ConstraintLayout, so whatever view carries R.id.linearLayout19 must be a
   * ConstraintLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout19;

  @NonNull
  public final TextView markText;

  @NonNull
  public final TextView titleGroup;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBookTitle;

  @NonNull
  public final TextView txtLocation;

  private BookingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReserveBook, @NonNull CardView cardView, @NonNull ImageView imageBook,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutAuthor,
      @NonNull RelativeLayout layoutHeader, @NonNull ConstraintLayout linearLayout19,
      @NonNull TextView markText, @NonNull TextView titleGroup, @NonNull TextView txtAuthor,
      @NonNull TextView txtBookTitle, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnReserveBook = btnReserveBook;
    this.cardView = cardView;
    this.imageBook = imageBook;
    this.imgClose = imgClose;
    this.layoutAuthor = layoutAuthor;
    this.layoutHeader = layoutHeader;
    this.linearLayout19 = linearLayout19;
    this.markText = markText;
    this.titleGroup = titleGroup;
    this.txtAuthor = txtAuthor;
    this.txtBookTitle = txtBookTitle;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater hands back the dialog's own root rather than parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.booking_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the dialog layout; parent has to be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if both img_close and txt_location are missing, the
      // exception names img_close because its check comes first.
      id = R.id.btn_reserve_book;
      Button btnReserveBook = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveBook == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      ConstraintLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.mark_text;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      id = R.id.title_group;
      TextView titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_book_title;
      TextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast still requires the layout's top view to be a
      // LinearLayout.
      return new BookingDialogLayoutBinding((LinearLayout) rootView, btnReserveBook, cardView,
          imageBook, imgClose, layoutAuthor, layoutHeader, linearLayout19, markText, titleGroup,
          txtAuthor, txtBookTitle, txtLocation);
    }
    // Reached only by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
