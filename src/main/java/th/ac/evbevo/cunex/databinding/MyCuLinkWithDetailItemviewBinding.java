/*
 * Binds a link item made of an image with a title and a description, all under a LinearLayout
 * root. inflate builds the tree and defers to bind. bind finds the three children in order, then
 * casts the root. The first absent child ends the search with a NullPointerException naming its
 * resource.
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

public final class MyCuLinkWithDetailItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descCustomCuLink;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView titleCustomCuLink;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MyCuLinkWithDetailItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descCustomCuLink, @NonNull ImageView imageContent,
      @NonNull TextView titleCustomCuLink) {
    this.rootView = rootView;
    this.descCustomCuLink = descCustomCuLink;
    this.imageContent = imageContent;
    this.titleCustomCuLink = titleCustomCuLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCuLinkWithDetailItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCuLinkWithDetailItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.my_cu_link_with_detail_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCuLinkWithDetailItemviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and survives a break, so the error path knows which lookup
    // failed.
    missingId: {
      // Lookup order is description, image, title. If the description and the title are both
      // absent, only the description is reported.
      id = R.id.desc_custom_cu_link;
      TextView descCustomCuLink = ViewBindings.findChildViewById(rootView, id);
      if (descCustomCuLink == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.title_custom_cu_link;
      TextView titleCustomCuLink = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomCuLink == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only once every child has been found.
      return new MyCuLinkWithDetailItemviewBinding((LinearLayout) rootView, descCustomCuLink,
          imageContent, titleCustomCuLink);
    }
    // Builds the exception text from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
