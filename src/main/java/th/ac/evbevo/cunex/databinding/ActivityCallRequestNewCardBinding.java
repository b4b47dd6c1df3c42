/*
 * Binds the activity_call_request_new_card layout to typed fields: two FancyButton buttons, a back
 * image, three numbered text views, a title and two ConstraintLayout containers. The inflate
 * overloads create the tree from the layout resource and hand its root to bind. bind looks up nine
 * children by id and builds the object only when each is present; a missing one ends binding with
 * a NullPointerException naming it. Callers use getRoot for the root ConstraintLayout and the
 * public fields to reach the views.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class ActivityCallRequestNewCardBinding implements ViewBinding {
  /**
   * The root of the layout, distinct from viewRootContent, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FancyButton is a third-party button class; it is found by id like the platform widgets.
   */
  @NonNull
  public final FancyButton btnCardExpired;

  @NonNull
  public final FancyButton btnIssueCardDismissOrFail;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * A ConstraintLayout inside the root, found by its own id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout viewRootContent;

  /**
   * Private, so the only way to obtain an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private ActivityCallRequestNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnCardExpired, @NonNull FancyButton btnIssueCardDismissOrFail,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imgBack,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView txtTitleBar, @NonNull ConstraintLayout viewRootContent) {
    this.rootView = rootView;
    this.btnCardExpired = btnCardExpired;
    this.btnIssueCardDismissOrFail = btnIssueCardDismissOrFail;
    this.constraintLayout18 = constraintLayout18;
    this.imgBack = imgBack;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtTitleBar = txtTitleBar;
    this.viewRootContent = viewRootContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached; the caller adds or displays it later.
   */
  @NonNull
  public static ActivityCallRequestNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as it receives the root through addView.
   */
  @NonNull
  public static ActivityCallRequestNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the layout root, not parent; attaching is done
    // just after.
    View root = inflater.inflate(R.layout.activity_call_request_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout; another class fails the cast at
   * the end with ClassCastException.
   */
  @NonNull
  public static ActivityCallRequestNewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so on a break it names the view that was not found;
    // with several missing, the earliest in this order wins. For example, if img_back is absent,
    // the three lookups before it succeed and id holds R.id.img_back.
    missingId: {
      id = R.id.btn_card_expired;
      // The lookup result is cast to FancyButton here, so an id attached to a plain Button or
      // other class throws ClassCastException instead of taking the missing-view path.
      FancyButton btnCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (btnCardExpired == null) {
        break missingId;
      }

      id = R.id.btn_issue_card_dismiss_or_fail;
      FancyButton btnIssueCardDismissOrFail = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueCardDismissOrFail == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.view_root_content;
      ConstraintLayout viewRootContent = ViewBindings.findChildViewById(rootView, id);
      if (viewRootContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityCallRequestNewCardBinding((ConstraintLayout) rootView, btnCardExpired,
          btnIssueCardDismissOrFail, constraintLayout18, imgBack, textView7, textView8, textView9,
          txtTitleBar, viewRootContent);
    }
    // Maps the integer id to its full name, such as package:id/img_back, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
