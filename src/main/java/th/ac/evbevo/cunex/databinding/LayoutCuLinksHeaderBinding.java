/*
 * Binds the links header layout: a LinearLayout root with a back image, a search EditText, a
 * FrameLayout, close and search images, another LinearLayout and a TextView. bind looks up seven
 * children by id, while layoutHeader is the root itself rather than a child. inflate routes
 * through bind, and the first missing id ends the lookups with an exception naming it.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutCuLinksHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView14;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private LayoutCuLinksHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edtSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView imgClose,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.frameLayout = frameLayout;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layoutHeader = layoutHeader;
    this.linearLayout8 = linearLayout8;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuLinksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuLinksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent. The manual
    // addView below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cu_links_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuLinksHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Checks run btnBack, edt_search, frame_layout, img_close, img_search, linearLayout8,
    // textView14 in that order; only the first null is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by findChildViewById, which skips the view it is
      // given, so this step can never fail the missing-view check. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      // A missing view here reports "th.ac.evbevo.cunex:id/linearLayout8".
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutCuLinksHeaderBinding((LinearLayout) rootView, btnBack, edtSearch,
          frameLayout, imgClose, imgSearch, layoutHeader, linearLayout8, textView14);
    }
    // When only img_close is absent, for instance, id holds R.id.img_close and the message ends
    // with th.ac.evbevo.cunex:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
