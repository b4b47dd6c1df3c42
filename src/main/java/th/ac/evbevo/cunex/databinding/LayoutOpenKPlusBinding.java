/*
 * Gives typed access to the layout_open_k_plus layout, a ScrollView root holding three
 * FancyButtons, a CheckBox, an ImageView and two LinearLayouts. Both inflate overloads build the
 * tree and delegate to bind. bind looks up the seven children by id in the order the fields are
 * declared, and constructs the binding only when each lookup succeeds. The first lookup that
 * returns null stops the sequence, and its id is turned into a readable name for the
 * NullPointerException message.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

public final class LayoutOpenKPlusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton btnClose;

  @NonNull
  public final FancyButton btnConfirm;

  @NonNull
  public final FancyButton btnOpenKPlus;

  @NonNull
  public final CheckBox checkboxProgress;

  @NonNull
  public final ImageView imgCardview;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout linearShowCheckbox;

  /**
   * Private and reached only from bind, so every field is non-null on any instance that exists.
   */
  private LayoutOpenKPlusBinding(@NonNull ScrollView rootView, @NonNull FancyButton btnClose,
      @NonNull FancyButton btnConfirm, @NonNull FancyButton btnOpenKPlus,
      @NonNull CheckBox checkboxProgress, @NonNull ImageView imgCardview,
      @NonNull LinearLayout linearBtn, @NonNull LinearLayout linearShowCheckbox) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnOpenKPlus = btnOpenKPlus;
    this.checkboxProgress = checkboxProgress;
    this.imgCardview = imgCardview;
    this.linearBtn = linearBtn;
    this.linearShowCheckbox = linearShowCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenKPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenKPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the root from
    // the parent's type without adding the view, so the addView below adds it at most once.
    View root = inflater.inflate(R.layout.layout_open_k_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenKPlusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks run from btn_close to linear_show_checkbox; if several children are missing, only the
    // first in this order is reported.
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

      id = R.id.btn_open_k_plus;
      FancyButton btnOpenKPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenKPlus == null) {
        break missingId;
      }

      id = R.id.checkbox_progress;
      CheckBox checkboxProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProgress == null) {
        break missingId;
      }

      id = R.id.img_cardview;
      ImageView imgCardview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardview == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.linear_show_checkbox;
      LinearLayout linearShowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearShowCheckbox == null) {
        break missingId;
      }

      // A ClassCastException results here if the root is not a ScrollView.
      return new LayoutOpenKPlusBinding((ScrollView) rootView, btnClose, btnConfirm, btnOpenKPlus,
          checkboxProgress, imgCardview, linearBtn, linearShowCheckbox);
    }
    // getResourceName gives package:type/entry, for example
    // th.ac.evbevo.cunex:id/checkbox_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
