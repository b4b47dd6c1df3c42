/*
 * Wraps the activity_news2_bookmark layout and keeps typed references to its root ConstraintLayout
 * and eleven child views. inflate builds the tree and bind finds each view by id in a fixed order
 * before the private constructor stores them. The first id that does not resolve stops bind with
 * an exception naming that id, so a binding exists only when all eleven views are present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

public final class ActivityNews2BookmarkBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout here, unlike the LinearLayout roots of the detail
   * bindings; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This and containerResult are separate ConstraintLayouts under the ids constraintLayout16 and
   * containerResult; both must be present for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final TextView textView4;

  /**
   * Reached only from bind once all eleven lookups are non-null; the parameter order must stay in
   * step with the call there.
   */
  private ActivityNews2BookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout containerResult,
      @NonNull EditText edtSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView imgSearch, @NonNull LinearLayout layoutGroup,
      @NonNull RelativeLayout layoutNoResult, @NonNull RecyclerView recyclerViewResult,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.constraintLayout16 = constraintLayout16;
    this.containerResult = containerResult;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layoutGroup = layoutGroup;
    this.layoutNoResult = layoutNoResult;
    this.recyclerViewResult = recyclerViewResult;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNews2BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNews2BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false keeps the inflated root as the returned view
    // while letting the inflater build layout params for the parent.
    View root = inflater.inflate(R.layout.activity_news2_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView and either returns a complete binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityNews2BookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix camelCase (animationView, imgBack) and snake_case (edt_search, img_close);
      // each lookup must use the exact resource name, even though the field names are all
      // camelCase.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.containerResult;
      ConstraintLayout containerResult = ViewBindings.findChildViewById(rootView, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      // Example: if layoutNoResult is absent, the eight lookups above succeed, id holds
      // R.id.layoutNoResult at the break, and recyclerViewResult and textView4 are never searched.
      id = R.id.layoutNoResult;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after all the children were found.
      return new ActivityNews2BookmarkBinding((ConstraintLayout) rootView, animationView,
          constraintLayout16, containerResult, edtSearch, imgBack, imgClose, imgSearch, layoutGroup,
          layoutNoResult, recyclerViewResult, textView4);
    }
    // Reached only after a break; the resource name of the failing id goes into the message, so
    // the layoutNoResult example produces a message ending in id/layoutNoResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
