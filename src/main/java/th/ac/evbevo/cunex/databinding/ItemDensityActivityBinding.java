/*
 * Binds the item_density_activity layout: a LinearLayout root holding nine required views, namely
 * two ImageViews, one LinearLayout and six TextViews. Inflate produces the views and passes the
 * root to bind. Bind resolves each child by id in field order and builds the binding only after
 * all nine are found. Callers reach the views through the public final fields, and getRoot()
 * returns the container itself.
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

public final class ItemDensityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgRemark;

  @NonNull
  public final LinearLayout linearRemark;

  @NonNull
  public final TextView peopleTxt;

  @NonNull
  public final TextView percentagePeopleTxt;

  @NonNull
  public final TextView remarkTxt;

  @NonNull
  public final TextView timeDescTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * percentagePeopleTxt and peopleTxt are distinct TextViews found by separate ids. The binding
   * only holds them and sets no content.
   */
  @NonNull
  public final TextView titleTxt;

  /**
   * Private and reached only from bind, which passes the root plus nine children it has already
   * checked for null.
   */
  private ItemDensityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView imgRemark,
      @NonNull LinearLayout linearRemark, @NonNull TextView peopleTxt,
      @NonNull TextView percentagePeopleTxt, @NonNull TextView remarkTxt,
      @NonNull TextView timeDescTxt, @NonNull TextView timeTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgRemark = imgRemark;
    this.linearRemark = linearRemark;
    this.peopleTxt = peopleTxt;
    this.percentagePeopleTxt = percentagePeopleTxt;
    this.remarkTxt = remarkTxt;
    this.timeDescTxt = timeDescTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDensityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root's layout_ attributes are not applied
    // until some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDensityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the LinearLayout root and uses parent
    // only to create its layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_density_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDensityActivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the exception below, naming its id.
    int id;
    // Nine checks run in field order. With img_cover present and img_remark missing, the code
    // breaks out at the second block and the exception names img_remark; linear_remark and the
    // later ids are never looked up.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_remark;
      ImageView imgRemark = ViewBindings.findChildViewById(rootView, id);
      if (imgRemark == null) {
        break missingId;
      }

      id = R.id.linear_remark;
      LinearLayout linearRemark = ViewBindings.findChildViewById(rootView, id);
      if (linearRemark == null) {
        break missingId;
      }

      id = R.id.people_txt;
      TextView peopleTxt = ViewBindings.findChildViewById(rootView, id);
      if (peopleTxt == null) {
        break missingId;
      }

      id = R.id.percentage_people_txt;
      TextView percentagePeopleTxt = ViewBindings.findChildViewById(rootView, id);
      if (percentagePeopleTxt == null) {
        break missingId;
      }

      id = R.id.remark_txt;
      TextView remarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (remarkTxt == null) {
        break missingId;
      }

      id = R.id.time_desc_txt;
      TextView timeDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeDescTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ItemDensityActivityBinding((LinearLayout) rootView, imgCover, imgRemark,
          linearRemark, peopleTxt, percentagePeopleTxt, remarkTxt, timeDescTxt, timeTxt, titleTxt);
    }
    // id still holds the failed lookup, because no later assignment runs after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
