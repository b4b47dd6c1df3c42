/*
 * Holds typed references to the child views of the layout_address layout, so callers can read and
 * fill the address inputs without looking them up again. Both inflate methods end in bind, and
 * bind can also be called alone on a root that was inflated elsewhere. bind resolves all twenty
 * children by id in a fixed order and constructs the object only when every one is found;
 * otherwise it throws, naming the first missing id. After construction every reference is final,
 * and getRoot returns the LinearLayout at the top of the tree.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutAddressBinding implements ViewBinding {
  /**
   * Top of the tree. bind fills it by casting the view it is given, so only a layout whose root is
   * a LinearLayout can be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAddress;

  @NonNull
  public final CheckChangedContentEditText edtAddressNo;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final CheckChangedContentEditText txtAmphur;

  @NonNull
  public final CheckChangedContentEditText txtMoo;

  @NonNull
  public final CheckChangedContentEditText txtPostcodeNo;

  @NonNull
  public final CheckChangedContentEditText txtProvince;

  @NonNull
  public final CheckChangedContentEditText txtRoad;

  @NonNull
  public final CheckChangedContentEditText txtSoi;

  @NonNull
  public final TextView txtSubmit;

  /**
   * This is the only input here typed as AutoCompleteTextView, whereas the other editable address
   * fields are CheckChangedContentEditText.
   */
  @NonNull
  public final AutoCompleteTextView txtTumbol;

  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewAddress,
      @NonNull CheckChangedContentEditText edtAddressNo, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull CheckChangedContentEditText txtAmphur,
      @NonNull CheckChangedContentEditText txtMoo,
      @NonNull CheckChangedContentEditText txtPostcodeNo,
      @NonNull CheckChangedContentEditText txtProvince, @NonNull CheckChangedContentEditText txtRoad,
      @NonNull CheckChangedContentEditText txtSoi, @NonNull TextView txtSubmit,
      @NonNull AutoCompleteTextView txtTumbol) {
    this.rootView = rootView;
    this.cardViewAddress = cardViewAddress;
    this.edtAddressNo = edtAddressNo;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.txtAmphur = txtAmphur;
    this.txtMoo = txtMoo;
    this.txtPostcodeNo = txtPostcodeNo;
    this.txtProvince = txtProvince;
    this.txtRoad = txtRoad;
    this.txtSoi = txtSoi;
    this.txtSubmit = txtSubmit;
    this.txtTumbol = txtTumbol;
  }

  /**
   * Returns the view that bind was given, which is the inflated layout_address root when an
   * inflate method was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller has to add getRoot to a
   * container itself.
   */
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching is asked for, so parent only supplies layout
   * parameters for the root; addView then attaches it before bind runs. parent must not be null
   * when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child below rootView with ViewBindings.findChildViewById, in the order the
   * fields are declared, and returns a binding only when all twenty lookups succeed. Example: if
   * the layout lacked txt_moo, the lookups up to txt_amphur succeed, id becomes R.id.txt_moo, that
   * lookup returns null, and the break skips the constructor call. The exception then reports
   * txt_moo even if later ids are missing too.
   */
  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup breaks out with the id to report.
    int id;
    // The return at the end of this labelled block is the only normal exit; any break falls
    // through to the exception after it.
    missingId: {
      id = R.id.cardView_address;
      CardView cardViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddress == null) {
        break missingId;
      }

      id = R.id.edt_address_no;
      CheckChangedContentEditText edtAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressNo == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txt_amphur;
      CheckChangedContentEditText txtAmphur = ViewBindings.findChildViewById(rootView, id);
      if (txtAmphur == null) {
        break missingId;
      }

      id = R.id.txt_moo;
      CheckChangedContentEditText txtMoo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoo == null) {
        break missingId;
      }

      id = R.id.txt_postcode_no;
      CheckChangedContentEditText txtPostcodeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPostcodeNo == null) {
        break missingId;
      }

      id = R.id.txt_province;
      CheckChangedContentEditText txtProvince = ViewBindings.findChildViewById(rootView, id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txt_road;
      CheckChangedContentEditText txtRoad = ViewBindings.findChildViewById(rootView, id);
      if (txtRoad == null) {
        break missingId;
      }

      id = R.id.txt_soi;
      CheckChangedContentEditText txtSoi = ViewBindings.findChildViewById(rootView, id);
      if (txtSoi == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_tumbol;
      AutoCompleteTextView txtTumbol = ViewBindings.findChildViewById(rootView, id);
      if (txtTumbol == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new LayoutAddressBinding((LinearLayout) rootView, cardViewAddress, edtAddressNo,
          imgPeople, layoutHeader, textView16, textView17, textView18, textView19, textView20,
          textView21, textView22, textView23, txtAmphur, txtMoo, txtPostcodeNo, txtProvince, txtRoad,
          txtSoi, txtSubmit, txtTumbol);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable. It runs only with the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
