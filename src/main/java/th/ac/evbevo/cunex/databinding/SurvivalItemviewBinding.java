/*
 * Binds the survival_itemview layout, whose root is a CardView, to typed references for its cover
 * and heart images and its title and detail texts. A caller gets an instance either from an
 * inflate overload, which builds the view tree and hands it to bind, or by calling bind on a root
 * inflated elsewhere. After that the public fields are read directly, with no further lookups. The
 * rootview field and getRoot both return the same CardView, the root itself.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class SurvivalItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final CardView rootview;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  private SurvivalItemviewBinding(@NonNull CardView rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgHeart, @NonNull CardView rootview, @NonNull TextView txtDetail,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgHeart = imgHeart;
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
  public static SurvivalItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurvivalItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the addView below attaches only when asked. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.survival_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurvivalItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that fails breaks out of this block with id still holding that lookup's id,
    // so later views are not searched. For example, if img_heart is absent, img_cover is found
    // first and the message names img_heart.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      // The root is the CardView itself, so it is cast rather than looked up. It cannot take the
      // missing-view path, but a root of another type throws ClassCastException here.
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

      return new SurvivalItemviewBinding((CardView) rootView, imgCover, imgHeart, rootview,
          txtDetail, txtTitle);
    }
    // Reached only through a break; the int id becomes its package-qualified resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
