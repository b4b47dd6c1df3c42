/*
 * Binds the widget_base_special_itemview tree, whose root is a CardView, to nine typed child
 * views. These are two images, two LinearLayouts named for an icon and progress, a divider view,
 * and four text views for description, image title, title and value. inflate builds the tree and
 * passes its root to bind. bind requires all nine children to be present and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * A view binding utility type class generated for {@code widget_base_special_itemview.xml} layout file.
 */
public final class WidgetBaseSpecialItemviewBinding implements ViewBinding {
  /**
   * The root is cast to CardView in bind after all nine lookups succeed, so a root of another type
   * fails only at the end.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgProp;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtImageTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  private WidgetBaseSpecialItemviewBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ImageView imgProp, @NonNull LinearLayout layoutIcon,
      @NonNull LinearLayout layoutProgress, @NonNull View line, @NonNull TextView txtDescription,
      @NonNull TextView txtImageTitle, @NonNull TextView txtTitle, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.image = image;
    this.imgProp = imgProp;
    this.layoutIcon = layoutIcon;
    this.layoutProgress = layoutProgress;
    this.line = line;
    this.txtDescription = txtDescription;
    this.txtImageTitle = txtImageTitle;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBaseSpecialItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBaseSpecialItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.widget_base_special_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBaseSpecialItemviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_prop;
      ImageView imgProp = ViewBindings.findChildViewById(rootView, id);
      if (imgProp == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case. The lookup has to match the id
      // as the layout declares it.
      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_image_title;
      TextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when each of the nine lookups has returned a view.
      return new WidgetBaseSpecialItemviewBinding((CardView) rootView, image, imgProp, layoutIcon,
          layoutProgress, line, txtDescription, txtImageTitle, txtTitle, txtValue);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
