/*
 * Binds a layout whose root is a LinearLayout, with four required children: a LinearLayout under
 * extendDataContainer, an image, a header RelativeLayout and a text view. Each inflate overload
 * creates the tree and hands the root to bind, which looks up the four children in turn and throws
 * on the first that is absent, so every field of a returned binding is non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutExtendDataContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind throws a ClassCastException if the view under
   * R.id.extendDataContainer is of another type.
   */
  @NonNull
  public final LinearLayout extendDataContainer;

  @NonNull
  public final ImageView imgPeople;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtSubmit;

  private LayoutExtendDataContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extendDataContainer, @NonNull ImageView imgPeople,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.extendDataContainer = extendDataContainer;
    this.imgPeople = imgPeople;
    this.layoutHeader = layoutHeader;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendDataContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtendDataContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; parent, if given, only
    // shapes layout params until the explicit addView.
    View root = inflater.inflate(R.layout.layout_extend_data_container, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendDataContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This same R.id.extendDataContainer is also the one id required by the no-header container
      // binding.
      id = R.id.extendDataContainer;
      LinearLayout extendDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendDataContainer == null) {
        break missingId;
      }

      id = R.id.img_people;
      ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPeople == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new LayoutExtendDataContainerBinding((LinearLayout) rootView, extendDataContainer,
          imgPeople, layoutHeader, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
