/*
 * Gives typed, direct access to the views of the layout_map_building_detail_bottom_sheet layout,
 * so callers never look children up by id themselves. Both inflate methods end in bind, and so
 * does a caller that already has an inflated root. bind finds every required child by id, in a
 * fixed order, and passes them all to the private constructor. Every field is final and set once,
 * so a binding never changes after it is built. If any of the 32 looked-up ids is absent, bind
 * builds no binding and throws an exception that names that id.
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

public final class LayoutMapBuildingDetailBottomSheetBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the very view passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and was checked non-null in bind, so callers can use it
   * without null checks for the life of the binding.
   */
  @NonNull
  public final LinearLayout aqiGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout directionBtn;

  @NonNull
  public final LinearLayout energyGroup;

  @NonNull
  public final ImageView firstGalleryImg;

  @NonNull
  public final LinearLayout galleryImg;

  @NonNull
  public final LinearLayout galleryImgMore;

  @NonNull
  public final ImageView imageCuSmart;

  @NonNull
  public final TextView infomationTxt;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final LinearLayout moreBtn;

  /**
   * openTime is the LinearLayout group and txtOpenTime is a separate TextView; bind requires both
   * ids, so removing either from the XML makes bind throw.
   */
  @NonNull
  public final LinearLayout openTime;

  @NonNull
  public final LinearLayout phoneBtn;

  @NonNull
  public final TextView provideByTxt;

  /**
   * bind only checks that this RecyclerView exists, so setting its adapter and layout manager is
   * left entirely to the caller.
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
  public final TextView titleOverview;

  @NonNull
  public final TextView txtAqi;

  @NonNull
  public final TextView txtEnergy;

  @NonNull
  public final TextView txtEnergySub;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final View underline1;

  @NonNull
  public final View underlineAqi;

  @NonNull
  public final View underlineOpentime;

  @NonNull
  public final View underlineWebsite;

  @NonNull
  public final LinearLayout videoBtn;

  @NonNull
  public final LinearLayout websiteGroup;

  /**
   * Private, so every instance comes from bind, which guarantees that each argument was found. The
   * parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  private LayoutMapBuildingDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aqiGroup, @NonNull ImageView close, @NonNull LinearLayout directionBtn,
      @NonNull LinearLayout energyGroup, @NonNull ImageView firstGalleryImg,
      @NonNull LinearLayout galleryImg, @NonNull LinearLayout galleryImgMore,
      @NonNull ImageView imageCuSmart, @NonNull TextView infomationTxt,
      @NonNull LinearLayout locationGroup, @NonNull LinearLayout moreBtn,
      @NonNull LinearLayout openTime, @NonNull LinearLayout phoneBtn,
      @NonNull TextView provideByTxt, @NonNull RecyclerView recycleBusStop,
      @NonNull ImageView secondGalleryImg, @NonNull ImageView thirdGalleryImg, @NonNull TextView title,
      @NonNull TextView titleBuildingDetail, @NonNull TextView titleOverview, @NonNull TextView txtAqi,
      @NonNull TextView txtEnergy, @NonNull TextView txtEnergySub, @NonNull TextView txtLocation,
      @NonNull TextView txtOpenTime, @NonNull TextView txtWebsite, @NonNull View underline1,
      @NonNull View underlineAqi, @NonNull View underlineOpentime, @NonNull View underlineWebsite,
      @NonNull LinearLayout videoBtn, @NonNull LinearLayout websiteGroup) {
    this.rootView = rootView;
    this.aqiGroup = aqiGroup;
    this.close = close;
    this.directionBtn = directionBtn;
    this.energyGroup = energyGroup;
    this.firstGalleryImg = firstGalleryImg;
    this.galleryImg = galleryImg;
    this.galleryImgMore = galleryImgMore;
    this.imageCuSmart = imageCuSmart;
    this.infomationTxt = infomationTxt;
    this.locationGroup = locationGroup;
    this.moreBtn = moreBtn;
    this.openTime = openTime;
    this.phoneBtn = phoneBtn;
    this.provideByTxt = provideByTxt;
    this.recycleBusStop = recycleBusStop;
    this.secondGalleryImg = secondGalleryImg;
    this.thirdGalleryImg = thirdGalleryImg;
    this.title = title;
    this.titleBuildingDetail = titleBuildingDetail;
    this.titleOverview = titleOverview;
    this.txtAqi = txtAqi;
    this.txtEnergy = txtEnergy;
    this.txtEnergySub = txtEnergySub;
    this.txtLocation = txtLocation;
    this.txtOpenTime = txtOpenTime;
    this.txtWebsite = txtWebsite;
    this.underline1 = underline1;
    this.underlineAqi = underlineAqi;
    this.underlineOpentime = underlineOpentime;
    this.underlineWebsite = underlineWebsite;
    this.videoBtn = videoBtn;
    this.websiteGroup = websiteGroup;
  }

  /**
   * Returns the same LinearLayout that bind received; when the binding came from inflate, this is
   * the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutMapBuildingDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then attaches
   * the root by hand when asked. Passing true for attachToParent requires a non-null parent,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutMapBuildingDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_building_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so the returned binding's root is already a child
      // of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root built from this layout, or one with the same ids, and resolves each child in
   * the order below. The first id that is not found ends the search, so a later missing id is
   * reported only after the earlier one is fixed.
   */
  @NonNull
  public static LayoutMapBuildingDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures a single exit. Each null check breaks out and leaves id
    // holding the id just tried, while success returns from inside the block. For example, if
    // aqi_group and close are found but direction_btn is not, id holds R.id.direction_btn when
    // control leaves the block.
    missingId: {
      id = R.id.aqi_group;
      // findChildViewById infers its return type from the variable it is assigned to. A view with
      // this id but of another class therefore fails with a ClassCastException here, not with the
      // missing-id exception.
      LinearLayout aqiGroup = ViewBindings.findChildViewById(rootView, id);
      if (aqiGroup == null) {
        break missingId;
      }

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

      id = R.id.energy_group;
      LinearLayout energyGroup = ViewBindings.findChildViewById(rootView, id);
      if (energyGroup == null) {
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

      id = R.id.image_cu_smart;
      ImageView imageCuSmart = ViewBindings.findChildViewById(rootView, id);
      if (imageCuSmart == null) {
        break missingId;
      }

      id = R.id.infomation_txt;
      TextView infomationTxt = ViewBindings.findChildViewById(rootView, id);
      if (infomationTxt == null) {
        break missingId;
      }

      id = R.id.location_group;
      LinearLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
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

      id = R.id.provide_by_txt;
      TextView provideByTxt = ViewBindings.findChildViewById(rootView, id);
      if (provideByTxt == null) {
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

      id = R.id.txt_aqi;
      TextView txtAqi = ViewBindings.findChildViewById(rootView, id);
      if (txtAqi == null) {
        break missingId;
      }

      id = R.id.txt_energy;
      TextView txtEnergy = ViewBindings.findChildViewById(rootView, id);
      if (txtEnergy == null) {
        break missingId;
      }

      id = R.id.txt_energy_sub;
      TextView txtEnergySub = ViewBindings.findChildViewById(rootView, id);
      if (txtEnergySub == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_open_time;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.underline_1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.underline_aqi;
      View underlineAqi = ViewBindings.findChildViewById(rootView, id);
      if (underlineAqi == null) {
        break missingId;
      }

      id = R.id.underline_opentime;
      View underlineOpentime = ViewBindings.findChildViewById(rootView, id);
      if (underlineOpentime == null) {
        break missingId;
      }

      id = R.id.underline_website;
      View underlineWebsite = ViewBindings.findChildViewById(rootView, id);
      if (underlineWebsite == null) {
        break missingId;
      }

      id = R.id.video_btn;
      LinearLayout videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.website_group;
      LinearLayout websiteGroup = ViewBindings.findChildViewById(rootView, id);
      if (websiteGroup == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root passed in is another type, since the checks above covered
      // only its children.
      return new LayoutMapBuildingDetailBottomSheetBinding((LinearLayout) rootView, aqiGroup, close,
          directionBtn, energyGroup, firstGalleryImg, galleryImg, galleryImgMore, imageCuSmart,
          infomationTxt, locationGroup, moreBtn, openTime, phoneBtn, provideByTxt, recycleBusStop,
          secondGalleryImg, thirdGalleryImg, title, titleBuildingDetail, titleOverview, txtAqi,
          txtEnergy, txtEnergySub, txtLocation, txtOpenTime, txtWebsite, underline1, underlineAqi,
          underlineOpentime, underlineWebsite, videoBtn, websiteGroup);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // XML id rather than a number. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull result. A caller therefore
    // never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
