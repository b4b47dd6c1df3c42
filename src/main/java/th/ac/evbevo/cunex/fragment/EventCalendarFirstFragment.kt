/*
 * Shows the user's event calendar as a month or week grid with coloured dots on days that have
 * events, and a timeline list below it with the selected day's details. After onCreateView,
 * initValue wires the listeners and requests the activity types used as filters, then
 * getCurrentSemester leads to getCalendar, and setCalendarInfo turns that reply into
 * hashmapDayAndEvent and dot decorators. getEventDetail needs that map: a day that is not in it
 * gets no detail request and shows the empty state. The filter ids in selectFilter go with both
 * the calendar and the detail requests, and the chosen filter and day are saved to shared
 * preferences. Swipes switch between week and month mode, and tapping a timeline item can route
 * its link through checkOpenBySchemeCunex or open a detail screen chosen by its type.
 */
package th.ac.evbevo.cunex.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.CalendarUtils
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import com.wang.avi.AVLoadingIndicatorView

import dmax.dialog.SpotsDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CalendarSearchActivity
import th.ac.evbevo.cunex.activity.CreateAppointmantActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.KplusSuccessActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.CalendarFilterItem
import th.ac.evbevo.cunex.adapter.TimelineAdapter
import th.ac.evbevo.cunex.custom.EventDecorator
import th.ac.evbevo.cunex.custom.GestureDialog
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.LayoutEventCalendarBinding
import th.ac.evbevo.cunex.dialog.CalendarFilterDialog
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo
import th.ac.evbevo.cunex.service.model.CalendarInfo
import th.ac.evbevo.cunex.service.model.SemesterInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.model.calendar.CalendarType
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * The fragment also implements View.OnTouchListener, which hands touches to gestureDetectorCompat
 * through onTouch.
 */
class EventCalendarFirstFragment : Fragment() , View.OnTouchListener {
    /**
     * Request code used when checkOpenBySchemeCunex starts KplusSuccessActivity. onActivityResult
     * has no branch that matches it, so that result falls through with no action.
     */
    val REQ_KPLUS_SUCCESS = 3423
    lateinit var binding: LayoutEventCalendarBinding
    private lateinit var rootView: View
    /**
     * The last list returned by getCalendar. It stays null until the first successful reply.
     */
    private var listCalendarInfo: List<CalendarInfo>? = null
    /**
     * The detail list from the latest reply that getEventDetail accepted. Stale replies never
     * reach it.
     */
    private var calendarDetailList: List<CalendarDetailInfo>? = null

    internal var materialCalendarView: MaterialCalendarView? = null
    private var layoutResult: RelativeLayout? = null
    private var layoutNoResult: RelativeLayout? = null
    internal var txtDateTitle: TextView? = null

    /**
     * The day to select and load after a month or week change. It starts as today, and the filter
     * dialog callback reloads it with !!, so it must stay non-null once initValue has run.
     */
    private var startHilightDay: CalendarDay? = null
    /**
     * The day restored when the month listener fires for the month that is already shown. It falls
     * back to today if nothing has been stored yet.
     */
    internal var selectDate: CalendarDay? = null
    /**
     * Kept in step with the widget's display mode by setCalendarToWeekMode and
     * setCalendarToMonthMode. The swipe handlers compare against it so that they only switch when
     * the mode would actually change.
     */
    private var currentCalendarMode: CalendarMode? = null

    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * Set true just before a display-mode change. The next onMonthChanged call resets it and
     * returns early, so a mode switch does not move the selection or reload details. That call
     * still clears selectFilter first.
     */
    private var isSwitchModeCalendar = false

    /**
     * These views are looked up lazily, on first use, because binding only exists after
     * onCreateView has run.
     */
    private val recyclerView: RecyclerView by lazy { binding.root.findViewById(R.id.recycler_view_event_detail) }
    internal val adapterEventDetail: TimelineAdapter by lazy { TimelineAdapter() }
    /**
     * The inline spinner shown while getEventDetail waits for a reply. The blocking dialog below
     * is used only by getCalendar.
     */
    private val loading: AVLoadingIndicatorView by lazy { binding.root.findViewById(R.id.view_loading) }
    /**
     * Built lazily because it needs a context, which is only available once the fragment is
     * attached.
     */
    private val dialogLoading: SpotsDialog by lazy {
        SpotsDialog(
            requireContext(),
            getString(R.string.loading),
            R.style.SportTextBack
        )
    }
    private val loadingDialog: SpotDialogTextBlack by lazy { SpotDialogTextBlack(requireContext()) }
    /**
     * Maps each day to its CalendarInfo from the latest calendar reply. setCalendarInfo swaps in
     * the whole content on the main thread. getEventDetail only sends a request for days found
     * here.
     */
    private val hashmapDayAndEvent = hashMapOf<CalendarDay, CalendarInfo>()
    /**
     * The year and the month last shown in month mode. They start at 0 and initValue sets them to
     * the current calendar. onMonthChanged compares them with the new date to detect a return to
     * the same month.
     */
    private var selectYear: Int? = 0
    private var selectMonth: Int? = 0
    /**
     * A sequence number for detail requests. Each getEventDetail call takes the next value, and a
     * reply is used only if its number is still the latest. Example: day A sends request 1, then
     * day B sends request 2. If A's reply arrives last, 1 != 2 and it is dropped.
     */
    private var eventDetailRequest = 0

    /**
     * Built lazily for the same reason as the dialogs: it needs requireContext().
     */
    private val customLayoutManager: CustomLayoutManager by lazy {
        CustomLayoutManager(
            requireContext()
        )
    }


    /**
     * Every activity type from the server, each created already checked. getCalendarActivityTypes
     * fills it and the filter dialog reads it.
     */
    private val filterList = mutableListOf<CalendarFilterItem>()
    /**
     * The types chosen in the filter dialog. Their ids are joined with commas for the requests, so
     * an empty list sends an empty string. onMonthChanged clears it, and onTabSwitched replaces it
     * with the caller's list.
     */
    internal var selectFilter = mutableListOf<CalendarFilterItem>()

    /**
     * Multiplies by the system display density and truncates. Example: 32 at density 2.75 gives
     * 88.0, so 88 px.
     */
    val Int.toPx: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Divides by the system display density and truncates. Example: 100 px at density 2.75 gives
     * 36.36, so 36.
     */
    val Int.toDp: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Builds the view only once and then keeps it, so calendar state and loaded data survive when
     * the fragment's view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a view already exists it is returned as it is, which skips initValue and every
        // request below.
        if (::rootView.isInitialized) {
            return rootView ?: View(activity)
        }
        rootView = inflater.inflate(R.layout.layout_event_calendar, container, false)
        binding = LayoutEventCalendarBinding.bind(rootView)
        // Bottom padding of 32 dp is added only when the argument is exactly the string "false".
        // Missing arguments or any other value leave the padding unchanged.
        if(arguments?.getString("isFromActivity")=="false") {
            binding.layoutRoot.setPadding(0, 0, 0, 32.toPx)

        }
        materialCalendarView = binding.root.findViewById(R.id.calendarView)
        // The widget's own title bar is hidden. txtMonth shows the month and year instead.
        materialCalendarView!!.topbarVisible = false
        materialCalendarView!!.setDynamicHeightEnabled(true)
        // Matches the widget's starting month mode, so the first upward swipe switches to week
        // mode.
        currentCalendarMode = CalendarMode.MONTHS
        materialCalendarView!!.setDynamicHeightEnabled(true)
        // Order matters here: initValue sets up views and listeners before the asynchronous loads
        // begin. The empty setCalendarInfo call then clears any decorators until the semester and
        // calendar replies arrive.
        initValue()
        getCurrentSemester()
        setCalendarInfo(arrayListOf(), true)
        return rootView ?: View(activity)
    }


    @SuppressLint("ClickableViewAccessibility")
    fun initValue() {
        // The types load asynchronously. Opening the filter dialog before the reply arrives shows
        // an empty filterList.
        getCalendarActivityTypes()
        startHilightDay = CalendarDay.today()
        loading.visibility = View.GONE
        materialCalendarView?.isSaveEnabled = true
        txtDateTitle = binding.root.findViewById(R.id.txt_date_title)
        layoutResult = binding.root.findViewById(R.id.layout_result)
        layoutNoResult = binding.root.findViewById(R.id.layout_no_result)
        txtDateTitle?.let {
            it.text =
                DateUtils.parseDateToFormat(CalendarDay.today().date, DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR)
        }
        binding.layoutChangeMonth.setOnClickListener {
            showDialogSelectMonth()
        }
        // Returns to today: it saves the current filter and today's date to preferences, moves the
        // widget to today and selects it, loads today's details and resets both title texts.
        binding.backToCurrent.setOnClickListener {
            materialCalendarView?.clearSelection()
            saveSelectFilterToPreferences(requireContext(), selectFilter)
            saveCalendarDayToPreferences(requireContext(), CalendarDay.today())
            materialCalendarView?.setCurrentDate(CalendarDay.today(), true)
            materialCalendarView!!.setSelectedDate(CalendarDay.today())
            getEventDetail(CalendarDay.today())
            txtDateTitle?.let {
                it.text =
                    DateUtils.parseDateToFormat(CalendarDay.today().date, DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR)
            }
            binding.txtMonth.text = "${DateUtils.parseDateToFormatEN( CalendarDay.today().date, DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(CalendarDay.today().year)}"
        }
        // The tap is logged for analytics before the dialog for creating an appointment or a
        // reservation opens.
        binding.imgCreateAppointment.setOnClickListener {
            AnalyticLog.addNewData(
                requireContext(),
                ReqAnalyticLogData(
                    action = "calendar_create",
                    detail = "appointment",
                    user = AppUtils.getProfileInfo()?.user ?: "0",
                    source = "",
                )
            )
            showDialogSelectMode()
        }

        // The header uses English month names through parseDateToFormatEN, with a year that
        // depends on the locale from getDisplayYearTitle.
        binding.txtMonth.text =
            "${DateUtils.parseDateToFormatEN( CalendarDay.today().date, DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(CalendarDay.today().year)}"
        // Both values come from a Calendar in the app locale and are later compared with the month
        // and year of the widget's dates.
        selectMonth = CalendarUtils.getMonth(Calendar.getInstance(LocaleHelper.getLocale(requireContext())))
        selectYear = CalendarUtils.getYear(Calendar.getInstance(LocaleHelper.getLocale(requireContext())))




        // Custom layout manager so vertical scrolling of the list can be toggled
        // Swiping the list switches the calendar between week and month mode
        recyclerView.layoutManager = customLayoutManager
        // Vertical scrolling stays enabled in both modes. Both setCalendarTo methods also set it
        // to true.
        customLayoutManager.setScrollEnabled(true)
        recyclerView.adapter = adapterEventDetail
        // startY is captured by the touch lambda, so it survives from ACTION_DOWN to ACTION_UP
        // within a gesture.
        var startY = 0f
        var endY: Float

        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    endY = event.y
                    val dy = endY - startY

                    // Call approriate function when swipe up down
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    when {
                        // The swipe needs more than 50 px of upward movement. Example: down at
                        // y=400 and up at y=320 gives dy=-80, which switches to week mode.
                        dy < -50f -> {  // Scroll up
                            if (currentCalendarMode != CalendarMode.WEEKS) {
                                setCalendarToWeekMode()
                            }
                        }

                        // Down at y=300 and up at y=380 gives dy=80, which switches to month mode
                        // only if item 0 is fully visible. An empty list reports no position (-1),
                        // so it does not switch.
                        dy > 50f && firstVisibleItemPosition == 0 -> { // Scroll down and reach top of recycle view
                            if (currentCalendarMode != CalendarMode.MONTHS) {
                                setCalendarToMonthMode()
                            }
                        }
                    }
                }
            }
            false // let the RecyclerView handle the touch event
        }
            // Each tap is logged. Items whose hasDetails is not true do nothing more. When it is
            // true, a non-empty link is routed first, and then a detail screen may also open
            // according to the type.
            adapterEventDetail.setOnSelectItem(object : TimelineAdapter.OnSelectItem {
                override fun onSelect(info: CalendarDetailInfo) {
                    AnalyticLog.addNewData(
                        requireContext(),
                        ReqAnalyticLogData(
                            action = "calendar_task",
                            detail = info.id ?: "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = "",
                        )
                    )
                    if (info.hasDetails == true) {
                        if(!info.link.isNullOrEmpty()){
                            checkOpenBySchemeCunex(info.link)
                        }

                        if(info.type== CalendarDetailInfo.TYPE_MYEVENT){
                            // The result comes back through onActivityResult, which reopens
                            // EventCalendarActivity only for RESULT_OK with shouldReloadEvent set
                            // to true.
                            startActivityForResult(Intent(requireContext(), AppointmentDetailActivity::class.java).putExtra("eventId",info.id),AppointmentDetailActivity.CHANGE_EVENT_DETAIL)
                        }else if(info.type== CalendarDetailInfo.TYPE_RESERVATION){
                            // This uses the CREATE_RESERVATION request code, so onActivityResult
                            // reopens EventCalendarActivity whatever the result code.
                            startActivityForResult(Intent(requireContext(), ReservationDetailActivity::class.java).putExtra(ReservationDetailActivity.ID,info.id),EventCalendarActivity.CREATE_RESERVATION)

                        }else if(info.type== CalendarDetailInfo.TYPE_MEVENT) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    EventsDetailActivity::class.java
                                ).putExtra(
                                    "id", info.id
                                ).putExtra(
                                    "selectedTab", 0
                                )
                            )
                        }
                    }
                }

            })


        // With nested scrolling off, the list does not hand scroll distance to a scrolling parent.
        // The mode switches above come only from the touch listener.
        recyclerView.isNestedScrollingEnabled = false

        // Calendar listener
        materialCalendarView!!.setTitleFormatter(
            DateFormatTitleFormatter(SimpleDateFormat("MMMM yyyy", LocaleHelper.getLocale(requireContext()))))
        // Handles every month or week change. In both modes it picks a day to highlight, updates
        // the header, clears the list, stores the selection, loads that day and logs the day
        // shown.
        materialCalendarView!!.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay?) {

                // The filter is cleared on every call, including calls that then return early
                // because of a mode switch.
                selectFilter.clear()
                if (isSwitchModeCalendar) {
                    isSwitchModeCalendar = false
                    return
                }
                // Month mode
                if (currentCalendarMode == CalendarMode.MONTHS) {
                    // Event listener not fire when user select select same month
                    // So if user select same month -> show previous select date
                    if (selectMonth == date?.month && selectYear == date?.year) {
                        // This is a fallback for when no date has been stored yet.
                        if (selectDate == null) {
                            selectDate = CalendarDay.today()
                        }
                        materialCalendarView?.setSelectedDate(selectDate)
                        return
                    }
                    // Highlight the first day of the shown month, or today if it is in that month
                    startHilightDay = CalendarDay.from(date?.year ?: CalendarDay.today().year, date?.month ?: CalendarDay.today().month, 1)
                    if (CalendarDay.today().month == date?.month && CalendarDay.today().year == date?.year) {
                        startHilightDay = CalendarDay.today()
                    }
                    // Add mont name
                    binding.txtMonth.text =
                        "${DateUtils.parseDateToFormatEN( date!!.date, DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(date.year)}"

                    // Clear event detail
                    adapterEventDetail.setInfo(arrayListOf())
                    adapterEventDetail.notifyDataSetChanged()
                    // Set select date

                    selectDate = startHilightDay
                    // Recomputed from the highlighted day so that the next same-month check
                    // compares against the month shown now.
                    selectMonth = startHilightDay?.let { day ->
                        CalendarUtils.getMonth(
                            CalendarUtils.getInstance(
                                day.date
                            )
                        )
                    }
                    selectYear = startHilightDay?.let { day ->
                        CalendarUtils.getYear(
                            CalendarUtils.getInstance(
                                day.date
                            )
                        )
                    }
                    materialCalendarView?.setSelectedDate(startHilightDay)

                    // If the calendar reply has not filled hashmapDayAndEvent yet, this finds no
                    // entry and shows the empty state without sending a request.
                    getEventDetail(startHilightDay!!)
                    txtDateTitle?.let {
                        it.text =
                            DateUtils.parseDateToFormat(
                                startHilightDay!!.date,
                                DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR
                            )
                    }
                    AnalyticLog.addNewData(
                        requireContext(),
                        ReqAnalyticLogData(
                            action = "calendar_day",
                            detail = DateUtils.parseDateToFormat(
                                startHilightDay!!.date,
                                DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR
                            ),
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = "",
                        )
                    )
                }
                // Week mode
                else {
                    // In week mode, date is the first day of the week being shown.
                    startHilightDay = date

                    // The week counts as containing today if today lies between the shown start
                    // day and the day six days after it. In that case the highlight jumps to
                    // today rather than to the start day.
                    if (CalendarDay.today().isInRange(startHilightDay ?: CalendarDay.today(),CalendarDay.from(date?.year ?: CalendarDay.today().year, date?.month ?: CalendarDay.today().month, (date?.day ?: CalendarDay.today().day) + 6))) {
                        // Is Today in select week
                        startHilightDay = CalendarDay.today()
                    }

                    // For a week that spans two months, the header shows the month of the
                    // highlighted day: today if the week contains it, otherwise the week's first
                    // day.
                    binding.txtMonth.text =
                        "${
                            DateUtils.parseDateToFormatEN(
                                startHilightDay!!.date,
                                DateUtils.FORMAT_ONLY_MONTH_CALENDAR
                            )
                        } ${getDisplayYearTitle(startHilightDay!!.year)}"
                    // Clear event detials
                    adapterEventDetail.setInfo(arrayListOf())
                    adapterEventDetail.notifyDataSetChanged()

                    selectDate = startHilightDay
                    selectMonth = startHilightDay?.let { day ->
                        CalendarUtils.getMonth(
                            CalendarUtils.getInstance(day.date)
                        )
                    }
                    selectYear = startHilightDay?.let { day ->
                        CalendarUtils.getYear(
                            CalendarUtils.getInstance(day.date)
                        )
                    }
                    materialCalendarView?.setSelectedDate(startHilightDay)

                    getEventDetail(startHilightDay!!)
                    txtDateTitle?.let {
                        it.text =
                            DateUtils.parseDateToFormat(
                                startHilightDay!!.date,
                                DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR
                            )
                    }
                    AnalyticLog.addNewData(
                        requireContext(),
                        ReqAnalyticLogData(
                            action = "calendar_day",
                            detail = DateUtils.parseDateToFormat(
                                startHilightDay!!.date,
                                DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR
                            ),
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = "",
                        )
                    )
                }
            }
        })
        // Search opens a separate activity and does not feed results back into this fragment.
        binding.imgSearch.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), CalendarSearchActivity::class.java))
        }
        binding.linearFilterSearch.setOnClickListener {
            // The dialog receives selectFilter itself. The selection is copied before the clear,
            // so it survives even if selectedItems refers to that same list. Only the details for
            // startHilightDay are reloaded; the calendar dots are not fetched again.
            CalendarFilterDialog(requireContext(), filterList, selectFilter) { selectedItems ->
                val items = selectedItems.toList()
                selectFilter.clear()
                selectFilter.addAll(items)

                getEventDetail(startHilightDay!!)
            }.show()
        }
    }

    /**
     * For Thai the year is shown in the Buddhist Era by adding 543, so 2000 becomes 2543. Other
     * languages show the year unchanged.
     */
    fun getDisplayYearTitle(year:Int):String{
        return if(LocaleHelper.getLanguage(requireContext())== LocaleHelper.LANGUANGE_TH){
            "${year + 543}"
        }else{
            "$year"
        }
    }


    /**
     * Writes the filter as a JSON array under "select_filter" in the "my_preferences" file.
     * apply() commits in the background. The day is stored in a different file, "app_prefs".
     */
    fun saveSelectFilterToPreferences(context: Context, selectFilter: List<CalendarFilterItem>) {
        val preferences: SharedPreferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preferences.edit()
        val gson = Gson()
        val json = gson.toJson(selectFilter)
        editor.putString("select_filter", json)
        editor.apply()
    }


    /**
     * A linear layout manager whose vertical scrolling can be switched off. canScrollVertically is
     * true only when both the flag and the base class allow it.
     */
    inner class CustomLayoutManager(context: Context) : LinearLayoutManager(requireContext()) {

        private var isScrollEnabled = true

        fun setScrollEnabled(flag: Boolean) {
            isScrollEnabled = flag
        }

        override fun canScrollVertically(): Boolean {
            return isScrollEnabled && super.canScrollVertically()
        }
    }

    /**
     * Loads the per-day calendar for a semester and user with the current filter. The blocking
     * dialog is dismissed on both success and error.
     */
    fun getCalendar(year: Int, semester: Int, id: String) {
        dialogLoading.show()
        val selectFilterString = selectFilter.joinToString(",") { it.id }
        ClientService.getUserAPI()?.getCalendar(
            year,
            semester,
            id,
            selectFilterString,
            object : RequestListener<List<CalendarInfo>> {
                override fun onComplete(result: List<CalendarInfo>) {
                    dialogLoading.dismiss()
                    listCalendarInfo = result
                    // A null list is replaced with an empty one. The call uses the default
                    // ignoreShowSmile of false.
                    setCalendarInfo(listCalendarInfo ?: arrayListOf())
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialogLoading.dismiss()
                    Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_LONG).show()
                }
            },
        )
    }
    /**
     * Stores the day as a "yyyy-MM-dd" string under "calendar_day", formatted in the app locale.
     */
    fun saveCalendarDayToPreferences(context: Context, calendarDay: CalendarDay) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(requireContext()))
        val dateString = dateFormat.format(calendarDay.date)
        editor.putString("calendar_day", dateString)
        editor.apply()
    }

    /**
     * Rebuilds filterList from the server's activity types. Each becomes a checked item with its
     * value as id, its title, and its colour, or "#000000" when the colour is missing. It is also
     * passed to the adapter.
     */
    fun getCalendarActivityTypes() {
        ClientService.getUserAPI()?.getCalendarActivityTypes(object : RequestListener<List<CalendarType>> {
                override fun onComplete(result: List<CalendarType>) {
                    filterList.clear()
                    for (type in result) {
                        filterList.add(CalendarFilterItem(true, type.value ?: "", type.title?:"", type.color ?: "#000000"))
                    }
                    adapterEventDetail.setType(filterList)
                    adapterEventDetail.notifyDataSetChanged()

                }

                override fun onError(errorInfo: ErrorInfo) {
                    Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * setCalendar date to colored dot
     *
     */
    @JvmOverloads
    fun setCalendarInfo(listCalendarInfo: List<CalendarInfo>, ignoreShowSmile: Boolean = false) {
        val listCalendarDay = ArrayList<CalendarDay>()
        listCalendarDay.add(CalendarDay.today())
        // The map is built on the IO thread and swapped in on the main thread inside the Main
        // block below, so lookups from the main thread never see it half filled.
        lifecycleScope.launch(Dispatchers.IO) {
            // Built locally on the IO thread and copied into hashmapDayAndEvent only on the main
            // thread.
            val dayAndEvent = hashMapOf<CalendarDay, CalendarInfo>()
            // Groups days by their exact list of dot colours, so that each colour combination gets
            // one decorator.
            val dateToDots = mutableMapOf<List<Int>, MutableList<CalendarDay>>()

            // When two entries parse to the same day, the later one replaces the earlier in
            // dayAndEvent, but the day still joins the dot group of each entry.
            listCalendarInfo.forEach { info ->
                val day = CalendarDay.from(DateUtils.getDateCalendarFromString(info.day))
                // Add date and event info to hashmap
                dayAndEvent.put(day, info)
                // Convert dot HEX string to color
                val colors = mutableListOf<Int>()
                // Colour strings that Color.parseColor rejects are skipped. A day whose colours
                // are all invalid stays in the map, so it can still be loaded, but it gets no dot.
                info.dots.forEach { dot ->
                    try {
                        val color = Color.parseColor(dot)
                        colors.add(color)
                    } catch (e: java.lang.IllegalArgumentException) {
                    }
                }
                // Group date by its colors if HEX string is valid
                if (colors.isNotEmpty()) {
                    // The key uses the colours in reverse of the server's order. Example: days 3
                    // and 7 with dots ["#FF0000", "#00FF00"] share the key [green, red] and one
                    // decorator.
                    val colorListLast = colors.reversed()
                    dateToDots.getOrPut(colorListLast) { mutableListOf() }.add(day)
                }
            }

            // There is one EventDecorator per distinct colour list, covering all the days that
            // share it.
            val dayDecorators = dateToDots.map { (colors, days) ->
                val colorArray = colors.toIntArray()
                val decorator = EventDecorator(days, colorArray)
                decorator
            }
            // Apply the dot decorators on the main thread
            withContext(Dispatchers.Main) {
                hashmapDayAndEvent.clear()
                hashmapDayAndEvent.putAll(dayAndEvent)
                // Old decorators are removed first, so dots from an earlier fetch do not stay on
                // days that are no longer in the list; the day listener is installed with them.
                // ignoreShowSmile is passed through so that the first empty call from onCreateView
                // hides the no-result view until real data arrives.
                decorateCalendar(this@EventCalendarFirstFragment, dayDecorators, ignoreShowSmile)
            }
        }

    }


    /**
     * Loads the timeline for one day. It takes a new request number, shows the spinner, clears the
     * list, saves the filter and the day, and then either fetches the details or shows the empty
     * state.
     */
    @JvmOverloads
    fun getEventDetail(date: CalendarDay, ignoreShowSmile: Boolean = false) {
        val request = ++eventDetailRequest
        loading.visibility = View.VISIBLE
        adapterEventDetail.clearInfo()
        adapterEventDetail.notifyDataSetChanged()
        saveSelectFilterToPreferences(requireContext(), selectFilter)
        saveCalendarDayToPreferences(requireContext(), date)
        val info = hashmapDayAndEvent[date]
        // The result layout is shown before the reply arrives. An empty reply then switches to the
        // no-result layout.
        if (info != null) {
            layoutResult?.visibility = View.VISIBLE
            layoutNoResult?.visibility = View.GONE
            val selectFilterString = selectFilter.joinToString(",") { it.id }
            ClientService.getUserAPI()?.getCalendarDateDetail(
                info.id,
                selectFilterString,
                object : RequestListener<List<CalendarDetailInfo>> {
                    override fun onComplete(result: List<CalendarDetailInfo>) {
                        // Drops replies to requests that a later call has replaced. See
                        // eventDetailRequest.
                        if (request != eventDetailRequest) return
                        calendarDetailList = result
                        adapterEventDetail.setInfo(result)
                        adapterEventDetail.notifyDataSetChanged()
                        loading.visibility = View.GONE
                        // Show smile icon
                        if (result.size == 0) {
                            layoutNoResult?.visibility = View.VISIBLE
                            layoutResult?.visibility = View.GONE
                        }

                    }

                    // The error path does not check the request number. It hides the spinner and
                    // shows the message even for a replaced request.
                    override fun onError(errorInfo: ErrorInfo) {
                        loading.visibility = View.GONE
                        Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_LONG).show()
                    }
                },
            )
        } else {
            // No CalendarInfo for this day means no request is sent. The no-result view shows
            // unless the caller asked to hide it.
            loading.visibility = View.GONE
            layoutResult?.visibility = View.GONE
            // No events on this date -> show smile icon unless ignored
            if (ignoreShowSmile) {
                layoutNoResult?.visibility = View.GONE
            } else {
                layoutNoResult?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the month picker on the widget at the stored month and year, or at the current one
     * when they are null. Dismissing it always forces month mode, which also sets
     * isSwitchModeCalendar.
     */
    fun showDialogSelectMonth() {
        val gestureDialog = GestureDialog(requireContext(),materialCalendarView!!, selectMonth?:CalendarUtils.getMonth(Calendar.getInstance(LocaleHelper.getLocale(requireContext()))),selectYear?:CalendarUtils.getYear(Calendar.getInstance(
            LocaleHelper.getLocale(
            requireContext()))))
        gestureDialog.show()
        gestureDialog.setOnDismissListener { setCalendarToMonthMode() }
    }


    /**
     * Switches the widget to week mode and caches its position. The flag keeps the resulting month
     * callback from reloading. Posting the re-selection to the handler defers it until after the
     * current message, when the committed mode is in place.
     */
    fun setCalendarToWeekMode() {
        isSwitchModeCalendar = true
        materialCalendarView?.state()?.edit()?.setCalendarDisplayMode(CalendarMode.WEEKS)
            ?.isCacheCalendarPositionEnabled(true)?.commit()
        this.currentCalendarMode = CalendarMode.WEEKS
        customLayoutManager.setScrollEnabled(true)
        handler.post {
            materialCalendarView?.let { it.setSelectedDate(it.selectedDate) }
        }

    }
    /**
     * Builds a dialog with two rows from the same item layout. The appointment row dismisses the
     * dialog after starting its activity. The reservation row starts its activity and leaves the
     * dialog open.
     */
    fun showDialogSelectMode(){
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)
        val part = dialog.findViewById<LinearLayout>(R.id.layout_base)
        part.removeAllViews()
        val view = View.inflate(requireContext(), R.layout.layout_phone_dialog_item, null)
        view.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.APPOINTMENT_TITLE_CREATE)
        view.setOnClickListener {
            startActivityForResult(Intent(requireContext(), CreateAppointmantActivity::class.java),EventCalendarActivity.CREATE_APPOINTMENT)
            dialog.dismiss()
        }
        part.addView(view)
        val view1 = View.inflate(requireContext(), R.layout.layout_phone_dialog_item, null)
        view1.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.more_menu_reserve_center)
        view1.setOnClickListener {
            startActivityForResult(Intent(requireContext(), MainReservationActivity::class.java),EventCalendarActivity.CREATE_RESERVATION)
        }
        part.addView(view1)
        dialog.show()
    }

    /**
     * The same as week mode, but without the deferred re-selection of the selected date.
     */
    fun setCalendarToMonthMode() {
        isSwitchModeCalendar = true
        materialCalendarView?.state()?.edit()?.setCalendarDisplayMode(CalendarMode.MONTHS)
            ?.isCacheCalendarPositionEnabled(true)?.commit()
        this.currentCalendarMode = CalendarMode.MONTHS
        customLayoutManager.setScrollEnabled(true)
    }

    /**
     * Handler() binds to the looper of the thread that builds the fragment. setCalendarToWeekMode
     * uses it to defer work.
     */
    val handler = Handler()

    /**
     * A successful appointment creation, a detail change with shouldReloadEvent, or any
     * reservation result reopens EventCalendarActivity. All other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == EventCalendarActivity.CREATE_APPOINTMENT && resultCode == Activity.RESULT_OK -> {
                startActivity(Intent(requireContext(), EventCalendarActivity::class.java))
            }
            requestCode == AppointmentDetailActivity.CHANGE_EVENT_DETAIL && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    val shouldReloadEvent = it.getBooleanExtra("shouldReloadEvent", false)
                    if (shouldReloadEvent) {
                        startActivity(Intent(requireContext(), EventCalendarActivity::class.java))
                    }
                }
            }
            requestCode == EventCalendarActivity.CREATE_RESERVATION -> {
                startActivity(Intent(requireContext(), EventCalendarActivity::class.java))

            }
        }
    }

    /**
     * Moves the calendar to a day and filter supplied from outside and loads that day.
     * selectFilter then refers to the caller's list, so a later clear in onMonthChanged empties
     * that list too.
     */
    fun onTabSwitched(calendarDay: CalendarDay, selectFilter: MutableList<CalendarFilterItem>) {
        materialCalendarView?.clearSelection()
        materialCalendarView?.setCurrentDate(calendarDay, true)
        materialCalendarView!!.setSelectedDate(calendarDay)
        binding.txtMonth.text = "${DateUtils.parseDateToFormatEN( calendarDay.date, DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(calendarDay.year)}"
        this.selectFilter = selectFilter
        startHilightDay = calendarDay
        getEventDetail(calendarDay)
    }

    /**
     * Returns whether gestureDetectorCompat consumed the event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetectorCompat.onTouchEvent(event)
    }


    /**
     * A fling handler for mode switching. An upward fling needs the end to be above the start and
     * the start y to be over 150 px. Example: 400 to 300 switches to week mode. A downward fling
     * needs a drop of more than 150 px, plus either item 0 fully visible, the no-result view
     * showing, or a start above the calendar's bottom. Example: 200 to 400.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            when {

                event2.y < (event1?.y ?: 0f) && (event1?.y
                    ?: (0f - event2.y)) > 150 && currentCalendarMode != CalendarMode.WEEKS -> { // Swipe Up
                    setCalendarToWeekMode()
                }

                currentCalendarMode != CalendarMode.MONTHS -> {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if ((firstVisibleItemPosition == 0 && (event2.y - (event1?.y
                            ?: 0f) > 150)) || (layoutNoResult != null && layoutNoResult?.visibility == View.VISIBLE && event2.y - (event1?.y
                            ?: 0f) > 150) || ((event1?.y ?: 0f) < (materialCalendarView?.bottom
                            ?: 0) && event2.y - (event1?.y ?: 0f) > 150) // Swipe down
                    ) {
                        setCalendarToMonthMode()
                    }
                }
            }
            // The fling is always reported as handled, whether or not the mode changed.
            return true
        }


    }


    /**
     * Routes an item link by substring match in a fixed order, so the first match wins. Only two
     * branches return an ActionInfo; all the others act here and end at return null. Many branches
     * need a logged-in user who is not a guest and otherwise show a fixed message.
     */
    fun checkOpenBySchemeCunex(link:String):MainActivity.ActionInfo?{

        val dataUri = Uri.parse(link)
        dataUri?.let {
            // This is checked before the plain "issuedebitcard/appswitch" branch because that text
            // is a substring of this one. The status defaults to "fail" when it is missing or
            // blank.
            if (dataUri.toString().contains("cunex.issuedebitcard/appswitch")) {
                var status: String? = dataUri.getQueryParameter("cunex.issuedebitcard_status")
                if(status.isNullOrBlank())status="fail"
                return MainActivity.ActionInfo("issuedebitcard",status)
            }else if (dataUri.toString().contains("issuedebitcard/appswitch")) {
                var status: String? = dataUri.getQueryParameter("issuedebitcard_status")
                if(status.isNullOrBlank())status="fail"
                // Only the exact status "success" opens the success screen. Anything else,
                // including the "fail" default, shows the not-successful message.
                if(status=="success"){
                    startActivityForResult(Intent(requireContext(), KplusSuccessActivity::class.java), REQ_KPLUS_SUCCESS)
                }else{
                    AlertDialogUtil.showMessage(requireContext(), getString(R.string.card_issue_not_success_title), getString(R.string.card_issue_not_success_messag))
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_NEWS2)) {
                // The news id is logged with source "scheme". A missing id becomes an empty
                // string, both in the log and in the extra.
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        action = "news2",
                        detail = dataUri.getQueryParameter("id") ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )
                startActivity(
                    Intent(
                        requireContext(),
                        NewsDetailsForType2Activity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID, dataUri.getQueryParameter("id") ?: ""
                    ).putExtra(
                        "txtToolbarTitle", getString(R.string.nav_news)
                    )
                )
            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_NOTIFICATION)) {
                startActivity(Intent(requireContext(), NotificationActivity::class.java))

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_PROFILE) || dataUri.toString()
                    .contains(
                        SchemeUtils.URL_OPEN_MY_PROFILE
                    )
            ) {
                startActivity(Intent(requireContext(), MyProfileActivity::class.java))

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_CUDSON)) {
                Toast.makeText(requireContext(), "OPEN_CUDSON", Toast.LENGTH_LONG).show()

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_CALENDAR)) {
                startActivity(Intent(requireContext(), EventCalendarActivity::class.java))

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_DIRECTORY)) {
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        action = "directory_main",
                        detail = "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",

                        )
                )
                startActivity(Intent(requireContext(), DirectoryActivity::class.java))

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_PAYMENT)) {
                // Payment needs a user who is not a guest and is logged in. Otherwise only the
                // message is shown.
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")

                }else {
                    startActivity(Intent(requireContext(), PaymentActivity::class.java))

                }
            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_CLASS)) {
                Toast.makeText(requireContext(), "OPEN_CLASS", Toast.LENGTH_LONG).show()

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_PROMOTION) || dataUri.toString()
                    .contains(
                        SchemeUtils.URL_OPEN_PREVILEGE
                    )
            ) {
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")

                }else {
                    // This local dialog hides the fragment's field of the same name. It is shown
                    // and then handed to CheckOpenSchemeListener together with the uri.
                    val dialogLoading = SpotDialogTextBlack(requireContext())
                    dialogLoading.show()
                    ClientService.getUserAPI()
                        ?.getOpenPromoCheck(CheckOpenSchemeListener(dialogLoading, this, dataUri))
                }
            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_SETTING)) {
                startActivity(Intent(requireContext(),SettingsActivity::class.java))

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_EVENT_JOIN_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val eventId = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    startActivity(
                        Intent(
                            requireContext(),
                            AppointmentDetailActivity::class.java
                        ).putExtra("eventId", eventId)
                    )
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_NEWS_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val newsId = dataUri.getQueryParameter("id") ?: ""
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        action = "news",
                        detail = newsId,
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )
                startActivity(
                    Intent(requireContext(), NewsDetailActivity::class.java).putExtra(
                        NewsDetailActivity.KEY_ID,
                        newsId
                    )
                )

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_NEWS_VIEW_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val newsId = dataUri.getQueryParameter("id") ?: ""
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        action = "news",
                        detail = newsId,
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )
                startActivity(
                    Intent(requireContext(), NewsDetailActivity::class.java).putExtra(
                        NewsDetailActivity.KEY_ID,
                        newsId
                    )
                )

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_STORY_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val newsId = dataUri.getQueryParameter("id") ?: ""
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        action = "story",
                        detail = newsId,
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )
                startActivity(
                    Intent(requireContext(), StoryDetailActivity::class.java).putExtra(
                        "id",
                        newsId
                    )
                )

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val eventId = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {

                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(ReservationDetailActivity.ID, eventId)
                    )
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val eventId = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {

                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(ReservationDetailActivity.ID, eventId)
                    )
                }

            }else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_RESERVE) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val eventId = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {

                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(ReservationDetailActivity.ID, eventId)
                    )
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_SCHOLARSHIP_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val eventId = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {

                    startActivity(
                        Intent(
                            requireContext(),
                            StatusScholarshipActivity::class.java
                        ).putExtra("id", eventId)
                    )
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_LIBRARY)) {
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    AnalyticLog.addNewData(
                        requireContext(), ReqAnalyticLogData(
                            action = "library_main",
                            detail = "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",

                            )
                    )
                    startActivity(Intent(requireContext(), LibraryActivity::class.java))

                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OPEN_EVENTS_BY_ID) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                // Returned to the caller rather than acted on here. It carries the custom action
                // and the event id.
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_EVENTS_BY_ID.customAction,
                    dataUri.getQueryParameter("id") ?: ""
                )

            } else if (dataUri.toString().contains(SchemeUtils.URL_WEBSITE) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                // For the website, web app and outside branches, the "id" query parameter holds
                // the link to open, not an identifier.
                val link = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    startActivity(
                        Intent(
                            requireContext(),
                            WebviewDetailActivity::class.java
                        ).putExtra("link", link)

                    )

                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_WEBAPP) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val link = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    startActivity(
                        Intent(
                            requireContext(),
                            WebviewDetailActivity::class.java
                        ).putExtra("link", link)

                    )
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_OUTSIDE) && !dataUri.getQueryParameter("id").isNullOrEmpty()) {
                val link = dataUri.getQueryParameter("id") ?: ""
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    // Hands the link to the system through ACTION_VIEW instead of the in-app web
                    // view.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    startActivity(intent)
                }

            } else if (dataUri.toString().contains(SchemeUtils.URL_CHATBOT)) {
                if (AppUtils.isUserGuest()!!||!AppUtils.isLogin()) {
                    AlertDialogUtil.showMessage(requireContext(),"กรุณาเข้าใช้งานนิสิตก่อน")
                }else {
                    ClientService.getUserAPI()?.getAiChat(object : RequestListener<AiChat> {
                        override fun onComplete(result: AiChat) {
                            if (!result.url.contains("cunex://")) {
                                startActivity(Intent(requireContext(), WebviewDetailActivity::class.java).putExtra("link", result.url).putExtra("isHiding", true)
                                    .putExtra("txtToolbarTitle", result.title).putExtra("actionIcon", result.actionicon).putExtra("action", result.action)
                                    .putExtra("isAiChat", true))
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
                        }
                    })
                }

            }
        }
        return null
    }

    /**
     * Starts the calendar load. It sends the first semester's year and number to getCalendar with
     * the profile user, or "0000" when there is none. Errors only show a toast.
     */
    fun getCurrentSemester() {
        ClientService.getUserAPI()?.getCurrentSemester(object : RequestListener<List<SemesterInfo>> {
            override fun onComplete(result: List<SemesterInfo>) {
                // Only the first semester in the reply is used. An empty list loads nothing.
                if (result.isEmpty()) return
                val semester=result[0].semester
                val year=result[0].year
                getCalendar(year,semester,AppUtils.getProfileInfo()?.user?:"0000")
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })

    }
}
