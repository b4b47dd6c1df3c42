/*
 * Gives typed access to the views of the activity_status_scholarship layout: an editable email
 * field, two buttons, cards, a RecyclerView and several text views. inflate builds the layout and
 * passes its root to bind. bind looks up fifteen child views in a fixed order and calls the
 * private constructor only after every one is found, so each public field is non-null on any
 * instance. If a view is missing, bind throws a NullPointerException naming the first missing ID.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityStatusScholarshipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so callers can read the text the user entered as well as set it.
   */
  @NonNull
  public final EditText advisorEmail;

  @NonNull
  public final Button btnCancelScholarship;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as CardView even though the name says layout, because the lookup assigns it to a
   * CardView variable and the constructor takes a CardView.
   */
  @NonNull
  public final CardView layoutAdvisor;

  @NonNull
  public final ConstraintLayout layoutCanResentEmail;

  @NonNull
  public final View lineAboveRemark;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerviewTask;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView txtAdvisorMemo;

  @NonNull
  public final TextView txtAdvisorTitle;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * Private, so instances come only from bind once all fifteen lookups have succeeded; it only
   * stores the references.
   */
  private ActivityStatusScholarshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText advisorEmail, @NonNull Button btnCancelScholarship,
      @NonNull Button btnSendEmail, @NonNull CardView cardView2, @NonNull ImageView imgBack,
      @NonNull CardView layoutAdvisor, @NonNull ConstraintLayout layoutCanResentEmail,
      @NonNull View lineAboveRemark, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerviewTask, @NonNull TextView textView28,
      @NonNull TextView txtAdvisorMemo, @NonNull TextView txtAdvisorTitle,
      @NonNull TextView txtRemark, @NonNull TextView txtTitleToolbar) {
    this.rootView = rootView;
    this.advisorEmail = advisorEmail;
    this.btnCancelScholarship = btnCancelScholarship;
    this.btnSendEmail = btnSendEmail;
    this.cardView2 = cardView2;
    this.imgBack = imgBack;
    this.layoutAdvisor = layoutAdvisor;
    this.layoutCanResentEmail = layoutCanResentEmail;
    this.lineAboveRemark = lineAboveRemark;
    this.linearLayout2 = linearLayout2;
    this.recyclerviewTask = recyclerviewTask;
    this.textView28 = textView28;
    this.txtAdvisorMemo = txtAdvisorMemo;
    this.txtAdvisorTitle = txtAdvisorTitle;
    this.txtRemark = txtRemark;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so LayoutInflater only uses parent
    // for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_status_scholarship, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree has these IDs; the root itself must be a ConstraintLayout or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityStatusScholarshipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.advisor_email;
      // The lookup is generic, so a view with this ID but a different type would fail with
      // ClassCastException here rather than reach the missing-view path.
      EditText advisorEmail = ViewBindings.findChildViewById(rootView, id);
      if (advisorEmail == null) {
        break missingId;
      }

      id = R.id.btn_cancel_scholarship;
      Button btnCancelScholarship = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelScholarship == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_advisor;
      CardView layoutAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvisor == null) {
        break missingId;
      }

      id = R.id.layout_can_resent_email;
      ConstraintLayout layoutCanResentEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanResentEmail == null) {
        break missingId;
      }

      id = R.id.lineAboveRemark;
      View lineAboveRemark = ViewBindings.findChildViewById(rootView, id);
      if (lineAboveRemark == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_task;
      RecyclerView recyclerviewTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTask == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.txt_advisor_memo;
      TextView txtAdvisorMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvisorMemo == null) {
        break missingId;
      }

      id = R.id.txt_advisor_title;
      TextView txtAdvisorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvisorTitle == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Six arguments share the TextView type and two
      // share Button, so their positions must match the constructor exactly.
      return new ActivityStatusScholarshipBinding((ConstraintLayout) rootView, advisorEmail,
          btnCancelScholarship, btnSendEmail, cardView2, imgBack, layoutAdvisor,
          layoutCanResentEmail, lineAboveRemark, linearLayout2, recyclerviewTask, textView28,
          txtAdvisorMemo, txtAdvisorTitle, txtRemark, txtTitleToolbar);
    }
    // With several views absent, only the one checked first is named, since the block is left at
    // the first null; for example, with advisor_email missing the check stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
