/*
 * Holds typed references to the child views of the layout_address_v2 layout: two
 * CheckChangedContentEditText fields, two TextViewWithError views, four FrameLayout sections with
 * four plain View lines, five TextViews, an image, a header and a submit text. Both inflate
 * methods finish in bind, and bind can also be called alone on a root inflated elsewhere. bind
 * resolves all twenty-one children by id in a fixed order and builds the object only if each one
 * is found; otherwise it throws, naming the first missing id. The references are final once built,
 * and getRoot returns the top LinearLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import th.ac.evbevo.cunex.adapter.TextViewWithError;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutAddressV2Binding implements ViewBinding {
  /**
   * Top of the tree, taken by casting the view that bind receives, so this binding only accepts a
   * layout rooted in a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAddress;

  @NonNull
  public final TextViewWithError currentAddress;

  @NonNull
  public final CheckChangedContentEditText edtFullAddress;

  @NonNull
  public final CheckChangedContentEditText edtRegisterAddress;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The four line fields are typed as plain View, so bind only checks that a view with each id
   * exists, whatever its class.
   */
  @NonNull
  public final View line20;

  @NonNull
  public final View line21;

  @NonNull
  public final View line22;

  @NonNull
  public final View line23;

  @NonNull
  public final TextViewWithError registerAddress;

  /**
   * Each section field expects a FrameLayout at its id. A view of another class there would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout section20;

  @NonNull
  public final FrameLayout section21;

  @NonNull
  public final FrameLayout section22;

  @NonNull
  public final FrameLayout section23;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private and reached only through bind after every view has passed its null check, so each
   * field of a built instance refers to a real view.
   */
  private LayoutAddressV2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAddress, @NonNull TextViewWithError currentAddress,
      @NonNull CheckChangedContentEditText edtFullAddress,
      @NonNull CheckChangedContentEditText edtRegisterAddress, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line20, @NonNull View line21,
      @NonNull View line22, @NonNull View line23, @NonNull TextViewWithError registerAddress,
      @NonNull FrameLayout section20, @NonNull FrameLayout section21, @NonNull FrameLayout section22,
      @NonNull FrameLayout section23, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView25,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.cardViewAddress = cardViewAddress;
    this.currentAddress = currentAddress;
    this.edtFullAddress = edtFullAddress;
    this.edtRegisterAddress = edtRegisterAddress;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line20 = line20;
    this.line21 = line21;
    this.line22 = line22;
    this.line23 = line23;
    this.registerAddress = registerAddress;
    this.section20 = section20;
    this.section21 = section21;
    this.section22 = section22;
    this.section23 = section23;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView25 = textView25;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that parent lends only layout parameters, then
   * adds the root by hand before binding. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static LayoutAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView with ViewBindings.findChildViewById in field order, and
   * returns a binding only when all twenty-one are present. cardView_address, img_people,
   * layout_header, textView16, textView17, textView19, textView20 and txt_submit are the same R.id
   * constants that LayoutAddressBinding uses. Because each search stays within the given root,
   * each binding finds only the views of its own tree.
   */
  @NonNull
  public static LayoutAddressV2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup breaks out with the id to report.
    int id;
    // Reaching the return at the end of this block is the only normal exit; each break jumps past
    // it to the exception.
    missingId: {
      id = R.id.cardView_address;
      CardView cardViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddress == null) {
        break missingId;
      }

      id = R.id.current_address;
      TextViewWithError currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.edt_full_address;
      CheckChangedContentEditText edtFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtFullAddress == null) {
        break missingId;
      }

      id = R.id.edtRegisterAddress;
      CheckChangedContentEditText edtRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterAddress == null) {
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

      id = R.id.line_20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line_21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line_22;
      View line22 = ViewBindings.findChildViewById(rootView, id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line_23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.register_address;
      TextViewWithError registerAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerAddress == null) {
        break missingId;
      }

      id = R.id.section_20;
      FrameLayout section20 = ViewBindings.findChildViewById(rootView, id);
      if (section20 == null) {
        break missingId;
      }

      id = R.id.section_21;
      FrameLayout section21 = ViewBindings.findChildViewById(rootView, id);
      if (section21 == null) {
        break missingId;
      }

      id = R.id.section_22;
      FrameLayout section22 = ViewBindings.findChildViewById(rootView, id);
      if (section22 == null) {
        break missingId;
      }

      id = R.id.section_23;
      FrameLayout section23 = ViewBindings.findChildViewById(rootView, id);
      if (section23 == null) {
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

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Example: if section_22 were absent, the lookups before it succeed, id is R.id.section_22
      // when its check fails, and this constructor call is skipped. Otherwise the root is cast
      // here, after all children are found, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutAddressV2Binding((LinearLayout) rootView, cardViewAddress, currentAddress,
          edtFullAddress, edtRegisterAddress, imgPeople, layoutHeader, line20, line21, line22,
          line23, registerAddress, section20, section21, section22, section23, textView16,
          textView17, textView19, textView20, textView25, txtSubmit);
    }
    // Only the first failed id reaches here, and getResourceName expands it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
