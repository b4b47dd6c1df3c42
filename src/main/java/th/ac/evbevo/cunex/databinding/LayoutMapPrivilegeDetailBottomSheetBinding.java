/*
 * Binds the map privilege detail bottom sheet layout to typed view references. Both inflate
 * overloads load R.layout.layout_map_privilege_detail_bottom_sheet and pass the root to bind. Bind
 * looks up each of the nineteen child views by id and hands them to the private constructor. A
 * binding exists only after every lookup succeeds, so each public view field is set once and holds
 * a non-null view. Callers either inflate a fresh layout or call bind on a view tree they already
 * hold; both paths end in bind, so the missing-view check runs either way.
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

/**
 * Holds one final reference per child view with an id. The constructor is private, so bind is the
 * only way to create an instance.
 */
public final class LayoutMapPrivilegeDetailBottomSheetBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object bind received, cast to LinearLayout.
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
   * The only list view in this sheet. Its adapter and layout manager are not set in this class, so
   * the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView secondGalleryImg;

  @NonNull
  public final ImageView thirdGalleryImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBuildingDetail;

  @NonNull
  public final TextView titleOverview;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final View underline1;

  @NonNull
  public final View underlineOpentime;

  /**
   * Stores the views exactly as bind found them and does no checking of its own, so the non-null
   * guarantee comes entirely from bind.
   */
  private LayoutMapPrivilegeDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout directionBtn,
      @NonNull ImageView firstGalleryImg, @NonNull LinearLayout galleryImg,
      @NonNull LinearLayout galleryImgMore, @NonNull TextView infomationTxt,
      @NonNull TextView locationTxt, @NonNull LinearLayout moreBtn, @NonNull LinearLayout openTime,
      @NonNull LinearLayout phoneBtn, @NonNull RecyclerView recyclerView,
      @NonNull ImageView secondGalleryImg, @NonNull ImageView thirdGalleryImg,
      @NonNull TextView title, @NonNull TextView titleBuildingDetail,
      @NonNull TextView titleOverview, @NonNull TextView txtOpenTime, @NonNull View underline1,
      @NonNull View underlineOpentime) {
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
    this.recyclerView = recyclerView;
    this.secondGalleryImg = secondGalleryImg;
    this.thirdGalleryImg = thirdGalleryImg;
    this.title = title;
    this.titleBuildingDetail = titleBuildingDetail;
    this.titleOverview = titleOverview;
    this.txtOpenTime = txtOpenTime;
    this.underline1 = underline1;
    this.underlineOpentime = underlineOpentime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapPrivilegeDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPrivilegeDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_map_privilege_detail_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is attached before bind runs, so if bind then throws for a
    // missing view, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. The id of the first view not found stays in id, and once the labelled block is
   * left, that id's resource name goes into the exception message.
   */
  @NonNull
  public static LayoutMapPrivilegeDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor arguments. Breaking out of this block skips
    // the constructor, so a partly filled binding is never returned.
    missingId: {
      // Each step writes id before the lookup, so on a miss id names exactly that view. For
      // example, if close exists but direction_btn does not, the block exits with id equal to
      // R.id.direction_btn.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast runs only after all lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view message.
      return new LayoutMapPrivilegeDetailBottomSheetBinding((LinearLayout) rootView, close,
          directionBtn, firstGalleryImg, galleryImg, galleryImgMore, infomationTxt, locationTxt,
          moreBtn, openTime, phoneBtn, recyclerView, secondGalleryImg, thirdGalleryImg, title,
          titleBuildingDetail, titleOverview, txtOpenTime, underline1, underlineOpentime);
    }
    // getResourceName gives the full package:type/entry form, so in the example above the message
    // ends in id/direction_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException; no argument is null
    // in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
