/*
 * Binds the views of the activity_smart_map layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves every required child by resource id and wraps four included sub-layouts in their own
 * binding objects. Only after all of that does it build the instance, so a returned binding has
 * every field set. If any child is missing, it throws instead of returning a partly filled object.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class ActivitySmartMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Barrier barrierSearchBoxBottom;

  /**
   * Holds a binding object, not a view: bind finds the view with id card_map_station_detail and
   * wraps it with LayoutMapStationDetailBinding.bind, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final LayoutMapStationDetailBinding cardMapStationDetail;

  @NonNull
  public final ConstraintLayout clCctvMapTypeDetail;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutEmptySearch;

  @NonNull
  public final FrameLayout frameLayoutMaintenance;

  @NonNull
  public final AppCompatImageView imageViewCctvDetailBlue;

  @NonNull
  public final AppCompatImageView imageViewCctvDetailGreen;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Like cardMapStationDetail, this field and the next two hold bindings around included layouts
   * rather than plain views.
   */
  @NonNull
  public final LayoutMapGardenDetailBinding layoutMapGardenDetail;

  @NonNull
  public final LayoutMapSearchBuildingBinding layoutMapSearchBuilding;

  @NonNull
  public final LayoutVideoViewBinding layoutVideoViewDetail;

  @NonNull
  public final LinearLayout linearLayoutMaintenance;

  @NonNull
  public final LinearLayout linearLayoutSearchBox;

  @NonNull
  public final LinearLayout linearLayoutSearchResultEmpty;

  @NonNull
  public final ImageView maintenanceImg;

  @NonNull
  public final AppCompatTextView maintenanceMessage;

  @NonNull
  public final ProgressBar progressbarAutoReload;

  @NonNull
  public final RecyclerView recyclerViewBusNumber;

  @NonNull
  public final RecyclerView recyclerViewMapFilter;

  @NonNull
  public final RecyclerView recyclerViewMapMode;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final AppCompatTextView textViewCctvDetailBlue;

  @NonNull
  public final AppCompatTextView textViewCctvDetailGreen;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores each
   * argument as given and does no checks of its own.
   */
  private ActivitySmartMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrierSearchBoxBottom,
      @NonNull LayoutMapStationDetailBinding cardMapStationDetail,
      @NonNull ConstraintLayout clCctvMapTypeDetail, @NonNull ConstraintLayout constraintLayout9,
      @NonNull EditText edtSearch, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayoutEmptySearch, @NonNull FrameLayout frameLayoutMaintenance,
      @NonNull AppCompatImageView imageViewCctvDetailBlue,
      @NonNull AppCompatImageView imageViewCctvDetailGreen, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgSearch,
      @NonNull LayoutMapGardenDetailBinding layoutMapGardenDetail,
      @NonNull LayoutMapSearchBuildingBinding layoutMapSearchBuilding,
      @NonNull LayoutVideoViewBinding layoutVideoViewDetail,
      @NonNull LinearLayout linearLayoutMaintenance, @NonNull LinearLayout linearLayoutSearchBox,
      @NonNull LinearLayout linearLayoutSearchResultEmpty, @NonNull ImageView maintenanceImg,
      @NonNull AppCompatTextView maintenanceMessage, @NonNull ProgressBar progressbarAutoReload,
      @NonNull RecyclerView recyclerViewBusNumber, @NonNull RecyclerView recyclerViewMapFilter,
      @NonNull RecyclerView recyclerViewMapMode, @NonNull RecyclerView recyclerViewSearchResult,
      @NonNull AppCompatTextView textViewCctvDetailBlue,
      @NonNull AppCompatTextView textViewCctvDetailGreen, @NonNull AppCompatTextView textViewTitle,
      @NonNull TextView txtRemarks) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrierSearchBoxBottom = barrierSearchBoxBottom;
    this.cardMapStationDetail = cardMapStationDetail;
    this.clCctvMapTypeDetail = clCctvMapTypeDetail;
    this.constraintLayout9 = constraintLayout9;
    this.edtSearch = edtSearch;
    this.frameLayout = frameLayout;
    this.frameLayoutEmptySearch = frameLayoutEmptySearch;
    this.frameLayoutMaintenance = frameLayoutMaintenance;
    this.imageViewCctvDetailBlue = imageViewCctvDetailBlue;
    this.imageViewCctvDetailGreen = imageViewCctvDetailGreen;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layoutMapGardenDetail = layoutMapGardenDetail;
    this.layoutMapSearchBuilding = layoutMapSearchBuilding;
    this.layoutVideoViewDetail = layoutVideoViewDetail;
    this.linearLayoutMaintenance = linearLayoutMaintenance;
    this.linearLayoutSearchBox = linearLayoutSearchBox;
    this.linearLayoutSearchResultEmpty = linearLayoutSearchResultEmpty;
    this.maintenanceImg = maintenanceImg;
    this.maintenanceMessage = maintenanceMessage;
    this.progressbarAutoReload = progressbarAutoReload;
    this.recyclerViewBusNumber = recyclerViewBusNumber;
    this.recyclerViewMapFilter = recyclerViewMapFilter;
    this.recyclerViewMapMode = recyclerViewMapMode;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.textViewCctvDetailBlue = textViewCctvDetailBlue;
    this.textViewCctvDetailGreen = textViewCctvDetailGreen;
    this.textViewTitle = textViewTitle;
    this.txtRemarks = txtRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind; after inflate this is the layout's own top
    // view, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivitySmartMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the layout's root, and bind needs that root. The parent is
    // still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_smart_map, parent, false);
    // Attachment is done here instead; if parent is null while attachToParent is true, this call
    // throws NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView call, so if a child is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose children match this layout, not only one produced by inflate;
   * ViewBindings.findChildViewById searches the children below rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static ActivitySmartMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported below.
    int id;
    // Labelled block: each break missingId leaves it with id still holding the id that failed,
    // which skips the return and falls through to the throw. Each id assignment must come before
    // its lookup, or the report would name the wrong view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier_search_box_bottom;
      Barrier barrierSearchBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchBoxBottom == null) {
        break missingId;
      }

      id = R.id.card_map_station_detail;
      // Looked up as a plain View because this id marks an included layout; its typed binding is
      // made only after the null check passes.
      View cardMapStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardMapStationDetail == null) {
        break missingId;
      }
      // Any exception raised inside the nested bind goes straight to the caller instead of through
      // the missing-id report below.
      LayoutMapStationDetailBinding binding_cardMapStationDetail = LayoutMapStationDetailBinding.bind(cardMapStationDetail);

      id = R.id.cl_cctv_map_type_detail;
      ConstraintLayout clCctvMapTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCctvMapTypeDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout_empty_search;
      FrameLayout frameLayoutEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEmptySearch == null) {
        break missingId;
      }

      id = R.id.frame_layout_maintenance;
      FrameLayout frameLayoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMaintenance == null) {
        break missingId;
      }

      id = R.id.image_view_cctv_detail_blue;
      AppCompatImageView imageViewCctvDetailBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCctvDetailBlue == null) {
        break missingId;
      }

      id = R.id.image_view_cctv_detail_green;
      AppCompatImageView imageViewCctvDetailGreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCctvDetailGreen == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_map_garden_detail;
      View layoutMapGardenDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapGardenDetail == null) {
        break missingId;
      }
      // Same two steps as card_map_station_detail: null check on the included root, then wrap it
      // in its binding; the next two includes follow this pattern too.
      LayoutMapGardenDetailBinding binding_layoutMapGardenDetail = LayoutMapGardenDetailBinding.bind(layoutMapGardenDetail);

      id = R.id.layout_map_search_building;
      View layoutMapSearchBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapSearchBuilding == null) {
        break missingId;
      }
      LayoutMapSearchBuildingBinding binding_layoutMapSearchBuilding = LayoutMapSearchBuildingBinding.bind(layoutMapSearchBuilding);

      id = R.id.layout_video_view_detail;
      View layoutVideoViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoViewDetail == null) {
        break missingId;
      }
      LayoutVideoViewBinding binding_layoutVideoViewDetail = LayoutVideoViewBinding.bind(layoutVideoViewDetail);

      id = R.id.linear_layout_maintenance;
      LinearLayout linearLayoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMaintenance == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_box;
      LinearLayout linearLayoutSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_result_empty;
      LinearLayout linearLayoutSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.maintenance_img;
      ImageView maintenanceImg = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceImg == null) {
        break missingId;
      }

      id = R.id.maintenance_message;
      AppCompatTextView maintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceMessage == null) {
        break missingId;
      }

      id = R.id.progressbar_auto_reload;
      ProgressBar progressbarAutoReload = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAutoReload == null) {
        break missingId;
      }

      id = R.id.recycler_view_bus_number;
      RecyclerView recyclerViewBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusNumber == null) {
        break missingId;
      }

      id = R.id.recycler_view_map_filter;
      RecyclerView recyclerViewMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMapFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view_map_mode;
      RecyclerView recyclerViewMapMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMapMode == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_result;
      RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.text_view_cctv_detail_blue;
      AppCompatTextView textViewCctvDetailBlue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCctvDetailBlue == null) {
        break missingId;
      }

      id = R.id.text_view_cctv_detail_green;
      AppCompatTextView textViewCctvDetailGreen = ViewBindings.findChildViewById(rootView, id);
      if (textViewCctvDetailGreen == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are positional and many share a type:
      // four RecyclerViews, four AppCompatTextViews and five AppCompatImageViews. Swapping two of
      // the same type still compiles but wires the wrong view, so the order must match the
      // constructor exactly.
      return new ActivitySmartMapBinding((ConstraintLayout) rootView, animationView,
          barrierSearchBoxBottom, binding_cardMapStationDetail, clCctvMapTypeDetail,
          constraintLayout9, edtSearch, frameLayout, frameLayoutEmptySearch, frameLayoutMaintenance,
          imageViewCctvDetailBlue, imageViewCctvDetailGreen, imgBack, imgClose, imgSearch,
          binding_layoutMapGardenDetail, binding_layoutMapSearchBuilding,
          binding_layoutVideoViewDetail, linearLayoutMaintenance, linearLayoutSearchBox,
          linearLayoutSearchResultEmpty, maintenanceImg, maintenanceMessage, progressbarAutoReload,
          recyclerViewBusNumber, recyclerViewMapFilter, recyclerViewMapMode,
          recyclerViewSearchResult, textViewCctvDetailBlue, textViewCctvDetailGreen, textViewTitle,
          txtRemarks);
    }
    // Example: if edt_search is absent, every lookup before it succeeds, id is left as
    // R.id.edt_search, and getResourceName returns its full name in package:id/edt_search form.
    // The local string shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the missing view is named, so it is thrown as an unchecked
    // exception carrying that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
