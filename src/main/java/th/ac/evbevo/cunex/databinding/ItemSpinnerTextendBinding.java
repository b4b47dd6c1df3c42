/*
 * Wraps the item_spinner_textend layout, whose top view is a single TextView. Both getRoot and
 * txtSpinnerDefualt return that same view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import th.ac.evbevo.cunex.R;

public final class ItemSpinnerTextendBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSpinnerDefualt;

  private ItemSpinnerTextendBinding(@NonNull TextView rootView,
      @NonNull TextView txtSpinnerDefualt) {
    this.rootView = rootView;
    this.txtSpinnerDefualt = txtSpinnerDefualt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTextendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTextendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_textend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTextendBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so the only check is that a view was
    // given; a null view throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the text view is the root itself, so this field and getRoot share one
    // object, and a root that is not a TextView throws ClassCastException.
    TextView txtSpinnerDefualt = (TextView) rootView;

    return new ItemSpinnerTextendBinding((TextView) rootView, txtSpinnerDefualt);
  }
}
