/*
 * Gives typed access to the twelve child views of the fragment_story_with_filter layout under a
 * ConstraintLayout root. Callers get an instance through inflate, which builds the tree from the
 * layout and delegates to bind, or by calling bind on an existing tree. bind resolves every child
 * in a fixed order and stops at the first one that is missing, so a returned binding always has
 * all twelve fields set. Because the fields are final, a binding is tied to one view tree and must
 * be recreated if that tree is replaced.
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

public final class FragmentStoryWithFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final EditText edtSearch;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries this id in the layout.
   */
  @NonNull
  public final View imageView7;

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
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentStoryWithFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerResult,
      @NonNull EditText edtSearch, @NonNull View imageView7, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull LinearLayout layoutGroup,
      @NonNull RelativeLayout layoutNoResult, @NonNull RecyclerView recyclerViewResult,
      @NonNull RecyclerView recyclerViewTab, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerResult = containerResult;
    this.edtSearch = edtSearch;
    this.imageView7 = imageView7;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.layoutGroup = layoutGroup;
    this.layoutNoResult = layoutNoResult;
    this.recyclerViewResult = recyclerViewResult;
    this.recyclerViewTab = recyclerViewTab;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies LayoutParams, and the explicit addView
    // below attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_story_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryWithFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which name the exception reports: if edt_search and
      // img_close are both absent, edt_search is checked first and is the one named.
      id = R.id.animationView;
      // findChildViewById searches only the root's descendants, not the root itself. Its result is
      // cast to the declared type, so a view with this id but another class causes
      // ClassCastException rather than a null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.imageView7;
      View imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.recyclerViewTab;
      // Both RecyclerViews have the same type, so each is told apart only by its id; swapping
      // their ids in the layout would swap the fields without any error.
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentStoryWithFilterBinding((ConstraintLayout) rootView, animationView,
          containerResult, edtSearch, imageView7, imgBack, imgClose, imgSearch, layoutGroup,
          layoutNoResult, recyclerViewResult, recyclerViewTab, textView4);
    }
    // Reached only when a lookup returned null. The message names that view, e.g.
    // "th.ac.evbevo.cunex:id/edt_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
