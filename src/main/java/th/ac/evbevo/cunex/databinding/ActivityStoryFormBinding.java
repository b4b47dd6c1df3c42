/*
 * Binds the activity_story_form layout, exposing its LinearLayout root plus three LinearLayouts,
 * three ImageViews and a Button as non-null fields. Both inflate overloads end in bind. bind
 * checks the seven ids in a fixed order and throws a NullPointerException naming the first one
 * missing. A returned instance therefore always has every view present.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_story_form, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityStoryFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout coverLayout;

  /**
   * One of three ImageViews bound by the ids icon1, icon2 and icon3; each is required separately
   * by bind.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private; only bind creates instances, passing views it has already checked.
   */
  private ActivityStoryFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull LinearLayout coverLayout,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull Button previewButton, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.coverLayout = coverLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.previewButton = previewButton;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; attaching, if asked, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_story_form, parent, false);
    // Skipped when attachToParent is false, so the caller then owns placing getRoot() in the view
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryFormBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      // The three icon lookups run in order, so if icon2 and icon3 are both absent, only icon2 is
      // reported.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // breaking.
      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.preview_button;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      // Last check; if it fails, id still holds R.id.video_layout for the message below.
      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires a LinearLayout root.
      return new ActivityStoryFormBinding((LinearLayout) rootView, categoryLayout, coverLayout,
          icon1, icon2, icon3, previewButton, videoLayout);
    }
    // Converts the failing int id into its resource name so the thrown message states which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
