/*
 * Shows the detail screen for one event. It fetches the event whose code comes from the "id"
 * intent extra, fills many views from the response, and wires buttons for sharing, bookmarking,
 * joining, cancelling and choosing a role. onCreate reads the extras, registers the web-view
 * result launcher, then runs initValue, which starts the detail request, and initView, which binds
 * the views. onSetValue reads everything from eventDetailResponse, so that field must hold a
 * response and the views must be bound before it runs. Join, cancel and favorite actions go
 * through userAPI with listener objects, and most successful actions, or returns from launched
 * screens, call onGetEventDetail again to reload the page.
 */
package th.ac.evbevo.cunex.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import me.relex.circleindicator.CircleIndicator

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.EventCoverAdapter
import th.ac.evbevo.cunex.adapter.EventDaysAdapter
import th.ac.evbevo.cunex.adapter.EventRecommendAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityEventDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.event.EventDetailResponse
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.ReqCode
import th.ac.evbevo.cunex.service.req.ReqCodeAndNotify
import th.ac.evbevo.cunex.service.req.ReqFavorite
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Overrides BaseActivity's initValue and keeps every view as a nullable field, so code that
 * touches a view before initView has bound it does nothing rather than failing.
 */
class EventsDetailActivity : BaseActivity() {
    /**
     * Lazy, so resources are read only after the activity has a context. Being a single instance
     * lets onSetValue remove and re-add the same decoration, so repeated renders do not stack
     * margins.
     */
    private val itemDecoration by lazy { MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_4)) }

    /**
     * Most view fields below start as null and are assigned in initView; the safe calls throughout
     * the class skip any view whose id is not found in the layout.
     */
    var eventDetailCard : LinearLayout? = null
    var eventDetailTxt : TextView? = null
    /**
     * Read from the "selectedTab" extra, with 1 when the extra is absent.
     */
    var selectedTab = 1
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Event code from the "id" extra. onGetEventDetail and the role dialog send it to the server
     * through toString().
     */
    var id : String? = null
    /**
     * Registered in onCreate and launched for apply links from the join button and the role
     * dialog; a RESULT_OK return reloads the event.
     */
    private lateinit var webViewLauncher: ActivityResultLauncher<Intent>
    var imgPreview:ImageView? = null
    var iconPreview: ImageView? = null
    var imgPreviewViewPager: ViewPager? = null
    var customIndicator: CustomIndicator? = null

    var viewpagerIndicator: RecyclerView? = null

    internal var adapterEventCoverAdapter: EventCoverAdapter? = null

    var eventTitle: TextView? = null
    var shareButton: ImageView? = null

    var notificationButton: ImageView? = null

    /**
     * The single source for onSetValue and showHasRoleDialog. Neither method assigns it, so it has
     * to be set before either one runs.
     */
    var eventDetailResponse: EventDetailResponse? = null
    var eventDetailRow: LinearLayout? = null
    var eventAboutRow: LinearLayout? = null
    var readmoreBtn: TextView? = null
    var readmoreAboutBtn: TextView? = null
    var rowLocation: LinearLayout? = null
    var rowLocationUrl: LinearLayout? = null
    var rowTarget: LinearLayout? = null
    var rowType: LinearLayout? = null
    var rowCalendar: LinearLayout? = null
    var rowSeat: LinearLayout? = null
    var rowSeatStaff: LinearLayout? = null
    var startToJoinBtn: Button? = null
    var cancelBtn: Button? = null
    var backBtn: ImageView? = null
    var bottomLinear: LinearLayout? = null

    var eventLocationTxt: TextView? = null
    var eventLocationUrlTxt: TextView? = null
    var eventTargetTxt: TextView? = null
    var eventTypeTxt: TextView? = null
    var eventCalendarTxt: TextView? = null

    var eventDueDetailTxt: TextView? = null

    var eventDueTxt: TextView? = null
    var eventNumberSeat: ProgressBar? = null
    private var adapterEventDays: EventDaysAdapter? = null
    internal var adapterEventRecommendAdapter: EventRecommendAdapter? = null
    var eventSeatText: TextView? = null
    var peopleJoinTitleTxt: TextView? = null
    var staffJoinTitleTxt: TextView? = null
    var eventStaffNumberSeat: ProgressBar? = null
    var eventStaffSeatText: TextView? = null
    var colAbout: LinearLayout? = null
    var eventAboutTxt: TextView? = null
    var colAdditional: LinearLayout? = null
    var eventAdditionalTxt: TextView? = null
    var colContact: LinearLayout? = null
    var colLocation: LinearLayout? = null
    var colOrganizer: LinearLayout? = null
    var colEventCategories: LinearLayout? = null
    var colOtherEvent: LinearLayout? = null

    var eventCategoriesTxt: TextView? = null

    /**
     * Set from the "isFromNotification" extra. It decides whether the on-screen back arrow opens
     * the event list or only closes this screen.
     */
    var isFromNotification = false

    var rowEmail: LinearLayout? = null
    var rowPhone: LinearLayout? = null
    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. Only a RESULT_OK return is passed on, together
     * with its "QR_CODE_RESULT" string extra, which may be null.
     */
    private val qrCodeActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                handleQrCodeResult(result.data?.getStringExtra("QR_CODE_RESULT"))
            }
        }
    /**
     * Rebuilt on every onSetValue call, so it always reflects the latest response.
     */
    var joinDialog: Dialog? = null
    private val binding by lazy { ActivityEventDetailBinding.inflate(layoutInflater) }
    /**
     * Whether the user ticked the notify checkbox. It is a field, so the choice survives
     * re-renders. The join dialog and the role dialog both send it as the notify flag.
     */
    var checkNotify =  false
    var statusLinear: LinearLayout? = null
    var txtStatus: TextView? = null
    var iconStatus:ImageView? = null

    var readmoreTextviewFragment: View? = null
    var daysMoreGroup: LinearLayout? = null

    var showAdditionalMoreBtn: TextView? = null
    var eventAdditionalTxtRow: LinearLayout? = null


    var showOrganizationMoreBtn: TextView? = null
    var eventOrganizerTxtRow: LinearLayout? = null
    var eventPhoneEmailText: TextView? = null

    var eventRecommendViewPager: ViewPager? = null
    var indicatorEvent: CircleIndicator? = null
    var indicatorImgPreview: CircleIndicator? = null

    var eventContactEmailText: TextView? = null

    /**
     * Rebuilt by showHasRoleDialog each time onSetValue runs.
     */
    var roleJoinDialog: Dialog? = null

    var eventLocationImg: ImageView? = null

    var eventOrganizerTxt: TextView? = null

    var showMoreTitleBtn: TextView? = null
    var eventDaysRecyclerView: RecyclerView? = null
    var eventDaysTitle: TextView? = null

    var eventSubTitleGroup: LinearLayout? = null
    var eventSubTitleImgPreview: ImageView? = null
    var eventSubTitleHeader: TextView? = null
    var eventSubTitleDetail: TextView? = null


    /**
     * setContentView must come before initView, because the view lookups search binding.root.
     * Registering webViewLauncher here is allowed because the activity has not yet started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        id = intent.getStringExtra("id")
        selectedTab = intent.getIntExtra("selectedTab", 1)
        isFromNotification = intent.getBooleanExtra("isFromNotification", false)

        // Any successful return from the web view reloads the event detail, because applying
        // through a link can change the join status.
        webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onGetEventDetail()
            }
        }

        // initValue starts the request before initView binds the views. Rendering must still
        // happen only after initView, since every view field is null until then.
        initValue()
        initView()
    }

    /**
     * Also creates the CustomIndicator adapter that onSetValue later attaches to the indicator
     * list.
     */
    override fun initValue() {
        onGetEventDetail()
        customIndicator = CustomIndicator()
    }

    /**
     * Binds the view fields from binding.root, mostly by id lookup rather than through binding
     * properties, and sets up pull-to-refresh. It does not fill any view with data.
     */
    fun initView(){
        backBtn = binding.imageBack
        backBtn?.setOnClickListener {
            // When the screen was opened from a notification, the event list is opened first, so
            // the user lands on the list instead of leaving the app.
            if (isFromNotification) {
                val intent = Intent(this, EventsListActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        bottomLinear = binding.bottomLinear
        startToJoinBtn = binding.startToJoinBtn
        cancelBtn = binding.cancelBtn
        // findViewById returns null when the id is missing from the inflated layout; every use of
        // these fields goes through safe calls.
        imgPreviewViewPager = binding.root.findViewById(R.id.img_preview_view_pager)
        swipeRefreshLayout = binding.root.findViewById(R.id.swipe_refresh_layout)
        viewpagerIndicator = binding.root.findViewById(R.id.viewpager_indicator)
        imgPreview = binding.root.findViewById(R.id.img_preview)
        iconPreview = binding.root.findViewById(R.id.icon_preview)
        eventDetailCard = binding.root.findViewById(R.id.event_detai_card)
        eventTitle = binding.root.findViewById(R.id.event_title)
        shareButton = binding.root.findViewById(R.id.share_button)
        notificationButton = binding.root.findViewById(R.id.notification_button)
        eventDetailTxt = binding.root.findViewById(R.id.event_detail_txt)

        eventAboutRow = binding.root.findViewById(R.id.event_about_row)
        eventDetailRow = binding.root.findViewById(R.id.event_detail_row)
        readmoreBtn    = binding.root.findViewById(R.id.show_more_btn)
        readmoreAboutBtn = binding.root.findViewById(R.id.show_about_more_btn)
        rowLocation = binding.root.findViewById(R.id.row_location)
        eventLocationTxt = binding.root.findViewById(R.id.event_location_txt)
        rowLocationUrl = binding.root.findViewById(R.id.row_location_url)
        eventLocationUrlTxt = binding.root.findViewById(R.id.event_location_url_txt)
        rowTarget = binding.root.findViewById(R.id.row_target)
        eventTargetTxt = binding.root.findViewById(R.id.event_target_txt)
        rowType = binding.root.findViewById(R.id.row_type)
        eventTypeTxt = binding.root.findViewById(R.id.event_type_txt)
        rowCalendar = binding.root.findViewById(R.id.row_calendar)
        eventCalendarTxt = binding.root.findViewById(R.id.event_calendar_txt)
        eventDueTxt = binding.root.findViewById(R.id.event_due_txt)
        eventDueDetailTxt = binding.root.findViewById(R.id.event_due_detail_txt)
        rowSeat = binding.root.findViewById(R.id.row_seat)
        peopleJoinTitleTxt = binding.root.findViewById(R.id.people_join_title_txt)
        staffJoinTitleTxt = binding.root.findViewById(R.id.staff_join_title_txt)
        rowSeatStaff = binding.root.findViewById(R.id.row_seat_staff)
        eventStaffNumberSeat = binding.root.findViewById(R.id.event_staff_number_seat)
        eventStaffSeatText = binding.root.findViewById(R.id.event_staff_seat_text)
        eventNumberSeat = binding.root.findViewById(R.id.event_number_seat)
        eventSeatText = binding.root.findViewById(R.id.event_seat_text)
        colAbout = binding.root.findViewById(R.id.col_about)
        eventAboutTxt = binding.root.findViewById(R.id.event_about_txt)
        colAdditional = binding.root.findViewById(R.id.col_additional)
        eventAdditionalTxt = binding.root.findViewById(R.id.event_additional_txt)
        colContact = binding.root.findViewById(R.id.col_contact)
        rowEmail = binding.root.findViewById(R.id.row_email)
        eventContactEmailText = binding.root.findViewById(R.id.event_contact_email_text)
        rowPhone = binding.root.findViewById(R.id.row_phone)
        colLocation = binding.root.findViewById(R.id.col_location)

        eventLocationImg = binding.root.findViewById(R.id.event_location_img)
        colOrganizer = binding.root.findViewById(R.id.col_organizer)

        eventOrganizerTxt = binding.root.findViewById(R.id.event_organizer_txt)

        colEventCategories = binding.root.findViewById(R.id.col_event_categories)
        eventCategoriesTxt = binding.root.findViewById(R.id.event_categories_txt)
        colOtherEvent = binding.root.findViewById(R.id.col_other_event)
        eventRecommendViewPager = binding.root.findViewById(R.id.news_recommend_view_pager)
        indicatorEvent = binding.root.findViewById(R.id.indicator_event)

        eventPhoneEmailText = binding.root.findViewById(R.id.event_phone_email_text)
        eventOrganizerTxtRow = binding.root.findViewById(R.id.event_organizer_txt_row)
        showOrganizationMoreBtn = binding.root.findViewById(R.id.show_organization_more_btn)

        eventAdditionalTxtRow = binding.root.findViewById(R.id.event_additional_txt_row)
        showAdditionalMoreBtn = binding.root.findViewById(R.id.show_additional_more_btn)

        showMoreTitleBtn = binding.root.findViewById(R.id.show_more_title_btn)

        readmoreTextviewFragment = binding.root.findViewById(R.id.readmore_textview_fragment)

        daysMoreGroup = binding.root.findViewById(R.id.days_more_group)
        eventDaysRecyclerView = binding.root.findViewById(R.id.event_days_recycler_view)
        eventDaysTitle = binding.root.findViewById(R.id.event_days_title)

        eventSubTitleGroup = binding.root.findViewById(R.id.event_sub_title_group)
        eventSubTitleImgPreview = binding.root.findViewById(R.id.event_sub_title_img_preview)
        eventSubTitleHeader   = binding.root.findViewById(R.id.event_sub_title_header)
        eventSubTitleDetail  = binding.root.findViewById(R.id.event_sub_title_detail)

        statusLinear = binding.root.findViewById(R.id.status_linear)
        iconStatus = binding.root.findViewById(R.id.icon_status)
        txtStatus = binding.root.findViewById(R.id.txt_status)

        // Pull-to-refresh refetches; onGetEventDetail clears the refresh spinner itself.
        swipeRefreshLayout?.setOnRefreshListener {
            onGetEventDetail()
        }
    }

    /**
     * Always only finishes, unlike the on-screen back arrow, which can open the event list first.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Shows a blocking loading dialog and passes it, with this activity, to
     * EventsDetailGetEventDetailListener. The request is asynchronous, so the spinner reset below happens
     * right after sending, not when the answer arrives.
     */
    private fun onGetEventDetail(){
        // A new loading dialog is created on every call. It goes to the listener together with
        // this activity.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        // The request carries only the event code taken from the intent.
        val reqCode = ReqCode(code = id.toString())

            ClientService.userAPI?.getEventDetail(reqCode, EventsDetailGetEventDetailListener(dialog, this))

        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Renders the whole screen from eventDetailResponse. Each response field is copied into a
     * local, then each section is filled or hidden, and the favorite, join and cancel dialogs plus
     * the role dialog are built with their listeners. It can run more than once; each run replaces
     * the click listeners. The expand flags are locals captured by those listeners, so every run
     * starts with all text collapsed.
     */
    fun onSetValue(){
        val icon = eventDetailResponse?.icon
        val title = eventDetailResponse?.title
        val detail = eventDetailResponse?.detail
        val place  = eventDetailResponse?.place
        val action = eventDetailResponse?.action
        val eventId = eventDetailResponse?.id
        val target = eventDetailResponse?.target
        val type = eventDetailResponse?.type
        val due = eventDetailResponse?.due
        val dueDetail = eventDetailResponse?.duedetail
        val currentSeat = eventDetailResponse?.currentseat
        val maxSeat = eventDetailResponse?.maxseat
        val staffCurrentSeat = eventDetailResponse?.staffCurrentSeat
        val staffMaxSeat = eventDetailResponse?.staffMaxSeat
        val hasRoleDialog = eventDetailResponse?.hasRoleDialog
        val asRoleStaff = eventDetailResponse?.asRoleStaff
        val asRoleUser = eventDetailResponse?.asRoleUser
        val staffApplyLink = eventDetailResponse?.staffApplyLink
        val userApplyLink = eventDetailResponse?.userApplyLink
        val about     = eventDetailResponse?.about
        val additional = eventDetailResponse?.additional
        val email      = eventDetailResponse?.email
        val phone      = eventDetailResponse?.phone
        val map        = eventDetailResponse?.map
        val host       = eventDetailResponse?.host
        val category   = eventDetailResponse?.category
        val cancelable = eventDetailResponse?.cancelable
        val images     = eventDetailResponse?.images
        val shareable  = eventDetailResponse?.shareable
        val actionTitle = eventDetailResponse?.buttonTitle
        // A var, because the favorite click handlers update it after the server answers; they
        // capture this local, not the response field.
        var favorites = eventDetailResponse?.favorite
        val shareurl    = eventDetailResponse?.shareurl
        val notifysubject = eventDetailResponse?.notifysubject
        val canpushnoti = eventDetailResponse?.canpushnoti
        val actionTitleConfirm = eventDetailResponse?.buttonConfirmTitle
        val mapurl = eventDetailResponse?.mapurl
        val moreEventTitle = eventDetailResponse?.moreEventTitle
        val mores = eventDetailResponse?.mores
        var isExpandedTitle = false
        var isExpandedDetail = false
        var isExpandedAbout  = false

        var showMoreAdditional = false
        var showOrganizerMore = false

        val sourceId = eventDetailResponse?.sourceId
        val sourceName = eventDetailResponse?.sourceName
        val sourceDescription = eventDetailResponse?.sourceDescription

        val eventStatus = eventDetailResponse?.eventStatus
        val warning = eventDetailResponse?.warning

        val placeurl = eventDetailResponse?.placeurl

        // The largest bar maximum shown as it is; larger seat counts are rescaled to a 0..100 bar.
        val minLimit  = 100

        // Any sourceId other than "cunex" or "evbevo" gets the cudson icon.
        eventSubTitleImgPreview?.setImageResource(setIcon(sourceId!!))
        eventSubTitleHeader?.setText(sourceName)
        eventSubTitleDetail?.setText(sourceDescription)

        // The extra-days list appears only when mores has entries. The shared decoration is
        // removed before it is added, so calling this again keeps a single margin.
        if (!mores.isNullOrEmpty()) {
            eventDaysTitle?.text = moreEventTitle
            adapterEventDays = EventDaysAdapter()
            eventDaysRecyclerView?.removeItemDecoration(itemDecoration)
            eventDaysRecyclerView?.addItemDecoration(itemDecoration)
            eventDaysRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            eventDaysRecyclerView?.adapter = adapterEventDays
            adapterEventDays!!.notifyDataSetChanged()
            adapterEventDays?.setData(mores)
            eventDaysRecyclerView?.adapter = adapterEventDays
            adapterEventDays?.notifyDataSetChanged()
        } else {
            // With no extra days, the whole days group is hidden.
            daysMoreGroup?.visibility = View.GONE
        }


//       =======================slide icon preview==================================================
        var currentPage = 0
        var scrollingFwd = true
        // A new cover adapter is attached on each render.
        adapterEventCoverAdapter = EventCoverAdapter(this)
        imgPreviewViewPager?.adapter = adapterEventCoverAdapter
        adapterEventCoverAdapter?.notifyDataSetChanged()

        // Null images count as zero.
        val sizeImg = images?.size ?: 0

        // One indicator entry per image, with only the first one active. For example, 3 images
        // give [active, inactive, inactive].
        val imgData = MutableList(sizeImg) {
            CustomIndicatorData(it == 0)
        }


        // On each page change, the indicator marks the new page index as active; the scroll
        // callbacks are left empty.
        imgPreviewViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(activeItem: Int) {
                customIndicator?.setActive(activeItem)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPix: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        // A horizontal list of dots. Nested scrolling is off, so the list does not take scroll
        // gestures from the parent layout.
        viewpagerIndicator?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewpagerIndicator?.adapter = this.customIndicator
        viewpagerIndicator?.setNestedScrollingEnabled(false)

        // Dots are shown only for two or more images. For 0 or 1 image the indicator gets an empty
        // list, so no dot appears.
        if (sizeImg != 1 && sizeImg != 0) {
            if (sizeImg > 1) {
                customIndicator?.setData(imgData)
                customIndicator?.notifyDataSetChanged()
            }
        } else {
            val mImgData = emptyList<CustomIndicatorData>()
            customIndicator?.setData(mImgData)
            customIndicator?.notifyDataSetChanged()
        }


//        =================slide recommend event ============================================================================
        adapterEventRecommendAdapter = EventRecommendAdapter(this)
        eventRecommendViewPager?.setClipToPadding(false)
        eventRecommendViewPager?.setPadding(0, 0, 0, 24)
        eventRecommendViewPager?.pageMargin = 16
        eventRecommendViewPager?.adapter = adapterEventRecommendAdapter
        adapterEventRecommendAdapter?.notifyDataSetChanged()


        eventTitle?.text = title
        // The title toggle uses the line count read right after the text is set. The !! throws if
        // the title view was not found.
        val eventTitleLineCount = eventTitle?.lineCount

        // More than 2 lines shows a toggle that switches between unlimited lines and 2 lines.
        if (eventTitleLineCount!! > 2) {
            showMoreTitleBtn?.visibility = View.VISIBLE
            showMoreTitleBtn?.setOnClickListener {
                if (!isExpandedTitle) {
                    eventTitle?.maxLines = Integer.MAX_VALUE
                    showMoreTitleBtn?.text = getString(R.string.show_less_2)
                    isExpandedTitle = true
                }else {
                    eventTitle?.maxLines = 2
                    showMoreTitleBtn?.text = getString(R.string.read_more)
                    isExpandedTitle = false
                }
            }
        } else {
            showMoreTitleBtn?.visibility = View.GONE
        }

        // The detail row and read-more fragment show only for non-empty detail. More than 5 lines
        // reveals the read-more button.
        eventDetailTxt?.text = detail
        if (!detail.isNullOrEmpty()) {
            eventDetailRow?.visibility = View.VISIBLE
            readmoreTextviewFragment?.visibility = View.VISIBLE
            val lineCount = eventDetailTxt?.lineCount
            if (lineCount!! > 5) {
                readmoreBtn?.visibility = View.VISIBLE
            } else {
                readmoreBtn?.visibility = View.GONE
            }
        } else {
            eventDetailRow?.visibility = View.GONE
            readmoreBtn?.visibility = View.GONE
            readmoreTextviewFragment?.visibility = View.GONE
        }

        // The listener is set even when the button is hidden. Collapsing sets the text back to 5
        // lines, the same limit used for the button check.
        readmoreBtn?.setOnClickListener {
            if (!isExpandedDetail) {
                eventDetailTxt?.maxLines = Integer.MAX_VALUE
                readmoreBtn?.text = getString(R.string.show_less_2)
                isExpandedDetail = true
            }else {
                eventDetailTxt?.maxLines = 5
                readmoreBtn?.text = getString(R.string.read_more)
                isExpandedDetail = false
            }
        }

        if (place != null) {
            if (place.contains("http://") || place.contains("https://")) {
                val contentString = SpannableString(place)
                contentString.setSpan(UnderlineSpan(), 0, place.length, 0)
                eventLocationTxt?.maxLines = Integer.MAX_VALUE
                eventLocationTxt?.setText(contentString)
                eventLocationTxt?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(place))
                    // resolveActivity returning null means no app can open the Uri, so nothing is
                    // started and no ActivityNotFoundException is thrown.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } else {
                eventLocationTxt?.text = place
            }
        } else {
            rowLocation?.visibility = View.GONE
        }

        // The second location line follows the same link rule as place: link text becomes
        // underlined and tappable, plain text is shown as it is, and null hides the row.
        if (placeurl != null) {
            if (placeurl.contains("http://") || placeurl.contains("https://")) {
                val contentString = SpannableString(placeurl)
                contentString.setSpan(UnderlineSpan(), 0, placeurl.length, 0)
                eventLocationUrlTxt?.maxLines = Integer.MAX_VALUE
                eventLocationUrlTxt?.setText(contentString)
                eventLocationUrlTxt?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(placeurl))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            } else {
                eventLocationUrlTxt?.text = placeurl
            }
        } else {
            rowLocationUrl?.visibility = View.GONE
        }


        // A null or empty target hides the row. For type, only null hides the row, so an empty
        // type shows an empty line.
        if (target == null || target.isEmpty()) {
            rowTarget?.visibility = View.GONE
        } else {
            eventTargetTxt?.text = target
        }

        if (type == null) {
            rowType?.visibility = View.GONE
        } else {
            eventTypeTxt?.text = type
        }

        // Due and due detail are independent lines. Each one is shown only when its text is
        // non-empty.
        if (due.isNullOrEmpty()) {
            eventDueTxt?.visibility = View.GONE
        } else {
            eventDueTxt?.text = due
            eventDueTxt?.visibility = View.VISIBLE
        }

        if (dueDetail.isNullOrEmpty()) {
            eventDueDetailTxt?.visibility = View.GONE
        } else {
            eventDueDetailTxt?.text = dueDetail
            eventDueDetailTxt?.visibility = View.VISIBLE
        }


        // This block runs after the detail block, so it decides the final visibility of
        // eventDetailRow. For example, non-empty detail with empty about ends with the row hidden.
        if (about.isNullOrEmpty()) {
            colAbout?.visibility = View.GONE
            colAbout?.visibility = View.GONE
            eventDetailRow?.visibility = View.GONE
        } else {
            eventAboutTxt?.text = about
            colAbout?.visibility = View.VISIBLE
            eventDetailRow?.visibility = View.VISIBLE

            val lineCount = eventAboutTxt?.lineCount
            // The about section collapses to 4 lines, so more than 4 lines reveals its toggle.
            if (lineCount!! > 4) {
                readmoreAboutBtn?.visibility = View.VISIBLE
            } else {
                readmoreAboutBtn?.visibility = View.GONE
            }

            readmoreAboutBtn?.setOnClickListener {
                if (!isExpandedAbout) {
                    eventAboutTxt?.maxLines = Integer.MAX_VALUE
                    readmoreAboutBtn?.text = getString(R.string.show_less_2)
                    isExpandedAbout = true
                }else {
                    eventAboutTxt?.maxLines = 4
                    readmoreAboutBtn?.text = getString(R.string.read_more)
                    isExpandedAbout = false
                }
            }
        }

        // Additional info is hidden when null or empty. Link text is shown in full and opens on
        // tap. Plain text gets a 2-line toggle instead.
        if (additional == null) {
            colAdditional?.visibility = View.GONE
        } else {
            if (additional.isEmpty()) {
                colAdditional?.visibility = View.GONE
            } else {
                if (additional.contains("http://") || additional.contains("https://")) {
                    val contentString = SpannableString(additional)
                    contentString.setSpan(UnderlineSpan(), 0, additional.length, 0)
                    eventAdditionalTxt?.maxLines = Integer.MAX_VALUE
                    eventAdditionalTxt?.setText(contentString)
                    eventAdditionalTxt?.setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(additional))
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                } else {
                    eventAdditionalTxt?.text = additional

                    val eventTitleLineCount = eventAdditionalTxt?.lineCount
                    // More than 2 lines shows the toggle. Collapsing restores the 2-line limit.
                    if (eventTitleLineCount!! > 2) {
                        showAdditionalMoreBtn?.visibility = View.VISIBLE
                    } else {
                        showAdditionalMoreBtn?.visibility = View.GONE
                    }
                    showAdditionalMoreBtn?.setOnClickListener {
                        if (!showMoreAdditional) {
                            eventAdditionalTxt?.maxLines = Integer.MAX_VALUE
                            showAdditionalMoreBtn?.text = getString(R.string.show_less_2)
                            showMoreAdditional = true
                        }else {
                            eventAdditionalTxt?.maxLines = 2
                            showAdditionalMoreBtn?.text = getString(R.string.read_more)
                            showMoreAdditional = false
                        }
                    }
                }
                colAdditional?.visibility = View.VISIBLE
            }
        }


        // The map picture loads through Glide with a center crop. A tap opens mapurl only when
        // mapurl is non-empty; otherwise the image has no click action.
        if (map.isNullOrEmpty()) {
            colLocation?.visibility = View.GONE
        } else {
            val imageMapUrl = map
            Glide.with(eventLocationImg!!)
                .load(imageMapUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(eventLocationImg!!)

            if (!mapurl.isNullOrEmpty()) {

                eventLocationImg?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(mapurl))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }

            colLocation?.visibility = View.VISIBLE
        }


        // Only a null host hides the organizer section. More than 1 line shows a toggle that
        // collapses back to a single line.
        if (host == null) {
            colOrganizer?.visibility = View.GONE
        } else {
            eventOrganizerTxt?.text = host

            val eventTitleLineCount = eventOrganizerTxt?.lineCount
            if (eventTitleLineCount!! > 1) {
                showOrganizationMoreBtn?.visibility = View.VISIBLE
            } else {
                showOrganizationMoreBtn?.visibility = View.GONE
            }
            showOrganizationMoreBtn?.setOnClickListener {
                if (!showOrganizerMore) {
                    eventOrganizerTxt?.maxLines = Integer.MAX_VALUE
                    showOrganizationMoreBtn?.text = getString(R.string.show_less_2)
                    showOrganizerMore = true
                }else {
                    eventOrganizerTxt?.maxLines = 1
                    showOrganizationMoreBtn?.text = getString(R.string.read_more)
                    showOrganizerMore = false
                }
            }
        }


        // Only a null category hides the section; an empty string shows an empty line.
        if (category == null) {
            colEventCategories?.visibility = View.GONE
        } else {
            eventCategoriesTxt?.text = category
        }


        // A null or empty button title hides the bottom bar. The cancel button is handled only
        // when the title is non-null: it is shown and enabled only for cancelable == true, and
        // hidden for null or false.
        if (actionTitle == null) {
            bottomLinear?.visibility = View.GONE
        } else {
            if (actionTitle.isEmpty()) {
                bottomLinear?.visibility = View.GONE
            }

            if (cancelable == null) {
                cancelBtn?.isEnabled = true
                cancelBtn?.visibility = View.GONE
            } else {
                if (!cancelable) {
                    cancelBtn?.isEnabled = false
                    cancelBtn?.visibility = View.GONE
                } else {
                    cancelBtn?.isEnabled = true
                    cancelBtn?.visibility = View.VISIBLE
                }
            }
        }

        // Without an action the join button stays visible but disabled, with the disabled pink
        // background.
        if (action.isNullOrEmpty()) {
            startToJoinBtn?.isEnabled = false
            startToJoinBtn?.setBackgroundResource(R.drawable.button_pink_solid_disabled)
        } else {
            startToJoinBtn?.isEnabled = true
            startToJoinBtn?.setBackgroundResource(R.drawable.button_pink_solid)
        }

        // Non-empty email fills the text, and a tap on the row opens a mail app through a mailto:
        // Uri with ACTION_SENDTO.
        if (email == null) {
            rowEmail?.visibility = View.GONE
        } else {
            if (email.isEmpty()) {
                rowEmail?.visibility = View.GONE
            } else {
                eventContactEmailText?.text = email
                rowEmail?.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.setData(Uri.parse("mailto:$email"))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }

        // The contact column shows only when both email and phone are non-empty. For example, an
        // email with an empty phone hides the column even though the email row was filled.
        if (!email.isNullOrEmpty() && !phone.isNullOrEmpty()) {
            if (email.isNotEmpty() && phone.isNotEmpty()) {
                colContact?.visibility = View.VISIBLE
            } else {
                colContact?.visibility = View.GONE
            }
        } else {
            colContact?.visibility = View.GONE
        }

        // Non-empty phone opens the dialer with a tel: Uri. ACTION_DIAL only pre-fills the number,
        // so no call permission is involved.
        if (phone != null) {
            if (phone.isEmpty()) {
                rowPhone?.visibility = View.GONE
            } else {
                eventPhoneEmailText?.text = phone

                eventPhoneEmailText?.setOnClickListener {
                        val i = Intent(Intent.ACTION_DIAL)
                        val p = "tel:$phone"
                        i.data = Uri.parse(p)
                        startActivity(i)
                }
            }
        } else {
            rowPhone?.visibility = View.GONE
        }


        // The people seat row and its title show only for a positive maximum; the staff row below
        // follows the same rule with the staff values.
        if (maxSeat != null && maxSeat > 0) {
            peopleJoinTitleTxt?.visibility = View.VISIBLE
            rowSeat?.visibility = View.VISIBLE
        } else {
            peopleJoinTitleTxt?.visibility = View.GONE
            rowSeat?.visibility = View.GONE
        }

        if (staffMaxSeat != null && staffMaxSeat > 0) {
            rowSeatStaff?.visibility = View.VISIBLE
            staffJoinTitleTxt?.visibility = View.VISIBLE
        } else {
            rowSeatStaff?.visibility = View.GONE
            staffJoinTitleTxt?.visibility = View.GONE
        }

        // The count must be non-null, because both branches unwrap it. Example: staffCurrentSeat
        // 30 and staffMaxSeat 50 give "30/50", progress 30 and max 50. A maximum above 100 caps
        // the bar max at 100 and scales the count to match.
        eventStaffSeatText?.text = "$staffCurrentSeat/$staffMaxSeat"
        // This runs even when the staff row is hidden, so staffCurrentSeat must be non-null, and
        // so must staffMaxSeat whenever it is not above 100.
        eventStaffNumberSeat?.progress = if (staffMaxSeat != null && staffMaxSeat > minLimit) staffCurrentSeat!! * minLimit / staffMaxSeat else staffCurrentSeat!!
        eventStaffNumberSeat?.max = if (staffMaxSeat != null && staffMaxSeat > minLimit) minLimit else staffMaxSeat!!


        // Same scaling as the staff bar. For example, 150 of 300 gives progress 150*100/300 = 50
        // and max 100. Integer division rounds down, so 2 of 300 gives 0.
        eventSeatText?.text = "$currentSeat/$maxSeat"
        eventNumberSeat?.progress = if (maxSeat != null && maxSeat > minLimit) currentSeat!! * minLimit / maxSeat else currentSeat!!
        eventNumberSeat?.max = if (maxSeat != null && maxSeat > minLimit) minLimit else maxSeat!!


        // Sharing shows only when shareable is true. A tap logs "event_share" with shareurl as
        // detail, using user "0" when there is no profile, then opens the share chooser.
        if (shareable != null) {
            if (!shareable) {
                shareButton?.visibility = View.GONE
            } else {
                shareButton?.setOnClickListener {
                    val event_name = shareurl ?: ""
                    val user = AppUtils.getProfileInfo()?.user ?: "0"
                    val logData = ReqAnalyticLogData(user = user, action = "event_share", detail = event_name)
                    AnalyticLog.addNewData(this, logData)
                    shareApp(this, shareurl.toString())
                }
            }
        } else {
            shareButton?.visibility = View.GONE
        }

        // The card is hidden only when every listed field is empty; any single present field keeps
        // it visible. The title, images, cancelable and shareable are not part of this check.
        if (icon.isNullOrEmpty() && detail.isNullOrEmpty() && place.isNullOrEmpty() && placeurl.isNullOrEmpty() && target.isNullOrEmpty() && type.isNullOrEmpty() && about.isNullOrEmpty() && additional.isNullOrEmpty() && map.isNullOrEmpty() && host.isNullOrEmpty() && category.isNullOrEmpty() && actionTitle.isNullOrEmpty() && action.isNullOrEmpty() && email.isNullOrEmpty() && phone.isNullOrEmpty() && (maxSeat == null || maxSeat <= 0) && favorites == null && notifysubject.isNullOrEmpty() && due.isNullOrEmpty() && dueDetail.isNullOrEmpty() ) {
            eventDetailCard?.visibility = View.GONE
        } else {
            eventDetailCard?.visibility = View.VISIBLE
        }

//        =============================confirm dialog favorite===================

        val favoriteDialog = Dialog(this)
        favoriteDialog.setContentView(R.layout.custom_confirm_dialog)
        favoriteDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        favoriteDialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
        favoriteDialog.setCancelable(false)

       favoriteDialog.findViewById<TextView>(R.id.title_dialog).setText(getString(R.string.confirm_favorite))
        val cancelButton = favoriteDialog.findViewById<Button>(R.id.cancel_button)
        val acceptButton = favoriteDialog.findViewById<Button>(R.id.accept_button)

        cancelButton.setOnClickListener {
            favoriteDialog.dismiss()
        }



        // A null favorite hides the bookmark button. Each tap logs "event_bookmark" before the
        // request is sent.
        if (favorites != null) {
            notificationButton?.setOnClickListener {
                val event_name = eventId ?: ""
                val user = AppUtils.getProfileInfo()?.user ?: "0"
                val logData = ReqAnalyticLogData(user = user, action = "event_bookmark", detail = event_name)
                AnalyticLog.addNewData(this, logData)
                // Removing a bookmark needs no confirmation. On failure the local state and tint
                // go back to favorited, matching the server.
                if (favorites!!) {
                    onUpdateFavorite(false, eventId.toString()) { isSuccess ->
                        if (isSuccess) {
                            favorites = false
                            notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                            notificationButton?.backgroundTintList =
                                ContextCompat.getColorStateList(this, R.color.grey_600)
                        } else {
                            favorites = true
                            notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                            notificationButton?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_primary)
                        }
                    }
                } else {
                    // Adding a bookmark goes through the confirm dialog. The accept listener is
                    // replaced on every tap, so only the latest one acts.
                    favoriteDialog.show()

                    acceptButton.setOnClickListener {
                        favoriteDialog.dismiss()
                        onUpdateFavorite(true, eventId.toString()) { isSuccess ->
                            if (isSuccess) {
                                favorites = true
                                notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                                notificationButton?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.btn_primary)
                                // After a successful bookmark, the event list opens with both tab
                                // extras set to 1. CLEAR_TOP removes activities above an existing
                                // list instance, and this screen finishes.
                                val intent = Intent(this, EventsListActivity::class.java)
                                intent.putExtra("selectedTab", 1)
                                intent.putExtra("selectMyTab", 1)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                finish()
                            } else {
                                favorites = false
                                notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                                notificationButton?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey_600)

                            }
                        }
                    }
                }
            }

            // Sets the starting tint from the response: the primary color means bookmarked, grey
            // means not.
            if (favorites!!) {
                notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                notificationButton?.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.btn_primary)
            } else {
                notificationButton?.setBackgroundResource(R.drawable.ic_favorite)
                notificationButton?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.grey_600)
            }
        } else {
            notificationButton?.visibility = View.GONE
        }


//=============confirm dialog dueDate or join===================
        joinDialog = Dialog(this)
        joinDialog?.setContentView(R.layout.event_join_dialog)
        joinDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        joinDialog?.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_inset_dialog))
        joinDialog?.setCancelable(false)
        // The role dialog is rebuilt from the same response on every render.
        showHasRoleDialog()

        startToJoinBtn?.setOnClickListener {

            // With a role dialog flagged, the button acts only when userApplyLink is non-empty. It
            // posts a "joinevent" mission activity and opens the link in the web view. Otherwise
            // the tap does nothing.
            if (hasRoleDialog == true) {
                if (!userApplyLink.isNullOrEmpty()) {
                    val setID = eventId ?: ""
                    val reqCode = MissionActivityRequest(action = "joinevent", code = setID)
                    ClientService.userAPI?.postMissionActivity(reqCode, EventsDetailEmptyResultListener())

                    val intent = Intent(this, WebviewDetailActivity::class.java)
                    intent.putExtra("link", userApplyLink)
                    webViewLauncher.launch(intent)
                }

            } else {
                // Without a role dialog, each tap logs "event_apply". The action "showQR" opens
                // the QR screen for this event; any other action opens the join dialog.
                val event_name = eventId ?: ""
                val user = AppUtils.getProfileInfo()?.user ?: "0"
                val logData = ReqAnalyticLogData(user = user, action = "event_apply", detail = event_name)
                AnalyticLog.addNewData(this, logData)

                if (action == "showQR") {
                    val intent = Intent(this, EventDetailQrCodeActivity::class.java).putExtra("id", eventId)
                    qrCodeActivityLauncher.launch(intent)
                } else {
                    joinDialog?.show()
                }
            }

        }

        // A status replaces both action buttons with the status line, and statusCode must be
        // non-null here. This runs after the cancelable block, so these visibility settings are
        // the ones that stick.
        if (eventStatus != null) {
            startToJoinBtn?.visibility = View.GONE
            cancelBtn?.visibility      = View.GONE
            statusLinear?.visibility   = View.VISIBLE
            iconStatus?.setImageResource(setIconStatus(eventStatus.statusCode!!))
            txtStatus?.text = eventStatus.statusTitle ?: ""
        } else {
            startToJoinBtn?.visibility = View.VISIBLE
            cancelBtn?.visibility      = View.VISIBLE
            statusLinear?.visibility   = View.GONE
        }


        //=============================confirm dialog==========================================
        val button2 = joinDialog?.findViewById<Button>(R.id.cancel_btn_dialog)
        val button3 = joinDialog?.findViewById<Button>(R.id.start_to_join_btn_dialog)
        var isExpanded = false
        val eventTitleDialog = joinDialog?.findViewById<TextView>(R.id.event_title_dialog)
        val colAboutDialogTxt = joinDialog?.findViewById<TextView>(R.id.event_about_dialog_txt)
        val button7 = joinDialog?.findViewById<TextView>(R.id.show_about_more_dialog_btn)
        val notificationTxtDialog = joinDialog?.findViewById<TextView>(R.id.notification_txt)
        val eventDueTxtDialog = joinDialog?.findViewById<TextView>(R.id.event_due_txt_dialog)
        val checkNotificationLinear = joinDialog?.findViewById<LinearLayout>(R.id.check_notification_linear)
        val checkNotificationImg = joinDialog?.findViewById<ImageView>(R.id.check_notification)
        val colAboutDialog       = joinDialog?.findViewById<LinearLayout>(R.id.col_about_dialog)
        val eventRowDialog       = joinDialog?.findViewById<LinearLayout>(R.id.event_about_dialog_row)

        button3?.setText(actionTitleConfirm)
        eventTitleDialog?.setText(actionTitle)
        eventDueTxtDialog?.setText(due)

        notificationTxtDialog?.setText(notifysubject)
        // The notify checkbox row shows only when there is a subject. The canpushnoti check below
        // can still hide it.
        if (notifysubject.isNullOrEmpty()) {
            checkNotificationLinear?.visibility = View.GONE
        } else {
            checkNotificationLinear?.visibility = View.VISIBLE
        }


        // Only a null about hides the dialog's about section; an empty string shows it with no
        // text.
        if (about == null) {
            colAboutDialogTxt?.visibility = View.GONE
            colAboutDialog?.visibility = View.GONE
            eventRowDialog?.visibility = View.GONE
        } else {
            colAboutDialogTxt?.text = about
            colAboutDialog?.visibility = View.VISIBLE
            eventRowDialog?.visibility = View.VISIBLE

            // line count is only known after layout
            colAboutDialogTxt?.post(Runnable {
                val lineCount = colAboutDialogTxt?.lineCount
                if (lineCount!! > 4) {
                    button7?.visibility = View.VISIBLE
                }
                else {
                    button7?.visibility = View.GONE
                }
            })
            // The dialog's toggle switches between unlimited lines and 4 lines, using its own
            // local flag.
            button7?.setOnClickListener {

                if (!isExpanded) {
                    colAboutDialogTxt?.maxLines = Integer.MAX_VALUE
                    button7.text = getString(R.string.show_less_2)
                    isExpanded = true
                }else {
                    colAboutDialogTxt?.maxLines = 4
                    button7.text = getString(R.string.read_more)
                    isExpanded = false
                }
            }
        }

        // canpushnoti must be non-null, since !! throws otherwise. False hides the notify row
        // whatever the subject is.
        if (!canpushnoti!!) {
            checkNotificationLinear?.visibility = View.GONE
        }

        // Each tap flips checkNotify and swaps the checkbox drawable to match.
        checkNotificationImg?.setOnClickListener {

            if (!checkNotify) {
                checkNotify = true
                checkNotificationImg.setBackgroundResource(R.drawable.checkbox2_check)
            } else {
                checkNotify = false
                checkNotificationImg.setBackgroundResource(R.drawable.checkbox2_uncheck)
            }
        }

        // Sets the icon from the stored checkNotify, so a rebuilt dialog keeps the earlier choice.
        if (!checkNotify) {
            checkNotificationImg?.setBackgroundResource(R.drawable.checkbox2_uncheck)
        } else {
            checkNotificationImg?.setBackgroundResource(R.drawable.checkbox2_check)
        }

//=============Cancel confirm dialog===================
        val myDialog = Dialog(this)
        myDialog.setContentView(R.layout.custom_confirm_dialog)
        myDialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        myDialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
        myDialog.setCancelable(false)

        myDialog.findViewById<TextView>(R.id.title_dialog).setText(getString(R.string.cancel_my_event))
        val button4 = myDialog.findViewById<Button>(R.id.cancel_button)
        val button5 = myDialog.findViewById<Button>(R.id.accept_button)

        // Logs "event_cancel" before asking for confirmation. The confirm buttons' listeners are
        // set again on every tap.
        cancelBtn?.setOnClickListener {
            val event_name = eventId ?: ""
            val user = AppUtils.getProfileInfo()?.user ?: "0"
            val logData = ReqAnalyticLogData(user = user, action = "event_cancel", detail = event_name)
            AnalyticLog.addNewData(this, logData)

            myDialog.show()
            button4.setOnClickListener {
                myDialog.dismiss()
            }
            button5.setOnClickListener {
                myDialog.dismiss()
                // On success the event list opens with tab 0 and this screen finishes. On failure
                // the cancel button is hidden, a reload starts, and onSetValue re-renders at once
                // from the response already held.
                postEventCancel(eventId.toString()) { isSuccess ->
                    if (isSuccess) {
                        val intent = Intent(this, EventsListActivity::class.java)
                        intent.putExtra("selectedTab", 0)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else {
                        cancelBtn?.isEnabled = false
                        cancelBtn?.visibility = View.GONE
                        onGetEventDetail()
                        onSetValue()
                    }
                }
            }
        }

        // The join confirm button always sends isStaff false. Only on success is the dialog
        // dismissed and the event reloaded; on failure the dialog stays open.
        button3?.setOnClickListener {
            postEventAction(checkNotify, eventId.toString(), action.toString(), false) { isSuccess ->
                if (isSuccess) {
                    joinDialog?.dismiss()
                    onGetEventDetail()
                }
            }
        }

        button2?.setOnClickListener {
            joinDialog?.dismiss()
        }
    }

    /**
     * Sends the link as plain text through the system chooser. The chooser title is a fixed
     * string.
     */
    private fun shareApp(context: Context, shareurl:String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareurl)
        sendIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(sendIntent, "Share using"))
    }

    /**
     * The callback always runs exactly once. A completed response with success false first shows
     * the server message in a dialog, and a network error shows the error message and reports
     * false. The OK buttons only close the dialog.
     */
    private fun onUpdateFavorite(favorite: Boolean, code:String, callback: (Boolean) -> Unit) {
        val req = ReqFavorite(code, favorite)

        ClientService.userAPI?.updateEvent(req, object: RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                if (!result.success) {
                    val dialog = AlertDialog.Builder(this@EventsDetailActivity)
                        .setMessage(result.message)
                        .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                        }
                        .create()

                    dialog.show()
                }
                callback(result.success)

            }

            override fun onError(errorInfo: ErrorInfo) {
                val dialog = AlertDialog.Builder(this@EventsDetailActivity)
                    .setMessage(errorInfo.message)
                    .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    }
                    .create()

                dialog.show()

                callback(false)
            }
        })
    }

    /**
     * action is passed to userAPI.postEventAction with the request body. The loading dialog,
     * isRefresh, callback and action go to EventsDetailPostActionListener.
     */
    private fun postEventAction(
        notify: Boolean,
        code: String,
        action: String,
        staff : Boolean,
        isRefresh :Boolean = false,
        callback: (Boolean) -> Unit,
    ) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        // The request body combines the event code, the notify choice and the staff flag.
        val reqCode = ReqCodeAndNotify(code = code, notify = notify, isStaff = staff)

        ClientService.userAPI?.postEventAction(
            action,
            reqCode,
            EventsDetailPostActionListener(dialog, isRefresh,this, callback, action)
        )
    }

    /**
     * The loading dialog and callback go to EventsDetailPostCancelListener.
     */
    private fun postEventCancel(code: String, callback: (Boolean) -> Unit) {
        // A new loading dialog is created per call and handed to the listener.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val reqCode = ReqCode(code = code)
        ClientService.userAPI?.postEventCancel(
            reqCode,
            EventsDetailPostCancelListener(dialog, callback,this)
        )
    }

    /**
     * Pressing OK always opens EventsListActivity and finishes this screen.
     */
    fun showAleartMessage(alertMsg: String, isBackToMain: Boolean = false) {
        AlertDialog.Builder(this)
            .setMessage(alertMsg)
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                run {
                    val intent = Intent(this, EventsListActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            .create().show()
    }

    /**
     * The match is exact and case-sensitive, so "CUNEX" falls through to the default icon.
     */
    fun setIcon(icon:String): Int{
        if (icon == "cunex")
            return  R.drawable.cunex
        else if (icon == "evbevo")
            return  R.drawable.evbevo
        else
            return  R.drawable.cudson
    }

/**
 * Maps status codes "1" to "4" to their drawables by exact string match. Any other code, such as
 * "5" or "", gives the warning icon.
 */
fun setIconStatus(icon:String): Int{
    if (icon == "1")
        return  R.drawable.ic_success_payment
    else if (icon == "2")
        return  R.drawable.ic_people_event
    else if (icon == "3")
        return  R.drawable.ic_cancel_event
    else if (icon == "4")
        return  R.drawable.ic_time_event
    else
        return  R.drawable.ic_warning_event
}
//                                    ===============================================QR CODE======================================
    private fun handleQrCodeResult(qrCodeResult: String?) {
        if (qrCodeResult != null) {
            onGetEventDetail()
        }
    }

    /**
     * Builds the role picker from the current response. A role the response does not allow gets a
     * disabling overlay, and taps on that role are ignored. The dialog has no explicit cancel
     * setting.
     */
    private fun showHasRoleDialog() {
        val action = eventDetailResponse?.action
        val asRoleStaff = eventDetailResponse?.asRoleStaff
        val asRoleUser = eventDetailResponse?.asRoleUser
        val staffApplyLink = eventDetailResponse?.staffApplyLink
        val userApplyLink = eventDetailResponse?.userApplyLink

        roleJoinDialog = Dialog(this)
        roleJoinDialog?.setContentView(R.layout.event_join_role_dialog)
        roleJoinDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        roleJoinDialog?.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_inset_dialog))

        val linearPeopleJoin = roleJoinDialog?.findViewById<LinearLayout>(R.id.linear_people_join)
        val linearStaffJoin = roleJoinDialog?.findViewById<LinearLayout>(R.id.linear_staff_join)
        val coverStaffJoin = roleJoinDialog?.findViewById<FrameLayout>(R.id.cover_staff_join)
        val coverPeopleJoin = roleJoinDialog?.findViewById<FrameLayout>(R.id.cover_people_join)
        val startToJoinRoleBtnDialog = roleJoinDialog?.findViewById<Button>(R.id.start_to_join_role_btn_dialog)
        val coverStaffJoinDisable = roleJoinDialog?.findViewById<FrameLayout>(R.id.cover_staff_join_disable)
        val coverStudentJoinDisable = roleJoinDialog?.findViewById<FrameLayout>(R.id.cover_student_join_disable)


        // The overlay hides only for an explicit true; null and false both leave the overlay
        // visible.
        if (asRoleUser == true) {
            coverStudentJoinDisable?.visibility = View.GONE
        } else {
            coverStudentJoinDisable?.visibility = View.VISIBLE
        }

        if (asRoleStaff == true) {
            coverStaffJoinDisable?.visibility = View.GONE
        } else {
            coverStaffJoinDisable?.visibility = View.VISIBLE
        }

        // Stays null until the user taps an allowed role. The outline drawables mark which role is
        // selected.
        var selectAsStaff : Boolean? =  null

       linearPeopleJoin?.setOnClickListener {
            if (asRoleUser == true) {
                selectAsStaff = false
                coverPeopleJoin?.setBackgroundResource(R.drawable.bg_round_border_black)
                coverStaffJoin?.setBackgroundResource(R.drawable.bg_round_border_white)
            }
        }

     linearStaffJoin?.setOnClickListener {
         if (asRoleStaff == true) {
             selectAsStaff = true
                coverStaffJoin?.setBackgroundResource(R.drawable.bg_round_border_black)
                coverPeopleJoin?.setBackgroundResource(R.drawable.bg_round_border_white)
            }
        }

        // At most one branch below runs for a given selection. For example, userApplyLink "" with
        // staffApplyLink null and the user role selected skips the first branch and posts the
        // action through the second, since the user link is empty but not null.
        startToJoinRoleBtnDialog?.setOnClickListener {
            if (selectAsStaff != null) {
                // When neither link exists, the action is posted directly for either role. The
                // event code used here comes from the intent id.
                if (userApplyLink == null && staffApplyLink == null)
                    postEventAction(checkNotify, id.toString(), action.toString(), selectAsStaff!!, true) { isSuccess ->
                        if (isSuccess) {
                            roleJoinDialog?.dismiss()
                            onGetEventDetail()
                        }
                    }

                if (selectAsStaff == false && userApplyLink.isNullOrEmpty() && (userApplyLink != null || staffApplyLink != null)) {
                    postEventAction(checkNotify, id.toString(), action.toString(), selectAsStaff!!, true) { isSuccess ->
                        if (isSuccess) {
                            roleJoinDialog?.dismiss()
                            onGetEventDetail()
                        }
                    }
                }

                // A non-empty link for the chosen role opens the web view instead of posting;
                // webViewLauncher reloads the event on RESULT_OK.
                if (selectAsStaff == false && !userApplyLink.isNullOrEmpty()) {
                    roleJoinDialog?.dismiss()
                    val intent = Intent(this, WebviewDetailActivity::class.java)
                    intent.putExtra("link", userApplyLink)
                    webViewLauncher.launch(intent)
                }

                if (selectAsStaff == true && staffApplyLink.isNullOrEmpty() && (userApplyLink != null || staffApplyLink != null)) {
                    postEventAction(checkNotify, id.toString(), action.toString(), selectAsStaff!!, true) { isSuccess ->
                        if (isSuccess) {
                            roleJoinDialog?.dismiss()
                            onGetEventDetail()
                        }
                    }
                }

                if (selectAsStaff == true && !staffApplyLink.isNullOrEmpty()) {
                    roleJoinDialog?.dismiss()
                    val intent = Intent(this, WebviewDetailActivity::class.java)
                    intent.putExtra("link", staffApplyLink)
                    webViewLauncher.launch(intent)
                }

            } else {
                // Shown when start is pressed before any role is chosen.
                Toast.makeText(this,"กรุณาเลือกตำแหน่ง", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
