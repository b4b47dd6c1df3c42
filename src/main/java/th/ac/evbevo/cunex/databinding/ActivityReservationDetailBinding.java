/*
 * Holds typed references to the views of the activity_reservation_detail layout, so callers reach
 * each view through a field instead of searching by id. An instance comes either from one of the
 * two inflate methods, which create the layout and then call bind, or from calling bind directly
 * on a root that is already inflated. bind looks up 39 child ids one after another and, only when
 * all are found, hands them with the root to the private constructor, which stores them in final
 * fields. The first absent id stops the lookups and ends in a NullPointerException naming that id,
 * so no instance ever holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import th.ac.evbevo.cunex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set only by the private constructor, so the views an instance holds never change after it is
 * built.
 */
public final class ActivityReservationDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it is given to this type, and
   * getRoot is the only way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null in any instance, because bind refuses to
   * construct one if its lookup returned null.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnAction;

  @NonNull
  public final ImageView btnActionIcon;

  @NonNull
  public final TextView btnActionText;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView btnNoAction;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  /**
   * A CircleImageView from a third-party library; bind casts the view found under img_profile_2 to
   * this type.
   */
  @NonNull
  public final CircleImageView imgProfile2;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRefreshQrcode;

  @NonNull
  public final ImageView imgRefreshQrcodeCenter;

  @NonNull
  public final TextView instLine1;

  @NonNull
  public final TextView instLine2;

  @NonNull
  public final TextView inviteMsg2;

  @NonNull
  public final LinearLayout layoutAccess;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final ConstraintLayout layoutQrCode;

  @NonNull
  public final LinearLayout layoutShowButton;

  @NonNull
  public final LinearLayout layoutShowQrCode;

  /**
   * Its type is RelativeLayout despite the name; the matching lookup in bind casts to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView nameProfile;

  @NonNull
  public final TextView progress;

  /**
   * Only the RecyclerView object is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout showProfileLayout;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNumber;

  @NonNull
  public final TextView titleCardJoin;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtQrCode;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * The last field, and the last view bind looks up; an AVLoadingIndicatorView from a third-party
   * library.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityReservationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnAction,
      @NonNull ImageView btnActionIcon, @NonNull TextView btnActionText, @NonNull Button btnDelete,
      @NonNull TextView btnNoAction, @NonNull LinearLayout content, @NonNull ImageView imgBack,
      @NonNull ImageView imgCover, @NonNull CircleImageView imgProfile2, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgRefreshQrcode, @NonNull ImageView imgRefreshQrcodeCenter,
      @NonNull TextView instLine1, @NonNull TextView instLine2, @NonNull TextView inviteMsg2,
      @NonNull LinearLayout layoutAccess, @NonNull LinearLayout layoutAction,
      @NonNull ConstraintLayout layoutCode, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutNotFound,
      @NonNull ConstraintLayout layoutQrCode, @NonNull LinearLayout layoutShowButton,
      @NonNull LinearLayout layoutShowQrCode, @NonNull RelativeLayout linearLayout2,
      @NonNull TextView nameProfile, @NonNull TextView progress, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout showProfileLayout,
      @NonNull TextView studentName, @NonNull TextView studentNumber,
      @NonNull TextView titleCardJoin, @NonNull TextView txtClose, @NonNull TextView txtCountdown,
      @NonNull TextView txtQrCode, @NonNull TextView txtTitleBar,
      @NonNull AVLoadingIndicatorView viewLoading) {
    // Plain assignments with no checks of their own; non-nullness rests on bind, the only caller.
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAction = btnAction;
    this.btnActionIcon = btnActionIcon;
    this.btnActionText = btnActionText;
    this.btnDelete = btnDelete;
    this.btnNoAction = btnNoAction;
    this.content = content;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgProfile2 = imgProfile2;
    this.imgQrCode = imgQrCode;
    this.imgRefreshQrcode = imgRefreshQrcode;
    this.imgRefreshQrcodeCenter = imgRefreshQrcodeCenter;
    this.instLine1 = instLine1;
    this.instLine2 = instLine2;
    this.inviteMsg2 = inviteMsg2;
    this.layoutAccess = layoutAccess;
    this.layoutAction = layoutAction;
    this.layoutCode = layoutCode;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutNotFound = layoutNotFound;
    this.layoutQrCode = layoutQrCode;
    this.layoutShowButton = layoutShowButton;
    this.layoutShowQrCode = layoutShowQrCode;
    this.linearLayout2 = linearLayout2;
    this.nameProfile = nameProfile;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.showProfileLayout = showProfileLayout;
    this.studentName = studentName;
    this.studentNumber = studentNumber;
    this.titleCardJoin = titleCardJoin;
    this.txtClose = txtClose;
    this.txtCountdown = txtCountdown;
    this.txtQrCode = txtQrCode;
    this.txtTitleBar = txtTitleBar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so on the inflate paths it is the freshly
    // inflated layout root itself.
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing parent still
    // lets it build layout params for the root, and attaching by hand below means bind gets the
    // inflated root, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    // When attachToParent is true, parent must be non-null: inflate(inflater, null, true) inflates
    // the layout and then fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the attach above, so the root stays added
    // to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view, not only a root made by inflate; the lookups do not check the view itself,
   * only its descendants, and its type is checked only by the cast at the end.
   */
  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump with break missingId past the return to the
    // error code below. Because id is assigned before every lookup, after a break it still holds
    // the id that was just tried.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. The result is cast to the declared type,
      // so a view of another class throws ClassCastException here instead of taking the break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      LinearLayout btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_icon;
      ImageView btnActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnActionIcon == null) {
        break missingId;
      }

      id = R.id.btn_action_text;
      TextView btnActionText = ViewBindings.findChildViewById(rootView, id);
      if (btnActionText == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_no_action;
      TextView btnNoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAction == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The resource id here is img_profile_2; a view with that id that is not a CircleImageView
      // fails with a ClassCastException rather than being reported as missing.
      id = R.id.img_profile_2;
      CircleImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_refresh_qrcode;
      ImageView imgRefreshQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshQrcode == null) {
        break missingId;
      }

      id = R.id.img_refresh_qrcode_center;
      ImageView imgRefreshQrcodeCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshQrcodeCenter == null) {
        break missingId;
      }

      id = R.id.instLine1;
      TextView instLine1 = ViewBindings.findChildViewById(rootView, id);
      if (instLine1 == null) {
        break missingId;
      }

      id = R.id.instLine2;
      TextView instLine2 = ViewBindings.findChildViewById(rootView, id);
      if (instLine2 == null) {
        break missingId;
      }

      id = R.id.inviteMsg_2;
      TextView inviteMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteMsg2 == null) {
        break missingId;
      }

      id = R.id.layout_access;
      LinearLayout layoutAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccess == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_code;
      ConstraintLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_not_found;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      ConstraintLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layout_show_button;
      LinearLayout layoutShowButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowButton == null) {
        break missingId;
      }

      id = R.id.layout_show_qr_code;
      LinearLayout layoutShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowQrCode == null) {
        break missingId;
      }

      // The lookup result is cast to RelativeLayout to match the field, whatever the id suggests.
      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name_profile;
      TextView nameProfile = ViewBindings.findChildViewById(rootView, id);
      if (nameProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_profile_layout;
      LinearLayout showProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (showProfileLayout == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_number;
      TextView studentNumber = ViewBindings.findChildViewById(rootView, id);
      if (studentNumber == null) {
        break missingId;
      }

      id = R.id.title_card_join;
      TextView titleCardJoin = ViewBindings.findChildViewById(rootView, id);
      if (titleCardJoin == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_qr_code;
      TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrCode == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Final lookup of the 39; reaching the return below means none of them was null.
      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root throws ClassCastException
      // even when every child was found. The arguments must follow the constructor's parameter
      // order exactly, because many share a type and a swap would still compile, binding the wrong
      // view to a field.
      return new ActivityReservationDetailBinding((ConstraintLayout) rootView, animationView,
          btnAction, btnActionIcon, btnActionText, btnDelete, btnNoAction, content, imgBack,
          imgCover, imgProfile2, imgQrCode, imgRefreshQrcode, imgRefreshQrcodeCenter, instLine1,
          instLine2, inviteMsg2, layoutAccess, layoutAction, layoutCode, layoutContent, layoutDelete,
          layoutNotFound, layoutQrCode, layoutShowButton, layoutShowQrCode, linearLayout2, nameProfile,
          progress, recyclerView, scrollView, showProfileLayout, studentName, studentNumber,
          titleCardJoin, txtClose, txtCountdown, txtQrCode, txtTitleBar, viewLoading);
    }
    // This turns the int id into its full resource name. If btn_delete were absent, the message
    // would read "Missing required view with ID: th.ac.evbevo.cunex:id/btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods either
    // receive a complete binding or get an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
