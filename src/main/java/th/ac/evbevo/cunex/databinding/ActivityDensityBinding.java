/*
 * Binds the activity_density layout, a LinearLayout root with one RecyclerView. inflate hands the
 * inflated root to bind. bind looks up recycler_view_density and either wraps both views in a
 * binding or throws an exception naming that id.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Binding for activity_density, in the form of the ViewBinding generator.
 * It holds only the views its callers use.
 */
public final class ActivityDensityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDensity;

  private ActivityDensityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDensity) {
    this.rootView = rootView;
    this.recyclerViewDensity = recyclerViewDensity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_density, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDensityBinding bind(@NonNull View rootView) {
    // With a single lookup, the only id the error can name is recycler_view_density.
    int id;
    missingId: {
      id = R.id.recycler_view_density;
      RecyclerView recyclerViewDensity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDensity == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityDensityBinding((LinearLayout) rootView, recyclerViewDensity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
