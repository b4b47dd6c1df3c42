/*
 * Binds the book item layout: inflate expands R.layout.book_itemview and hands the inflated root
 * to bind. bind looks up the card, image and title views under that root and wraps them, with the
 * LinearLayout root, in one holder. Instances come only from bind, which throws rather than return
 * when a view is absent, so every field is non-null once a holder exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class BookItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final TextView titleBook;

  private BookItemviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageBook, @NonNull TextView titleBook) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageBook = imageBook;
    this.titleBook = titleBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root itself rather than the parent;
    // attaching is then done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.book_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.title_book;
      TextView titleBook = ViewBindings.findChildViewById(rootView, id);
      if (titleBook == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BookItemviewBinding((LinearLayout) rootView, cardView, imageBook, titleBook);
    }
    // Reached only through a break, with id holding the first lookup that returned null, e.g.
    // R.id.image_book when cardView was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
