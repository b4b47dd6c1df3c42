/*
 * Turns the activity_cu_point layout into an object whose final fields hold typed references to
 * its views, so callers avoid repeated id lookups and casts. inflate builds the view tree from the
 * layout and hands its root to bind. bind searches the tree for every required id in a fixed
 * order, and throws at the first one it cannot find. Only when every lookup succeeds does bind
 * call the private constructor, which stores the root and each found view. After that the fields
 * never change, and the views they point to belong to whatever holds the root.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Because the constructor is private, the only way to get an instance is through bind, either
 * directly or through inflate. Every instance therefore has all of its fields set to views that
 * were actually found.
 */
public final class ActivityCuPointBinding implements ViewBinding {
  /**
   * This is the root passed to bind, already cast to RelativeLayout. getRoot exposes it, and a
   * caller hands it to a host view or activity to show the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points to the view found under the matching layout id. The field names
   * follow the ids, with underscores removed and the letter after each one capitalised, so
   * app_title_events becomes appTitleEvents.
   */
  @NonNull
  public final LinearLayout appTitleEvents;

  @NonNull
  public final TextView checkInBtn;

  @NonNull
  public final LinearLayout cuPointDailyTitle;

  @NonNull
  public final LinearLayout cuPointMissionTitle;

  @NonNull
  public final CardView dailyPointCard;

  /**
   * This is the first of seven CardView fields numbered 1 to 7. Each number matches the same
   * number in the dailyPointItemLinear, dailyPointLinear, dayTxt, iconDailyPoint and txtDailyPoint
   * groups. Code that treats the seven as a set must use the same number across every group.
   */
  @NonNull
  public final CardView dailyPointItemCard1;

  @NonNull
  public final CardView dailyPointItemCard2;

  @NonNull
  public final CardView dailyPointItemCard3;

  @NonNull
  public final CardView dailyPointItemCard4;

  @NonNull
  public final CardView dailyPointItemCard5;

  @NonNull
  public final CardView dailyPointItemCard6;

  @NonNull
  public final CardView dailyPointItemCard7;

  /**
   * These are seven LinearLayout fields, numbered 1 to 7 like the cards above. They are looked up
   * by daily_point_item_linear_N ids.
   */
  @NonNull
  public final LinearLayout dailyPointItemLinear1;

  @NonNull
  public final LinearLayout dailyPointItemLinear2;

  @NonNull
  public final LinearLayout dailyPointItemLinear3;

  @NonNull
  public final LinearLayout dailyPointItemLinear4;

  @NonNull
  public final LinearLayout dailyPointItemLinear5;

  @NonNull
  public final LinearLayout dailyPointItemLinear6;

  @NonNull
  public final LinearLayout dailyPointItemLinear7;

  /**
   * These are seven more LinearLayout fields, found through the separate daily_point_linear_N ids.
   * Do not mix them up with the dailyPointItemLinear fields.
   */
  @NonNull
  public final LinearLayout dailyPointLinear1;

  @NonNull
  public final LinearLayout dailyPointLinear2;

  @NonNull
  public final LinearLayout dailyPointLinear3;

  @NonNull
  public final LinearLayout dailyPointLinear4;

  @NonNull
  public final LinearLayout dailyPointLinear5;

  @NonNull
  public final LinearLayout dailyPointLinear6;

  @NonNull
  public final LinearLayout dailyPointLinear7;

  /**
   * These are seven TextView fields found through day_txt_1 to day_txt_7. Number N lines up with
   * the other numbered groups.
   */
  @NonNull
  public final TextView dayTxt1;

  @NonNull
  public final TextView dayTxt2;

  @NonNull
  public final TextView dayTxt3;

  @NonNull
  public final TextView dayTxt4;

  @NonNull
  public final TextView dayTxt5;

  @NonNull
  public final TextView dayTxt6;

  @NonNull
  public final TextView dayTxt7;

  @NonNull
  public final ImageView icCuMission;

  @NonNull
  public final ImageView icCuPoint;

  /**
   * These are seven ImageView fields found through icon_daily_point_N. They follow the same 1 to 7
   * numbering as the cards and texts.
   */
  @NonNull
  public final ImageView iconDailyPoint1;

  @NonNull
  public final ImageView iconDailyPoint2;

  @NonNull
  public final ImageView iconDailyPoint3;

  @NonNull
  public final ImageView iconDailyPoint4;

  @NonNull
  public final ImageView iconDailyPoint5;

  @NonNull
  public final ImageView iconDailyPoint6;

  @NonNull
  public final ImageView iconDailyPoint7;

  @NonNull
  public final ImageView imageBack;

  /**
   * Both RecyclerView fields are only located here. Neither gets an adapter or a layout manager in
   * this class, so the code that receives the binding must set them up before any rows appear.
   */
  @NonNull
  public final RecyclerView missionPointCategoryRecycleView;

  @NonNull
  public final RecyclerView missionPointRecycleView;

  @NonNull
  public final TextView missionProgressTxt;

  @NonNull
  public final TextView myCouponBtn;

  @NonNull
  public final LinearLayout otherPageGroupBtn;

  @NonNull
  public final TextView redeemRewardBtn;

  /**
   * This field is typed as EditText, so the view under search_calendar_edt must be an EditText or
   * a subclass of it. Otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText searchCalendarEdt;

  /**
   * This is the SwipeRefreshLayout under swipe_refresh_layout. Like every other view here, it is
   * only found and stored, and this class adds no listeners.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * These are seven TextView fields found through txt_daily_point_N. They are numbered like the
   * other six 1 to 7 groups.
   */
  @NonNull
  public final TextView txtDailyPoint1;

  @NonNull
  public final TextView txtDailyPoint2;

  @NonNull
  public final TextView txtDailyPoint3;

  @NonNull
  public final TextView txtDailyPoint4;

  @NonNull
  public final TextView txtDailyPoint5;

  @NonNull
  public final TextView txtDailyPoint6;

  @NonNull
  public final TextView txtDailyPoint7;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * The constructor only assigns fields. It does no lookups or checks, and its argument order must
   * match the call at the end of bind exactly. Adding a view means adding a field, a parameter
   * here, an assignment, a lookup in bind and an argument in that call, all in the same position.
   */
  private ActivityCuPointBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appTitleEvents, @NonNull TextView checkInBtn,
      @NonNull LinearLayout cuPointDailyTitle, @NonNull LinearLayout cuPointMissionTitle,
      @NonNull CardView dailyPointCard, @NonNull CardView dailyPointItemCard1,
      @NonNull CardView dailyPointItemCard2, @NonNull CardView dailyPointItemCard3,
      @NonNull CardView dailyPointItemCard4, @NonNull CardView dailyPointItemCard5,
      @NonNull CardView dailyPointItemCard6, @NonNull CardView dailyPointItemCard7,
      @NonNull LinearLayout dailyPointItemLinear1, @NonNull LinearLayout dailyPointItemLinear2,
      @NonNull LinearLayout dailyPointItemLinear3, @NonNull LinearLayout dailyPointItemLinear4,
      @NonNull LinearLayout dailyPointItemLinear5, @NonNull LinearLayout dailyPointItemLinear6,
      @NonNull LinearLayout dailyPointItemLinear7, @NonNull LinearLayout dailyPointLinear1,
      @NonNull LinearLayout dailyPointLinear2, @NonNull LinearLayout dailyPointLinear3,
      @NonNull LinearLayout dailyPointLinear4, @NonNull LinearLayout dailyPointLinear5,
      @NonNull LinearLayout dailyPointLinear6, @NonNull LinearLayout dailyPointLinear7,
      @NonNull TextView dayTxt1, @NonNull TextView dayTxt2, @NonNull TextView dayTxt3,
      @NonNull TextView dayTxt4, @NonNull TextView dayTxt5, @NonNull TextView dayTxt6,
      @NonNull TextView dayTxt7, @NonNull ImageView icCuMission, @NonNull ImageView icCuPoint,
      @NonNull ImageView iconDailyPoint1, @NonNull ImageView iconDailyPoint2,
      @NonNull ImageView iconDailyPoint3, @NonNull ImageView iconDailyPoint4,
      @NonNull ImageView iconDailyPoint5, @NonNull ImageView iconDailyPoint6,
      @NonNull ImageView iconDailyPoint7, @NonNull ImageView imageBack,
      @NonNull RecyclerView missionPointCategoryRecycleView,
      @NonNull RecyclerView missionPointRecycleView, @NonNull TextView missionProgressTxt,
      @NonNull TextView myCouponBtn, @NonNull LinearLayout otherPageGroupBtn,
      @NonNull TextView redeemRewardBtn, @NonNull EditText searchCalendarEdt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtDailyPoint1,
      @NonNull TextView txtDailyPoint2, @NonNull TextView txtDailyPoint3,
      @NonNull TextView txtDailyPoint4, @NonNull TextView txtDailyPoint5,
      @NonNull TextView txtDailyPoint6, @NonNull TextView txtDailyPoint7,
      @NonNull TextView txtTitleBar) {
    // No argument is checked for null here. The non-null guarantee comes entirely from bind, which
    // returns early by throwing before it calls this constructor with any missing view.
    this.rootView = rootView;
    this.appTitleEvents = appTitleEvents;
    this.checkInBtn = checkInBtn;
    this.cuPointDailyTitle = cuPointDailyTitle;
    this.cuPointMissionTitle = cuPointMissionTitle;
    this.dailyPointCard = dailyPointCard;
    this.dailyPointItemCard1 = dailyPointItemCard1;
    this.dailyPointItemCard2 = dailyPointItemCard2;
    this.dailyPointItemCard3 = dailyPointItemCard3;
    this.dailyPointItemCard4 = dailyPointItemCard4;
    this.dailyPointItemCard5 = dailyPointItemCard5;
    this.dailyPointItemCard6 = dailyPointItemCard6;
    this.dailyPointItemCard7 = dailyPointItemCard7;
    this.dailyPointItemLinear1 = dailyPointItemLinear1;
    this.dailyPointItemLinear2 = dailyPointItemLinear2;
    this.dailyPointItemLinear3 = dailyPointItemLinear3;
    this.dailyPointItemLinear4 = dailyPointItemLinear4;
    this.dailyPointItemLinear5 = dailyPointItemLinear5;
    this.dailyPointItemLinear6 = dailyPointItemLinear6;
    this.dailyPointItemLinear7 = dailyPointItemLinear7;
    this.dailyPointLinear1 = dailyPointLinear1;
    this.dailyPointLinear2 = dailyPointLinear2;
    this.dailyPointLinear3 = dailyPointLinear3;
    this.dailyPointLinear4 = dailyPointLinear4;
    this.dailyPointLinear5 = dailyPointLinear5;
    this.dailyPointLinear6 = dailyPointLinear6;
    this.dailyPointLinear7 = dailyPointLinear7;
    this.dayTxt1 = dayTxt1;
    this.dayTxt2 = dayTxt2;
    this.dayTxt3 = dayTxt3;
    this.dayTxt4 = dayTxt4;
    this.dayTxt5 = dayTxt5;
    this.dayTxt6 = dayTxt6;
    this.dayTxt7 = dayTxt7;
    this.icCuMission = icCuMission;
    this.icCuPoint = icCuPoint;
    this.iconDailyPoint1 = iconDailyPoint1;
    this.iconDailyPoint2 = iconDailyPoint2;
    this.iconDailyPoint3 = iconDailyPoint3;
    this.iconDailyPoint4 = iconDailyPoint4;
    this.iconDailyPoint5 = iconDailyPoint5;
    this.iconDailyPoint6 = iconDailyPoint6;
    this.iconDailyPoint7 = iconDailyPoint7;
    this.imageBack = imageBack;
    this.missionPointCategoryRecycleView = missionPointCategoryRecycleView;
    this.missionPointRecycleView = missionPointRecycleView;
    this.missionProgressTxt = missionProgressTxt;
    this.myCouponBtn = myCouponBtn;
    this.otherPageGroupBtn = otherPageGroupBtn;
    this.redeemRewardBtn = redeemRewardBtn;
    this.searchCalendarEdt = searchCalendarEdt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDailyPoint1 = txtDailyPoint1;
    this.txtDailyPoint2 = txtDailyPoint2;
    this.txtDailyPoint3 = txtDailyPoint3;
    this.txtDailyPoint4 = txtDailyPoint4;
    this.txtDailyPoint5 = txtDailyPoint5;
    this.txtDailyPoint6 = txtDailyPoint6;
    this.txtDailyPoint7 = txtDailyPoint7;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * This narrows ViewBinding.getRoot from View to RelativeLayout. Callers can use RelativeLayout
   * methods on the root without a cast, and the same object is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attaching. The root view gets no layout
   * params from a parent, and the caller has to add it to a window or container itself.
   */
  @NonNull
  public static ActivityCuPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is added to parent only when attachToParent is true. In that case parent
   * must be non-null, because otherwise parent.addView throws a NullPointerException after the
   * layout has already been inflated.
   */
  @NonNull
  public static ActivityCuPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when the caller asks for attaching. Passing the
    // parent still lets the inflater build layout params suited to that parent, and inflate
    // returns the layout's own root rather than the parent. That root is the view bind needs.
    View root = inflater.inflate(R.layout.activity_cu_point, parent, false);
    // Attaching is done here by hand, after inflation, so the view bind receives is still the
    // layout root. For example, with attachToParent true and a FrameLayout parent, the root is
    // inflated with params for that FrameLayout, added to it, and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw at this point. If that happens when attachToParent is true,
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_cu_point tree, or of any tree that has every id
   * listed below. It must also be a RelativeLayout, or the cast in the final constructor call
   * throws a ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityCuPointBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label marks a block that the null checks leave with break. Falling out of the block is
    // the only way to reach the throw below, and a normal finish returns from inside it. The label
    // and the local String share the name missingId without any clash, because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // The id is stored in the shared variable before each lookup. When a lookup fails, the
      // variable still holds the id that was just tried, and the code after the block reads it for
      // the message.
      id = R.id.app_title_events;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. It returns null when no descendant has the id, and the result is cast to
      // the declared type of the local.
      LinearLayout appTitleEvents = ViewBindings.findChildViewById(rootView, id);
      if (appTitleEvents == null) {
        break missingId;
      }

      id = R.id.check_in_btn;
      TextView checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.cu_point_daily_title;
      LinearLayout cuPointDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuPointDailyTitle == null) {
        break missingId;
      }

      id = R.id.cu_point_mission_title;
      LinearLayout cuPointMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuPointMissionTitle == null) {
        break missingId;
      }

      id = R.id.daily_point_card;
      CardView dailyPointCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointCard == null) {
        break missingId;
      }

      // The seven daily_point_item_card ids are tried in order 1 to 7. If only card 3 were absent,
      // cards 1 and 2 would be found and then the block would break with id set to
      // daily_point_item_card_3. Cards 4 to 7, and every id after them, would never be searched.
      id = R.id.daily_point_item_card_1;
      CardView dailyPointItemCard1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard1 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_2;
      CardView dailyPointItemCard2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard2 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_3;
      CardView dailyPointItemCard3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard3 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_4;
      CardView dailyPointItemCard4 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard4 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_5;
      CardView dailyPointItemCard5 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard5 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_6;
      CardView dailyPointItemCard6 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard6 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_card_7;
      CardView dailyPointItemCard7 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemCard7 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_1;
      LinearLayout dailyPointItemLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear1 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_2;
      LinearLayout dailyPointItemLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear2 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_3;
      LinearLayout dailyPointItemLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear3 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_4;
      LinearLayout dailyPointItemLinear4 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear4 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_5;
      LinearLayout dailyPointItemLinear5 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear5 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_6;
      LinearLayout dailyPointItemLinear6 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear6 == null) {
        break missingId;
      }

      id = R.id.daily_point_item_linear_7;
      LinearLayout dailyPointItemLinear7 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointItemLinear7 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_1;
      LinearLayout dailyPointLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear1 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_2;
      LinearLayout dailyPointLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear2 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_3;
      LinearLayout dailyPointLinear3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear3 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_4;
      LinearLayout dailyPointLinear4 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear4 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_5;
      LinearLayout dailyPointLinear5 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear5 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_6;
      LinearLayout dailyPointLinear6 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear6 == null) {
        break missingId;
      }

      id = R.id.daily_point_linear_7;
      LinearLayout dailyPointLinear7 = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointLinear7 == null) {
        break missingId;
      }

      id = R.id.day_txt_1;
      TextView dayTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt1 == null) {
        break missingId;
      }

      id = R.id.day_txt_2;
      TextView dayTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt2 == null) {
        break missingId;
      }

      id = R.id.day_txt_3;
      TextView dayTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt3 == null) {
        break missingId;
      }

      id = R.id.day_txt_4;
      TextView dayTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt4 == null) {
        break missingId;
      }

      id = R.id.day_txt_5;
      TextView dayTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt5 == null) {
        break missingId;
      }

      id = R.id.day_txt_6;
      TextView dayTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt6 == null) {
        break missingId;
      }

      id = R.id.day_txt_7;
      TextView dayTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt7 == null) {
        break missingId;
      }

      id = R.id.ic_cu_mission;
      ImageView icCuMission = ViewBindings.findChildViewById(rootView, id);
      if (icCuMission == null) {
        break missingId;
      }

      id = R.id.ic_cu_point;
      ImageView icCuPoint = ViewBindings.findChildViewById(rootView, id);
      if (icCuPoint == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_1;
      ImageView iconDailyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint1 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_2;
      ImageView iconDailyPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint2 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_3;
      ImageView iconDailyPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint3 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_4;
      ImageView iconDailyPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint4 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_5;
      ImageView iconDailyPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint5 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_6;
      ImageView iconDailyPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint6 == null) {
        break missingId;
      }

      id = R.id.icon_daily_point_7;
      ImageView iconDailyPoint7 = ViewBindings.findChildViewById(rootView, id);
      if (iconDailyPoint7 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The order of the lookups fixes which id the error reports when several are absent. For
      // instance, if both recycler views were missing, only mission_point_category_recycle_view
      // would be named, because it is tried first.
      id = R.id.mission_point_category_recycle_view;
      RecyclerView missionPointCategoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (missionPointCategoryRecycleView == null) {
        break missingId;
      }

      id = R.id.mission_point_recycle_view;
      RecyclerView missionPointRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (missionPointRecycleView == null) {
        break missingId;
      }

      id = R.id.mission_progress_txt;
      TextView missionProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressTxt == null) {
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

      id = R.id.search_calendar_edt;
      EditText searchCalendarEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchCalendarEdt == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found by searching the whole subtree, so it may sit at any depth
      // under rootView. The other views found here may equally sit inside it.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_1;
      TextView txtDailyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint1 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_2;
      TextView txtDailyPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint2 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_3;
      TextView txtDailyPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint3 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_4;
      TextView txtDailyPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint4 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_5;
      TextView txtDailyPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint5 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_6;
      TextView txtDailyPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint6 == null) {
        break missingId;
      }

      id = R.id.txt_daily_point_7;
      TextView txtDailyPoint7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyPoint7 == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all of the ids above were found, so
      // control goes on to the return and never reaches the throw after the block.
      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // The raw rootView is cast to RelativeLayout only here, after every id has been found. As a
      // result, a root of the wrong type with a missing id reports the missing id first.
      return new ActivityCuPointBinding((RelativeLayout) rootView, appTitleEvents, checkInBtn,
          cuPointDailyTitle, cuPointMissionTitle, dailyPointCard, dailyPointItemCard1,
          dailyPointItemCard2, dailyPointItemCard3, dailyPointItemCard4, dailyPointItemCard5,
          dailyPointItemCard6, dailyPointItemCard7, dailyPointItemLinear1, dailyPointItemLinear2,
          dailyPointItemLinear3, dailyPointItemLinear4, dailyPointItemLinear5,
          dailyPointItemLinear6, dailyPointItemLinear7, dailyPointLinear1, dailyPointLinear2,
          dailyPointLinear3, dailyPointLinear4, dailyPointLinear5, dailyPointLinear6,
          dailyPointLinear7, dayTxt1, dayTxt2, dayTxt3, dayTxt4, dayTxt5, dayTxt6, dayTxt7,
          icCuMission, icCuPoint, iconDailyPoint1, iconDailyPoint2, iconDailyPoint3, iconDailyPoint4,
          iconDailyPoint5, iconDailyPoint6, iconDailyPoint7, imageBack,
          missionPointCategoryRecycleView, missionPointRecycleView, missionProgressTxt, myCouponBtn,
          otherPageGroupBtn, redeemRewardBtn, searchCalendarEdt, swipeRefreshLayout, txtDailyPoint1,
          txtDailyPoint2, txtDailyPoint3, txtDailyPoint4, txtDailyPoint5, txtDailyPoint6,
          txtDailyPoint7, txtTitleBar);
    }
    // This runs only after a break, so id holds the first missing identifier. getResourceName
    // turns it into the full resource name from the root's Resources, which makes the message
    // easier to read than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // half-filled binding. The message is the fixed prefix followed by the resource name that was
    // resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
