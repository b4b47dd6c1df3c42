/*
 * Exposes the main_header_item layout as an icon, a header text and the LinearLayout root, which
 * is also held as linearHeaderWeather. bind searches for the two child ids in order and either
 * returns the binding or throws naming whichever one is missing first. The inflate overloads just
 * inflate the layout and call bind.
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

public final class MainHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMainHeader;

  @NonNull
  public final LinearLayout linearHeaderWeather;

  @NonNull
  public final TextView txtMainHeader;

  private MainHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconMainHeader, @NonNull LinearLayout linearHeaderWeather,
      @NonNull TextView txtMainHeader) {
    this.rootView = rootView;
    this.iconMainHeader = iconMainHeader;
    this.linearHeaderWeather = linearHeaderWeather;
    this.txtMainHeader = txtMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the caller places getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view is returned. addView below does any attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id for the throw after the block.
    missingId: {
      id = R.id.icon_main_header;
      ImageView iconMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconMainHeader == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is searched. A root of another type fails here
      // with ClassCastException.
      LinearLayout linearHeaderWeather = (LinearLayout) rootView;

      id = R.id.txt_main_header;
      TextView txtMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMainHeader == null) {
        break missingId;
      }

      return new MainHeaderItemBinding((LinearLayout) rootView, iconMainHeader,
          linearHeaderWeather, txtMainHeader);
    }
    // If both icon_main_header and txt_main_header are absent, only icon_main_header is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
