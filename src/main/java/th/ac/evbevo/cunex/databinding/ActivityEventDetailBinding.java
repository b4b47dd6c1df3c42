/*
 * Wraps the view tree of the activity_event_detail layout in an object whose final fields hold its
 * RelativeLayout root and ten child views, so callers reach them without their own lookups. Both
 * inflate overloads build the tree and pass it to bind. bind finds each view by id in a fixed
 * order and either returns a binding or throws for the first absent view. bind can also be used
 * alone on a tree inflated elsewhere, provided its root is a RelativeLayout.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the public fields below are final, so they keep
   * pointing at the views found when bind ran.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appTitleEvents;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final Button startToJoinBtn;

  @NonNull
  public final LinearLayout statusLinear;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private, so the only instances are the ones bind creates after all ten lookups returned
   * non-null views.
   */
  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appTitleEvents, @NonNull LinearLayout bottomLinear,
      @NonNull Button cancelBtn, @NonNull ImageView iconStatus, @NonNull ImageView imageBack,
      @NonNull Button startToJoinBtn, @NonNull LinearLayout statusLinear,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtStatus,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.appTitleEvents = appTitleEvents;
    this.bottomLinear = bottomLinear;
    this.cancelBtn = cancelBtn;
    this.iconStatus = iconStatus;
    this.imageBack = imageBack;
    this.startToJoinBtn = startToJoinBtn;
    this.statusLinear = statusLinear;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtStatus = txtStatus;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent's kind of
    // layout params without adding it. Attaching happens next only on request, and then parent
    // must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this block runs only through a break, so id then holds the first missing id in
    // check order; with bottom_linear and txt_status both absent, the second check breaks and
    // bottom_linear is reported.
    missingId: {
      id = R.id.app_title_events;
      LinearLayout appTitleEvents = ViewBindings.findChildViewById(rootView, id);
      if (appTitleEvents == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.start_to_join_btn;
      Button startToJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (startToJoinBtn == null) {
        break missingId;
      }

      id = R.id.status_linear;
      LinearLayout statusLinear = ViewBindings.findChildViewById(rootView, id);
      if (statusLinear == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; that cast runs only after
      // every child lookup has succeeded.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, appTitleEvents, bottomLinear,
          cancelBtn, iconStatus, imageBack, startToJoinBtn, statusLinear, swipeRefreshLayout,
          txtStatus, txtTitleBar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the
    // String may share the label's name since Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
