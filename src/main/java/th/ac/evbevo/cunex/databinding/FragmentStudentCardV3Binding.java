/*
 * Holds typed references to the views of the fragment_student_card_v3 layout, so callers read
 * fields instead of searching the tree themselves. The inflate methods build the tree from that
 * layout resource, optionally add it to a parent, and then pass the root to bind. bind finds every
 * required descendant by id in one fixed order and hands them all to the private constructor. An
 * instance exists only when every lookup succeeded, so each field is set exactly once and is never
 * null afterwards. The root must be a LinearLayout, and getRoot returns that same object.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import mehdi.sakout.fancybuttons.FancyButton;

import th.ac.evbevo.cunex.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every instance
 * has passed the full lookup.
 */
public final class FragmentStudentCardV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object passed to bind, narrowed to LinearLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant bound to the matching id in bind. The fields are
   * final and set once, and none is null, because bind calls the constructor only after every
   * check passes.
   */
  @NonNull
  public final ImageView bannerCunex;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentActionBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgCardviewSusspend;

  @NonNull
  public final ImageView imgMoreInfo;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeSuspend;

  @NonNull
  public final ImageView imgRefreshQrcode;

  @NonNull
  public final ImageView imgRefreshQrcodeCenter;

  @NonNull
  public final ConstraintLayout layoutBarcode;

  @NonNull
  public final ConstraintLayout layoutContentInformationCardAndDetail;

  @NonNull
  public final LinearLayout layoutNisitCard;

  @NonNull
  public final LinearLayout layoutSuspendStatus;

  @NonNull
  public final LinearLayout linearCountdown;

  @NonNull
  public final LinearLayout linearStatusQrCode;

  @NonNull
  public final TextView recommedNisitCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeStatusCard;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNumber;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtCardSuspendStatus;

  @NonNull
  public final TextView txtCardSuspendStatusValue;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtStatusDescQrCode;

  @NonNull
  public final TextView txtStatusQrCode;

  @NonNull
  public final TextView txtStatusSuspendValue;

  @NonNull
  public final TextView txtStatusSuspned;

  @NonNull
  public final TextView txtSuspendDetail;

  @NonNull
  public final TextView txtTitleBar;

  /**
   * Declared with the com.wang.avi library class, so the view under view_loading must be an
   * AVLoadingIndicatorView or a subclass, or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher viewSwitcherStudenCardQrocde;

  /**
   * In the included layout_nisit_request_new_card.
   */
  @NonNull
  public final LinearLayout linearStatusCard;

  /**
   * In the included layout_nisit_request_new_card.
   */
  @NonNull
  public final TextView statusDescription;

  /**
   * In the included layout_nisit_request_new_card.
   */
  @NonNull
  public final FancyButton btnRequestNewCard;

  /**
   * In the included layout_nisit_show_card.
   */
  @NonNull
  public final LinearLayout linearShowNisitCard;

  /**
   * In the included layout_nisit_show_card.
   */
  @NonNull
  public final TextView txtTitleShowCard;

  /**
   * In the included layout_nisit_show_card.
   */
  @NonNull
  public final FancyButton btnShowCard;

  /**
   * In the included layout_nisit_show_card.
   */
  @NonNull
  public final TextView txtHowToUseDebit;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final LinearLayout layoutNisitActionBtn;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final FancyButton btnActionFirst;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final TextView btnTxtFirst;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final View spaceWidth;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final FancyButton btnActionSecond;

  /**
   * In the included layout_nisit_action_btn.
   */
  @NonNull
  public final TextView btnTxtSecond;

  /**
   * Private, and bind is its only caller. Many parameters share a type, such as the TextViews, so
   * the argument order in bind must match this list exactly. Swapping two arguments of the same
   * type still compiles but stores each view in the other's field.
   */
  private FragmentStudentCardV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerCunex, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout content, @NonNull LinearLayout contentActionBtn,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBarcode,
      @NonNull ImageView imgCardviewSusspend, @NonNull ImageView imgMoreInfo,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgQrCodeSuspend,
      @NonNull ImageView imgRefreshQrcode, @NonNull ImageView imgRefreshQrcodeCenter,
      @NonNull ConstraintLayout layoutBarcode,
      @NonNull ConstraintLayout layoutContentInformationCardAndDetail,
      @NonNull LinearLayout layoutNisitCard, @NonNull LinearLayout layoutSuspendStatus,
      @NonNull LinearLayout linearCountdown, @NonNull LinearLayout linearStatusQrCode,
      @NonNull TextView recommedNisitCard, @NonNull ScrollView scrollView,
      @NonNull TextView seeStatusCard, @NonNull TextView studentName,
      @NonNull TextView studentNumber, @NonNull TextView txtBarcode,
      @NonNull TextView txtCardSuspendStatus, @NonNull TextView txtCardSuspendStatusValue,
      @NonNull TextView txtCountdown, @NonNull TextView txtStatusDescQrCode,
      @NonNull TextView txtStatusQrCode, @NonNull TextView txtStatusSuspendValue,
      @NonNull TextView txtStatusSuspned, @NonNull TextView txtSuspendDetail,
      @NonNull TextView txtTitleBar, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull ViewSwitcher viewSwitcher, @NonNull ViewSwitcher viewSwitcherStudenCardQrocde,
      @NonNull LinearLayout linearStatusCard,
      @NonNull TextView statusDescription,
      @NonNull FancyButton btnRequestNewCard,
      @NonNull LinearLayout linearShowNisitCard,
      @NonNull TextView txtTitleShowCard,
      @NonNull FancyButton btnShowCard,
      @NonNull TextView txtHowToUseDebit,
      @NonNull LinearLayout layoutNisitActionBtn,
      @NonNull FancyButton btnActionFirst,
      @NonNull TextView btnTxtFirst,
      @NonNull View spaceWidth,
      @NonNull FancyButton btnActionSecond,
      @NonNull TextView btnTxtSecond) {
    // Plain assignments in parameter order. Because the fields are final, they cannot be
    // reassigned anywhere else.
    this.rootView = rootView;
    this.bannerCunex = bannerCunex;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.contentActionBtn = contentActionBtn;
    this.frameLayout = frameLayout;
    this.imgBarcode = imgBarcode;
    this.imgCardviewSusspend = imgCardviewSusspend;
    this.imgMoreInfo = imgMoreInfo;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeSuspend = imgQrCodeSuspend;
    this.imgRefreshQrcode = imgRefreshQrcode;
    this.imgRefreshQrcodeCenter = imgRefreshQrcodeCenter;
    this.layoutBarcode = layoutBarcode;
    this.layoutContentInformationCardAndDetail = layoutContentInformationCardAndDetail;
    this.layoutNisitCard = layoutNisitCard;
    this.layoutSuspendStatus = layoutSuspendStatus;
    this.linearCountdown = linearCountdown;
    this.linearStatusQrCode = linearStatusQrCode;
    this.recommedNisitCard = recommedNisitCard;
    this.scrollView = scrollView;
    this.seeStatusCard = seeStatusCard;
    this.studentName = studentName;
    this.studentNumber = studentNumber;
    this.txtBarcode = txtBarcode;
    this.txtCardSuspendStatus = txtCardSuspendStatus;
    this.txtCardSuspendStatusValue = txtCardSuspendStatusValue;
    this.txtCountdown = txtCountdown;
    this.txtStatusDescQrCode = txtStatusDescQrCode;
    this.txtStatusQrCode = txtStatusQrCode;
    this.txtStatusSuspendValue = txtStatusSuspendValue;
    this.txtStatusSuspned = txtStatusSuspned;
    this.txtSuspendDetail = txtSuspendDetail;
    this.txtTitleBar = txtTitleBar;
    this.viewLoading = viewLoading;
    this.viewSwitcher = viewSwitcher;
    this.viewSwitcherStudenCardQrocde = viewSwitcherStudenCardQrocde;
    this.linearStatusCard = linearStatusCard;
    this.statusDescription = statusDescription;
    this.btnRequestNewCard = btnRequestNewCard;
    this.linearShowNisitCard = linearShowNisitCard;
    this.txtTitleShowCard = txtTitleShowCard;
    this.btnShowCard = btnShowCard;
    this.txtHowToUseDebit = txtHowToUseDebit;
    this.layoutNisitActionBtn = layoutNisitActionBtn;
    this.btnActionFirst = btnActionFirst;
    this.btnTxtFirst = btnTxtFirst;
    this.spaceWidth = spaceWidth;
    this.btnActionSecond = btnActionSecond;
    this.btnTxtSecond = btnTxtSecond;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same instance for the lifetime of this binding.
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes then have no parent to build
   * LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentStudentCardV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_student_card_v3 and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentStudentCardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent, if given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_student_card_v3, parent, false);
    // The root is added before bind runs, so if a required view is missing, the exception is
    // thrown with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached, so the binding never depends on
    // the parent.
    return bind(root);
  }

  /**
   * Looks up all 49 views by id below rootView and throws NullPointerException naming the first
   * one not found. Any layout variant must keep every id, each on a view of the declared class.
   */
  @NonNull
  public static FragmentStudentCardV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: break jumps past its closing brace straight to the error code, so the lookups
    // need no flag or exception of their own.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If banner_cunex and content
      // are both absent, only banner_cunex is reported.
      id = R.id.banner_cunex;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of reaching the missing-view message.
      ImageView bannerCunex = ViewBindings.findChildViewById(rootView, id);
      if (bannerCunex == null) {
        break missingId;
      }

      // Ids already written in camelCase, like constraintLayout here and imgMoreInfo below, keep
      // the same spelling as field names.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // ViewBinding's naming rule turns snake_case ids into camelCase fields, so
      // content_action_btn becomes contentActionBtn.
      id = R.id.content_action_btn;
      LinearLayout contentActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentActionBtn == null) {
        break missingId;
      }

      // The cast target is the declared FrameLayout type, so a subclass of FrameLayout under
      // frame_layout also passes.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.img_cardview_susspend;
      ImageView imgCardviewSusspend = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewSusspend == null) {
        break missingId;
      }

      id = R.id.imgMoreInfo;
      ImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfo == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code_suspend;
      ImageView imgQrCodeSuspend = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeSuspend == null) {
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

      // layout_barcode and layout_content_information_card_and_detail are both ConstraintLayout
      // containers. Only their presence and class are checked, not what they contain.
      id = R.id.layout_barcode;
      ConstraintLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      // Lookups ignore nesting: this container and the views inside it are each searched from
      // rootView. Moving a view into another container therefore keeps its binding, as long as its
      // id stays somewhere under rootView.
      id = R.id.layout_content_information_card_and_detail;
      ConstraintLayout layoutContentInformationCardAndDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInformationCardAndDetail == null) {
        break missingId;
      }

      id = R.id.layout_nisit_card;
      LinearLayout layoutNisitCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNisitCard == null) {
        break missingId;
      }

      // A view is bound whatever its visibility, so a view set to GONE still counts as present.
      id = R.id.layout_suspend_status;
      LinearLayout layoutSuspendStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendStatus == null) {
        break missingId;
      }

      id = R.id.linear_countdown;
      LinearLayout linearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (linearCountdown == null) {
        break missingId;
      }

      id = R.id.linear_status_qr_code;
      LinearLayout linearStatusQrCode = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusQrCode == null) {
        break missingId;
      }

      id = R.id.recommed_nisit_card;
      TextView recommedNisitCard = ViewBindings.findChildViewById(rootView, id);
      if (recommedNisitCard == null) {
        break missingId;
      }

      // The layout must use ScrollView itself or a subclass for scroll_view, or the cast fails.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_status_card;
      TextView seeStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (seeStatusCard == null) {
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

      // Each lookup checks only that the view exists with the right class. None of its text or
      // other content is read.
      id = R.id.txt_barcode;
      TextView txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status;
      TextView txtCardSuspendStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatus == null) {
        break missingId;
      }

      id = R.id.txt_card_suspend_status_value;
      TextView txtCardSuspendStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardSuspendStatusValue == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_status_desc_qr_code;
      TextView txtStatusDescQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDescQrCode == null) {
        break missingId;
      }

      id = R.id.txt_status_qr_code;
      TextView txtStatusQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusQrCode == null) {
        break missingId;
      }

      id = R.id.txt_status_suspend_value;
      TextView txtStatusSuspendValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspendValue == null) {
        break missingId;
      }

      id = R.id.txt_status_suspned;
      TextView txtStatusSuspned = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSuspned == null) {
        break missingId;
      }

      id = R.id.txt_suspend_detail;
      TextView txtSuspendDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // view_switcher and view_switcher_studen_card_qrocde are looked up separately, each as a
      // ViewSwitcher.
      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.view_switcher_studen_card_qrocde;
      ViewSwitcher viewSwitcherStudenCardQrocde = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherStudenCardQrocde == null) {
        break missingId;
      }

      // From here the lookups reach views of the included layouts. The include places them among
      // rootView's descendants, so they are searched like the others. Their ids must not clash
      // with ids elsewhere in the tree, since a search returns whichever match it meets first.
      id = R.id.linear_status_card;
      LinearLayout linearStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusCard == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      // FancyButton comes from the mehdi.sakout.fancybuttons library, so the view under
      // btn_request_new_card must be of that class.
      id = R.id.btn_request_new_card;
      FancyButton btnRequestNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestNewCard == null) {
        break missingId;
      }

      // The show-card container is checked before its children, and all of them are required.
      id = R.id.linear_show_nisit_card;
      LinearLayout linearShowNisitCard = ViewBindings.findChildViewById(rootView, id);
      if (linearShowNisitCard == null) {
        break missingId;
      }

      id = R.id.txt_title_show_card;
      TextView txtTitleShowCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShowCard == null) {
        break missingId;
      }

      id = R.id.btn_show_card;
      FancyButton btnShowCard = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCard == null) {
        break missingId;
      }

      id = R.id.txt_how_to_use_debit;
      TextView txtHowToUseDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToUseDebit == null) {
        break missingId;
      }

      // The container of the last included layout is itself a required view, just like the
      // children looked up after it.
      id = R.id.layout_nisit_action_btn;
      LinearLayout layoutNisitActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNisitActionBtn == null) {
        break missingId;
      }

      id = R.id.btn_action_first;
      FancyButton btnActionFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnActionFirst == null) {
        break missingId;
      }

      id = R.id.btn_txt_first;
      TextView btnTxtFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtFirst == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with id space_width passes, and only its
      // absence fails.
      id = R.id.space_width;
      View spaceWidth = ViewBindings.findChildViewById(rootView, id);
      if (spaceWidth == null) {
        break missingId;
      }

      // btn_action_second, like btn_action_first, must be a FancyButton, and both are required.
      id = R.id.btn_action_second;
      FancyButton btnActionSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecond == null) {
        break missingId;
      }

      // Last lookup. When it passes, control falls through to the constructor call below.
      id = R.id.btn_txt_second;
      TextView btnTxtSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtSecond == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The root cast runs after them, so a missing
      // child is reported before a wrong root type, which throws ClassCastException.
      return new FragmentStudentCardV3Binding((LinearLayout) rootView, bannerCunex,
          constraintLayout, content, contentActionBtn, frameLayout, imgBarcode,
          imgCardviewSusspend, imgMoreInfo, imgQrCode, imgQrCodeSuspend, imgRefreshQrcode,
          imgRefreshQrcodeCenter, layoutBarcode, layoutContentInformationCardAndDetail,
          layoutNisitCard, layoutSuspendStatus, linearCountdown, linearStatusQrCode,
          recommedNisitCard, scrollView, seeStatusCard, studentName, studentNumber, txtBarcode,
          txtCardSuspendStatus, txtCardSuspendStatusValue, txtCountdown, txtStatusDescQrCode,
          txtStatusQrCode, txtStatusSuspendValue, txtStatusSuspned, txtSuspendDetail, txtTitleBar,
          viewLoading, viewSwitcher, viewSwitcherStudenCardQrocde, linearStatusCard,
          statusDescription, btnRequestNewCard, linearShowNisitCard, txtTitleShowCard,
          btnShowCard, txtHowToUseDebit, layoutNisitActionBtn, btnActionFirst,
          btnTxtFirst, spaceWidth, btnActionSecond, btnTxtSecond);
    }
    // Runs only after a break. getResourceName gives the full name of id in package:id/entry form.
    // For example, if only img_barcode is absent, five lookups pass, id holds R.id.img_barcode,
    // and the message ends with id/img_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of inflate to the caller, and
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
