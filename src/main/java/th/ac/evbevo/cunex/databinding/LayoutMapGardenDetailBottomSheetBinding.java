/*
 * Gives typed access to the twenty-one required children of a bottom-sheet layout whose root is a
 * LinearLayout. inflate creates the tree and always forwards its root to bind. bind resolves the
 * ids in alphabetical order and stops at the first one it cannot find. Only when all are found
 * does it call the private constructor. The object keeps nothing but these final references, so
 * reading a field never triggers another lookup.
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

public final class LayoutMapGardenDetailBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind, so callers can use
   * LinearLayout methods on it directly.
   */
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

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleBusStop;

  @NonNull
  public final ImageView secondGalleryImg;

  @NonNull
  public final ImageView thirdGalleryImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBuildingDetail;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleOverview;

  @NonNull
  public final TextView txtOpenTime;

  /**
   * underline1 and underlineOpentime are held as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View underline1;

  @NonNull
  public final View underlineOpentime;

  @NonNull
  public final LinearLayout videoBtn;

  /**
   * Private and reached only from bind; the twenty-two arguments arrive in field order, root
   * first, and each is assigned once.
   */
  private LayoutMapGardenDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout directionBtn,
      @NonNull ImageView firstGalleryImg, @NonNull LinearLayout galleryImg,
      @NonNull LinearLayout galleryImgMore, @NonNull TextView infomationTxt,
      @NonNull TextView locationTxt, @NonNull LinearLayout moreBtn, @NonNull LinearLayout openTime,
      @NonNull LinearLayout phoneBtn, @NonNull RecyclerView recycleBusStop,
      @NonNull ImageView secondGalleryImg, @NonNull ImageView thirdGalleryImg,
      @NonNull TextView title, @NonNull TextView titleBuildingDetail,
      @NonNull TextView titleLocation, @NonNull TextView titleOverview,
      @NonNull TextView txtOpenTime, @NonNull View underline1, @NonNull View underlineOpentime,
      @NonNull LinearLayout videoBtn) {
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
    this.titleBuildingDetail = titleBuildingDetail;
    this.titleLocation = titleLocation;
    this.titleOverview = titleOverview;
    this.txtOpenTime = txtOpenTime;
    this.underline1 = underline1;
    this.underlineOpentime = underlineOpentime;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root comes back detached, and its layout params
   * are not built against any container.
   */
  @NonNull
  public static LayoutMapGardenDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapGardenDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root, not the parent, so bind always
    // gets the layout's own root. Attaching, when asked, is done by hand afterwards. A true
    // attachToParent with a null parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_map_garden_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapGardenDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      // The lookup searches rootView's descendants. The type of the found view is checked against
      // the variable's type at the assignment, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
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

      // The id title is looked up like any other. If the tree holds it twice, the search returns
      // the first match it reaches.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_building_detail;
      TextView titleBuildingDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBuildingDetail == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.title_overview;
      TextView titleOverview = ViewBindings.findChildViewById(rootView, id);
      if (titleOverview == null) {
        break missingId;
      }

      id = R.id.txt_open_time;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      id = R.id.underline_1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.underline_opentime;
      View underlineOpentime = ViewBindings.findChildViewById(rootView, id);
      if (underlineOpentime == null) {
        break missingId;
      }

      id = R.id.video_btn;
      LinearLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A root of any other type that contains all twenty-one
      // ids throws ClassCastException here, after every lookup has already run.
      return new LayoutMapGardenDetailBottomSheetBinding((LinearLayout) rootView, close,
          directionBtn, firstGalleryImg, galleryImg, galleryImgMore, infomationTxt, locationTxt,
          moreBtn, openTime, phoneBtn, recycleBusStop, secondGalleryImg, thirdGalleryImg, title,
          titleBuildingDetail, titleLocation, titleOverview, txtOpenTime, underline1,
          underlineOpentime, videoBtn);
    }
    // For example, a missing video_btn puts th.ac.evbevo.cunex:id/video_btn in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // If phone_btn and video_btn are both missing, only phone_btn is named, since it is looked up
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
