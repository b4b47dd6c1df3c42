/*
 * Binds the activity_book_history layout to typed fields for its history list, empty-state and
 * notice panels, contact icons, a Lottie animation view and several text views. The inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks up
 * eighteen child views by id in a fixed order and calls the private constructor only after every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id, so a built
 * instance never holds a null field. getRoot returns the root LinearLayout for the caller to
 * display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

public final class ActivityBookHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; bind finds it by id like the platform
   * widgets.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final LinearLayout historyLinear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout layoutNoAccept;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final ImageView line;

  /**
   * The list view for history entries; this class only finds it, and setting its adapter and
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final ImageView tel;

  @NonNull
  public final TextView titleNotice;

  @NonNull
  public final TextView totalHistory;

  @NonNull
  public final TextView totalHistoryTitle;

  @NonNull
  public final TextView txtContactLabel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNote;

  /**
   * Only bind calls this, so every argument has already been checked non-null there.
   */
  private ActivityBookHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView facebook,
      @NonNull LinearLayout historyLinear, @NonNull ImageView imgBack,
      @NonNull ImageView instagram, @NonNull LinearLayout layoutAccept,
      @NonNull LinearLayout layoutNoAccept, @NonNull LinearLayout layoutNoResult,
      @NonNull ImageView line, @NonNull RecyclerView recyclerViewResult, @NonNull ImageView tel,
      @NonNull TextView titleNotice, @NonNull TextView totalHistory,
      @NonNull TextView totalHistoryTitle, @NonNull TextView txtContactLabel,
      @NonNull TextView txtDescription, @NonNull TextView txtDetail, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.facebook = facebook;
    this.historyLinear = historyLinear;
    this.imgBack = imgBack;
    this.instagram = instagram;
    this.layoutAccept = layoutAccept;
    this.layoutNoAccept = layoutNoAccept;
    this.layoutNoResult = layoutNoResult;
    this.line = line;
    this.recyclerViewResult = recyclerViewResult;
    this.tel = tel;
    this.titleNotice = titleNotice;
    this.totalHistory = totalHistory;
    this.totalHistoryTitle = totalHistoryTitle;
    this.txtContactLabel = txtContactLabel;
    this.txtDescription = txtDescription;
    this.txtDetail = txtDetail;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the returned root then has no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it receives the new root through
   * addView.
   */
  @NonNull
  public static ActivityBookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; with true, the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_book_history, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_book_history, or a tree with the same ids; the final
   * cast to LinearLayout throws ClassCastException for a root of any other class.
   */
  @NonNull
  public static ActivityBookHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes id first, so the code after this block always knows which view was
    // missing. For example, if the first seven views are found and layout_no_result is absent, id
    // holds R.id.layout_no_result when the break fires, and that is the name reported.
    missingId: {
      id = R.id.animationView;
      // The generic lookup is cast to LottieAnimationView at this assignment; an id held by a view
      // of another class throws ClassCastException here, not the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.history_linear;
      LinearLayout historyLinear = ViewBindings.findChildViewById(rootView, id);
      if (historyLinear == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.layout_accept;
      LinearLayout layoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccept == null) {
        break missingId;
      }

      id = R.id.layout_no_accept;
      LinearLayout layoutNoAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAccept == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.tel;
      ImageView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.title_notice;
      TextView titleNotice = ViewBindings.findChildViewById(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      id = R.id.total_history;
      TextView totalHistory = ViewBindings.findChildViewById(rootView, id);
      if (totalHistory == null) {
        break missingId;
      }

      id = R.id.total_history_title;
      TextView totalHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalHistoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_contact_label;
      TextView txtContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtContactLabel == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the arguments follow the constructor's
      // parameter order exactly, so adding a view means updating both lists in step.
      return new ActivityBookHistoryBinding((LinearLayout) rootView, animationView, facebook,
          historyLinear, imgBack, instagram, layoutAccept, layoutNoAccept, layoutNoResult, line,
          recyclerViewResult, tel, titleNotice, totalHistory, totalHistoryTitle, txtContactLabel,
          txtDescription, txtDetail, txtNote);
    }
    // getResourceName yields the full package:id/name form, giving the message a readable view
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
