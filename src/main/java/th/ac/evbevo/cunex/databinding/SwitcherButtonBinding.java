/*
 * Binds the switcher_button layout to typed fields. Its LinearLayout root holds next and previous
 * image buttons and a selected-value text. inflate builds the tree and calls bind, which resolves
 * the three children by id and reuses the root as daySelectorLinear. That field and getRoot
 * therefore return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class SwitcherButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final LinearLayout daySelectorLinear;

  @NonNull
  public final TextView txtSelected;

  private SwitcherButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrevious, @NonNull LinearLayout daySelectorLinear,
      @NonNull TextView txtSelected) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.daySelectorLinear = daySelectorLinear;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitcherButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitcherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only supplies layout params and addView attaches
    // on request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.switcher_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitcherButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // btn_next is looked up before btn_previous. If both are missing, only btn_next is reported,
    // because the first break ends the search with id set to it.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The root is cast, not searched, so it cannot trigger the missing-view path. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout daySelectorLinear = (LinearLayout) rootView;

      id = R.id.txt_selected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      return new SwitcherButtonBinding((LinearLayout) rootView, btnNext, btnPrevious,
          daySelectorLinear, txtSelected);
    }
    // Reached only by a break; this names the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
