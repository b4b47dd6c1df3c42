/*
 * Binds layout_intro_3, giving typed access to two AppCompatButton children and one ImageView
 * beneath a ConstraintLayout root. inflate builds the tree and calls bind. bind fails on the first
 * absent id, in the order btn_select_en, btn_select_th, logoImg.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutIntro3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectEn;

  @NonNull
  public final AppCompatButton btnSelectTh;

  @NonNull
  public final ImageView logoImg;

  /**
   * Private; only bind constructs instances, and only after all three views are found.
   */
  private LayoutIntro3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectEn, @NonNull AppCompatButton btnSelectTh,
      @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.btnSelectEn = btnSelectEn;
    this.btnSelectTh = btnSelectTh;
    this.logoImg = logoImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call. With false, parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_intro_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntro3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id set to that view's id, which the code
    // after the block reports.
    missingId: {
      id = R.id.btn_select_en;
      AppCompatButton btnSelectEn = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEn == null) {
        break missingId;
      }

      id = R.id.btn_select_th;
      AppCompatButton btnSelectTh = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTh == null) {
        break missingId;
      }

      // logoImg is the same R.id constant used by the intro 2 binding. The search is confined to
      // this rootView, so only this tree's view is returned.
      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed. A root of another class throws
      // ClassCastException.
      return new LayoutIntro3Binding((ConstraintLayout) rootView, btnSelectEn, btnSelectTh,
          logoImg);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
