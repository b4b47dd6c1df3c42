/*
 * Wraps a layout whose root is itself a single RadioButton and exposes that view both as the root
 * and as radioButton. The inflate overloads build the view from the layout resource and hand it to
 * bind.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

public final class LayoutMultiIdItemViewBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private LayoutMultiIdItemViewBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiIdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiIdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multi_id_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiIdItemViewBinding bind(@NonNull View rootView) {
    // The parameter is marked non-null, but this explicit check still makes a null argument fail
    // with a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the radio button. Any other view type throws
    // ClassCastException, and radioButton is the same object that getRoot returns.
    RadioButton radioButton = (RadioButton) rootView;

    return new LayoutMultiIdItemViewBinding((RadioButton) rootView, radioButton);
  }
}
