/*
 * Wraps the view tree of the activity_event_detail_qr_code layout: a LinearLayout root plus final
 * fields for each child view listed below, among them two ViewSwitchers, a ScrollView, two
 * ConstraintLayouts and an AVLoadingIndicatorView from the com.wang.avi library. Callers inflate
 * through either inflate overload or hand an existing tree to bind. Both paths end in bind, which
 * looks every id up in field order and reaches the private constructor only when all are present.
 * A missing view stops construction with a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import th.ac.evbevo.cunex.R;

public final class ActivityEventDetailQrCodeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, the same type bind casts the
   * root to, so a root of any other type fails at bind rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerCunex;

  @NonNull
  public final Button btnEventJoin;

  /**
   * The field keeps the camel-case id constraintLayout as written, unlike the snake_case ids whose
   * fields are renamed to camel case.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentActionBtn;

  @NonNull
  public final TextView eventCalendarTxt;

  @NonNull
  public final TextView eventLocationTxt;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgCardviewSusspend;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCodeSuspend;

  @NonNull
  public final ImageView imgRefreshQrcode;

  @NonNull
  public final ImageView imgRefreshQrcodeCenter;

  @NonNull
  public final LinearLayout layoutBtnJoin;

  /**
   * Typed ConstraintLayout although most containers here are LinearLayouts; the view found under
   * this id must be assignable to that type or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutContentInformationCardAndDetail;

  @NonNull
  public final LinearLayout layoutNisitCard;

  @NonNull
  public final LinearLayout linearCountdown;

  @NonNull
  public final LinearLayout linearEventCalendar;

  @NonNull
  public final LinearLayout linearEventLocation;

  @NonNull
  public final LinearLayout linearStatusQrCode;

  @NonNull
  public final TextView recommedNisitCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNumber;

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
  public final TextView txtTitleBar;

  /**
   * Its type lives in the com.wang.avi library, so that library must be present at runtime for
   * this class to load at all.
   */
  @NonNull
  public final AVLoadingIndicatorView viewLoading;

  /**
   * A ViewSwitcher shows one of at most two children at a time. The binding holds only the
   * switchers, so which child is visible is left to callers. This one and
   * viewSwitcherStudenCardQrocde are distinct views found by different ids.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ViewSwitcher viewSwitcherStudenCardQrocde;

  /**
   * Private and used only by bind's final return. Many neighbouring parameters share a type, such
   * as the run of TextViews near the end. Swapping two of them in that call would still compile
   * but put views in the wrong fields, so its argument order must follow this list exactly.
   */
  private ActivityEventDetailQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerCunex, @NonNull Button btnEventJoin,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout content,
      @NonNull LinearLayout contentActionBtn, @NonNull TextView eventCalendarTxt,
      @NonNull TextView eventLocationTxt, @NonNull TextView eventTitle,
      @NonNull ImageView imageView10, @NonNull ImageView imgCardviewSusspend,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgQrCodeSuspend,
      @NonNull ImageView imgRefreshQrcode, @NonNull ImageView imgRefreshQrcodeCenter,
      @NonNull LinearLayout layoutBtnJoin,
      @NonNull ConstraintLayout layoutContentInformationCardAndDetail,
      @NonNull LinearLayout layoutNisitCard, @NonNull LinearLayout linearCountdown,
      @NonNull LinearLayout linearEventCalendar, @NonNull LinearLayout linearEventLocation,
      @NonNull LinearLayout linearStatusQrCode, @NonNull TextView recommedNisitCard,
      @NonNull ScrollView scrollView, @NonNull TextView studentName,
      @NonNull TextView studentNumber, @NonNull TextView txtCardSuspendStatus,
      @NonNull TextView txtCardSuspendStatusValue, @NonNull TextView txtCountdown,
      @NonNull TextView txtStatusDescQrCode, @NonNull TextView txtStatusQrCode,
      @NonNull TextView txtTitleBar, @NonNull AVLoadingIndicatorView viewLoading,
      @NonNull ViewSwitcher viewSwitcher, @NonNull ViewSwitcher viewSwitcherStudenCardQrocde) {
    this.rootView = rootView;
    this.bannerCunex = bannerCunex;
    this.btnEventJoin = btnEventJoin;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.contentActionBtn = contentActionBtn;
    this.eventCalendarTxt = eventCalendarTxt;
    this.eventLocationTxt = eventLocationTxt;
    this.eventTitle = eventTitle;
    this.imageView10 = imageView10;
    this.imgCardviewSusspend = imgCardviewSusspend;
    this.imgQrCode = imgQrCode;
    this.imgQrCodeSuspend = imgQrCodeSuspend;
    this.imgRefreshQrcode = imgRefreshQrcode;
    this.imgRefreshQrcodeCenter = imgRefreshQrcodeCenter;
    this.layoutBtnJoin = layoutBtnJoin;
    this.layoutContentInformationCardAndDetail = layoutContentInformationCardAndDetail;
    this.layoutNisitCard = layoutNisitCard;
    this.linearCountdown = linearCountdown;
    this.linearEventCalendar = linearEventCalendar;
    this.linearEventLocation = linearEventLocation;
    this.linearStatusQrCode = linearStatusQrCode;
    this.recommedNisitCard = recommedNisitCard;
    this.scrollView = scrollView;
    this.studentName = studentName;
    this.studentNumber = studentNumber;
    this.txtCardSuspendStatus = txtCardSuspendStatus;
    this.txtCardSuspendStatusValue = txtCardSuspendStatusValue;
    this.txtCountdown = txtCountdown;
    this.txtStatusDescQrCode = txtStatusDescQrCode;
    this.txtStatusQrCode = txtStatusQrCode;
    this.txtTitleBar = txtTitleBar;
    this.viewLoading = viewLoading;
    this.viewSwitcher = viewSwitcher;
    this.viewSwitcherStudenCardQrocde = viewSwitcherStudenCardQrocde;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's own layout attributes from
   * the XML are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityEventDetailQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root itself; parent
    // only supplies layout params, and the optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_detail_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout lacking any id fails here as it would with
    // a direct bind call.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, and ClassCastException when the root is
   * not a LinearLayout or a found view's class does not fit its local variable's type.
   */
  @NonNull
  public static ActivityEventDetailQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block happens only through break, since its last statement returns. id
    // is then the one that just failed, so the message names the earliest missing view in lookup
    // order, e.g. banner_cunex if it is absent, even when others are also missing.
    missingId: {
      id = R.id.banner_cunex;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id, which the null check turns into the break.
      ImageView bannerCunex = ViewBindings.findChildViewById(rootView, id);
      if (bannerCunex == null) {
        break missingId;
      }

      id = R.id.btn_event_join;
      Button btnEventJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnEventJoin == null) {
        break missingId;
      }

      // constraintLayout and layoutContentInformationCardAndDetail are both ConstraintLayouts;
      // each is matched by its own id, not by its type.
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

      id = R.id.content_action_btn;
      LinearLayout contentActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentActionBtn == null) {
        break missingId;
      }

      id = R.id.event_calendar_txt;
      TextView eventCalendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarTxt == null) {
        break missingId;
      }

      id = R.id.event_location_txt;
      TextView eventLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTxt == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_cardview_susspend;
      ImageView imgCardviewSusspend = ViewBindings.findChildViewById(rootView, id);
      if (imgCardviewSusspend == null) {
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

      id = R.id.layout_btn_join;
      LinearLayout layoutBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnJoin == null) {
        break missingId;
      }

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

      id = R.id.linear_countdown;
      LinearLayout linearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (linearCountdown == null) {
        break missingId;
      }

      id = R.id.linear_event_calendar;
      LinearLayout linearEventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (linearEventCalendar == null) {
        break missingId;
      }

      id = R.id.linear_event_location;
      LinearLayout linearEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearEventLocation == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // txt_title_bar is the same R.id constant read by the other two bindings in this package,
      // each time as a TextView.
      id = R.id.txt_title_bar;
      TextView txtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBar == null) {
        break missingId;
      }

      // Located by id like the platform widgets; findChildViewById checks no class, so the generic
      // assignment is where a type mismatch would show.
      id = R.id.view_loading;
      AVLoadingIndicatorView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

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

      // The root cast is the last step, so a missing child is reported before a wrong root type.
      return new ActivityEventDetailQrCodeBinding((LinearLayout) rootView, bannerCunex, btnEventJoin,
          constraintLayout, content, contentActionBtn, eventCalendarTxt, eventLocationTxt,
          eventTitle, imageView10, imgCardviewSusspend, imgQrCode, imgQrCodeSuspend, imgRefreshQrcode,
          imgRefreshQrcodeCenter, layoutBtnJoin, layoutContentInformationCardAndDetail,
          layoutNisitCard, linearCountdown, linearEventCalendar, linearEventLocation,
          linearStatusQrCode, recommedNisitCard, scrollView, studentName, studentNumber,
          txtCardSuspendStatus, txtCardSuspendStatusValue, txtCountdown, txtStatusDescQrCode,
          txtStatusQrCode, txtTitleBar, viewLoading, viewSwitcher, viewSwitcherStudenCardQrocde);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
