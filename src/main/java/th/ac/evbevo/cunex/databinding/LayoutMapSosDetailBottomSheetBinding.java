/*
 * Binds the map SOS detail bottom sheet layout to twelve typed child views under a LinearLayout
 * root. Both inflate overloads load R.layout.layout_map_sos_detail_bottom_sheet and end in bind.
 * Bind checks that each child view exists before it creates the binding. Several ids here, such as
 * close, direction_btn, location_txt, more_btn, phone_btn, title and underline_opentime, are also
 * used by the privilege detail sheet binding. Each binding still resolves them only within the
 * root it is given.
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
 * Exposes the views as public final fields. The private constructor makes bind the single way to
 * obtain an instance.
 */
public final class LayoutMapSosDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTextContact;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout directionBtn;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final LinearLayout phoneBtn;

  /**
   * Named recycleView, with id recycle_view, unlike recyclerView in the privilege sheet. Code that
   * handles both sheets must use the right field for each.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underlineImageview;

  @NonNull
  public final View underlineOpentime;

  private LayoutMapSosDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTextContact, @NonNull ImageView close,
      @NonNull LinearLayout directionBtn, @NonNull ImageView iconType,
      @NonNull TextView locationTxt, @NonNull LinearLayout moreBtn, @NonNull LinearLayout phoneBtn,
      @NonNull RecyclerView recycleView, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull View underlineImageview, @NonNull View underlineOpentime) {
    this.rootView = rootView;
    this.btnTextContact = btnTextContact;
    this.close = close;
    this.directionBtn = directionBtn;
    this.iconType = iconType;
    this.locationTxt = locationTxt;
    this.moreBtn = moreBtn;
    this.phoneBtn = phoneBtn;
    this.recycleView = recycleView;
    this.subTitle = subTitle;
    this.title = title;
    this.underlineImageview = underlineImageview;
    this.underlineOpentime = underlineOpentime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapSosDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller attaches getRoot() wherever the sheet is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapSosDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; passing true
    // would make it return parent instead.
    View root = inflater.inflate(R.layout.layout_map_sos_detail_bottom_sheet, parent, false);
    // Attachment happens before bind, so if bind then throws, the root has already been added to
    // parent. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapSosDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup. Only the return inside the block
    // can produce a binding.
    missingId: {
      // Lookup order follows the constructor parameters, and the first null stops the scan. So a
      // layout missing both close and title reports close.
      id = R.id.btn_text_contact;
      TextView btnTextContact = ViewBindings.findChildViewById(rootView, id);
      if (btnTextContact == null) {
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

      id = R.id.icon_type;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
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

      id = R.id.phone_btn;
      LinearLayout phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.underline_imageview;
      View underlineImageview = ViewBindings.findChildViewById(rootView, id);
      if (underlineImageview == null) {
        break missingId;
      }

      id = R.id.underline_opentime;
      View underlineOpentime = ViewBindings.findChildViewById(rootView, id);
      if (underlineOpentime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve lookups have succeeded.
      return new LayoutMapSosDetailBottomSheetBinding((LinearLayout) rootView, btnTextContact, close,
          directionBtn, iconType, locationTxt, moreBtn, phoneBtn, recycleView, subTitle, title,
          underlineImageview, underlineOpentime);
    }
    // Resolves id, which still holds the failed lookup's id, into a name such as
    // package:id/sub_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
