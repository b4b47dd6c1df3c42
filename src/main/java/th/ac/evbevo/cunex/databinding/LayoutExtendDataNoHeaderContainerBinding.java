/*
 * Binds a layout with one required child, a LinearLayout under R.id.extendDataContainer, kept
 * alongside the LinearLayout root. Because there is only one lookup, bind checks it directly and
 * throws at once if it is absent, with no labelled block. Each inflate overload routes through
 * bind, so a returned binding always holds both views.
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

public final class LayoutExtendDataNoHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extendDataContainer;

  private LayoutExtendDataNoHeaderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extendDataContainer) {
    this.rootView = rootView;
    this.extendDataContainer = extendDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendDataNoHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtendDataNoHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes bind receive the layout's root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_extend_data_no_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendDataNoHeaderContainerBinding bind(@NonNull View rootView) {
    LinearLayout extendDataContainer = ViewBindings.findChildViewById(rootView, R.id.extendDataContainer);
    if (extendDataContainer == null) {
      // Uses the constant directly because there is no running id variable; the message carries
      // the resource name of R.id.extendDataContainer.
      String missingId = rootView.getResources().getResourceName(R.id.extendDataContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutExtendDataNoHeaderContainerBinding((LinearLayout) rootView, extendDataContainer
       );
  }
}
