/*
 * Connects the views of the fragment_event_detail layout to typed public fields. One included
 * sub-layout is exposed as its own binding object rather than as a View. inflate builds the tree
 * from that layout, optionally adds it to a parent and then hands it to bind, which can also be
 * called directly on a tree inflated elsewhere. bind checks each required id in a fixed order and
 * stops at the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor, so a returned binding never holds a null field, and a failure is reported as a
 * NullPointerException naming the missing resource.
 */
package th.ac.evbevo.cunex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import th.ac.evbevo.cunex.R;

/**
 * Every reference is final and set once by the constructor, so a binding stays tied to the single
 * view tree it was created from. Binding the same tree again yields a new object holding the same
 * views.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The col_ containers come first in the check order used by bind, which follows the order of
   * these declarations. When several ids are absent, the exception names the earliest one listed
   * here.
   */
  @NonNull
  public final LinearLayout colAbout;

  @NonNull
  public final LinearLayout colAdditional;

  @NonNull
  public final LinearLayout colContact;

  @NonNull
  public final LinearLayout colEventCategories;

  @NonNull
  public final LinearLayout colLocation;

  @NonNull
  public final LinearLayout colOrganizer;

  @NonNull
  public final LinearLayout colOtherEvent;

  @NonNull
  public final LinearLayout daysMoreGroup;

  @NonNull
  public final TextView eventCalendarTxt;

  @NonNull
  public final TextView eventCategoriesTxt;

  @NonNull
  public final TextView eventContactEmailText;

  /**
   * Only the view reference is held; no adapter or layout manager is set anywhere in this class,
   * so the caller must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView eventDaysRecyclerView;

  @NonNull
  public final TextView eventDaysTitle;

  @NonNull
  public final LinearLayout eventDetaiCard;

  @NonNull
  public final TextView eventDueDetailTxt;

  @NonNull
  public final TextView eventDueTxt;

  @NonNull
  public final ImageView eventLocationImg;

  @NonNull
  public final TextView eventLocationTxt;

  @NonNull
  public final TextView eventLocationUrlTxt;

  /**
   * Declared as ProgressBar, so the view carrying the event_number_seat id must be a ProgressBar
   * or a subclass. Any other class makes bind fail with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ProgressBar eventNumberSeat;

  @NonNull
  public final TextView eventPhoneEmailText;

  @NonNull
  public final TextView eventSeatText;

  /**
   * Subject to the same ProgressBar type rule as eventNumberSeat, but checked separately under
   * event_staff_number_seat.
   */
  @NonNull
  public final ProgressBar eventStaffNumberSeat;

  @NonNull
  public final TextView eventStaffSeatText;

  @NonNull
  public final TextView eventSubTitleDetail;

  @NonNull
  public final LinearLayout eventSubTitleGroup;

  @NonNull
  public final TextView eventSubTitleHeader;

  @NonNull
  public final ImageView eventSubTitleImgPreview;

  @NonNull
  public final TextView eventTargetTxt;

  @NonNull
  public final TextView eventTypeTxt;

  /**
   * One of two ViewPager fields, each found under its own id, so this one and
   * newsRecommendViewPager are distinct views even though they share a type.
   */
  @NonNull
  public final ViewPager imgPreviewViewPager;

  /**
   * A view from the circleindicator library, bound exactly like the platform widgets: it has to be
   * present under indicator_event and be a CircleIndicator.
   */
  @NonNull
  public final CircleIndicator indicatorEvent;

  /**
   * Declared as FrameLayout, which is the class bind requires for the linear_indicator id.
   */
  @NonNull
  public final FrameLayout linearIndicator;

  @NonNull
  public final ViewPager newsRecommendViewPager;

  @NonNull
  public final TextView peopleJoinTitleTxt;

  /**
   * Holds a nested binding for an included layout, not the included View itself. The included root
   * is reached through that binding's getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  public final ReadmoreTextviewWidgetBinding readmoreTextviewFragment;

  @NonNull
  public final LinearLayout rowCalendar;

  @NonNull
  public final LinearLayout rowEmail;

  @NonNull
  public final LinearLayout rowLocation;

  @NonNull
  public final LinearLayout rowLocationUrl;

  @NonNull
  public final LinearLayout rowPhone;

  @NonNull
  public final LinearLayout rowSeat;

  @NonNull
  public final LinearLayout rowSeatStaff;

  @NonNull
  public final LinearLayout rowTarget;

  @NonNull
  public final LinearLayout rowType;

  @NonNull
  public final TextView staffJoinTitleTxt;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded. Arguments must follow the exact parameter order: many share a type, so a
   * swap would still compile and silently bind the wrong views.
   */
  private FragmentEventDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colAbout, @NonNull LinearLayout colAdditional,
      @NonNull LinearLayout colContact, @NonNull LinearLayout colEventCategories,
      @NonNull LinearLayout colLocation, @NonNull LinearLayout colOrganizer,
      @NonNull LinearLayout colOtherEvent, @NonNull LinearLayout daysMoreGroup,
      @NonNull TextView eventCalendarTxt, @NonNull TextView eventCategoriesTxt,
      @NonNull TextView eventContactEmailText, @NonNull RecyclerView eventDaysRecyclerView,
      @NonNull TextView eventDaysTitle, @NonNull LinearLayout eventDetaiCard,
      @NonNull TextView eventDueDetailTxt, @NonNull TextView eventDueTxt,
      @NonNull ImageView eventLocationImg, @NonNull TextView eventLocationTxt,
      @NonNull TextView eventLocationUrlTxt, @NonNull ProgressBar eventNumberSeat,
      @NonNull TextView eventPhoneEmailText, @NonNull TextView eventSeatText,
      @NonNull ProgressBar eventStaffNumberSeat, @NonNull TextView eventStaffSeatText,
      @NonNull TextView eventSubTitleDetail, @NonNull LinearLayout eventSubTitleGroup,
      @NonNull TextView eventSubTitleHeader, @NonNull ImageView eventSubTitleImgPreview,
      @NonNull TextView eventTargetTxt, @NonNull TextView eventTypeTxt,
      @NonNull ViewPager imgPreviewViewPager, @NonNull CircleIndicator indicatorEvent,
      @NonNull FrameLayout linearIndicator, @NonNull ViewPager newsRecommendViewPager,
      @NonNull TextView peopleJoinTitleTxt,
      @NonNull ReadmoreTextviewWidgetBinding readmoreTextviewFragment,
      @NonNull LinearLayout rowCalendar, @NonNull LinearLayout rowEmail,
      @NonNull LinearLayout rowLocation, @NonNull LinearLayout rowLocationUrl,
      @NonNull LinearLayout rowPhone, @NonNull LinearLayout rowSeat,
      @NonNull LinearLayout rowSeatStaff, @NonNull LinearLayout rowTarget,
      @NonNull LinearLayout rowType, @NonNull TextView staffJoinTitleTxt) {
    this.rootView = rootView;
    this.colAbout = colAbout;
    this.colAdditional = colAdditional;
    this.colContact = colContact;
    this.colEventCategories = colEventCategories;
    this.colLocation = colLocation;
    this.colOrganizer = colOrganizer;
    this.colOtherEvent = colOtherEvent;
    this.daysMoreGroup = daysMoreGroup;
    this.eventCalendarTxt = eventCalendarTxt;
    this.eventCategoriesTxt = eventCategoriesTxt;
    this.eventContactEmailText = eventContactEmailText;
    this.eventDaysRecyclerView = eventDaysRecyclerView;
    this.eventDaysTitle = eventDaysTitle;
    this.eventDetaiCard = eventDetaiCard;
    this.eventDueDetailTxt = eventDueDetailTxt;
    this.eventDueTxt = eventDueTxt;
    this.eventLocationImg = eventLocationImg;
    this.eventLocationTxt = eventLocationTxt;
    this.eventLocationUrlTxt = eventLocationUrlTxt;
    this.eventNumberSeat = eventNumberSeat;
    this.eventPhoneEmailText = eventPhoneEmailText;
    this.eventSeatText = eventSeatText;
    this.eventStaffNumberSeat = eventStaffNumberSeat;
    this.eventStaffSeatText = eventStaffSeatText;
    this.eventSubTitleDetail = eventSubTitleDetail;
    this.eventSubTitleGroup = eventSubTitleGroup;
    this.eventSubTitleHeader = eventSubTitleHeader;
    this.eventSubTitleImgPreview = eventSubTitleImgPreview;
    this.eventTargetTxt = eventTargetTxt;
    this.eventTypeTxt = eventTypeTxt;
    this.imgPreviewViewPager = imgPreviewViewPager;
    this.indicatorEvent = indicatorEvent;
    this.linearIndicator = linearIndicator;
    this.newsRecommendViewPager = newsRecommendViewPager;
    this.peopleJoinTitleTxt = peopleJoinTitleTxt;
    this.readmoreTextviewFragment = readmoreTextviewFragment;
    this.rowCalendar = rowCalendar;
    this.rowEmail = rowEmail;
    this.rowLocation = rowLocation;
    this.rowLocationUrl = rowLocationUrl;
    this.rowPhone = rowPhone;
    this.rowSeat = rowSeat;
    this.rowSeatStaff = rowSeatStaff;
    this.rowTarget = rowTarget;
    this.rowType = rowType;
    this.staffJoinTitleTxt = staffJoinTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the bound tree, the same object passed to bind; it is not one of the
    // views found by id.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater derive layout params from it, while false keeps it
    // from attaching. With true the inflater would return the parent rather than the new tree, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here ends in a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // The tree is already attached when bind runs, so a missing id throws after the view has been
    // added to the parent, and it stays there.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, whether it was inflated by this
   * class or elsewhere. rootView itself must be a LinearLayout, because the constructor call casts
   * it.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the throw after the block only with id set to the lookup that failed.
    missingId: {
      // Assigning id before each lookup is what keeps the error message accurate. For example, if
      // col_about is present but col_additional is absent, the second break leaves id equal to
      // R.id.col_additional and the message names it.
      id = R.id.col_about;
      // The search covers rootView's descendants only, not rootView itself, and the found view is
      // cast to the local variable's type.
      LinearLayout colAbout = ViewBindings.findChildViewById(rootView, id);
      if (colAbout == null) {
        break missingId;
      }

      id = R.id.col_additional;
      LinearLayout colAdditional = ViewBindings.findChildViewById(rootView, id);
      if (colAdditional == null) {
        break missingId;
      }

      id = R.id.col_contact;
      LinearLayout colContact = ViewBindings.findChildViewById(rootView, id);
      if (colContact == null) {
        break missingId;
      }

      id = R.id.col_event_categories;
      LinearLayout colEventCategories = ViewBindings.findChildViewById(rootView, id);
      if (colEventCategories == null) {
        break missingId;
      }

      id = R.id.col_location;
      LinearLayout colLocation = ViewBindings.findChildViewById(rootView, id);
      if (colLocation == null) {
        break missingId;
      }

      id = R.id.col_organizer;
      LinearLayout colOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (colOrganizer == null) {
        break missingId;
      }

      id = R.id.col_other_event;
      LinearLayout colOtherEvent = ViewBindings.findChildViewById(rootView, id);
      if (colOtherEvent == null) {
        break missingId;
      }

      id = R.id.days_more_group;
      LinearLayout daysMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (daysMoreGroup == null) {
        break missingId;
      }

      id = R.id.event_calendar_txt;
      TextView eventCalendarTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarTxt == null) {
        break missingId;
      }

      id = R.id.event_categories_txt;
      TextView eventCategoriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoriesTxt == null) {
        break missingId;
      }

      id = R.id.event_contact_email_text;
      TextView eventContactEmailText = ViewBindings.findChildViewById(rootView, id);
      if (eventContactEmailText == null) {
        break missingId;
      }

      id = R.id.event_days_recycler_view;
      RecyclerView eventDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_days_title;
      TextView eventDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventDaysTitle == null) {
        break missingId;
      }

      id = R.id.event_detai_card;
      LinearLayout eventDetaiCard = ViewBindings.findChildViewById(rootView, id);
      if (eventDetaiCard == null) {
        break missingId;
      }

      id = R.id.event_due_detail_txt;
      TextView eventDueDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDueDetailTxt == null) {
        break missingId;
      }

      id = R.id.event_due_txt;
      TextView eventDueTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDueTxt == null) {
        break missingId;
      }

      id = R.id.event_location_img;
      ImageView eventLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationImg == null) {
        break missingId;
      }

      id = R.id.event_location_txt;
      TextView eventLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTxt == null) {
        break missingId;
      }

      id = R.id.event_location_url_txt;
      TextView eventLocationUrlTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationUrlTxt == null) {
        break missingId;
      }

      id = R.id.event_number_seat;
      ProgressBar eventNumberSeat = ViewBindings.findChildViewById(rootView, id);
      if (eventNumberSeat == null) {
        break missingId;
      }

      id = R.id.event_phone_email_text;
      TextView eventPhoneEmailText = ViewBindings.findChildViewById(rootView, id);
      if (eventPhoneEmailText == null) {
        break missingId;
      }

      id = R.id.event_seat_text;
      TextView eventSeatText = ViewBindings.findChildViewById(rootView, id);
      if (eventSeatText == null) {
        break missingId;
      }

      id = R.id.event_staff_number_seat;
      ProgressBar eventStaffNumberSeat = ViewBindings.findChildViewById(rootView, id);
      if (eventStaffNumberSeat == null) {
        break missingId;
      }

      id = R.id.event_staff_seat_text;
      TextView eventStaffSeatText = ViewBindings.findChildViewById(rootView, id);
      if (eventStaffSeatText == null) {
        break missingId;
      }

      id = R.id.event_sub_title_detail;
      TextView eventSubTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitleDetail == null) {
        break missingId;
      }

      id = R.id.event_sub_title_group;
      LinearLayout eventSubTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitleGroup == null) {
        break missingId;
      }

      id = R.id.event_sub_title_header;
      TextView eventSubTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitleHeader == null) {
        break missingId;
      }

      id = R.id.event_sub_title_img_preview;
      ImageView eventSubTitleImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (eventSubTitleImgPreview == null) {
        break missingId;
      }

      id = R.id.event_target_txt;
      TextView eventTargetTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTargetTxt == null) {
        break missingId;
      }

      id = R.id.event_type_txt;
      TextView eventTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTxt == null) {
        break missingId;
      }

      id = R.id.img_preview_view_pager;
      ViewPager imgPreviewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewViewPager == null) {
        break missingId;
      }

      id = R.id.indicator_event;
      CircleIndicator indicatorEvent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEvent == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      FrameLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.news_recommend_view_pager;
      ViewPager newsRecommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendViewPager == null) {
        break missingId;
      }

      id = R.id.people_join_title_txt;
      TextView peopleJoinTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (peopleJoinTitleTxt == null) {
        break missingId;
      }

      // Unlike the other ids, this one belongs to an included layout, so it is fetched as a plain
      // View whose class is not checked here.
      id = R.id.readmore_textview_fragment;
      View readmoreTextviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (readmoreTextviewFragment == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, which performs its own lookups inside the
      // included tree. Any exception from that call propagates straight out of this method, so
      // none of the later ids are checked.
      ReadmoreTextviewWidgetBinding binding_readmoreTextviewFragment = ReadmoreTextviewWidgetBinding.bind(readmoreTextviewFragment);

      // Plain lookups resume here; the row_ containers are checked in declaration order, like the
      // col_ ones.
      id = R.id.row_calendar;
      LinearLayout rowCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rowCalendar == null) {
        break missingId;
      }

      id = R.id.row_email;
      LinearLayout rowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rowEmail == null) {
        break missingId;
      }

      id = R.id.row_location;
      LinearLayout rowLocation = ViewBindings.findChildViewById(rootView, id);
      if (rowLocation == null) {
        break missingId;
      }

      id = R.id.row_location_url;
      LinearLayout rowLocationUrl = ViewBindings.findChildViewById(rootView, id);
      if (rowLocationUrl == null) {
        break missingId;
      }

      id = R.id.row_phone;
      LinearLayout rowPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowPhone == null) {
        break missingId;
      }

      id = R.id.row_seat;
      LinearLayout rowSeat = ViewBindings.findChildViewById(rootView, id);
      if (rowSeat == null) {
        break missingId;
      }

      id = R.id.row_seat_staff;
      LinearLayout rowSeatStaff = ViewBindings.findChildViewById(rootView, id);
      if (rowSeatStaff == null) {
        break missingId;
      }

      id = R.id.row_target;
      LinearLayout rowTarget = ViewBindings.findChildViewById(rootView, id);
      if (rowTarget == null) {
        break missingId;
      }

      id = R.id.row_type;
      LinearLayout rowType = ViewBindings.findChildViewById(rootView, id);
      if (rowType == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every field argument is non-null.
      id = R.id.staff_join_title_txt;
      TextView staffJoinTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (staffJoinTitleTxt == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The
      // readmoreTextviewFragment position takes the nested binding rather than the raw included
      // view.
      return new FragmentEventDetailBinding((LinearLayout) rootView, colAbout, colAdditional,
          colContact, colEventCategories, colLocation, colOrganizer, colOtherEvent, daysMoreGroup,
          eventCalendarTxt, eventCategoriesTxt, eventContactEmailText, eventDaysRecyclerView,
          eventDaysTitle, eventDetaiCard, eventDueDetailTxt, eventDueTxt, eventLocationImg,
          eventLocationTxt, eventLocationUrlTxt, eventNumberSeat, eventPhoneEmailText, eventSeatText,
          eventStaffNumberSeat, eventStaffSeatText, eventSubTitleDetail, eventSubTitleGroup,
          eventSubTitleHeader, eventSubTitleImgPreview, eventTargetTxt, eventTypeTxt,
          imgPreviewViewPager, indicatorEvent, linearIndicator, newsRecommendViewPager,
          peopleJoinTitleTxt, binding_readmoreTextviewFragment, rowCalendar, rowEmail, rowLocation,
          rowLocationUrl, rowPhone, rowSeat, rowSeatStaff, rowTarget, rowType, staffJoinTitleTxt);
    }
    // Converts the failing numeric id to its resource name, of the form package:id/entry, so the
    // message is readable; for example, it ends in id/row_phone when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing required view. No checked exception is declared, so
    // callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
