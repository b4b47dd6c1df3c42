/*
 * Binds a card item layout whose only required child is an image. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind checks for the image and then
 * casts the root to CardView.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class MyCuLinkItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageContent;

  private MyCuLinkItemviewBinding(@NonNull CardView rootView, @NonNull ImageView imageContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCuLinkItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCuLinkItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.my_cu_link_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCuLinkItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole lookup, so any failure reports imageContent.
      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      // The CardView cast runs after the lookup, so a root of another type throws
      // ClassCastException here.
      return new MyCuLinkItemviewBinding((CardView) rootView, imageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
