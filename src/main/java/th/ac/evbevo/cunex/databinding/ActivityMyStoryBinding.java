/*
 * Gives typed access to the views of the activity_my_story layout, whose root is a RelativeLayout.
 * Either inflate method builds that layout and passes its root to bind. bind finds each required
 * child by ID, in the order the fields are declared, and hands them to the private constructor.
 * The first child that is missing stops the lookups and bind throws with that ID's resource name,
 * so a returned binding has no null fields.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityMyStoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout only after every child has
   * been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final Button addStoryButton;

  /**
   * Typed as EditText, so callers can read getText and attach input listeners without casting.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final Button storyButton;

  /**
   * Needs a layout manager and an adapter from the caller before it shows any items; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView storySavedRecyclerView;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivityMyStoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action,
      @NonNull Button addStoryButton, @NonNull EditText edtSearch, @NonNull ImageView icon,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull TextView message,
      @NonNull LinearLayout searchBar, @NonNull Button storyButton,
      @NonNull RecyclerView storySavedRecyclerView, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.action = action;
    this.addStoryButton = addStoryButton;
    this.edtSearch = edtSearch;
    this.icon = icon;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.message = message;
    this.searchBar = searchBar;
    this.storyButton = storyButton;
    this.storySavedRecyclerView = storySavedRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when asked, so the binding's root is
   * always the inflated view itself; if attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Same single-exit pattern: a null lookup breaks out here with id set to the failing ID. For
    // example, if both icon and message were absent, only icon is named, because it is looked up
    // first.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.add_story_button;
      Button addStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (addStoryButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.story_button;
      Button storyButton = ViewBindings.findChildViewById(rootView, id);
      if (storyButton == null) {
        break missingId;
      }

      id = R.id.story_saved_recycler_view;
      RecyclerView storySavedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storySavedRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Arguments must line up with the constructor parameters; several share a type, such as
      // imgClose and imgSearch, so swapping them would still compile.
      return new ActivityMyStoryBinding((RelativeLayout) rootView, action, addStoryButton,
          edtSearch, icon, imgClose, imgSearch, message, searchBar, storyButton,
          storySavedRecyclerView, toolbarLayout);
    }
    // The message uses the resource name rather than the raw integer, so it reads as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
