/*
 * Wraps the layout_health tree in a ViewBinding with typed fields for eleven of its views plus the
 * LinearLayout root. inflate builds the tree and hands it to bind. bind checks the ids in a fixed
 * order, from cardView_personal_infromation through txt_submit, and throws on the first one not
 * found. Two of the fields hold CheckChangedContentEditText instances, so the layout must put that
 * class under those ids.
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
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPersonalInfromation;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Typed as plain View, so any view class under line_20 satisfies bind.
   */
  @NonNull
  public final View line20;

  @NonNull
  public final FrameLayout section20;

  @NonNull
  public final FrameLayout section21;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Both edit fields use CheckChangedContentEditText. The typed assignment in bind casts to that
   * class, so another view class under these ids fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CheckChangedContentEditText txtDisease;

  @NonNull
  public final CheckChangedContentEditText txtMedicalFee;

  @NonNull
  public final TextView txtSubmit;

  private LayoutHealthBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewPersonalInfromation, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull View line20, @NonNull FrameLayout section20,
      @NonNull FrameLayout section21, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull CheckChangedContentEditText txtDisease,
      @NonNull CheckChangedContentEditText txtMedicalFee, @NonNull TextView txtSubmit) {
    // Private, so instances come only from bind after every view has been found. That is why all
    // fields can carry @NonNull.
    this.rootView = rootView;
    this.cardViewPersonalInfromation = cardViewPersonalInfromation;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.line20 = line20;
    this.section20 = section20;
    this.section21 = section21;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.txtDisease = txtDisease;
    this.txtMedicalFee = txtMedicalFee;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, but attaching happens only through the explicit
    // addView. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code below, with id
    // left at the failing view's id.
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the earliest.
      // For example, if both img_people and txt_submit are missing, img_people is reported.
      id = R.id.cardView_personal_infromation;
      CardView cardViewPersonalInfromation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPersonalInfromation == null) {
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

      id = R.id.txt_disease;
      CheckChangedContentEditText txtDisease = ViewBindings.findChildViewById(rootView, id);
      if (txtDisease == null) {
        break missingId;
      }

      id = R.id.txt_medical_fee;
      CheckChangedContentEditText txtMedicalFee = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicalFee == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all eleven lookups pass. A root of another
      // class throws ClassCastException here.
      return new LayoutHealthBinding((LinearLayout) rootView, cardViewPersonalInfromation, imgPeople,
          layoutHeader, line20, section20, section21, textView19, textView20, txtDisease,
          txtMedicalFee, txtSubmit);
    }
    // Converts the failing id to its resource name, so the NullPointerException message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
