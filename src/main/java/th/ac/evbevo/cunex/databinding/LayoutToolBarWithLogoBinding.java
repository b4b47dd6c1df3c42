/*
 * Binds the tool-bar-with-logo layout: a ConstraintLayout root with a notification badge, a search
 * EditText, logo, notification and profile ImageViews, an AppCompatImageView search icon and a
 * LinearLayout search bar. inflate inflates layout_tool_bar_with_logo and hands its root to bind.
 * bind looks up the seven children in declaration order and either passes them all to the private
 * constructor or throws with the resource name of the first one missing, so the public fields are
 * never null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutToolBarWithLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeNotification;

  /**
   * A plain EditText found by the edt_search id; it holds only a reference to the view, not its
   * text.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgCunexLogo;

  @NonNull
  public final ImageView imgNotication;

  /**
   * Unlike the other tool-bar bindings, imgProfile here is a plain ImageView, so CircleImageView
   * members are not available on it without a cast.
   */
  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as AppCompatImageView, so the layout element img_search_toolbar must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imgSearchToolbar;

  @NonNull
  public final LinearLayout layoutSearchTitlebar;

  private LayoutToolBarWithLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeNotification, @NonNull EditText edtSearch,
      @NonNull ImageView imgCunexLogo, @NonNull ImageView imgNotication,
      @NonNull ImageView imgProfile, @NonNull AppCompatImageView imgSearchToolbar,
      @NonNull LinearLayout layoutSearchTitlebar) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
    this.edtSearch = edtSearch;
    this.imgCunexLogo = imgCunexLogo;
    this.imgNotication = imgNotication;
    this.imgProfile = imgProfile;
    this.imgSearchToolbar = imgSearchToolbar;
    this.layoutSearchTitlebar = layoutSearchTitlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the call returns the ConstraintLayout root itself, which bind then
    // casts; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tool_bar_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarWithLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if badge_notification and edt_search are found but img_cunex_logo is not, control
    // leaves here with id equal to R.id.img_cunex_logo.
    missingId: {
      id = R.id.badge_notification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_cunex_logo;
      ImageView imgCunexLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCunexLogo == null) {
        break missingId;
      }

      id = R.id.img_notication;
      ImageView imgNotication = ViewBindings.findChildViewById(rootView, id);
      if (imgNotication == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_search_toolbar;
      AppCompatImageView imgSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchToolbar == null) {
        break missingId;
      }

      id = R.id.layout_search_titlebar;
      LinearLayout layoutSearchTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTitlebar == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast assumes the root of this layout is a
      // ConstraintLayout.
      return new LayoutToolBarWithLogoBinding((ConstraintLayout) rootView, badgeNotification,
          edtSearch, imgCunexLogo, imgNotication, imgProfile, imgSearchToolbar, layoutSearchTitlebar
          );
    }
    // getResourceName converts the id that failed into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
