/*
 * Gives typed access to the thirteen required children of the layout_map_pm_detail layout, whose
 * root is a LinearLayout. Callers get an instance from inflate, which builds the tree and hands
 * its root to bind, or from bind on a root they already have. bind finds each child by id in a
 * fixed order and builds the object only if none is missing. Numbers and units are separate
 * TextViews, so a caller sets each value and its unit independently.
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

public final class LayoutMapPmDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; this is the same object bind received, cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cuNexLogo;

  @NonNull
  public final TextView description1;

  @NonNull
  public final LinearLayout descriptionGroup;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final LinearLayout pmGroup;

  @NonNull
  public final TextView titleDetail;

  /**
   * txtPnNumber and txtPnUnit form one pair, and txtWindNumber and txtWindUnit another. Each pair
   * splits a value from its unit across two TextViews.
   */
  @NonNull
  public final TextView txtPnNumber;

  @NonNull
  public final TextView txtPnUnit;

  @NonNull
  public final TextView txtWindNumber;

  @NonNull
  public final TextView txtWindUnit;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final LinearLayout windGroup;

  /**
   * Private, so bind is the only caller; the fields are final and set once from these arguments.
   */
  private LayoutMapPmDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView cuNexLogo, @NonNull TextView description1,
      @NonNull LinearLayout descriptionGroup, @NonNull ImageView logoImg,
      @NonNull LinearLayout pmGroup, @NonNull TextView titleDetail, @NonNull TextView txtPnNumber,
      @NonNull TextView txtPnUnit, @NonNull TextView txtWindNumber, @NonNull TextView txtWindUnit,
      @NonNull TextView updateTxt, @NonNull LinearLayout windGroup) {
    this.rootView = rootView;
    this.close = close;
    this.cuNexLogo = cuNexLogo;
    this.description1 = description1;
    this.descriptionGroup = descriptionGroup;
    this.logoImg = logoImg;
    this.pmGroup = pmGroup;
    this.titleDetail = titleDetail;
    this.txtPnNumber = txtPnNumber;
    this.txtPnUnit = txtPnUnit;
    this.txtWindNumber = txtWindNumber;
    this.txtWindUnit = txtWindUnit;
    this.updateTxt = updateTxt;
    this.windGroup = windGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutMapPmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapPmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout's root for bind. parent,
    // if given, only supplies layout params, and a requested attach is done explicitly. Asking to
    // attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_map_pm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapPmDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R.id.close is the same constant the bottom-sheet binding uses. The search is limited to
      // rootView's descendants, so only the close view inside this tree can match.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cu_nex_logo;
      // A view found under this id that is not an ImageView throws ClassCastException at this
      // assignment rather than leaving the variable null.
      ImageView cuNexLogo = ViewBindings.findChildViewById(rootView, id);
      if (cuNexLogo == null) {
        break missingId;
      }

      id = R.id.description_1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description_group;
      LinearLayout descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.pm_group;
      LinearLayout pmGroup = ViewBindings.findChildViewById(rootView, id);
      if (pmGroup == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleDetail == null) {
        break missingId;
      }

      id = R.id.txt_pn_number;
      TextView txtPnNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPnNumber == null) {
        break missingId;
      }

      id = R.id.txt_pn_unit;
      TextView txtPnUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtPnUnit == null) {
        break missingId;
      }

      id = R.id.txt_wind_number;
      TextView txtWindNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWindNumber == null) {
        break missingId;
      }

      id = R.id.txt_wind_unit;
      TextView txtWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtWindUnit == null) {
        break missingId;
      }

      id = R.id.update_txt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.wind_group;
      LinearLayout windGroup = ViewBindings.findChildViewById(rootView, id);
      if (windGroup == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root holding all thirteen ids fails here
      // with ClassCastException.
      return new LayoutMapPmDetailBinding((LinearLayout) rootView, close, cuNexLogo, description1,
          descriptionGroup, logoImg, pmGroup, titleDetail, txtPnNumber, txtPnUnit, txtWindNumber,
          txtWindUnit, updateTxt, windGroup);
    }
    // getResourceName returns package:type/entry, for example th.ac.evbevo.cunex:id/wind_group when
    // wind_group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If txt_pn_unit and update_txt are both absent, the message names txt_pn_unit, whose lookup
    // runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
