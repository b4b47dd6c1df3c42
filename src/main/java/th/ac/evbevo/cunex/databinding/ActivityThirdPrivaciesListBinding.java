/*
 * Binds activity_third_privacies_list, exposing a CardView for the empty-list state, a back image,
 * a view under imageView7, a background RelativeLayout, a RecyclerView, a toolbar ConstraintLayout
 * with its title TextView, and a second title TextView. inflate builds the tree and passes its
 * root to bind. bind resolves the eight children in order and returns a binding only when each
 * exists; otherwise it throws a NullPointerException naming the first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityThirdPrivaciesListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewEmptyList;

  @NonNull
  public final ImageView imageBack;

  /**
   * Declared as plain View, so any widget class under imageView7 binds without a cast error;
   * callers needing image methods must cast it themselves.
   */
  @NonNull
  public final View imageView7;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityThirdPrivaciesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewEmptyList, @NonNull ImageView imageBack, @NonNull View imageView7,
      @NonNull RelativeLayout layoutBg, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleToolbar, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardViewEmptyList = cardViewEmptyList;
    this.imageBack = imageBack;
    this.imageView7 = imageView7;
    this.layoutBg = layoutBg;
    this.recyclerView = recyclerView;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPrivaciesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPrivaciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_third_privacies_list, parent, false);
    // With attachToParent true, a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPrivaciesListBinding bind(@NonNull View rootView) {
    int id;
    // Order runs cardViewEmptyList, image_back, imageView7, layout_bg, recyclerView,
    // title_toolbar, toolbar, txt_title; when several ids are missing, only the first in this
    // order appears in the error.
    missingId: {
      id = R.id.cardViewEmptyList;
      CardView cardViewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmptyList == null) {
        break missingId;
      }

      // Uses R.id.image_back, not the R.id.img_back of other bindings here; the layout must keep
      // this exact spelling.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looks up R.id.title_toolbar, an id distinct from the R.id.titleToolbar bound in
      // ActivityTaicListBinding despite the matching field name.
      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityThirdPrivaciesListBinding((ConstraintLayout) rootView, cardViewEmptyList,
          imageBack, imageView7, layoutBg, recyclerView, titleToolbar, toolbar, txtTitle);
    }
    // getResourceName turns the failed id into its package:id/entry name, for example the
    // id/layout_bg entry when layout_bg is missing, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
