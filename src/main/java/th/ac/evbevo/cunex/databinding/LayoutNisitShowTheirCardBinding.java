/*
 * Turns the layout_nisit_show_their_card layout into typed references to its ScrollView root and
 * eight child views, so callers read fields instead of calling findViewById. Both inflate
 * overloads create the view tree and hand it to bind. bind looks up every child by id in a fixed
 * order and builds the object only when all of them are found. A missing child ends binding with a
 * NullPointerException naming the first absent id, so a returned binding never holds a null field.
 * The fields are final, so the references stay fixed for the life of the binding.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitShowTheirCardBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton btnClose;

  @NonNull
  public final ImageView imgCardview;

  @NonNull
  public final ImageView imgCardviewSusspend;

  @NonNull
  public final LinearLayout linearShowPolicy;

  @NonNull
  public final LinearLayout linearStatusTxt;

  @NonNull
  public final TextView txtCardSuspendStatus;

  @NonNull
  public final TextView txtCardSuspendStatusValue;

  @NonNull
  public final TextView txtSuspendDetail;

  /**
   * Private so that instances come only from bind, after every view has been found and checked for
   * null.
   */
  private LayoutNisitShowTheirCardBinding(@NonNull ScrollView rootView,
      @NonNull FancyButton btnClose, @NonNull ImageView imgCardview,
      @NonNull ImageView imgCardviewSusspend, @NonNull LinearLayout linearShowPolicy,
      @NonNull LinearLayout linearStatusTxt, @NonNull TextView txtCardSuspendStatus,
      @NonNull TextView txtCardSuspendStatusValue, @NonNull TextView txtSuspendDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgCardview = imgCardview;
    this.imgCardviewSusspend = imgCardviewSusspend;
    this.linearShowPolicy = linearShowPolicy;
    this.linearStatusTxt = linearStatusTxt;
    this.txtCardSuspendStatus = txtCardSuspendStatus;
    this.txtCardSuspendStatusValue = txtCardSuspendStatusValue;
    this.txtSuspendDetail = txtSuspendDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitShowTheirCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no layout params from the root element's layout
    // attributes, and the returned view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNisitShowTheirCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, while a non-null parent still
    // lets the inflater build the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.layout_nisit_show_their_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitShowTheirCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    missingId: {
      id = R.id.btn_close;
      FancyButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_cardview;
      ImageView imgCardview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardview == null) {
        break missingId;
      }

      id = R.id.img_cardview_susspend;
      ImageView imgCardviewSusspend = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewSusspend == null) {
        break missingId;
      }

      id = R.id.linear_show_policy;
      LinearLayout linearShowPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearShowPolicy == null) {
        break missingId;
      }

      id = R.id.linear_status_txt;
      LinearLayout linearStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusTxt == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status;
      TextView txtCardSuspendStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatus == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status_value;
      TextView txtCardSuspendStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatusValue == null) {
        break missingId;
      }

      id = R.id.txt_suspend_detail;
      TextView txtSuspendDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ScrollView, for
      // example when bind is given the root of a layout whose top element is some other class.
      return new LayoutNisitShowTheirCardBinding((ScrollView) rootView, btnClose, imgCardview,
          imgCardviewSusspend, linearShowPolicy, linearStatusTxt, txtCardSuspendStatus,
          txtCardSuspendStatusValue, txtSuspendDetail);
    }
    // For example, btn_close being absent gives "Missing required view with ID:
    // th.ac.evbevo.cunex:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
