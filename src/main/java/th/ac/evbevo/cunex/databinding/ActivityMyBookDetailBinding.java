/*
 * Wraps the view tree of the activity_my_book_detail layout in one object whose 40 public final
 * fields hold typed references to views found under the root. Either inflate overload loads the
 * layout and passes the root to bind. bind finds every required child by id, casts the root to
 * RelativeLayout and calls the private constructor. A missing child stops binding with an
 * exception that names its id. The fields are assigned once and never reassigned, so a binding
 * stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import th.ac.evbevo.cunex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityMyBookDetailBinding implements ViewBinding {
  /**
   * The root view bind received, typed as RelativeLayout because bind casts it to that class;
   * private, so callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is resolved once by bind from its matching R.id constant, and is NonNull
   * because bind never builds an instance when any lookup returns null.
   */
  @NonNull
  public final TextView activeDateReserve;

  /**
   * findChildViewById is generic, so the cast to Button happens when bind assigns the result; a
   * view of another class at R.id.btn_borrow fails there with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final Button btnBorrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView imageBook;

  @NonNull
  public final ImageView imageView11;

  /**
   * Bound from R.id.img_back; the other bindings in this package look up R.id.imgBack and
   * R.id.image_back, which are separate constants, so changing one id does not affect the others.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout layoutActiveDateReserve;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutCancelReason;

  @NonNull
  public final LinearLayout layoutContract;

  @NonNull
  public final LinearLayout layoutDueDate;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutStatusBook;

  @NonNull
  public final LinearLayout layoutTitleInTime;

  @NonNull
  public final LinearLayout layoutTitleLocation;

  @NonNull
  public final LinearLayout layoutTitleStatus;

  /**
   * Unlike the other layout_* fields this one is a RelativeLayout, so the view at
   * R.id.layout_toolbar must be of that class for bind's cast to succeed.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTypes;

  @NonNull
  public final ImageView line;

  /**
   * Typed only as View, so callers get just the base View API here, such as visibility, without a
   * cast of their own.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout linearTxtAuthor;

  @NonNull
  public final LinearLayout linearTxtPublish;

  @NonNull
  public final TextView statusBook;

  @NonNull
  public final TextView textActivedate;

  @NonNull
  public final TextView textDuedate;

  @NonNull
  public final TextView titleActivedate;

  @NonNull
  public final TextView titleDuedate;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtCancelReason;

  @NonNull
  public final TextView txtDue;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatusDetail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleCancelReason;

  @NonNull
  public final TextView txtTitleToolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what keeps the NonNull fields
   * from ever holding null. The argument order must match bind's call exactly; many parameters
   * share a type, so swapping two TextViews would compile and silently bind the wrong views.
   */
  private ActivityMyBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeDateReserve, @NonNull Button btnBorrow, @NonNull CardView cardView,
      @NonNull ImageView facebook, @NonNull ImageView imageBook, @NonNull ImageView imageView11,
      @NonNull ImageView imgBack, @NonNull ImageView instagram,
      @NonNull LinearLayout layoutActiveDateReserve, @NonNull LinearLayout layoutBottomButton,
      @NonNull LinearLayout layoutCancelReason, @NonNull LinearLayout layoutContract,
      @NonNull LinearLayout layoutDueDate, @NonNull LinearLayout layoutPlace,
      @NonNull LinearLayout layoutStatusBook, @NonNull LinearLayout layoutTitleInTime,
      @NonNull LinearLayout layoutTitleLocation, @NonNull LinearLayout layoutTitleStatus,
      @NonNull RelativeLayout layoutToolbar, @NonNull LinearLayout layoutTypes,
      @NonNull ImageView line, @NonNull View lineBottom, @NonNull LinearLayout linearTxtAuthor,
      @NonNull LinearLayout linearTxtPublish, @NonNull TextView statusBook,
      @NonNull TextView textActivedate, @NonNull TextView textDuedate,
      @NonNull TextView titleActivedate, @NonNull TextView titleDuedate,
      @NonNull TextView txtAuthor, @NonNull TextView txtCancelReason, @NonNull TextView txtDue,
      @NonNull TextView txtInfo, @NonNull TextView txtPlace, @NonNull TextView txtPublish,
      @NonNull TextView txtRemark, @NonNull TextView txtStatusDetail, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleCancelReason, @NonNull TextView txtTitleToolbar) {
    // Plain reference stores: the fields point at the views in the caller's tree, and changes made
    // through them show up on screen.
    this.rootView = rootView;
    this.activeDateReserve = activeDateReserve;
    this.btnBorrow = btnBorrow;
    this.cardView = cardView;
    this.facebook = facebook;
    this.imageBook = imageBook;
    this.imageView11 = imageView11;
    this.imgBack = imgBack;
    this.instagram = instagram;
    this.layoutActiveDateReserve = layoutActiveDateReserve;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutCancelReason = layoutCancelReason;
    this.layoutContract = layoutContract;
    this.layoutDueDate = layoutDueDate;
    this.layoutPlace = layoutPlace;
    this.layoutStatusBook = layoutStatusBook;
    this.layoutTitleInTime = layoutTitleInTime;
    this.layoutTitleLocation = layoutTitleLocation;
    this.layoutTitleStatus = layoutTitleStatus;
    this.layoutToolbar = layoutToolbar;
    this.layoutTypes = layoutTypes;
    this.line = line;
    this.lineBottom = lineBottom;
    this.linearTxtAuthor = linearTxtAuthor;
    this.linearTxtPublish = linearTxtPublish;
    this.statusBook = statusBook;
    this.textActivedate = textActivedate;
    this.textDuedate = textDuedate;
    this.titleActivedate = titleActivedate;
    this.titleDuedate = titleDuedate;
    this.txtAuthor = txtAuthor;
    this.txtCancelReason = txtCancelReason;
    this.txtDue = txtDue;
    this.txtInfo = txtInfo;
    this.txtPlace = txtPlace;
    this.txtPublish = txtPublish;
    this.txtRemark = txtRemark;
    this.txtStatusDetail = txtStatusDetail;
    this.txtTitle = txtTitle;
    this.txtTitleCancelReason = txtTitleCancelReason;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  /**
   * Returns the same object bind received, so it is the view inflate produced and, when
   * attachToParent was true, the one added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams, so the root's
   * layout_* attributes are not applied; the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMyBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams for the root;
   * attach is always false, because an attaching inflate would return the parent instead of the
   * layout's root, and bind needs the root.
   */
  @NonNull
  public static ActivityMyBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_book_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already a child of the parent.
    return bind(root);
  }

  /**
   * Works on any root of this layout, not only one from inflate. findChildViewById returns null
   * when the root is not a ViewGroup. Otherwise it calls findViewById on each direct child, so it
   * searches below the root and never matches the root itself.
   */
  @NonNull
  public static ActivityMyBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left only through a break, and the code after it runs only then; when all
    // lookups succeed the return inside the block ends the method.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that returned
      // null. Lookups follow the constructor's parameter order, so when several views are missing
      // only the first in this order is reported.
      id = R.id.active_date_reserve;
      TextView activeDateReserve = ViewBindings.findChildViewById(rootView, id);
      if (activeDateReserve == null) {
        break missingId;
      }

      id = R.id.btn_borrow;
      Button btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.image_book;
      ImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.layout_active_date_reserve;
      LinearLayout layoutActiveDateReserve = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveDateReserve == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layout_cancel_reason;
      LinearLayout layoutCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelReason == null) {
        break missingId;
      }

      id = R.id.layout_contract;
      LinearLayout layoutContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.layout_due_date;
      LinearLayout layoutDueDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }

      id = R.id.layout_place;
      LinearLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_status_book;
      LinearLayout layoutStatusBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBook == null) {
        break missingId;
      }

      id = R.id.layout_title_in_time;
      LinearLayout layoutTitleInTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleInTime == null) {
        break missingId;
      }

      id = R.id.layout_title_location;
      LinearLayout layoutTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleLocation == null) {
        break missingId;
      }

      id = R.id.layout_title_status;
      LinearLayout layoutTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleStatus == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, matching the field type; a view of another class at this id
      // fails with a ClassCastException at this assignment.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_types;
      LinearLayout layoutTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypes == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.linear_txt_author;
      LinearLayout linearTxtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (linearTxtAuthor == null) {
        break missingId;
      }

      id = R.id.linear_txt_publish;
      LinearLayout linearTxtPublish = ViewBindings.findChildViewById(rootView, id);
      if (linearTxtPublish == null) {
        break missingId;
      }

      // Every id in this block is required; a layout that drops any of them, even one used only
      // for a hidden section, makes bind throw.
      id = R.id.status_book;
      TextView statusBook = ViewBindings.findChildViewById(rootView, id);
      if (statusBook == null) {
        break missingId;
      }

      id = R.id.text_activedate;
      TextView textActivedate = ViewBindings.findChildViewById(rootView, id);
      if (textActivedate == null) {
        break missingId;
      }

      id = R.id.text_duedate;
      TextView textDuedate = ViewBindings.findChildViewById(rootView, id);
      if (textDuedate == null) {
        break missingId;
      }

      id = R.id.title_activedate;
      TextView titleActivedate = ViewBindings.findChildViewById(rootView, id);
      if (titleActivedate == null) {
        break missingId;
      }

      id = R.id.title_duedate;
      TextView titleDuedate = ViewBindings.findChildViewById(rootView, id);
      if (titleDuedate == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_cancel_reason;
      TextView txtCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReason == null) {
        break missingId;
      }

      // Example: if the layout has every id above but lacks txt_due, all earlier lookups succeed,
      // id is left at R.id.txt_due, and the break skips txt_info and everything after it.
      id = R.id.txt_due;
      TextView txtDue = ViewBindings.findChildViewById(rootView, id);
      if (txtDue == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_place;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txt_status_detail;
      TextView txtStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDetail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_cancel_reason;
      TextView txtTitleCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCancelReason == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      TextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another ViewGroup class can pass every child
      // lookup and still fail here with a ClassCastException.
      return new ActivityMyBookDetailBinding((RelativeLayout) rootView, activeDateReserve,
          btnBorrow, cardView, facebook, imageBook, imageView11, imgBack, instagram,
          layoutActiveDateReserve, layoutBottomButton, layoutCancelReason, layoutContract,
          layoutDueDate, layoutPlace, layoutStatusBook, layoutTitleInTime, layoutTitleLocation,
          layoutTitleStatus, layoutToolbar, layoutTypes, line, lineBottom, linearTxtAuthor,
          linearTxtPublish, statusBook, textActivedate, textDuedate, titleActivedate, titleDuedate,
          txtAuthor, txtCancelReason, txtDue, txtInfo, txtPlace, txtPublish, txtRemark,
          txtStatusDetail, txtTitle, txtTitleCancelReason, txtTitleToolbar);
    }
    // id holds the constant of the failed lookup; getResourceName gives it in package:type/entry
    // form, so a missing txt_due is reported with a name ending in id/txt_due.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it; no binding object
    // exists at this point, because the constructor runs only after all lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
