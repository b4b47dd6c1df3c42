/*
 * Gives typed access to the fifteen id-based views of the map_garden_bottom_sheet layout. These
 * are a close icon, action rows for direction, phone, video and more, three gallery images with
 * their containers, location, infomation and title texts, an opening-time row and a bus-stop
 * RecyclerView. The inflate overloads build the layout and pass its LinearLayout root to bind.
 * bind searches for all fifteen ids under the root in alphabetical field order. It either returns
 * a fully populated binding or throws naming the first absent id, so a partly bound sheet is never
 * created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MapGardenBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout directionBtn;

  @NonNull
  public final ImageView firstGalleryImg;

  @NonNull
  public final LinearLayout galleryImg;

  @NonNull
  public final LinearLayout galleryImgMore;

  @NonNull
  public final TextView infomationTxt;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final LinearLayout openTime;

  @NonNull
  public final LinearLayout phoneBtn;

  @NonNull
  public final RecyclerView recycleBusStop;

  @NonNull
  public final ImageView secondGalleryImg;

  @NonNull
  public final ImageView thirdGalleryImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoBtn;

  /**
   * The constructor is private, so only bind reaches it, and bind passes in only views it has
   * already checked to be non-null.
   */
  private MapGardenBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout directionBtn, @NonNull ImageView firstGalleryImg,
      @NonNull LinearLayout galleryImg, @NonNull LinearLayout galleryImgMore,
      @NonNull TextView infomationTxt, @NonNull TextView locationTxt, @NonNull LinearLayout moreBtn,
      @NonNull LinearLayout openTime, @NonNull LinearLayout phoneBtn,
      @NonNull RecyclerView recycleBusStop, @NonNull ImageView secondGalleryImg,
      @NonNull ImageView thirdGalleryImg, @NonNull TextView title, @NonNull LinearLayout videoBtn) {
    this.rootView = rootView;
    this.close = close;
    this.directionBtn = directionBtn;
    this.firstGalleryImg = firstGalleryImg;
    this.galleryImg = galleryImg;
    this.galleryImgMore = galleryImgMore;
    this.infomationTxt = infomationTxt;
    this.locationTxt = locationTxt;
    this.moreBtn = moreBtn;
    this.openTime = openTime;
    this.phoneBtn = phoneBtn;
    this.recycleBusStop = recycleBusStop;
    this.secondGalleryImg = secondGalleryImg;
    this.thirdGalleryImg = thirdGalleryImg;
    this.title = title;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGardenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the caller must add getRoot to a container,
    // such as a sheet host, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGardenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the sheet's root view is returned. Attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_garden_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGardenBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to its resource id. With fifteen checks, only the
    // first failure in this order is ever reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.direction_btn;
      LinearLayout directionBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionBtn == null) {
        break missingId;
      }

      id = R.id.first_gallery_img;
      ImageView firstGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (firstGalleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_img;
      LinearLayout galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_img_more;
      LinearLayout galleryImgMore = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgMore == null) {
        break missingId;
      }

      id = R.id.infomation_txt;
      TextView infomationTxt = ViewBindings.findChildViewById(rootView, id);
      if (infomationTxt == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.open_time;
      LinearLayout openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      LinearLayout phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.recycle_bus_stop;
      RecyclerView recycleBusStop = ViewBindings.findChildViewById(rootView, id);
      if (recycleBusStop == null) {
        break missingId;
      }

      id = R.id.second_gallery_img;
      ImageView secondGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (secondGalleryImg == null) {
        break missingId;
      }

      id = R.id.third_gallery_img;
      ImageView thirdGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdGalleryImg == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts' title views. The search stays within this root's
      // tree, so it finds this sheet's own title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_btn;
      LinearLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child lookup succeeded.
      return new MapGardenBottomSheetBinding((LinearLayout) rootView, close, directionBtn,
          firstGalleryImg, galleryImg, galleryImgMore, infomationTxt, locationTxt, moreBtn,
          openTime, phoneBtn, recycleBusStop, secondGalleryImg, thirdGalleryImg, title, videoBtn);
    }
    // The resource name is written into the message. For example, if more_btn and video_btn are
    // both absent, more_btn is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
