/*
 * Binds a one-child layout, a ConstraintLayout root and its txt_title_bottom TextView, reached
 * through inflate (which delegates to bind) or through bind directly on an existing view.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutContentInBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTitleBottom;

  private LayoutContentInBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTitleBottom) {
    this.rootView = rootView;
    this.txtTitleBottom = txtTitleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. When attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_content_in_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentInBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // The single lookup either yields the text view or leaves id at txt_title_bottom for the error
    // below.
    missingId: {
      id = R.id.txt_title_bottom;
      TextView txtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutContentInBottomBinding((ConstraintLayout) rootView, txtTitleBottom);
    }
    // e.g. "Missing required view with ID: th.ac.evbevo.cunex:id/txt_title_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
