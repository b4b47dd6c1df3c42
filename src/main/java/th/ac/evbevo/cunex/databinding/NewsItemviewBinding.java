/*
 * Wraps the news_itemview view tree and resolves its cover image, heart icon, detail text and
 * title text into final fields. inflate creates the tree and hands it to bind, which looks up the
 * four ids in order and either builds the binding through the private constructor or throws for
 * the first missing one.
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

/**
 * Binding for news_itemview, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class NewsItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  private NewsItemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover,
      @NonNull ImageView imgHeart, @NonNull TextView txtDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imgHeart = imgHeart;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached, and its layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view; for example,
    // a missing img_heart stops the scan before txt_detail is tried.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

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

      return new NewsItemviewBinding((LinearLayout) rootView, imageCover, imgHeart, txtDetail,
          txtTitle);
    }
    // Turns the int id into its resource name, so the exception names the layout entry that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
