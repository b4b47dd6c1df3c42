/*
 * Wraps the main_reservation_itemview layout, giving typed access to a reserve button, a
 * background image, an inner ConstraintLayout and three text views. Construction goes through
 * bind, reached either directly or from inflate after the layout is created. bind resolves six
 * children by id in a fixed order and reuses the root for the rootview field. It throws with the
 * resource name of the first child not found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MainReservationItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReserve;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgBg;

  /**
   * This name differs only in case from rootView. Both hold the same root object: the private one
   * behind getRoot and this public one.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtSubtitleItem;

  @NonNull
  public final TextView txtTitleItem;

  private MainReservationItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReserve, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imgBg, @NonNull ConstraintLayout rootview, @NonNull TextView txtData,
      @NonNull TextView txtSubtitleItem, @NonNull TextView txtTitleItem) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.constraintLayout5 = constraintLayout5;
    this.imgBg = imgBg;
    this.rootview = rootview;
    this.txtData = txtData;
    this.txtSubtitleItem = txtSubtitleItem;
    this.txtTitleItem = txtTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainReservationItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainReservationItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.main_reservation_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainReservationItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break exits with id set to the failed lookup, so the error after the block names the
    // right view.
    missingId: {
      id = R.id.btn_reserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_item;
      TextView txtSubtitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleItem == null) {
        break missingId;
      }

      id = R.id.txt_title_item;
      TextView txtTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, before any
      // binding is built.
      return new MainReservationItemviewBinding((ConstraintLayout) rootView, btnReserve,
          constraintLayout5, imgBg, rootview, txtData, txtSubtitleItem, txtTitleItem);
    }
    // Only the first missing id in lookup order is reported. For example, with img_bg and txt_data
    // both absent, img_bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
