/*
 * Binds the view tree of layout_more_informations to twenty-three typed public fields behind a
 * LinearLayout root. Its IDs cover every ID bound by LayoutMilitary1Binding,
 * LayoutMilitary2Binding and LayoutMilitary3Binding plus img_debt1, so one binding exposes all of
 * those views. The inflate overloads create the tree and call bind, which checks the twenty-three
 * IDs in a fixed order. bind either returns a full binding or throws naming the first missing ID.
 * Fields are final and set once by the private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText;

public final class LayoutMoreInformationsBinding implements ViewBinding {
  /**
   * Private; getRoot hands out this same LinearLayout, the one bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryBranch;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryId;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryLevel;

  /**
   * Unlike the other edt fields this one is typed TextView, both here and in
   * LayoutMilitary1Binding, so only TextView members are available on it.
   */
  @NonNull
  public final TextView edtMilitaryMexLevel;

  @NonNull
  public final CheckChangedContentEditText edtMilitaryUnit;

  @NonNull
  public final CheckChangedContentEditText edtReceiveChannel;

  @NonNull
  public final ImageView imgDebt1;

  @NonNull
  public final ImageView imgPeople2;

  /**
   * Bound from a single img_people3 lookup, so if the tree holds more than one view with that ID,
   * only the one found first is reachable through this field.
   */
  @NonNull
  public final ImageView imgPeople3;

  @NonNull
  public final ImageView imgPromtpay;

  @NonNull
  public final LinearLayout layoutInputMoreInfomations;

  @NonNull
  public final FrameLayout section60;

  @NonNull
  public final FrameLayout section61;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView txtReceiveChannelTitle;

  @NonNull
  public final TextView txtSelectMilitaryStatus;

  @NonNull
  public final TextView txtSelectPostpone;

  /**
   * Called only from bind once all twenty-three lookups are non-null, which backs the NonNull
   * marks on every parameter.
   */
  private LayoutMoreInformationsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckChangedContentEditText edtMilitaryBranch,
      @NonNull CheckChangedContentEditText edtMilitaryId,
      @NonNull CheckChangedContentEditText edtMilitaryLevel,
      @NonNull TextView edtMilitaryMexLevel,
      @NonNull CheckChangedContentEditText edtMilitaryUnit,
      @NonNull CheckChangedContentEditText edtReceiveChannel, @NonNull ImageView imgDebt1,
      @NonNull ImageView imgPeople2, @NonNull ImageView imgPeople3, @NonNull ImageView imgPromtpay,
      @NonNull LinearLayout layoutInputMoreInfomations, @NonNull FrameLayout section60,
      @NonNull FrameLayout section61, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView29, @NonNull TextView textView291, @NonNull TextView textView292,
      @NonNull TextView textView293, @NonNull TextView textView295,
      @NonNull TextView txtReceiveChannelTitle, @NonNull TextView txtSelectMilitaryStatus,
      @NonNull TextView txtSelectPostpone) {
    this.rootView = rootView;
    this.edtMilitaryBranch = edtMilitaryBranch;
    this.edtMilitaryId = edtMilitaryId;
    this.edtMilitaryLevel = edtMilitaryLevel;
    this.edtMilitaryMexLevel = edtMilitaryMexLevel;
    this.edtMilitaryUnit = edtMilitaryUnit;
    this.edtReceiveChannel = edtReceiveChannel;
    this.imgDebt1 = imgDebt1;
    this.imgPeople2 = imgPeople2;
    this.imgPeople3 = imgPeople3;
    this.imgPromtpay = imgPromtpay;
    this.layoutInputMoreInfomations = layoutInputMoreInfomations;
    this.section60 = section60;
    this.section61 = section61;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView291 = textView291;
    this.textView292 = textView292;
    this.textView293 = textView293;
    this.textView295 = textView295;
    this.txtReceiveChannelTitle = txtReceiveChannelTitle;
    this.txtSelectMilitaryStatus = txtSelectMilitaryStatus;
    this.txtSelectPostpone = txtSelectPostpone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    // Prefer the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than parent, and root is what
    // bind must be given.
    View root = inflater.inflate(R.layout.layout_more_informations, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so root is already in parent if bind then throws for a
      // missing view. A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreInformationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if img_debt1 is missing, the six lookups before it succeed and id is set to
    // img_debt1. Its lookup returns null and the break skips everything up to the throw, so the
    // message names img_debt1 even if later views are also missing.
    missingId: {
      id = R.id.edt_militaryBranch;
      // findChildViewById searches the children of rootView, not rootView itself. A found view of
      // another class fails the cast to the local type with ClassCastException rather than
      // reaching the null check.
      CheckChangedContentEditText edtMilitaryBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryBranch == null) {
        break missingId;
      }

      id = R.id.edt_militaryId;
      CheckChangedContentEditText edtMilitaryId = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryId == null) {
        break missingId;
      }

      id = R.id.edt_militaryLevel;
      CheckChangedContentEditText edtMilitaryLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryLevel == null) {
        break missingId;
      }

      id = R.id.edt_militaryMexLevel;
      TextView edtMilitaryMexLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryMexLevel == null) {
        break missingId;
      }

      id = R.id.edt_militaryUnit;
      CheckChangedContentEditText edtMilitaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (edtMilitaryUnit == null) {
        break missingId;
      }

      id = R.id.edt_receiveChannel;
      CheckChangedContentEditText edtReceiveChannel = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiveChannel == null) {
        break missingId;
      }

      id = R.id.img_debt1;
      ImageView imgDebt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDebt1 == null) {
        break missingId;
      }

      id = R.id.img_people2;
      ImageView imgPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople2 == null) {
        break missingId;
      }

      id = R.id.img_people3;
      ImageView imgPeople3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople3 == null) {
        break missingId;
      }

      id = R.id.imgPromtpay;
      ImageView imgPromtpay = ViewBindings.findChildViewById(rootView, id);
      if (imgPromtpay == null) {
        break missingId;
      }

      id = R.id.layoutInputMoreInfomations;
      LinearLayout layoutInputMoreInfomations = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputMoreInfomations == null) {
        break missingId;
      }

      id = R.id.section_60;
      FrameLayout section60 = ViewBindings.findChildViewById(rootView, id);
      if (section60 == null) {
        break missingId;
      }

      id = R.id.section_61;
      FrameLayout section61 = ViewBindings.findChildViewById(rootView, id);
      if (section61 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = ViewBindings.findChildViewById(rootView, id);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView292;
      TextView textView292 = ViewBindings.findChildViewById(rootView, id);
      if (textView292 == null) {
        break missingId;
      }

      id = R.id.textView293;
      TextView textView293 = ViewBindings.findChildViewById(rootView, id);
      if (textView293 == null) {
        break missingId;
      }

      id = R.id.textView295;
      TextView textView295 = ViewBindings.findChildViewById(rootView, id);
      if (textView295 == null) {
        break missingId;
      }

      id = R.id.txtReceiveChannelTitle;
      TextView txtReceiveChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveChannelTitle == null) {
        break missingId;
      }

      id = R.id.txt_select_military_status;
      TextView txtSelectMilitaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectMilitaryStatus == null) {
        break missingId;
      }

      // Last lookup; passing its check means all twenty-three locals are non-null for the
      // constructor.
      id = R.id.txt_select_postpone;
      TextView txtSelectPostpone = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPostpone == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups, so a root of another class throws
      // ClassCastException here rather than reporting a missing ID.
      return new LayoutMoreInformationsBinding((LinearLayout) rootView, edtMilitaryBranch,
          edtMilitaryId, edtMilitaryLevel, edtMilitaryMexLevel, edtMilitaryUnit, edtReceiveChannel,
          imgDebt1, imgPeople2, imgPeople3, imgPromtpay, layoutInputMoreInfomations, section60,
          section61, textView1, textView2, textView29, textView291, textView292, textView293,
          textView295, txtReceiveChannelTitle, txtSelectMilitaryStatus, txtSelectPostpone);
    }
    // Reached only by a break, with id holding the failed ID. getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
