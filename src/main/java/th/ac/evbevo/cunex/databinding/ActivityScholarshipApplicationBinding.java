/*
 * Binds the scholarship-application screen. bind finds ten required child views under a
 * ConstraintLayout root, among them the next and previous buttons and the bottom button layouts,
 * and returns them as final fields. If any is missing, it throws with the name of the first
 * missing ID. The inflate overloads create the tree from R.layout.activity_scholarship_application
 * and delegate to bind, so both paths apply the same checks.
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

public final class ActivityScholarshipApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as RelativeLayout, the type bind uses when it looks up R.id.linearLayout2.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ActivityScholarshipApplicationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityScholarshipApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent;
    // attaching, if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scholarship_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup to return null ends the block with id set to its ID, and later views are
    // not searched; with btn_next present but btn_previous absent, the lookups stop at
    // R.id.btn_previous and the exception names it.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityScholarshipApplicationBinding((ConstraintLayout) rootView, btnNext,
          btnPrevious, imgBack, layoutBottomButton, layoutBtnBack, layoutBtnNext, linearLayout14,
          linearLayout2, txtSubmit, txtTitleBar);
    }
    // getResourceName gives the package:id/name text for the missing ID, and throws
    // Resources.NotFoundException instead if these resources do not contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on every field of a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
