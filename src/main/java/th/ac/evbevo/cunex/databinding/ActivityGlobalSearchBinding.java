/*
 * Gives typed access to the twelve required views of the activity_global_search layout, with the
 * ConstraintLayout root held privately and exposed through getRoot. Both inflate overloads end in
 * bind. bind checks each id in turn under the root and either builds the instance with every field
 * non-null or throws on the first missing one. Callers get views through the public final fields,
 * so all lookups are done once, at bind time.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content.
   * It is still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierSearchBoxBottom;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout linearLayoutSearchBox;

  @NonNull
  public final LinearLayout linearLayoutSearchResultEmpty;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final RecyclerView recyclerViewTrendSuggest;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ActivityGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull Barrier barrierSearchBoxBottom, @NonNull ConstraintLayout constraintLayout20,
      @NonNull EditText edtSearch, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayout linearLayoutSearchBox,
      @NonNull LinearLayout linearLayoutSearchResultEmpty,
      @NonNull RecyclerView recyclerViewSearchResult,
      @NonNull RecyclerView recyclerViewTrendSuggest, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrierSearchBoxBottom = barrierSearchBoxBottom;
    this.constraintLayout20 = constraintLayout20;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.linearLayoutSearchBox = linearLayoutSearchBox;
    this.linearLayoutSearchResultEmpty = linearLayoutSearchResultEmpty;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.recyclerViewTrendSuggest = recyclerViewTrendSuggest;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind was given, so every view reached through the fields is
    // inside its tree.
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no ViewGroup from which to take layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if bind throws, the root has already been added to
    // parent.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed. The first null breaks out with id still set to that view's
    // id, so when several views are missing only the earliest one is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier_search_box_bottom;
      Barrier barrierSearchBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchBoxBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.edt_search;
      // Each result is assigned to a local of the field's type. If the layout gives this id to a
      // view of another type, a ClassCastException is thrown here instead of the missing-id error.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_box;
      LinearLayout linearLayoutSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_result_empty;
      LinearLayout linearLayoutSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_result;
      RecyclerView recyclerViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      id = R.id.recycler_view_trend_suggest;
      RecyclerView recyclerViewTrendSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrendSuggest == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed. A root of any
      // other type throws ClassCastException at this point.
      return new ActivityGlobalSearchBinding((ConstraintLayout) rootView, animationView,
          barrierSearchBoxBottom, constraintLayout20, edtSearch, imgBack, imgClose, imgSearch,
          linearLayoutSearchBox, linearLayoutSearchResultEmpty, recyclerViewSearchResult,
          recyclerViewTrendSuggest, textViewTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing img_close is reported with
    // a name ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
