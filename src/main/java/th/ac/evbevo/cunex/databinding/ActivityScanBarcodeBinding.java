/*
 * Binds the barcode-scanner screen. The inflate overloads build the tree from
 * R.layout.activity_scan_barcode, and bind looks up ten required child views, including a
 * ZXingScannerView, under a ConstraintLayout root. Each lookup either succeeds or sends control to
 * a shared error path that throws with the missing ID's resource name, so a returned binding has
 * every field set. The holder itself does no drawing or scanning; it only stores references.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import th.ac.evbevo.cunex.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgOpenFlash;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutScanner;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionHeader;

  /**
   * A plain View, looked up without a narrower type, so any widget under R.id.view_film_1
   * satisfies it.
   */
  @NonNull
  public final View viewFilm1;

  @NonNull
  public final View viewFilm2;

  /**
   * The scanner widget from the ZXing scanner library; bind requires it under R.id.view_scanner
   * just like the layout views.
   */
  @NonNull
  public final ZXingScannerView viewScanner;

  private ActivityScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgIcon,
      @NonNull ImageView imgOpenFlash, @NonNull LinearLayout layoutDescription,
      @NonNull RelativeLayout layoutScanner, @NonNull TextView txtDescription,
      @NonNull TextView txtDescriptionHeader, @NonNull View viewFilm1, @NonNull View viewFilm2,
      @NonNull ZXingScannerView viewScanner) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgIcon = imgIcon;
    this.imgOpenFlash = imgOpenFlash;
    this.layoutDescription = layoutDescription;
    this.layoutScanner = layoutScanner;
    this.txtDescription = txtDescription;
    this.txtDescriptionHeader = txtDescriptionHeader;
    this.viewFilm1 = viewFilm1;
    this.viewFilm2 = viewFilm2;
    this.viewScanner = viewScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; any
    // attaching is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null, id names that view
    // on the error path; with view_film_1 present and view_film_2 absent, id is R.id.view_film_2
    // there.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_open_flash;
      ImageView imgOpenFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenFlash == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_scanner;
      RelativeLayout layoutScanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanner == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_description_header;
      TextView txtDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.view_film_1;
      // Typed as View, so this lookup can fail only because the view is absent, never because of
      // its type.
      View viewFilm1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFilm1 == null) {
        break missingId;
      }

      id = R.id.view_film_2;
      View viewFilm2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFilm2 == null) {
        break missingId;
      }

      id = R.id.view_scanner;
      ZXingScannerView viewScanner = ViewBindings.findChildViewById(rootView, id);
      if (viewScanner == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException after all ten
      // lookups have succeeded.
      return new ActivityScanBarcodeBinding((ConstraintLayout) rootView, constraintLayout3, imgIcon,
          imgOpenFlash, layoutDescription, layoutScanner, txtDescription, txtDescriptionHeader,
          viewFilm1, viewFilm2, viewScanner);
    }
    // Reached only through break missingId; the ID is turned into its package:id/name resource
    // string for the message, or getResourceName throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
