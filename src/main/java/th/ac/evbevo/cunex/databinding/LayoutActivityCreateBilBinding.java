/*
 * Binds the layout_activity_create_bil layout, a LinearLayout root with one required ImageView,
 * into a holder object. inflate creates the tree and passes it to bind, which verifies the image
 * view exists before building the binding; getRoot gives back the same root.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutActivityCreateBilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCunexLogo;

  private LayoutActivityCreateBilBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCunexLogo) {
    this.rootView = rootView;
    this.imgCunexLogo = imgCunexLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCreateBilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityCreateBilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the new root; when the caller asks to
    // attach, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_create_bil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityCreateBilBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_cunex_logo;
      ImageView imgCunexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCunexLogo == null) {
        break missingId;
      }

      // Casting requires the supplied root to be a LinearLayout, otherwise ClassCastException is
      // thrown here rather than the missing-view error.
      return new LayoutActivityCreateBilBinding((LinearLayout) rootView, imgCunexLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, built from the id recorded before
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
