/*
 * Wraps the item_story_search_widget layout, a ConstraintLayout holding a story image and a title
 * text. inflate builds the tree and passes its root to bind. bind looks up both children by id and
 * stores them only if both are found. Otherwise it throws with the id of the missing one.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ItemStorySearchWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewStory;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ItemStorySearchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewStory, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewStory = imageViewStory;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorySearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorySearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorySearchWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the view not found; if
    // image_view_story is absent, the title lookup never runs.
    missingId: {
      id = R.id.image_view_story;
      AppCompatImageView imageViewStory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStory == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout's top view to be a
      // ConstraintLayout.
      return new ItemStorySearchWidgetBinding((ConstraintLayout) rootView, imageViewStory,
          textViewTitle);
    }
    // Shared failure path for both lookups; which id it reports depends on where the block broke
    // off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
