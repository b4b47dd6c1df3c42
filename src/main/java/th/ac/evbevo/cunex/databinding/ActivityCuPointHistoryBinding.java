/*
 * Binds the activity_cu_point_history layout to a RelativeLayout root and nine typed child
 * references, among them a RecyclerView, a SwipeRefreshLayout, back and category images and three
 * text views. inflate builds the tree, and bind resolves each required id in a fixed order and
 * stops at the first one that is not found. The constructor runs only after all nine are present,
 * so every public field is non-null for the life of the instance. Callers read the fields
 * directly; nothing here sets listeners, adapters or text.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityCuPointHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appTitleEvents;

  @NonNull
  public final ImageView categoryBtn;

  @NonNull
  public final RecyclerView historyPointRecycle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView myCouponBtn;

  @NonNull
  public final LinearLayout otherPageGroupBtn;

  @NonNull
  public final TextView redeemRewardBtn;

  /**
   * A required view like the others; bind fails if the layout has no view with this id, even
   * though it wraps other content.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private and reached only from bind once all nine lookups have returned non-null views.
   */
  private ActivityCuPointHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appTitleEvents, @NonNull ImageView categoryBtn,
      @NonNull RecyclerView historyPointRecycle, @NonNull ImageView imageBack,
      @NonNull TextView myCouponBtn, @NonNull LinearLayout otherPageGroupBtn,
      @NonNull TextView redeemRewardBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.appTitleEvents = appTitleEvents;
    this.categoryBtn = categoryBtn;
    this.historyPointRecycle = historyPointRecycle;
    this.imageBack = imageBack;
    this.myCouponBtn = myCouponBtn;
    this.otherPageGroupBtn = otherPageGroupBtn;
    this.redeemRewardBtn = redeemRewardBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * Returns the root typed as RelativeLayout, the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * parent may be null only when that flag is false.
   */
  @NonNull
  public static ActivityCuPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cu_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required ids in declaration order. If, for example, both category_btn and
   * txt_title_bar are absent, the exception names category_btn because it is checked first.
   */
  @NonNull
  public static ActivityCuPointHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_title_events;
      LinearLayout appTitleEvents = ViewBindings.findChildViewById(rootView, id);
      if (appTitleEvents == null) {
        break missingId;
      }

      id = R.id.category_btn;
      ImageView categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.history_point_recycle;
      RecyclerView historyPointRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyPointRecycle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.my_coupon_btn;
      TextView myCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (myCouponBtn == null) {
        break missingId;
      }

      id = R.id.other_page_group_btn;
      LinearLayout otherPageGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherPageGroupBtn == null) {
        break missingId;
      }

      id = R.id.redeem_reward_btn;
      TextView redeemRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast expects the root to be a RelativeLayout.
      return new ActivityCuPointHistoryBinding((RelativeLayout) rootView, appTitleEvents,
          categoryBtn, historyPointRecycle, imageBack, myCouponBtn, otherPageGroupBtn,
          redeemRewardBtn, swipeRefreshLayout, txtTitleBar);
    }
    // Resolves the leftover id to its resource name and throws, so a binding is never returned
    // with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
