/*
 * Wraps the fragment_my_qr_code view tree and resolves its single child LinearLayout,
 * view_switcher, into a final field. inflate delegates to bind, which is the only path to the
 * private constructor.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for fragment_my_qr_code, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class FragmentMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewSwitcher;

  private FragmentMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewSwitcher) {
    this.rootView = rootView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then attaches by hand when asked;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: either the view is found and returned, or id
    // still holds view_switcher for the error message below.
    missingId: {
      id = R.id.view_switcher;
      LinearLayout viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentMyQrCodeBinding((LinearLayout) rootView, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
