/*
 * Binds the activity_map_detail layout, a ConstraintLayout root that holds an ImageView, a
 * RelativeLayout and a TextView, each of them required. The inflate overloads create the views and
 * hand the root to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one absent. The resulting binding only holds these final
 * references.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * The view with id linearLayout2 must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityMapDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout linearLayout2,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.linearLayout2 = linearLayout2;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than the parent. The parent is
    // used only for layout params, and attaching afterwards needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, and a root that is not a
      // ConstraintLayout fails this cast.
      return new ActivityMapDetailBinding((ConstraintLayout) rootView, imageBack, linearLayout2,
          txtTitleBar);
    }
    // The message names the first missing id, e.g. "Missing required view with ID:
    // th.ac.evbevo.cunex:id/txt_title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
