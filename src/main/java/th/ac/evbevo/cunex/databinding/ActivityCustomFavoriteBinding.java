/*
 * Binds the views of the activity_custom_favorite layout into one object of typed final fields.
 * Either inflate overload inflates the layout and hands its top view to bind. bind looks up all
 * forty-two child views by ID in a fixed order and throws NullPointerException naming the first ID
 * it cannot find. Only when every lookup succeeds does bind cast the root to ConstraintLayout and
 * pass everything to the private constructor, whose fields never change afterwards. getRoot then
 * returns that root to the caller.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Each
 * call to bind builds a new object, so binding the same root twice gives two objects over the same
 * views.
 */
public final class ActivityCustomFavoriteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; a layout whose top
   * view is of another type fails in that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionBtn1 through actionBtn8 pair by number with action_btn_1 through action_btn_8.
   * findChildViewById is generic, so the cast to ImageView happens at the assignment in bind. A
   * view of another type under one of these IDs therefore throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ImageView actionBtn1;

  @NonNull
  public final ImageView actionBtn2;

  @NonNull
  public final ImageView actionBtn3;

  @NonNull
  public final ImageView actionBtn4;

  @NonNull
  public final ImageView actionBtn5;

  @NonNull
  public final ImageView actionBtn6;

  @NonNull
  public final ImageView actionBtn7;

  @NonNull
  public final ImageView actionBtn8;

  /**
   * Declared as plain View, so any view type placed under the divider ID binds without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout favoriteMenu;

  /**
   * imageViewMode1 through imageViewMode8 pair by number with image_view_mode_1 through
   * image_view_mode_8. Like the actionBtn fields, the layout must hold an ImageView or a subclass
   * under each of these IDs.
   */
  @NonNull
  public final ImageView imageViewMode1;

  @NonNull
  public final ImageView imageViewMode2;

  @NonNull
  public final ImageView imageViewMode3;

  @NonNull
  public final ImageView imageViewMode4;

  @NonNull
  public final ImageView imageViewMode5;

  @NonNull
  public final ImageView imageViewMode6;

  @NonNull
  public final ImageView imageViewMode7;

  @NonNull
  public final ImageView imageViewMode8;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearGroupFavoriteFirst;

  @NonNull
  public final LinearLayout linearGroupFavoriteSecond;

  /**
   * The field keeps the ID name linearLayout2 exactly as written, with no snake-case conversion.
   * Its type must match the LinearLayout in this layout, while the date slot binding types the
   * same ID name as RelativeLayout for its own layout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * linearMenuItem1 through linearMenuItem8 come from linear_menu_item_1 through
   * linear_menu_item_8, numbered like the other groups of eight.
   */
  @NonNull
  public final LinearLayout linearMenuItem1;

  @NonNull
  public final LinearLayout linearMenuItem2;

  @NonNull
  public final LinearLayout linearMenuItem3;

  @NonNull
  public final LinearLayout linearMenuItem4;

  @NonNull
  public final LinearLayout linearMenuItem5;

  @NonNull
  public final LinearLayout linearMenuItem6;

  @NonNull
  public final LinearLayout linearMenuItem7;

  @NonNull
  public final LinearLayout linearMenuItem8;

  /**
   * bind only finds this RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleCustomFavorite;

  /**
   * Typed as AppCompatTextView, which is narrower than TextView. The layout must supply that class
   * or a subclass under each text_view_mode ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textViewMode1;

  @NonNull
  public final AppCompatTextView textViewMode2;

  @NonNull
  public final AppCompatTextView textViewMode3;

  @NonNull
  public final AppCompatTextView textViewMode4;

  @NonNull
  public final AppCompatTextView textViewMode5;

  @NonNull
  public final AppCompatTextView textViewMode6;

  @NonNull
  public final AppCompatTextView textViewMode7;

  @NonNull
  public final AppCompatTextView textViewMode8;

  /**
   * These three are plain TextView, so any TextView subclass, AppCompatTextView included, binds
   * under title, txt_favorite_customer and txt_title_payment.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtFavoriteCustomer;

  @NonNull
  public final TextView txtTitlePayment;

  /**
   * Private, so an instance exists only after bind has found every view. Seventeen parameters are
   * ImageView and eight are LinearLayout, so the argument order in bind must match this list
   * exactly. Swapping two same-typed arguments still compiles but stores views in the wrong
   * fields.
   */
  private ActivityCustomFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBtn1, @NonNull ImageView actionBtn2, @NonNull ImageView actionBtn3,
      @NonNull ImageView actionBtn4, @NonNull ImageView actionBtn5, @NonNull ImageView actionBtn6,
      @NonNull ImageView actionBtn7, @NonNull ImageView actionBtn8, @NonNull View divider,
      @NonNull LinearLayout favoriteMenu, @NonNull ImageView imageViewMode1,
      @NonNull ImageView imageViewMode2, @NonNull ImageView imageViewMode3,
      @NonNull ImageView imageViewMode4, @NonNull ImageView imageViewMode5,
      @NonNull ImageView imageViewMode6, @NonNull ImageView imageViewMode7,
      @NonNull ImageView imageViewMode8, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearGroupFavoriteFirst, @NonNull LinearLayout linearGroupFavoriteSecond,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearMenuItem1,
      @NonNull LinearLayout linearMenuItem2, @NonNull LinearLayout linearMenuItem3,
      @NonNull LinearLayout linearMenuItem4, @NonNull LinearLayout linearMenuItem5,
      @NonNull LinearLayout linearMenuItem6, @NonNull LinearLayout linearMenuItem7,
      @NonNull LinearLayout linearMenuItem8, @NonNull RecyclerView recycleCustomFavorite,
      @NonNull AppCompatTextView textViewMode1, @NonNull AppCompatTextView textViewMode2,
      @NonNull AppCompatTextView textViewMode3, @NonNull AppCompatTextView textViewMode4,
      @NonNull AppCompatTextView textViewMode5, @NonNull AppCompatTextView textViewMode6,
      @NonNull AppCompatTextView textViewMode7, @NonNull AppCompatTextView textViewMode8,
      @NonNull TextView title, @NonNull TextView txtFavoriteCustomer,
      @NonNull TextView txtTitlePayment) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.actionBtn3 = actionBtn3;
    this.actionBtn4 = actionBtn4;
    this.actionBtn5 = actionBtn5;
    this.actionBtn6 = actionBtn6;
    this.actionBtn7 = actionBtn7;
    this.actionBtn8 = actionBtn8;
    this.divider = divider;
    this.favoriteMenu = favoriteMenu;
    this.imageViewMode1 = imageViewMode1;
    this.imageViewMode2 = imageViewMode2;
    this.imageViewMode3 = imageViewMode3;
    this.imageViewMode4 = imageViewMode4;
    this.imageViewMode5 = imageViewMode5;
    this.imageViewMode6 = imageViewMode6;
    this.imageViewMode7 = imageViewMode7;
    this.imageViewMode8 = imageViewMode8;
    this.imgBack = imgBack;
    this.linearGroupFavoriteFirst = linearGroupFavoriteFirst;
    this.linearGroupFavoriteSecond = linearGroupFavoriteSecond;
    this.linearLayout2 = linearLayout2;
    this.linearMenuItem1 = linearMenuItem1;
    this.linearMenuItem2 = linearMenuItem2;
    this.linearMenuItem3 = linearMenuItem3;
    this.linearMenuItem4 = linearMenuItem4;
    this.linearMenuItem5 = linearMenuItem5;
    this.linearMenuItem6 = linearMenuItem6;
    this.linearMenuItem7 = linearMenuItem7;
    this.linearMenuItem8 = linearMenuItem8;
    this.recycleCustomFavorite = recycleCustomFavorite;
    this.textViewMode1 = textViewMode1;
    this.textViewMode2 = textViewMode2;
    this.textViewMode3 = textViewMode3;
    this.textViewMode4 = textViewMode4;
    this.textViewMode5 = textViewMode5;
    this.textViewMode6 = textViewMode6;
    this.textViewMode7 = textViewMode7;
    this.textViewMode8 = textViewMode8;
    this.title = title;
    this.txtFavoriteCustomer = txtFavoriteCustomer;
    this.txtTitlePayment = txtTitlePayment;
  }

  /**
   * Returns the same root reference that bind received, narrowed from View to ConstraintLayout by
   * the covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so LayoutInflater has no container to resolve the root's
   * layout_ attributes against. Use the three-argument form when a parent should supply layout
   * params.
   */
  @NonNull
  public static ActivityCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityCustomFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's own top view, and bind needs that top view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_custom_favorite, parent, false);
    // The view is added to the parent before bind runs. If bind then throws for a missing view,
    // the inflated view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate. The lookups stop at the
   * first failure. For example, with both action_btn_3 and img_back absent, the message names
   * action_btn_3, and img_back and every later ID are never searched.
   */
  @NonNull
  public static ActivityCustomFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is assigned before each search, so after a break the code below the block still holds
      // the ID that failed.
      id = R.id.action_btn_1;
      // findChildViewById returns null when no view under the root carries the ID, and that null
      // is what triggers the break.
      ImageView actionBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.action_btn_2;
      ImageView actionBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn2 == null) {
        break missingId;
      }

      id = R.id.action_btn_3;
      ImageView actionBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn3 == null) {
        break missingId;
      }

      id = R.id.action_btn_4;
      ImageView actionBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn4 == null) {
        break missingId;
      }

      id = R.id.action_btn_5;
      ImageView actionBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn5 == null) {
        break missingId;
      }

      id = R.id.action_btn_6;
      ImageView actionBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn6 == null) {
        break missingId;
      }

      id = R.id.action_btn_7;
      ImageView actionBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn7 == null) {
        break missingId;
      }

      id = R.id.action_btn_8;
      ImageView actionBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn8 == null) {
        break missingId;
      }

      // Because this lookup is typed as View, this step can fail only when the divider ID is
      // absent, never on a cast.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_menu;
      LinearLayout favoriteMenu = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMenu == null) {
        break missingId;
      }

      id = R.id.image_view_mode_1;
      ImageView imageViewMode1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode1 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_2;
      ImageView imageViewMode2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode2 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_3;
      ImageView imageViewMode3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode3 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_4;
      ImageView imageViewMode4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode4 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_5;
      ImageView imageViewMode5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode5 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_6;
      ImageView imageViewMode6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode6 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_7;
      ImageView imageViewMode7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode7 == null) {
        break missingId;
      }

      id = R.id.image_view_mode_8;
      ImageView imageViewMode8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode8 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_group_favorite_first;
      LinearLayout linearGroupFavoriteFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupFavoriteFirst == null) {
        break missingId;
      }

      id = R.id.linear_group_favorite_second;
      LinearLayout linearGroupFavoriteSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupFavoriteSecond == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the snake-case IDs around it, and the field takes
      // the same name.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_1;
      LinearLayout linearMenuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem1 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_2;
      LinearLayout linearMenuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem2 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_3;
      LinearLayout linearMenuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem3 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_4;
      LinearLayout linearMenuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem4 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_5;
      LinearLayout linearMenuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem5 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_6;
      LinearLayout linearMenuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem6 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_7;
      LinearLayout linearMenuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem7 == null) {
        break missingId;
      }

      id = R.id.linear_menu_item_8;
      LinearLayout linearMenuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem8 == null) {
        break missingId;
      }

      id = R.id.recycle_custom_favorite;
      RecyclerView recycleCustomFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recycleCustomFavorite == null) {
        break missingId;
      }

      // From here the lookups assign AppCompatTextView. A plain TextView under a text_view_mode ID
      // throws ClassCastException at that assignment, before any later ID is checked.
      id = R.id.text_view_mode_1;
      AppCompatTextView textViewMode1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode1 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_2;
      AppCompatTextView textViewMode2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode2 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_3;
      AppCompatTextView textViewMode3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode3 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_4;
      AppCompatTextView textViewMode4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode4 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_5;
      AppCompatTextView textViewMode5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode5 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_6;
      AppCompatTextView textViewMode6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode6 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_7;
      AppCompatTextView textViewMode7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode7 == null) {
        break missingId;
      }

      id = R.id.text_view_mode_8;
      AppCompatTextView textViewMode8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_favorite_customer;
      TextView txtFavoriteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteCustomer == null) {
        break missingId;
      }

      id = R.id.txt_title_payment;
      TextView txtTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePayment == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups succeeded. The root cast is the last check, so a
      // wrong root type surfaces only after every child view was found.
      return new ActivityCustomFavoriteBinding((ConstraintLayout) rootView, actionBtn1, actionBtn2,
          actionBtn3, actionBtn4, actionBtn5, actionBtn6, actionBtn7, actionBtn8, divider,
          favoriteMenu, imageViewMode1, imageViewMode2, imageViewMode3, imageViewMode4,
          imageViewMode5, imageViewMode6, imageViewMode7, imageViewMode8, imgBack,
          linearGroupFavoriteFirst, linearGroupFavoriteSecond, linearLayout2, linearMenuItem1,
          linearMenuItem2, linearMenuItem3, linearMenuItem4, linearMenuItem5, linearMenuItem6,
          linearMenuItem7, linearMenuItem8, recycleCustomFavorite, textViewMode1, textViewMode2,
          textViewMode3, textViewMode4, textViewMode5, textViewMode6, textViewMode7, textViewMode8,
          title, txtFavoriteCustomer, txtTitlePayment);
    }
    // getResourceName turns the numeric ID back into a name of the form package:id/entry, for
    // instance ending in id/img_back, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and the failure
    // propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
