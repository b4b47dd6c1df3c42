/*
 * Binds a view tree from R.layout.activity_preview_image and exposes nine child views, including a
 * RecyclerView and several LinearLayout containers, as public final fields beside a private
 * RelativeLayout root. inflate creates the tree and hands it to bind, and bind may also be called
 * directly on an already inflated root. bind either returns a binding with every field set or
 * throws naming the first view it could not find, so callers never see a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPicture;

  @NonNull
  public final Button btnRemovePicture;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutBtnBack;

  @NonNull
  public final LinearLayout layoutBtnNext;

  /**
   * This field is typed RelativeLayout, so the assignment in bind fails with ClassCastException if
   * the layout declares linearLayout2 as any other container.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Each argument comes from a lookup in bind that has already passed its null check.
   */
  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPicture, @NonNull Button btnRemovePicture, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutBtnBack,
      @NonNull LinearLayout layoutBtnNext, @NonNull RelativeLayout linearLayout2,
      @NonNull RecyclerView recyclerViewPhoto, @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnAddPicture = btnAddPicture;
    this.btnRemovePicture = btnRemovePicture;
    this.imgBack = imgBack;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutBtnNext = layoutBtnNext;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams. Attaching is done manually below, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, and a null result jumps past the return to the
    // error code with id naming that view.
    missingId: {
      id = R.id.btn_add_picture;
      Button btnAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPicture == null) {
        break missingId;
      }

      id = R.id.btn_remove_picture;
      Button btnRemovePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePicture == null) {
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

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo;
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The cast of rootView to
      // RelativeLayout is not checked earlier, so a root of another type fails here.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, btnAddPicture,
          btnRemovePicture, imgBack, layoutBottomButton, layoutBtnBack, layoutBtnNext,
          linearLayout2, recyclerViewPhoto, txtTitleBar);
    }
    // Example: if recycler_view_photo is missing, the seven lookups before it pass, id holds
    // R.id.recycler_view_photo, the message ends with package:id/recycler_view_photo, and
    // txt_title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
