/*
 * Binds the activity_book_detail layout to typed, non-null fields, so callers reach its booking
 * and delivery buttons, images, containers and title text without looking up ids. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * eleven child views by id and builds the object only when every one is found. A missing id stops
 * binding with a NullPointerException that names it, so any instance that exists holds all eleven
 * views. getRoot returns the root ConstraintLayout, the view a caller can hand to setContentView
 * or add to a container.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; typed as ConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutBtnBooking;

  @NonNull
  public final LinearLayout layoutBtnDelivery;

  @NonNull
  public final LinearLayout layoutExtrasContainer;

  @NonNull
  public final RelativeLayout linearLayoutToolbar;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBooking,
      @NonNull Button btnDelivery, @NonNull CardView cardView, @NonNull ImageView imageBack,
      @NonNull ImageView imgBook, @NonNull LinearLayout layoutBottomButton,
      @NonNull LinearLayout layoutBtnBooking, @NonNull LinearLayout layoutBtnDelivery,
      @NonNull LinearLayout layoutExtrasContainer, @NonNull RelativeLayout linearLayoutToolbar,
      @NonNull TextView txtTitleBar) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.btnDelivery = btnDelivery;
    this.cardView = cardView;
    this.imageBack = imageBack;
    this.imgBook = imgBook;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutBtnBooking = layoutBtnBooking;
    this.layoutBtnDelivery = layoutBtnDelivery;
    this.layoutExtrasContainer = layoutExtrasContainer;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.txtTitleBar = txtTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML get no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * when false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, such as by setContentView, as long as rootView is this
   * layout's root; a root of any class other than ConstraintLayout fails the cast below with
   * ClassCastException.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it holding exactly the id that failed; with
    // several views missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_booking;
      // The found view is cast to Button at this assignment, so an id that matches a view of
      // another class throws ClassCastException instead of reaching the null check.
      Button btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layout_btn_booking;
      LinearLayout layoutBtnBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBooking == null) {
        break missingId;
      }

      id = R.id.layout_btn_delivery;
      LinearLayout layoutBtnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelivery == null) {
        break missingId;
      }

      id = R.id.layout_extras_container;
      LinearLayout layoutExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtrasContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_toolbar;
      RelativeLayout linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, btnBooking, btnDelivery,
          cardView, imageBack, imgBook, layoutBottomButton, layoutBtnBooking, layoutBtnDelivery,
          layoutExtrasContainer, linearLayoutToolbar, txtTitleBar);
    }
    // Turns the integer id into its full name, so a missing txt_title_bar reads as
    // <package>:id/txt_title_bar in the message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
