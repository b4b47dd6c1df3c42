/*
 * Wraps one inflated book detail card and holds a typed reference to the card and to its 21 named
 * child views. Both inflate methods build the tree from the book_detail_layout layout and pass it
 * to bind. bind casts the root, looks up each child by ID, and either returns a fully filled
 * instance or throws NullPointerException naming the first ID it could not find. Every field is
 * final and set only in the private constructor, so an instance never changes after it is built.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class BookDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root by cast instead of
   * searching the children for it.
   */
  @NonNull
  public final CardView layoutAllContent;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutBy;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutIsbn;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout linearShare;

  /**
   * This and the other public child fields are non-null in any constructed instance, because bind
   * throws before constructing if a lookup fails.
   */
  @NonNull
  public final TextView tagMessages;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtBy;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtIsbn;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSeeMoreEnd;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this. Most parameters are LinearLayout or TextView, so two same-typed
   * arguments swapped in bind's call would compile and silently mismatch fields and views.
   */
  private BookDetailLayoutBinding(@NonNull CardView rootView, @NonNull CardView layoutAllContent,
      @NonNull LinearLayout layoutAuthor, @NonNull LinearLayout layoutBy,
      @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutIntro,
      @NonNull LinearLayout layoutIsbn, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout linearShare, @NonNull TextView tagMessages,
      @NonNull TextView txtAuthor, @NonNull TextView txtBy, @NonNull TextView txtCount,
      @NonNull TextView txtDescription, @NonNull TextView txtEnd, @NonNull TextView txtIntro,
      @NonNull TextView txtIsbn, @NonNull TextView txtSeeMore, @NonNull TextView txtSeeMoreEnd,
      @NonNull TextView txtShare, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutAllContent = layoutAllContent;
    this.layoutAuthor = layoutAuthor;
    this.layoutBy = layoutBy;
    this.layoutCount = layoutCount;
    this.layoutDescription = layoutDescription;
    this.layoutEnd = layoutEnd;
    this.layoutIntro = layoutIntro;
    this.layoutIsbn = layoutIsbn;
    this.layoutTag = layoutTag;
    this.linearShare = linearShare;
    this.tagMessages = tagMessages;
    this.txtAuthor = txtAuthor;
    this.txtBy = txtBy;
    this.txtCount = txtCount;
    this.txtDescription = txtDescription;
    this.txtEnd = txtEnd;
    this.txtIntro = txtIntro;
    this.txtIsbn = txtIsbn;
    this.txtSeeMore = txtSeeMore;
    this.txtSeeMoreEnd = txtSeeMoreEnd;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to build LayoutParams from, so
    // the card's XML layout attributes wait until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams of the parent's
    // type, while the returned view stays the card rather than the parent.
    View root = inflater.inflate(R.layout.book_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block past the return, so the code after the block runs
    // only when a child is missing, with id holding that child's ID.
    missingId: {
      // Because this is a cast and not a lookup, it can never take the missing-ID path. A root
      // that is not a CardView throws ClassCastException here, before any child is searched.
      CardView layoutAllContent = (CardView) rootView;

      // id is set before every lookup so that a break reports exactly this ID. For example, if
      // layout_author is absent, the message names layout_author even if every later child is also
      // absent.
      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_by;
      LinearLayout layoutBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBy == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_isbn;
      LinearLayout layoutIsbn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsbn == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.tag_messages;
      TextView tagMessages = ViewBindings.findChildViewById(rootView, id);
      if (tagMessages == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_by;
      TextView txtBy = ViewBindings.findChildViewById(rootView, id);
      if (txtBy == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_isbn;
      TextView txtIsbn = ViewBindings.findChildViewById(rootView, id);
      if (txtIsbn == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_see_more_end;
      TextView txtSeeMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMoreEnd == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutAllContent, so the constructor receives
      // the same card twice.
      return new BookDetailLayoutBinding((CardView) rootView, layoutAllContent, layoutAuthor,
          layoutBy, layoutCount, layoutDescription, layoutEnd, layoutIntro, layoutIsbn, layoutTag,
          linearShare, tagMessages, txtAuthor, txtBy, txtCount, txtDescription, txtEnd, txtIntro,
          txtIsbn, txtSeeMore, txtSeeMoreEnd, txtShare, txtTitle);
    }
    // getResourceName gives the package:type/entry form of the failing ID, for example
    // th.ac.evbevo.cunex:id/layout_author.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, so callers that tolerate a bad layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
