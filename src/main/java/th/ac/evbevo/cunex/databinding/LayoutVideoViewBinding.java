/*
 * Binds layout_video_view, a ConstraintLayout root holding an ExoPlayer PlayerView, play-pause and
 * close AppCompatImageViews, and a title AppCompatTextView, into one object with a public final
 * field per child. inflate inflates the layout and passes its root to bind; bind looks each child
 * up by id in order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find.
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

import com.google.android.exoplayer2.ui.PlayerView;

import th.ac.evbevo.cunex.R;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ExoPlayer's PlayerView, so the element with id idExoPlayerVIew must be that class or
   * a subclass.
   */
  @NonNull
  public final PlayerView idExoPlayerVIew;

  @NonNull
  public final AppCompatImageView imagePlayPause;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private LayoutVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView idExoPlayerVIew, @NonNull AppCompatImageView imagePlayPause,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.idExoPlayerVIew = idExoPlayerVIew;
    this.imagePlayPause = imagePlayPause;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root itself is bound; when attachToParent is true
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup exits this block with id still on that view; the views after it are
    // not looked up.
    missingId: {
      id = R.id.idExoPlayerVIew;
      PlayerView idExoPlayerVIew = ViewBindings.findChildViewById(rootView, id);
      if (idExoPlayerVIew == null) {
        break missingId;
      }

      id = R.id.image_play_pause;
      AppCompatImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutVideoViewBinding((ConstraintLayout) rootView, idExoPlayerVIew, imagePlayPause,
          imageViewClose, textViewTitle);
    }
    // Example: if text_view_title is the only view missing, id is R.id.text_view_title and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
