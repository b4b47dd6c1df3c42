/*
 * Wraps the fragment_student_card_land layout in nine typed child references of mixed widget types
 * under a ConstraintLayout root. The static inflate overloads create the tree and pass its root to
 * bind, and bind may also be called directly on a view tree inflated elsewhere. bind walks the
 * nine ids in a fixed order, stops at the first absent one and throws, so a returned binding never
 * carries a null field. The constructor is private and the fields are final, so a binding always
 * refers to the single tree it was built from.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class FragmentStudentCardLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnSwitchLand;

  /**
   * Typed as View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgCardview;

  @NonNull
  public final ConstraintLayout layoutBarcode;

  @NonNull
  public final ConstraintLayout layoutContentInformationCardAndDetail;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtBarcodeFont;

  @NonNull
  public final ViewSwitcher viewSwitcherStudenCardQrocde;

  /**
   * Private: only bind creates instances, after all nine lookups succeed.
   */
  private FragmentStudentCardLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnSwitchLand, @NonNull View imageView7, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgCardview, @NonNull ConstraintLayout layoutBarcode,
      @NonNull ConstraintLayout layoutContentInformationCardAndDetail, @NonNull TextView txtBarcode,
      @NonNull TextView txtBarcodeFont, @NonNull ViewSwitcher viewSwitcherStudenCardQrocde) {
    this.rootView = rootView;
    this.btnSwitchLand = btnSwitchLand;
    this.imageView7 = imageView7;
    this.imgBarcode = imgBarcode;
    this.imgCardview = imgCardview;
    this.layoutBarcode = layoutBarcode;
    this.layoutContentInformationCardAndDetail = layoutContentInformationCardAndDetail;
    this.txtBarcode = txtBarcode;
    this.txtBarcodeFont = txtBarcodeFont;
    this.viewSwitcherStudenCardQrocde = viewSwitcherStudenCardQrocde;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentCardLandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to produce LayoutParams,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentCardLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but the inflater does not attach. The addView below
    // attaches instead, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_student_card_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentCardLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in declaration order; if txt_barcode and img_barcode are both missing,
      // img_barcode is checked first and is the one named in the error.
      id = R.id.btn_switch_land;
      // The search covers only descendants of rootView, and the result is cast to FancyButton. A
      // view of another class under this id therefore throws ClassCastException instead of
      // breaking out.
      FancyButton btnSwitchLand = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLand == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_cardview;
      ImageView imgCardview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardview == null) {
        break missingId;
      }

      id = R.id.layout_barcode;
      ConstraintLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layout_content_information_card_and_detail;
      // Every lookup must succeed before the constructor runs. A null here leaves id set to
      // layout_content_information_card_and_detail's id, which the message then names.
      ConstraintLayout layoutContentInformationCardAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInformationCardAndDetail == null) {
        break missingId;
      }

      id = R.id.txt_barcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txt_barcode_font;
      TextView txtBarcodeFont = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcodeFont == null) {
        break missingId;
      }

      id = R.id.view_switcher_studen_card_qrocde;
      ViewSwitcher viewSwitcherStudenCardQrocde = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherStudenCardQrocde == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStudentCardLandBinding((ConstraintLayout) rootView, btnSwitchLand,
          imageView7, imgBarcode, imgCardview, layoutBarcode, layoutContentInformationCardAndDetail,
          txtBarcode, txtBarcodeFont, viewSwitcherStudenCardQrocde);
    }
    // The message carries the full resource name, e.g. "th.ac.evbevo.cunex:id/txt_barcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
