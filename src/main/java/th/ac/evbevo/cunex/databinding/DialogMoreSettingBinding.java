/*
 * Binds the dialog_more_setting layout by exposing its ConstraintLayout root alone, with no child
 * lookups. inflate creates the tree and passes it to bind, and getRoot returns that root.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

public final class DialogMoreSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogMoreSettingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters at inflation; the addView step attaches, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSettingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from giving a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogMoreSettingBinding((ConstraintLayout) rootView);
  }
}
