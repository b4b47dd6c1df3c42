/*
 * Binds the activity_story layout and gives typed access to its LinearLayout root plus seven child
 * views: a LinearLayout, three ImageViews, an EditText and two Buttons. The inflate overloads
 * create the tree and pass it to bind. bind resolves the ids in order and throws with the name of
 * the first one not found. The constructor is private, so every instance comes from a successful
 * bind with all fields non-null.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_story, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container with the id action; bind requires it like every other view here.
   */
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Button myStoryButton;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final Button storyButton;

  /**
   * Called only from bind after all seven lookups succeeded.
   */
  private ActivityStoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView backIcon, @NonNull EditText edtSearch, @NonNull ImageView imgClose,
      @NonNull Button myStoryButton, @NonNull ImageView savedIcon, @NonNull Button storyButton) {
    this.rootView = rootView;
    this.action = action;
    this.backIcon = backIcon;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.myStoryButton = myStoryButton;
    this.savedIcon = savedIcon;
    this.storyButton = storyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    // Manual attach; a null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can report which one failed.
    int id;
    // Each break below exits this block and skips the return, leading straight to the exception.
    missingId: {
      // Searches below rootView; a view with this id of another class throws ClassCastException
      // rather than breaking.
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.my_story_button;
      Button myStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (myStoryButton == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      // Last lookup; lookup order decides which id is reported, e.g. with both img_close and
      // story_button absent only img_close is named.
      id = R.id.story_button;
      Button storyButton = ViewBindings.findChildViewById(rootView, id);
      if (storyButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityStoryBinding((LinearLayout) rootView, action, backIcon, edtSearch,
          imgClose, myStoryButton, savedIcon, storyButton);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
