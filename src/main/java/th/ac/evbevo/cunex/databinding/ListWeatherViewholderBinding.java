/*
 * Binds the list_weather_viewholder layout: a header row with a title and a side image, a
 * RecyclerView and a favourite-customer text, all under a LinearLayout root. inflate produces the
 * view tree and calls bind. bind checks the five id-based children in order and throws on the
 * first one that is absent. The linearFavoriteMenu field is not searched for; it is the root view
 * itself, so it and getRoot refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListWeatherViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final ImageView imgSide;

  @NonNull
  public final LinearLayout linearFavoriteMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFavoriteCustomer;

  private ListWeatherViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLinear, @NonNull ImageView imgSide,
      @NonNull LinearLayout linearFavoriteMenu, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView txtFavoriteCustomer) {
    this.rootView = rootView;
    this.headerLinear = headerLinear;
    this.imgSide = imgSide;
    this.linearFavoriteMenu = linearFavoriteMenu;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txtFavoriteCustomer = txtFavoriteCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWeatherViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and attaches nothing, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWeatherViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. Attaching happens separately through
    // addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_weather_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWeatherViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits with id holding the lookup that returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.header_linear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.img_side;
      ImageView imgSide = ViewBindings.findChildViewById(rootView, id);
      if (imgSide == null) {
        break missingId;
      }

      // This step needs no lookup or null check. Its only possible failure is a ClassCastException
      // when the root is not a LinearLayout.
      LinearLayout linearFavoriteMenu = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_favorite_customer;
      TextView txtFavoriteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteCustomer == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all fields of the new binding are non-null.
      return new ListWeatherViewholderBinding((LinearLayout) rootView, headerLinear, imgSide,
          linearFavoriteMenu, recyclerView, title, txtFavoriteCustomer);
    }
    // Only the first missing id in lookup order appears in the message. For example, with img_side
    // and title both absent, img_side is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
