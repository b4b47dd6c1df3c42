/*
 * Holds typed references to seven child views of the activity_my_fav_survival layout, plus its
 * ConstraintLayout root. The inflate overloads load that layout and pass the root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all seven exist;
 * otherwise it throws with the name of the first missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyFavSurvivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ImageView imgBack;

  /**
   * LottieAnimationView comes from the Lottie library; if the view at R.id.img_no_result is of
   * another class, the generic lookup's cast fails with a ClassCastException inside bind.
   */
  @NonNull
  public final LottieAnimationView imgNoResult;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * ActivityMyFineBinding looks up the same R.id.recyclerView constant, but each lookup searches
   * only under its own root, so the two layouts never pick up each other's list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after every lookup has succeeded; the parameter order must match bind's
   * call.
   */
  private ActivityMyFavSurvivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ImageView imgBack,
      @NonNull LottieAnimationView imgNoResult, @NonNull LinearLayout layoutGroup,
      @NonNull RelativeLayout layoutNoResult, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraintLayout14 = constraintLayout14;
    this.imgBack = imgBack;
    this.imgNoResult = imgNoResult;
    this.layoutGroup = layoutGroup;
    this.layoutNoResult = layoutNoResult;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavSurvivalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes are not applied and the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavSurvivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the layout's root reaches bind; a true
    // attachToParent then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_fav_survival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavSurvivalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means the lookup whose id is stored in id returned null.
    missingId: {
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      // R.id.imgBack is a different constant from the R.id.img_back used by
      // ActivityMyBookDetailBinding, so the layout must use this exact id.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      LottieAnimationView imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layoutNoResult;
      RelativeLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast to ConstraintLayout; a root of
      // another class fails here with a ClassCastException.
      return new ActivityMyFavSurvivalBinding((ConstraintLayout) rootView, constraintLayout14,
          imgBack, imgNoResult, layoutGroup, layoutNoResult, recyclerView, textView4);
    }
    // Reached only by a break; the resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
