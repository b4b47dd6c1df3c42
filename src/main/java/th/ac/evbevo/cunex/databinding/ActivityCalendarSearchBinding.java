/*
 * Binds the activity_calendar_search layout to typed fields: a search EditText, a RecyclerView for
 * results, a no-result panel with a Lottie animation view, a back icon, a title and a container.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind looks up seven children by id and constructs the object only when
 * all are present; otherwise it throws a NullPointerException with the first missing id's name.
 * getRoot returns the root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import th.ac.evbevo.cunex.R;

public final class ActivityCalendarSearchBinding implements ViewBinding {
  /**
   * The tree's root; bind casts whatever root it receives to LinearLayout and stores it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout constraintLayout15;

  @NonNull
  public final LinearLayout noResultLinear;

  @NonNull
  public final RecyclerView recycleResultSearch;

  @NonNull
  public final EditText searchCalendarEdt;

  @NonNull
  public final TextView storyTitle;

  private ActivityCalendarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backIcon,
      @NonNull LinearLayout constraintLayout15, @NonNull LinearLayout noResultLinear,
      @NonNull RecyclerView recycleResultSearch, @NonNull EditText searchCalendarEdt,
      @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backIcon = backIcon;
    this.constraintLayout15 = constraintLayout15;
    this.noResultLinear = noResultLinear;
    this.recycleResultSearch = recycleResultSearch;
    this.searchCalendarEdt = searchCalendarEdt;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root starts without parent-supplied LayoutParams.
   */
  @NonNull
  public static ActivityCalendarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; addView on a null parent would throw.
   */
  @NonNull
  public static ActivityCalendarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout's root, the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_calendar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root whose class is not LinearLayout fails the cast at the end with ClassCastException, even
   * if all ids are found.
   */
  @NonNull
  public static ActivityCalendarSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is updated before each one; if both no_result_linear and
    // story_title were absent, the break at no_result_linear fires first, so only that id is
    // reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      LinearLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.no_result_linear;
      LinearLayout noResultLinear = ViewBindings.findChildViewById(rootView, id);
      if (noResultLinear == null) {
        break missingId;
      }

      id = R.id.recycle_result_search;
      RecyclerView recycleResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleResultSearch == null) {
        break missingId;
      }

      id = R.id.search_calendar_edt;
      EditText searchCalendarEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchCalendarEdt == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block.
      return new ActivityCalendarSearchBinding((LinearLayout) rootView, animationView, backIcon,
          constraintLayout15, noResultLinear, recycleResultSearch, searchCalendarEdt, storyTitle);
    }
    // Builds the error message from the id's full resource name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
