/*
 * Inflates activity_layout_exoplayer, or binds an existing tree from it, and exposes an ExoPlayer
 * PlayerView and an ImageView plus the LinearLayout root. bind is the only path to the
 * constructor. It throws, naming the ID, if either view is absent.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_layout_exoplayer, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityLayoutExoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the view under idExoPlayerVIew must be of that class
   * or bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView idExoPlayerVIew;

  @NonNull
  public final ImageView imageViewClose;

  private ActivityLayoutExoplayerBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView idExoPlayerVIew, @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.idExoPlayerVIew = idExoPlayerVIew;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutExoplayerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. Whichever fails first leaves its ID in id and breaks to the
    // throw, skipping the return.
    missingId: {
      id = R.id.idExoPlayerVIew;
      PlayerView idExoPlayerVIew = ViewBindings.findChildViewById(rootView, id);
      if (idExoPlayerVIew == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      return new ActivityLayoutExoplayerBinding((LinearLayout) rootView, idExoPlayerVIew,
          imageViewClose);
    }
    // getResourceName renders the int ID as its resource name for the message. The String may
    // share the label's name because labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
