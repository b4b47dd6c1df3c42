/*
 * Holds typed references to the six child views of the new card preview layout, whose root is a
 * ScrollView. Callers get an instance either by inflating the layout or by calling bind on an
 * inflated tree. bind checks the children in a fixed order and throws for the first one it cannot
 * find, so every public field is non-null once built.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutNisitPreviewNewCardBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it; a root of any other class makes bind
   * throw ClassCastException after all six lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton btnClose;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final ImageView checkConfirm;

  @NonNull
  public final ImageView imageCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtRemark;

  private LayoutNisitPreviewNewCardBinding(@NonNull ScrollView rootView,
      @NonNull FancyButton btnClose, @NonNull FancyButton btnConfirm,
      @NonNull ImageView checkConfirm, @NonNull ImageView imageCardView, @NonNull TextView title,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.checkConfirm = checkConfirm;
    this.imageCardView = imageCardView;
    this.title = title;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNisitPreviewNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent only supplies layout params, and the returned root
   * stays detached until a caller adds it.
   */
  @NonNull
  public static LayoutNisitPreviewNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nisit_preview_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup is generic, so a view that carries a listed id but has another class, such as a
   * TextView at btn_close, fails the assignment with ClassCastException instead of reaching the
   * missing-id path.
   */
  @NonNull
  public static LayoutNisitPreviewNewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id to be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      FancyButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FancyButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_confirm;
      ImageView checkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirm == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      ImageView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      return new LayoutNisitPreviewNewCardBinding((ScrollView) rootView, btnClose, btnConfirm,
          checkConfirm, imageCardView, title, txtRemark);
    }
    // Reached only by a break, and each break follows an assignment to id, so id names the lookup
    // that returned null; with both buttons found and check_confirm absent, it holds
    // R.id.check_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
