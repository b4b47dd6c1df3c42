/*
 * Inflates activity_id_card_choose, or binds a tree already inflated from it, and gives typed
 * access to two ImageViews, three TextViews and the LinearLayout root. The inflate overloads end
 * in bind, which alone calls the private constructor. bind looks the five IDs up in a fixed order
 * and throws on the first one missing, so a binding never holds a null view.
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

/**
 * Binding for activity_id_card_choose, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityIdCardChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPinDescription;

  @NonNull
  public final TextView txtScanDescription;

  /**
   * Private, so only bind constructs an instance, passing views it has already null-checked.
   */
  private ActivityIdCardChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEnter,
      @NonNull ImageView imgScan, @NonNull TextView txtDescription,
      @NonNull TextView txtPinDescription, @NonNull TextView txtScanDescription) {
    this.rootView = rootView;
    this.imgEnter = imgEnter;
    this.imgScan = imgScan;
    this.txtDescription = txtDescription;
    this.txtPinDescription = txtPinDescription;
    this.txtScanDescription = txtScanDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, which keeps the returned view the layout's own
    // root for bind. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_id_card_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving this block by break hands the throw the ID
    // that failed. With img_scan missing, the message names img_scan and the three TextViews are
    // never searched.
    missingId: {
      id = R.id.img_enter;
      ImageView imgEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_pin_description;
      TextView txtPinDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPinDescription == null) {
        break missingId;
      }

      id = R.id.txt_scan_description;
      TextView txtScanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtScanDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityIdCardChooseBinding((LinearLayout) rootView, imgEnter, imgScan,
          txtDescription, txtPinDescription, txtScanDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
