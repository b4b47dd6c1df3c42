/*
 * Binds the whatnews_itemview tree, whose root is a CardView. It exposes a cover image, a second
 * image, a detail LinearLayout, and text views for title and detail. inflate creates the tree and
 * passes its root to bind. bind looks up five children by id and also exposes the root under a
 * second field, so rootView and rootview are the same object.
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

/**
 * A view binding utility type class generated for {@code whatnews_itemview.xml} layout file.
 */
public final class WhatnewsItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutDetail;

  /**
   * Same CardView as rootView and as the result of getRoot, set in bind by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  private WhatnewsItemviewBinding(@NonNull CardView rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imageView4, @NonNull LinearLayout layoutDetail,
      @NonNull CardView rootview, @NonNull TextView txtDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageView4 = imageView4;
    this.layoutDetail = layoutDetail;
    this.rootview = rootview;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatnewsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatnewsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.whatnews_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatnewsItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // Does not change id and cannot break out of the block. A root that is not a CardView throws
      // a ClassCastException here, after the first three lookups have already run.
      CardView rootview = (CardView) rootView;

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new WhatnewsItemviewBinding((CardView) rootView, imageCover, imageView4, layoutDetail,
          rootview, txtDetail, txtTitle);
    }
    // id always holds one of the five looked-up ids at this point, because the cast step never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
