/*
 * Binds the marker layout's root FrameLayout and its two child views, pinBG and txtNumber, into
 * one object. Both inflate overloads end in bind. bind looks up each required id in a fixed order
 * and either builds the binding or throws an error naming the first id it could not find.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class LayoutPmMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pinBG;

  @NonNull
  public final TextView txtNumber;

  private LayoutPmMarkerBinding(@NonNull FrameLayout rootView, @NonNull ImageView pinBG,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.pinBG = pinBG;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPmMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and attaching is a separate step done
   * when asked. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutPmMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pm_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPmMarkerBinding bind(@NonNull View rootView) {
    // Each break leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.pinBG;
      ImageView pinBG = ViewBindings.findChildViewById(rootView, id);
      if (pinBG == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, since any other root type makes this cast throw
      // ClassCastException.
      return new LayoutPmMarkerBinding((FrameLayout) rootView, pinBG, txtNumber);
    }
    // Example: if pinBG is found but txtNumber is absent, id is left at R.id.txtNumber, so the
    // message names txtNumber's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
