/*
 * Holds typed references to the views of an inflated list_story_viewholder layout: a header row, a
 * title, a list label text and two RecyclerViews. The inflate overloads inflate that layout and
 * pass the root to bind. bind finds each of the five children under the root in a fixed order and
 * returns a binding only when all are present. Otherwise it throws with the name of the first
 * missing id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ListStoryViewholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final RecyclerView homeStoryRecyclerView;

  @NonNull
  public final RecyclerView storyFilter;

  @NonNull
  public final TextView textStoryList;

  @NonNull
  public final TextView title;

  private ListStoryViewholderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLinear, @NonNull RecyclerView homeStoryRecyclerView,
      @NonNull RecyclerView storyFilter, @NonNull TextView textStoryList, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerLinear = headerLinear;
    this.homeStoryRecyclerView = homeStoryRecyclerView;
    this.storyFilter = storyFilter;
    this.textStoryList = textStoryList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStoryViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attaching, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStoryViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout params, while false keeps the
    // root unattached. Attachment, if asked for, happens through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_story_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStoryViewholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the lookup that failed, so the code after this block knows which
    // view to name.
    missingId: {
      id = R.id.header_linear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.home_story_recycler_view;
      RecyclerView homeStoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeStoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.story_filter;
      RecyclerView storyFilter = ViewBindings.findChildViewById(rootView, id);
      if (storyFilter == null) {
        break missingId;
      }

      id = R.id.text_story_list;
      TextView textStoryList = ViewBindings.findChildViewById(rootView, id);
      if (textStoryList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException instead of
      // the missing-view error.
      return new ListStoryViewholderBinding((RelativeLayout) rootView, headerLinear,
          homeStoryRecyclerView, storyFilter, textStoryList, title);
    }
    // Only the first absent id in lookup order is reported. For example, with both story_filter
    // and title absent, the message names story_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
