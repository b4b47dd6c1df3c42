/*
 * Binds the activity_create_scholarship layout to a ConstraintLayout root and ten typed
 * references: two buttons, a back image, several wrapping layouts and two text views. inflate
 * creates the tree and passes it to bind. bind searches for each required id in a fixed order and
 * builds the instance only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find, so a layout change that drops or renames one of these ids
 * fails at bind time rather than when a field is first used.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityCreateScholarshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with btnPrevious; each has its own wrapping layout, layoutBtnNext and layoutBtnBack,
   * and the buttons and their layouts are looked up and required separately.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutBtnBack;

  @NonNull
  public final LinearLayout layoutBtnNext;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * Typed RelativeLayout; the view found under R.id.linearLayout2 must be a RelativeLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Stores the eleven references unchanged; it is private so that only bind, after its null
   * checks, can create an instance.
   */
  private ActivityCreateScholarshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutBtnBack,
      @NonNull LinearLayout layoutBtnNext, @NonNull LinearLayout linearLayout14,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView txtSubmit,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.imgBack = imgBack;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutBtnNext = layoutBtnNext;
    this.linearLayout14 = linearLayout14;
    this.linearLayout2 = linearLayout2;
    this.txtSubmit = txtSubmit;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params; attaching is done here with addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCreateScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten ids in declaration order; the first null result leaves the labeled block,
   * skips the constructor and goes to the throw.
   */
  @NonNull
  public static ActivityCreateScholarshipBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error message can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layout_btn_back;
      LinearLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.layout_btn_next;
      LinearLayout layoutBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnNext == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast expects the inflated root to be a
      // ConstraintLayout.
      return new ActivityCreateScholarshipBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          imgBack, layoutBottomButton, layoutBtnBack, layoutBtnNext, linearLayout14, linearLayout2,
          txtSubmit, txtTitleBar);
    }
    // Converts the failed id to its resource name for the message; a binding is never returned
    // half-filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
