/*
 * Binds the map station detail layout, whose root is a ConstraintLayout, to nine typed child
 * views. Both inflate overloads load R.layout.layout_map_station_detail and pass the root to bind.
 * Bind resolves every child by id and throws, naming the first missing id, if any is absent.
 * Unlike the LinearLayout-rooted bindings beside it, this one expects AppCompat image and text
 * views for the close control and the three text fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * One public final field per child view, filled only through bind and the private constructor.
 */
public final class LayoutMapStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutBusNumber;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final HorizontalScrollView scrollviewBusNumber;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  /**
   * The field name follows the txt_titlte id in the layout, so changing either means changing
   * both.
   */
  @NonNull
  public final AppCompatTextView txtTitlte;

  private LayoutMapStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutBusNumber, @NonNull LinearLayout layoutIcon,
      @NonNull LinearLayout layoutText, @NonNull HorizontalScrollView scrollviewBusNumber,
      @NonNull AppCompatTextView txtDetail, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitlte) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imgIcon = imgIcon;
    this.layoutBusNumber = layoutBusNumber;
    this.layoutIcon = layoutIcon;
    this.layoutText = layoutText;
    this.scrollviewBusNumber = scrollviewBusNumber;
    this.txtDetail = txtDetail;
    this.txtSubtitle = txtSubtitle;
    this.txtTitlte = txtTitlte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ConstraintLayout root gets no parent-based layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done below by addView, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.layout_map_station_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapStationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early with id set to that lookup's id, skipping the
    // constructor.
    missingId: {
      id = R.id.image_view_close;
      // Assigning the generic result to an AppCompatImageView variable casts it. A view of another
      // class at this id throws ClassCastException instead of the missing-view error.
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_bus_number;
      LinearLayout layoutBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusNumber == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.scrollview_bus_number;
      HorizontalScrollView scrollviewBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBusNumber == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_titlte;
      AppCompatTextView txtTitlte = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlte == null) {
        break missingId;
      }

      // Reached only after all nine views resolve. The root is cast to ConstraintLayout, which
      // fails if the layout's top view is another type.
      return new LayoutMapStationDetailBinding((ConstraintLayout) rootView, imageViewClose, imgIcon,
          layoutBusNumber, layoutIcon, layoutText, scrollviewBusNumber, txtDetail, txtSubtitle,
          txtTitlte);
    }
    // Converts id to its resource name, e.g. package:id/txt_detail when txt_detail is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
