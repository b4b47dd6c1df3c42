/*
 * Binds the content-application layout: a LinearLayout root holding a content container, a
 * TabLayoutWithCustomTabView and a CustomViewPager. inflate inflates the layout resource and hands
 * the root to bind. bind resolves the three children by id and returns the binding, or throws
 * naming the first id not found.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;
import th.ac.evbevo.cunex.custom.CustomViewPager;
import th.ac.evbevo.cunex.custom.TabLayoutWithCustomTabView;

public final class LayoutContentApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAllContent;

  @NonNull
  public final TabLayoutWithCustomTabView tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private LayoutContentApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAllContent, @NonNull TabLayoutWithCustomTabView tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.layoutAllContent = layoutAllContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from the layout file alone, not from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root rather than the
    // parent. The root is then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_content_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentApplicationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // The checks run layout_all_content, tab_layout, view_pager in that order; the first null ends
    // the block with id still set to that view's id.
    missingId: {
      id = R.id.layout_all_content;
      LinearLayout layoutAllContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayoutWithCustomTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutContentApplicationBinding((LinearLayout) rootView, layoutAllContent,
          tabLayout, viewPager);
    }
    // Reported as package:type/name, e.g. th.ac.evbevo.cunex:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
