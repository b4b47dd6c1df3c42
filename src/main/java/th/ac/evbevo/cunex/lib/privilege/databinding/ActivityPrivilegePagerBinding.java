/*
 * Binds the privilege pager screen, which holds a TabLayout and a ViewPager together with a header
 * view, a back image and a title. inflate builds activity_privilege_pager and passes its root to
 * bind. bind resolves six child views by ID in a fixed order and constructs the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package th.ac.evbevo.cunex.lib.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import th.ac.evbevo.cunex.lib.privilege.R;

public final class ActivityPrivilegePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TabLayout privilegeTablayout;

  @NonNull
  public final ViewPager privilegeViewpager;

  @NonNull
  public final TextView txtTitleBar;

  private ActivityPrivilegePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View headerView, @NonNull ImageView imageBack,
      @NonNull TabLayout privilegeTablayout, @NonNull ViewPager privilegeViewpager,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.imageBack = imageBack;
    this.privilegeTablayout = privilegeTablayout;
    this.privilegeViewpager = privilegeViewpager;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout's own root is returned; attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_privilege_pager, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegePagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // This layout uses the ID frame_layout, whereas the detail screen uses frameLayout; both end
      // up in a field named frameLayout.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.privilege_tablayout;
      // TabLayout comes from the Material components library, so that library must be on the
      // classpath for this lookup and cast to work.
      TabLayout privilegeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTablayout == null) {
        break missingId;
      }

      id = R.id.privilege_viewpager;
      ViewPager privilegeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeViewpager == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityPrivilegePagerBinding((ConstraintLayout) rootView, frameLayout, headerView,
          imageBack, privilegeTablayout, privilegeViewpager, txtTitleBar);
    }
    // id is the first ID that was not found. For example, if only privilege_viewpager is absent,
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
