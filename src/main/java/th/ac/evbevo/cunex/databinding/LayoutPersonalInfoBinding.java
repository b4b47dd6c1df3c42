/*
 * Binds the personal information layout to typed fields: a LinearLayout root that also serves as
 * layoutPersonalInfo, plus fourteen children found by id. inflate builds the layout and passes its
 * root to bind, and bind can also be called on a view that already holds the layout. bind looks up
 * each child in turn, stops at the first missing one and throws a NullPointerException naming it.
 * Otherwise it builds the binding with every field set. The input views are a plain EditText for
 * the id card number and CheckChangedContentEditText for email and phone, while birth date and
 * religion are TextViews.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as layoutPersonalInfo.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPersonalInfromation;

  /**
   * A plain EditText, unlike txtEmail and txtMyphone. Code that relies on
   * CheckChangedContentEditText cannot be used with this field without a cast.
   */
  @NonNull
  public final EditText edtIdCardNumber;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Same object as rootView, because bind assigns the root to this field directly instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout layoutPersonalInfo;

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

  /**
   * txtBirthDate and txtReligions are typed as TextView, so callers reach them only through
   * TextView methods here.
   */
  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final CheckChangedContentEditText txtEmail;

  @NonNull
  public final CheckChangedContentEditText txtMyphone;

  @NonNull
  public final TextView txtReligions;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null plus the
   * root twice: once as rootView and once as layoutPersonalInfo.
   */
  private LayoutPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewPersonalInfromation, @NonNull EditText edtIdCardNumber,
      @NonNull ImageView imgPeople, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutPersonalInfo, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView txtBirthDate,
      @NonNull CheckChangedContentEditText txtEmail,
      @NonNull CheckChangedContentEditText txtMyphone, @NonNull TextView txtReligions,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.cardViewPersonalInfromation = cardViewPersonalInfromation;
    this.edtIdCardNumber = edtIdCardNumber;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.txtBirthDate = txtBirthDate;
    this.txtEmail = txtEmail;
    this.txtMyphone = txtMyphone;
    this.txtReligions = txtReligions;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because asking the inflater to attach would make it return
    // parent, not the new root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every id below. Either failure ends in an exception
   * rather than a partly filled binding.
   */
  @NonNull
  public static LayoutPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming it, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.cardView_personal_infromation;
      CardView cardViewPersonalInfromation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPersonalInfromation == null) {
        break missingId;
      }

      id = R.id.edt_id_card_number;
      EditText edtIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCardNumber == null) {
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

      // layoutPersonalInfo needs no lookup because the root itself fills it. This cast runs after
      // the first four lookups. So a missing cardView_personal_infromation is reported as a
      // NullPointerException, while a root that is not a LinearLayout fails here with
      // ClassCastException before textView16 to txt_submit are searched.
      LinearLayout layoutPersonalInfo = (LinearLayout) rootView;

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

      id = R.id.txt_birth_date;
      TextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_email;
      CheckChangedContentEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_myphone;
      CheckChangedContentEditText txtMyphone = ViewBindings.findChildViewById(rootView, id);
      if (txtMyphone == null) {
        break missingId;
      }

      id = R.id.txt_religions;
      TextView txtReligions = ViewBindings.findChildViewById(rootView, id);
      if (txtReligions == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView and layoutPersonalInfo receive
      // the same object.
      return new LayoutPersonalInfoBinding((LinearLayout) rootView, cardViewPersonalInfromation,
          edtIdCardNumber, imgPeople, layoutHeader, layoutPersonalInfo, textView16, textView17,
          textView18, textView19, textView20, txtBirthDate, txtEmail, txtMyphone, txtReligions,
          txtSubmit);
    }
    // Only a break reaches this line. getResourceName turns the failing id into a package:id/name
    // string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
