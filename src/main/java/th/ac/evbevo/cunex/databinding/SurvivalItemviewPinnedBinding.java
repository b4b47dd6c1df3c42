/*
 * Binds the survival_itemview_pinned layout, whose root is a LinearLayout, to typed references for
 * its cover, like and share images, its title and detail texts, and an inner CardView. The inflate
 * overloads build the tree and pass it to bind, which resolves each child by id and stops at the
 * first one absent. Here rootview is a child CardView found by id. The root itself is exposed both
 * as layoutBG and through getRoot.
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

public final class SurvivalItemviewPinnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutBG;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final CardView rootview;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  private SurvivalItemviewPinnedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutBG, @NonNull ImageView likeImg,
      @NonNull CardView rootview, @NonNull ImageView shareImg, @NonNull TextView txtDetail,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutBG = layoutBG;
    this.likeImg = likeImg;
    this.rootview = rootview;
    this.shareImg = shareImg;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurvivalItemviewPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurvivalItemviewPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that addView below attaches only on request, while a non-null parent
    // still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.survival_itemview_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurvivalItemviewPinnedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the lookup that failed. For example, a
    // missing share_img is reported after img_cover, like_img and rootview were found, and
    // txt_detail and txt_title are never searched.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // layoutBG is the root cast directly, so it cannot break out of the block. A root that is
      // not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout layoutBG = (LinearLayout) rootView;

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.rootview;
      CardView rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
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

      return new SurvivalItemviewPinnedBinding((LinearLayout) rootView, imgCover, layoutBG, likeImg,
          rootview, shareImg, txtDetail, txtTitle);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
