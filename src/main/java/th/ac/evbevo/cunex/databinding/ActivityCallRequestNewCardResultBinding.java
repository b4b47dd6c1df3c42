/*
 * Binds the activity_call_request_new_card_result layout to typed fields: a done FancyButton, a
 * back image, three numbered text views, a title and two ConstraintLayout containers. inflate
 * builds the tree from the layout resource, optionally appends it to a parent, and passes the root
 * to bind. bind looks up eight children by id and constructs the object only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the root
 * ConstraintLayout for display.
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

public final class ActivityCallRequestNewCardResultBinding implements ViewBinding {
  /**
   * The tree's root ConstraintLayout; viewRootContent is a separate child view found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout19;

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

  @NonNull
  public final ConstraintLayout viewRootContent;

  /**
   * Called only from bind once all eight views are found, which keeps every public field non-null.
   */
  private ActivityCallRequestNewCardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton btnDone, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ImageView imgBack, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView txtTitleBar,
      @NonNull ConstraintLayout viewRootContent) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.constraintLayout19 = constraintLayout19;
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
   * No parent and no attaching; the root gets LayoutParams only when a caller later adds it.
   */
  @NonNull
  public static ActivityCallRequestNewCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because it is then used to add the root.
   */
  @NonNull
  public static ActivityCallRequestNewCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root for bind; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_call_request_new_card_result, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails the cast at the end with ClassCastException, even
   * when every id is found.
   */
  @NonNull
  public static ActivityCallRequestNewCardResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that exact view; with
    // btn_done and view_root_content both missing, btn_done is checked first and is the one named.
    missingId: {
      id = R.id.btn_done;
      FancyButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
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

      // Runs only when no lookup broke out of the block above.
      return new ActivityCallRequestNewCardResultBinding((ConstraintLayout) rootView, btnDone,
          constraintLayout19, imgBack, textView7, textView8, textView9, txtTitleBar, viewRootContent);
    }
    // The full resource name, of the form package:id/name, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
