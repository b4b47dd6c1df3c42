/*
 * Holds typed references to the five child views of the issue data card layout and to its
 * LinearLayout root. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order. bind builds the binding only when every lookup succeeds, so a constructed binding never
 * holds a null view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitIssueDataCardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind supplies it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnLostCard;

  @NonNull
  public final TextView btnTxtConfirm;

  @NonNull
  public final CheckBox checkboxIssue;

  @NonNull
  public final TextView contentIssue;

  @NonNull
  public final TextView titleIssue;

  private LayoutNisitIssueDataCardBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnLostCard, @NonNull TextView btnTxtConfirm,
      @NonNull CheckBox checkboxIssue, @NonNull TextView contentIssue,
      @NonNull TextView titleIssue) {
    this.rootView = rootView;
    this.btnLostCard = btnLostCard;
    this.btnTxtConfirm = btnTxtConfirm;
    this.checkboxIssue = checkboxIssue;
    this.contentIssue = contentIssue;
    this.titleIssue = titleIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a container; the
   * caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static LayoutNisitIssueDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false, so attaching happens here through addView. The parent
   * still lets the root take its layout params, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutNisitIssueDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_issue_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNisitIssueDataCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.btn_lost_card;
      FancyButton btnLostCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLostCard == null) {
        break missingId;
      }

      id = R.id.btn_txt_confirm;
      TextView btnTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_issue;
      CheckBox checkboxIssue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIssue == null) {
        break missingId;
      }

      id = R.id.content_issue;
      TextView contentIssue = ViewBindings.findChildViewById(rootView, id);
      if (contentIssue == null) {
        break missingId;
      }

      id = R.id.title_issue;
      TextView titleIssue = ViewBindings.findChildViewById(rootView, id);
      if (titleIssue == null) {
        break missingId;
      }

      return new LayoutNisitIssueDataCardBinding((LinearLayout) rootView, btnLostCard,
          btnTxtConfirm, checkboxIssue, contentIssue, titleIssue);
    }
    // Only the first absent id is reported: with btn_lost_card found but btn_txt_confirm absent,
    // id still holds R.id.btn_txt_confirm and the message ends with its resource name, in the form
    // package:id/btn_txt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
