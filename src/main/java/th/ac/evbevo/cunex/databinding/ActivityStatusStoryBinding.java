/*
 * Gives typed access to the views of the activity_status_story layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate builds the layout and passes its root to
 * bind. bind looks up three buttons, an inner LinearLayout and a title, and builds the object only
 * when all five are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityStatusStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button editButton;

  /**
   * Found by R.id.linearLayout under the root; it is a separate field from rootView, which is the
   * view passed to bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleStatus;

  /**
   * Private, so every instance comes from bind with all five fields non-null.
   */
  private ActivityStatusStoryBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button cancelButton, @NonNull Button editButton,
      @NonNull LinearLayout linearLayout, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.linearLayout = linearLayout;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the addView below, and only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_status_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call below casts it.
   */
  @NonNull
  public static ActivityStatusStoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      // The three Button arguments are positional, so their order must match the constructor's.
      return new ActivityStatusStoryBinding((LinearLayout) rootView, backButton, cancelButton,
          editButton, linearLayout, titleStatus);
    }
    // Only the first view that failed to be found is reported, as a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
