/*
 * Binds the layout_application_home layout, whose root is a CoordinatorLayout, to typed references
 * for its app bar and collapsing toolbar. The inflate methods end in bind, which finds both
 * children by id and throws, naming the first one that is missing.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import th.ac.evbevo.cunex.R;

public final class LayoutApplicationHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private: only bind constructs it, after both lookups have returned non-null views.
   */
  private LayoutApplicationHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplicationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout parameters during inflation. When attachToParent is true, parent
   * must be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static LayoutApplicationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_application_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up app_bar first and then toolbar_layout, so a layout missing both reports app_bar. The
   * root is cast to CoordinatorLayout only after both lookups succeed.
   */
  @NonNull
  public static LayoutApplicationHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new LayoutApplicationHomeBinding((CoordinatorLayout) rootView, appBar, toolbarLayout);
    }
    // Reached only through a break; getResourceName gives the full name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
