/*
 * Binds cctv_live_bottom_sheet to a close ImageView, an ImageView with ID imageViewCh1 and a title
 * TextView under a LinearLayout root. bind looks up close, imageViewCh1 and title_location in that
 * order and names the first absent one in the thrown exception. The binding is created only when
 * all three are found.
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

/**
 * Binding for cctv_live_bottom_sheet, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class CctvLiveBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewCh1;

  @NonNull
  public final TextView titleLocation;

  private CctvLiveBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageViewCh1, @NonNull TextView titleLocation) {
    this.rootView = rootView;
    this.close = close;
    this.imageViewCh1 = imageViewCh1;
    this.titleLocation = titleLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CctvLiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CctvLiveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cctv_live_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CctvLiveBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names follow the IDs, turning snake_case into camelCase: imageViewCh1 keeps its
      // spelling, while title_location becomes titleLocation.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageViewCh1;
      ImageView imageViewCh1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCh1 == null) {
        break missingId;
      }

      id = R.id.title_location;
      TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      return new CctvLiveBottomSheetBinding((LinearLayout) rootView, close, imageViewCh1,
          titleLocation);
    }
    // Example: with close and imageViewCh1 present but title_location absent, id is
    // R.id.title_location here, and the message reads that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
