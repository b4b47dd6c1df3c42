/*
 * Shows a month calendar, a strip with one entry per day of the shown month, and a timeline of
 * event details for the selected day. On creation it asks for the current semester, then fetches
 * that semester's calendar summary filtered by the chosen activity types. Each summary day becomes
 * a coloured-dot decoration and an entry in hashmapDayAndEvent. Picking a day from the calendar,
 * the strip, a tab switch or the back-to-today button sets mStartD and cal, rebuilds the strip
 * with getDates and usually asks for that day's details. Tapping a timeline item with a link sends
 * it through checkOpenBySchemeCunex, which matches the link against fixed patterns to open a
 * screen or show a message.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.CalendarUtils
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CalendarSearchActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.KplusSuccessActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.CalendarDateModel
import th.ac.evbevo.cunex.adapter.CalendarFilterItem
import th.ac.evbevo.cunex.adapter.CalendarTimelineAdapter
import th.ac.evbevo.cunex.adapter.TimelineAdapter
import th.ac.evbevo.cunex.custom.EventDecorator
import th.ac.evbevo.cunex.custom.GestureDialog
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.LayoutCalendarTimelineBinding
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
 * The fields below are shared by every selection path. Most paths set mStartD, copy it into cal,
 * call getDates and then getEventDetail, in that order.
 */
class CalendarTimelineFragment : Fragment() {

    /**
     * Set only on the first onCreateView. Every click handler and network callback reads it, so
     * none of them may run before the view is created.
     */
    lateinit var binding: LayoutCalendarTimelineBinding
    /**
     * Kept across onCreateView calls, so a later call returns the same view without inflating it
     * again or repeating the requests.
     */
    private var rootView: View? = null
    private var timeAdapter : TimelineAdapter? = null
    private var listCalendarInfo : List<CalendarInfo>? = null
    /**
     * Together with selectYear, this records the month the calendar page is on. The month listener
     * skips pages that match it, and showDialogSelectMonth uses it as the dialog's starting month.
     */
    private var selectMonth: Int? = 0
    private var selectYear: Int? = 0
    /**
     * Request code passed with startActivityForResult when a card-issue link reports success.
     */
    val REQ_KPLUS_SUCCESS = 3423
    /**
     * One CalendarDateModel per day of cal's month. It is rebuilt by getDates, and a strip tap
     * rewrites its isSelect flags.
     */
    private val calendarList = mutableListOf<CalendarDateModel>()
    private var calendarTimelineAdapter : CalendarTimelineAdapter? = null
    /**
     * Anchor for getDates, which builds the strip from this calendar's month. It is always set
     * from mStartD first, so the two share the same time of day.
     */
    private var cal: Calendar? = null
    /**
     * Every activity type returned by the server, each created with its flag set to true. It is
     * handed to the filter dialog and the timeline adapter.
     */
    private var filterList  : MutableList<CalendarFilterItem> = mutableListOf()
    /**
     * The types the user chose. Their ids are joined with commas for both calendar requests, and
     * the list is saved as JSON on strip taps and on the back-to-today button.
     */
    private var selectFilter  : MutableList<CalendarFilterItem> = mutableListOf()
    /**
     * Holds the last detail list returned for a day.
     */
    private var calendarDetailList : List<CalendarDetailInfo>? = null
    private var materialCalendarView: MaterialCalendarView? = null
    /**
     * Chooses which branch of the month-changed listener runs. Code here only ever sets it to
     * MONTHS.
     */
    private var currentCalendarMode: CalendarMode? = null
    /**
     * The highlighted day as a Date. getDates finds the strip entry whose Date equals it exactly,
     * down to the millisecond.
     */
    private var mStartD: Date? = null
    private var startHilightDay: CalendarDay? = null
    /**
     * Maps each day that appears in the calendar summary to its entry. getEventDetail looks the
     * day up here, so a day missing from the map never triggers a detail request.
     */
    private  var hashmapDayAndEvent  = hashMapOf<CalendarDay, CalendarInfo>()
    /**
     * Multiplies by the system display density and truncates. For example, 80 at density 2.75
     * gives 220.
     */
    val Int.toPx: Int
        get() {
            val scale  = Resources.getSystem().displayMetrics.density
            return (this * scale).toInt()
        }
    /**
     * Divides by the system display density and truncates. For example, 220 at density 2.75 gives
     * 80.
     */
    val Int.toDp: Int
        get() {
            val scale  = Resources.getSystem().displayMetrics.density
            return (this / scale).toInt()
        }
    /**
     * Moves the calendar to the given day, takes over the caller's filter list and reloads the
     * strip and details. It must be called after onCreateView, because it uses binding and the
     * calendar view.
     */
    fun onTabSwitched(calendarDay: CalendarDay, selectFilter: MutableList<CalendarFilterItem>) {
        materialCalendarView?.clearSelection()
        materialCalendarView?.setCurrentDate(calendarDay,true)
        materialCalendarView!!.setSelectedDate(calendarDay)
        binding.txtMonth.setText("${DateUtils.parseDateToFormatEN(calendarDay.date,DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(calendarDay.year)}")
        // The caller's list object itself is kept. Later in-place changes from the filter dialog
        // are therefore visible through the caller's reference too.
        this.selectFilter = selectFilter
        startHilightDay = calendarDay
        // mStartD must be set before cal, and cal before getDates. Otherwise the strip would be
        // built for the old month, or no entry would be marked.
        mStartD = calendarDayToDate(calendarDay)
        cal?.setTime(mStartD!!)
        getDates()
        // Passing no flag means false, so a day without a summary entry shows the no-result
        // layout.
        getEventDetail(startHilightDay!!)
    }
    /**
     * Created on first access in initiView, because requireContext only works once the fragment is
     * attached.
     */
    private val customLayoutManager by lazy {
        CustomLayoutManager(requireContext())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_calendar_timeline, container, false)


            binding = LayoutCalendarTimelineBinding.bind(rootView!!)
            val bundle = arguments
            // Padding is added only when the argument is exactly the string "false". A missing
            // bundle or any other value leaves no padding.
            if (bundle?.getString("isFromActivity") == "false") {
                binding.fragmentCalendarTimeline.setPadding(0, 0, 0, 80.toPx)
            }
            // Must exist before initiView and setCalendarInfo, because their handlers and getDates
            // read cal with a non-null assertion.
            cal = Calendar.getInstance(LocaleHelper.getLocale(requireContext()))
            // The order matters. initiView sets materialCalendarView, which setCalendarInfo
            // dereferences with !!. getCurrentSemester answers later and calls setCalendarInfo
            // again with real data. Meanwhile the empty call with true selects today and keeps the
            // no-result layout hidden.
            initiView()
            getCurrentSemester()
            setCalendarInfo(ArrayList(),true)
        } else {
            if (rootView == null) {
                return View(activity)
            }
        }
        return rootView as View
    }

    /**
     * Uses false, so the no-result layout appears when today has no events. getCalendar's result
     * takes this path.
     */
    fun setCalendarInfo(listCalendarInfo: List<CalendarInfo>) {
        return setCalendarInfo(listCalendarInfo, false)
    }

    /**
     * Resets the view to today, rebuilds the strip, decorates days, rebuilds the day-to-entry map,
     * selects today and loads its details. Decorators are added on every call.
     */
    fun setCalendarInfo(listCalendarInfo: List<CalendarInfo>, ignoreShowSmile : Boolean) {
        val unselectedDates = mutableListOf<CalendarDay>()
        unselectedDates.add(CalendarDay.today())

        // The highlight goes back to the current moment, so every call returns the strip to the
        // current month.
        mStartD = Date()
        cal?.setTime(mStartD!!)
        getDates()
        // Every day except today uses the normal selection drawable.
        materialCalendarView!!.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return day != CalendarDay.today()
            }

            override fun decorate(view: DayViewFacade) {
                view.setSelectionDrawable(resources.getDrawable(R.drawable.calendar_selector))
            }
        })
        // Today uses its own selection drawable and white text. CalendarDay equality compares
        // year, month and day.
        materialCalendarView!!.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return day == CalendarDay.today()
            }

            override fun decorate(view: DayViewFacade) {
                view.setSelectionDrawable(resources.getDrawable(R.drawable.calendar_select_current))
                view.addSpan(ForegroundColorSpan(Color.WHITE))
            }
        })
        val dates = mutableListOf<CalendarDay>()
        hashmapDayAndEvent.clear()
        listCalendarInfo?.forEach {
            dates.clear()
            dates.add(CalendarDay.from(DateUtils.getDateCalendarFromString(it.day)))
            // The key comes from the entry's day string. If two entries share a day, the later one
            // replaces the earlier in the map.
            hashmapDayAndEvent[CalendarDay.from(DateUtils.getDateCalendarFromString(it.day))] = it
            val listColor = mutableListOf<Int>()
            // Each dot string is parsed as a colour, and strings Color.parseColor rejects are
            // dropped. For example, ["#FF0000", "bad", "#00FF00"] keeps two colours, and reversing
            // them passes green then red to the decorator.
            it.dots.forEach {
                var color = it
                try {
                    listColor.add(Color.parseColor(color))
                } catch (ex: IllegalArgumentException) {
                }
            }
            materialCalendarView!!.addDecorator(EventDecorator(
                dates,
                listColor.toIntArray().reversedArray()))
        }
        // Today is selected and its details loaded, whatever month the calendar was on before.
        materialCalendarView!!.setSelectedDate(CalendarDay.today())
        getEventDetail(CalendarDay.today(), ignoreShowSmile )
    }

    /**
     * Starts the activity-type request, builds both adapters and wires every listener. binding
     * must already be set.
     */
    fun initiView() {
        getCalendarActivityTypes()
        timeAdapter = TimelineAdapter()
        materialCalendarView = binding.root.findViewById(R.id.calendarView)
        // The widget's own top bar is hidden. txtMonth shows the month and year instead, and every
        // selection path updates it.
        materialCalendarView!!.setTopbarVisible(false)
        materialCalendarView!!.setDynamicHeightEnabled(true)

        currentCalendarMode = CalendarMode.MONTHS
        materialCalendarView!!.setDynamicHeightEnabled(true)
        materialCalendarView?.setSaveEnabled(true)
        // Jumps the calendar, strip and saved day to today, and also saves the current filter.
        // Unlike the strip and tab paths, it does not call getEventDetail itself.
        binding.backToCurrent.setOnClickListener{
            materialCalendarView?.clearSelection()
            materialCalendarView?.setCurrentDate(CalendarDay.today(), true)
            materialCalendarView!!.setSelectedDate(CalendarDay.today())
            binding.txtMonth.setText("${DateUtils.parseDateToFormatEN(CalendarDay.today().date,DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(CalendarDay.today().year)}")
            saveSelectFilterToPreferences(requireContext(), selectFilter)
            saveCalendarDayToPreferences(requireContext(), CalendarDay.today())
            startHilightDay = CalendarDay.today()
            mStartD = calendarDayToDate(startHilightDay!!)
            cal?.setTime(mStartD!!)
            getDates()
        }

        binding.txtMonth.setText("${DateUtils.parseDateToFormatEN(CalendarDay.today().date,DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(CalendarDay.today().year)}")
        // Starts from the current month, so the first page shown is not treated as a change.
        selectMonth = CalendarUtils.getMonth(Calendar.getInstance(LocaleHelper.getLocale(this.requireContext())))
        selectYear = CalendarUtils.getYear(Calendar.getInstance(LocaleHelper.getLocale(this.requireContext())))
        materialCalendarView!!.setOnMonthChangedListener { widget, date ->

            if (currentCalendarMode == CalendarMode.MONTHS) {
                // If the page is the month already recorded, nothing reloads.
                if (selectMonth == date?.month && selectYear == date?.year) {
                } else {
                    // For a new month, the 1st is selected, unless the page is the current month,
                    // in which case today is selected. For example, with today on 10 March, paging
                    // to May selects 1 May and paging back to March selects 10 March.
                    var currentDate = CalendarDay.from(date?.year?:CalendarDay.today().year, date?.month?:CalendarDay.today().month, 1)
                    if (CalendarDay.today().month == date?.month && CalendarDay.today().year == date?.year) {
                        currentDate =  CalendarDay.today()
                    }
                    binding.txtMonth.setText("${DateUtils.parseDateToFormatEN(date?.date!!,DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(date.year)}")
                    // Recorded from the chosen day, so a repeat event for this month falls into
                    // the empty branch above.
                    selectMonth = CalendarUtils.getMonth(CalendarUtils.getInstance(currentDate.date))
                    selectYear =  CalendarUtils.getYear(CalendarUtils.getInstance(currentDate.date))
                    materialCalendarView?.setSelectedDate(currentDate)
                    mStartD = calendarDayToDate(currentDate)
                    cal?.setTime(mStartD!!)
                    getDates()
                    getEventDetail(currentDate)
                }
            } else {

                // In other modes, date is the first day shown. For example, a week shown from 2
                // June is checked against 2 June through 9 June, and otherwise that first day is
                // selected.
                var currentDate = date
                // Jump to today when today lies within the shown week
                if (CalendarDay.today().isInRange(date ?: CalendarDay.today(), CalendarDay.from(date?.year?:CalendarDay.today().year, date?.month?:CalendarDay.today().month, (date?.day?:CalendarDay.today().day)+7))) {
                    currentDate = CalendarDay.today()
                }

                binding.txtMonth.setText("${DateUtils.parseDateToFormatEN(currentDate!!.date,DateUtils.FORMAT_ONLY_MONTH_CALENDAR)} ${getDisplayYearTitle(currentDate.year)}")
                selectMonth = CalendarUtils.getMonth(CalendarUtils.getInstance(currentDate.date))
                selectYear =  CalendarUtils.getYear(CalendarUtils.getInstance(currentDate.date))
                materialCalendarView?.setSelectedDate(currentDate)
                mStartD = calendarDayToDate(currentDate)
                cal?.setTime(mStartD!!)
                getDates()
                getEventDetail(currentDate)
            }
        }

        // Opens the month picker. When it closes, the calendar is switched back to month mode.
        binding.layoutChangeMonth.setOnClickListener{
            showDialogSelectMonth()
        }

        // On a strip tap, only the tapped index is flagged as selected and the adapter is
        // refreshed. The calendar then moves to that day, the filter and day are saved, and the
        // strip is rebuilt around the new mStartD before the details load.
        calendarTimelineAdapter = CalendarTimelineAdapter { data, position ->
                calendarList.forEachIndexed {index, item ->
                    item.isSelect = index == position
                }
                calendarTimelineAdapter?.updateList(calendarList)
                // The strip entry holds a Date, so it is converted back to a CalendarDay with the
                // locale calendar.
                var dyalogDate = dateToCalendarDay(data.data)
                materialCalendarView?.clearSelection()
                materialCalendarView?.setCurrentDate(dyalogDate, true)
                materialCalendarView?.setSelectedDate(dyalogDate)
                mStartD = calendarDayToDate(dyalogDate)
                cal?.setTime(mStartD!!)
                saveSelectFilterToPreferences(requireContext(), selectFilter)
                saveCalendarDayToPreferences(requireContext(), dyalogDate)
                getDates()
                getEventDetail(dyalogDate)
            }

        // With this flag set to false, the timeline list would refuse vertical scrolling.
        customLayoutManager.setScrollEnabled(true)
        binding.recyclerView.adapter = calendarTimelineAdapter
        binding.recyclerCalendarTimeline.layoutManager = customLayoutManager
        binding.recyclerCalendarTimeline.adapter = timeAdapter
        // An item reacts only when hasDetails is true and its link is non-empty. The ActionInfo
        // returned by checkOpenBySchemeCunex is not used here, so links that only produce an
        // ActionInfo open nothing from this tap.
        timeAdapter!!.setOnSelectItem(object : TimelineAdapter.OnSelectItem {
            override fun onSelect(info: CalendarDetailInfo) {
                if (info.hasDetails == true) {
                    if (info.link?.isNotEmpty() != true) {
                        return
                    }
                    checkOpenBySchemeCunex(info.link!!)
                }
            }
        })
        binding.recyclerCalendarTimeline.setNestedScrollingEnabled(false)
        // Opens the search screen with no extras.
        binding.imgSearch.setOnClickListener{
            requireContext().startActivity(Intent(requireContext(), CalendarSearchActivity::class.java))
        }
        // The dialog's result replaces the contents of selectFilter in place, so anything holding
        // this list object sees the new choice. The detail list for startHilightDay (the calendar's
        // selected day, or today, while none is set) is then reloaded with it.
        binding.linearFilterSearch.setOnClickListener {
            CalendarFilterDialog(requireContext(), filterList, selectFilter, onOkClick = { values ->
                val selectData = values.toList()

                selectFilter.clear()
                selectFilter.addAll(selectData)

                getEventDetail(startHilightDay ?: materialCalendarView?.selectedDate ?: CalendarDay.today())
            }).show()
        }
    }

    /**
     * Passes false, so a day without events shows the no-result layout.
     */
    fun getEventDetail(date: CalendarDay) {
        return getEventDetail(date, false)
    }

    /**
     * Builds one entry per day of cal's month, replaces calendarList and the adapter data, then
     * marks and scrolls to the entry equal to mStartD. For example, a cal in February 2024 has an
     * actual maximum of 29, so 29 entries are made. If no entry matches, no position is set.
     */
    fun getDates() {
        val dates: MutableList<CalendarDateModel> = mutableListOf()
        val dateList: MutableList<Date> = mutableListOf()

        val maxDate: Int = cal!!.getActualMaximum(Calendar.DATE)
        // A clone is used, so cal keeps pointing at mStartD while the loop walks the month.
        val tempCalendar: Calendar = cal?.clone() as Calendar
        tempCalendar.set(Calendar.DATE, 1)

        while (dateList.size < maxDate) {
            dateList.add(tempCalendar.time)
            dates.add(CalendarDateModel(tempCalendar.time, false))
            tempCalendar.add(Calendar.DATE, 1)
        }
        calendarList.clear()
        calendarList.addAll(dates)
        calendarTimelineAdapter?.updateList(dates)
        calendarTimelineAdapter?.notifyDataSetChanged()
        // Exact Date equality works because tempCalendar keeps cal's time of day. For example, if
        // mStartD is 15 March 10:30:12.345, the 15th entry is 15 March 10:30:12.345 and matches at
        // index 14.
        for (i in 0 until dates.size) {
            if (dates[i].data == mStartD) {
                calendarTimelineAdapter?.setPosition(i)
                binding.recyclerView.scrollToPosition(i)
            }
        }
    }

    /**
     * Reads the year, month and day fields from a locale calendar. The month keeps the same
     * numbering that calendarDayToDate hands back to Calendar.set.
     */
    fun dateToCalendarDay(date: Date): CalendarDay {
        val calendar = Calendar.getInstance(LocaleHelper.getLocale(requireContext()))
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        return CalendarDay.from(year, month, day)
    }

    /**
     * Vertical scrolling is allowed only while the flag is set and LinearLayoutManager would allow
     * it anyway.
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
     * Saves the day as a yyyy-MM-dd string under "calendar_day" in "app_prefs". apply writes it in
     * the background.
     */
    fun saveCalendarDayToPreferences(context: Context, calendarDay: CalendarDay) {
        val preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(requireContext()))
        val dateString = dateFormat.format(calendarDay.date)
        editor.putString("calendar_day", dateString)
        editor.apply()
    }
    /**
     * Saves the filter as Gson JSON in a different file, "my_preferences". Anything reading it
     * must open that file, not "app_prefs".
     */
    fun saveSelectFilterToPreferences(context: Context, selectFilter: List<CalendarFilterItem>) {
        val preferences = context.getSharedPreferences("my_preferences",
            Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        val gson = Gson()
        val json = gson.toJson(selectFilter)
        editor.putString("select_filter", json)
        editor.apply()
    }

    /**
     * Returns null if no day was ever saved. A saved string that does not fit yyyy-MM-dd makes
     * parse throw ParseException.
     */
    @Throws(ParseException::class)
    fun getCalendarDayFromPreferences(context: Context): CalendarDay? {
        val preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val dateString = preferences.getString("calendar_day", null)

        if (dateString != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(context))
            val date = dateFormat.parse(dateString)
            return CalendarDay.from(date!!)
        }
        return null
    }

    /**
     * The dialog gets the calendar view and the recorded month and year, falling back to the
     * current ones if either is null.
     */
    fun showDialogSelectMonth() {
        val gestureDialog = GestureDialog(
            requireContext(),
            materialCalendarView,
            selectMonth ?: CalendarUtils.getMonth(Calendar.getInstance(LocaleHelper.getLocale(requireContext()))),
            selectYear ?: CalendarUtils.getYear(Calendar.getInstance(LocaleHelper.getLocale(requireContext())))
        )
        gestureDialog.show()

        gestureDialog.setOnDismissListener {
            setCalendarToMonthMode()
        }
    }

    /**
     * Adds 543 to the year when LocaleHelper reports LANGUANGE_TH. For example, 2024 becomes
     * "2567" in that case and stays "2024" otherwise.
     */
    fun getDisplayYearTitle(year: Int): String {
        return if (LocaleHelper.getLanguage(requireContext()) == LocaleHelper.LANGUANGE_TH) {
            (year + 543).toString()
        } else {
            year.toString()
        }
    }

    /**
     * Switches the widget to month display with cached position and updates currentCalendarMode,
     * so the month listener takes its MONTHS branch.
     */
    fun setCalendarToMonthMode() {
        materialCalendarView?.state()?.edit()
            ?.setCalendarDisplayMode(CalendarMode.MONTHS)
            ?.isCacheCalendarPositionEnabled(true)
            ?.commit()

        currentCalendarMode = CalendarMode.MONTHS
    }

    /**
     * Only year, month and day are set. The hour down to the millisecond keeps the current time,
     * so two calls for the same day give different Dates.
     */
    fun calendarDayToDate(calendarDay: CalendarDay): Date {
        val calendar = Calendar.getInstance(LocaleHelper.getLocale(requireContext()))
        calendar.set(calendarDay.year, calendarDay.month, calendarDay.day)
        return calendar.time
    }
    /**
     * Only the first semester in the answer is used, and an empty list loads nothing.
     * Without a profile, the user id falls back to "0000".
     */
    fun getCurrentSemester() {
        ClientService.getUserAPI()?.getCurrentSemester(object : RequestListener<List<SemesterInfo>> {
            override fun onComplete(result: List<SemesterInfo>) {
                if (result.isEmpty()) return
                getCalendar(result[0].year , result[0].semester , AppUtils.getProfileInfo()?.user?: "0000")
            }
            override fun onError(errorInfo: ErrorInfo) {
                // If the fragment has no context any more, the toast is skipped.
                Toast.makeText(context ?: return, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Clears the timeline at once and then looks the day up. A known day shows the card and
     * requests details with the filter ids joined by commas, for example ids 1 and 3 give "1,3",
     * and an empty filter gives an empty string. An empty answer swaps to the no-result layout. An
     * unknown day hides the card and shows the no-result layout unless ignoreShowSmile is true.
     */
    fun getEventDetail(date: CalendarDay, ignoreShowSmile: Boolean) {
        timeAdapter?.clearInfo()
        timeAdapter?.notifyDataSetChanged()
        val info = hashmapDayAndEvent[date]
        if (info != null) {
            binding.cardCalendar?.visibility = View.VISIBLE
            binding.layoutNoResult?.visibility = View.GONE

            var typelist =selectFilter.joinToString(",") {
                it.id
            }
            ClientService.getUserAPI()?.getCalendarDateDetail(info.id , typelist, object :RequestListener<List<CalendarDetailInfo>> {
                override fun onComplete(result: List<CalendarDetailInfo>) {
                    calendarDetailList = result
                    timeAdapter?.setInfo(result)
                    timeAdapter?.notifyDataSetChanged()
                    if (result.size == 0) {
                        binding.layoutNoResult?.visibility = View.VISIBLE
                        binding.cardCalendar?.visibility = View.GONE
                    }
                }
                override fun onError(errorInfo: ErrorInfo) {
                    Toast.makeText(context ?: return, errorInfo.message, Toast.LENGTH_LONG).show()
                }
            })
        } else {
            binding.cardCalendar?.visibility = View.GONE
            if (ignoreShowSmile) {
                binding.layoutNoResult?.visibility = View.GONE
            } else {
                binding.layoutNoResult?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the semester's day summaries with the current filter ids. The result is stored and
     * drawn with the no-result layout allowed.
     */
    fun getCalendar(year : Int , semester : Int , id : String) {
        var typelist =selectFilter.joinToString(",") {
            it.id
        }
        ClientService.getUserAPI()?.getCalendar(year ,semester ,id , typelist , object : RequestListener<List<CalendarInfo>> {
            override fun onComplete(result: List<CalendarInfo>) {
                listCalendarInfo = result
                setCalendarInfo(listCalendarInfo?: arrayListOf())
            }
            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(context ?: return, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Rebuilds filterList from the server types, with every item flagged true. A missing value or
     * title becomes "", and a missing colour becomes "#000000". selectFilter is left untouched, so
     * it stays empty until a choice is made elsewhere.
     */
    fun getCalendarActivityTypes() {
        ClientService.getUserAPI()?.getCalendarActivityTypes(object : RequestListener<List<CalendarType>> {
            override fun onComplete(result: List<CalendarType>) {
                filterList.clear()
                result.forEach {
                    filterList.add(CalendarFilterItem(true, it.value ?: "", it.title ?: "", it.color ?: "#000000"))
                }
                timeAdapter?.setType(filterList)
                timeAdapter?.notifyDataSetChanged()
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(context ?: return, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
    /**
     * Matches the link by substring in a fixed order, and the first matching branch wins. The
     * "cunex.issuedebitcard/appswitch" test must come before "issuedebitcard/appswitch", because
     * the shorter text is contained in the longer. Only the cunex card-issue and events-by-id
     * branches return an ActionInfo. The others open a screen, show a message or do nothing, and
     * return null.
     */
    fun checkOpenBySchemeCunex(link: String): MainActivity.ActionInfo? {
        val uri = Uri.parse(link)
        if (uri != null) {
            if (uri.toString().contains("cunex.issuedebitcard/appswitch")) {
                // A missing or blank status becomes "fail". For example, a status of "success" is
                // passed through unchanged.
                val status = uri.getQueryParameter("cunex.issuedebitcard_status")?.let {
                    if (it.isNotBlank()) {
                        it
                    } else {
                        "fail"
                    }
                } ?: "fail"
                return MainActivity.ActionInfo("issuedebitcard", status)
            } else if (uri.toString().contains("issuedebitcard/appswitch")) {
                val status = uri.getQueryParameter("issuedebitcard_status")?.let {
                    if (it.isNotBlank()) {
                        it
                    } else {
                        "fail"
                    }
                } ?: "fail"
                // Only the exact text "success" opens the success screen. Any other value,
                // including "fail", shows the not-success dialog.
                if (status == "success") {
                    startActivityForResult(
                        Intent(
                            requireContext(),
                            KplusSuccessActivity::class.java
                        ), REQ_KPLUS_SUCCESS
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        requireContext(),
                        getString(R.string.card_issue_not_success_title),
                        getString(R.string.card_issue_not_success_messag)
                    )
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS2)) {
                // The open is logged with the news id, the profile user or "0", and source
                // "scheme" before the screen starts.
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        "news2",
                        uri.getQueryParameter("id") ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "scheme",
                        attachments = ""
                    )
                )
                startActivity(
                    Intent(
                        requireContext(),
                        NewsDetailsForType2Activity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, uri.getQueryParameter("id") ?: "")
                        .putExtra(
                            "txtToolbarTitle",
                            getString(R.string.nav_news)
                        )
                )
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_NOTIFICATION)) {
                startActivity(Intent(requireContext(), NotificationActivity::class.java))
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_PROFILE) || uri.toString().contains(SchemeUtils.URL_OPEN_MY_PROFILE)) {
                startActivity(Intent(requireContext(), MyProfileActivity::class.java))
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_CUDSON)) {
                // This link only shows a toast.
                Toast.makeText(requireContext(), "OPEN_CUDSON", Toast.LENGTH_LONG).show()
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_CALENDAR)) {
                startActivity(Intent(requireContext(), EventCalendarActivity::class.java))
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_DIRECTORY)) {
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        "directory_main",
                        "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = ""
                    )
                )
                startActivity(Intent(requireContext(), DirectoryActivity::class.java))
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_PAYMENT)) {
                // Payment opens only for a logged-in user who is not a guest. Anyone else gets the
                // fixed message.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(Intent(requireContext(), PaymentActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_CLASS)) {
                Toast.makeText(requireContext(), "OPEN_CLASS", Toast.LENGTH_LONG).show()
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_PROMOTION) || uri.toString().contains(SchemeUtils.URL_OPEN_PREVILEGE)) {
                // A progress dialog stays up during the check and is dismissed on both success and
                // error. An allowed link opens the privilege screen, otherwise the message is shown.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    val dialog = SpotDialogTextBlack(requireContext())
                    dialog.show()
                    ClientService.getUserAPI()?.getOpenPromoCheck(CheckOpenBySchemeCunexListener(dialog, this, uri))
                } else {
                    AlertDialogUtil.showMessage(
                        requireContext(),
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_SETTING)) {
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_EVENT_JOIN_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            AppointmentDetailActivity::class.java
                        ).putExtra("eventId", uri.getQueryParameter("id") ?: "")
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        "news",
                        uri.getQueryParameter("id") ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "scheme",
                        attachments = ""
                    )
                )
                startActivity(
                    Intent(
                        requireContext(),
                        NewsDetailActivity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, uri.getQueryParameter("id") ?: "")
                )
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_VIEW_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        "news",
                        uri.getQueryParameter("id") ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "scheme",
                        attachments = ""
                    )
                )
                startActivity(
                    Intent(
                        requireContext(),
                        NewsDetailActivity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, uri.getQueryParameter("id") ?: "")
                )
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_STORY_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                AnalyticLog.addNewData(
                    requireContext(), ReqAnalyticLogData(
                        "story",
                        uri.getQueryParameter("id") ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "scheme",
                        attachments = ""
                    )
                )
                startActivity(
                    Intent(requireContext(), StoryDetailActivity::class.java).putExtra(
                        "id",
                        uri.getQueryParameter("id") ?: ""
                    )
                )
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(
                            ReservationDetailActivity.ID,
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(
                            ReservationDetailActivity.ID,
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVE) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            ReservationDetailActivity::class.java
                        ).putExtra(
                            ReservationDetailActivity.ID,
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_SCHOLARSHIP_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            requireContext(),
                            StatusScholarshipActivity::class.java
                        ).putExtra("id", uri.getQueryParameter("id") ?: "")
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_LIBRARY)) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    AnalyticLog.addNewData(
                        requireContext(), ReqAnalyticLogData(
                            "library_main",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = ""
                        )
                    )
                    startActivity(Intent(requireContext(), LibraryActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OPEN_EVENTS_BY_ID) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                // Handed back to the caller as an action instead of opening a screen here.
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_EVENTS_BY_ID.customAction,
                    uri.getQueryParameter("id") ?: ""
                )
            } else if (uri.toString().contains(SchemeUtils.URL_WEBSITE) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                // For website and webapp links, the "id" parameter holds the address that is
                // loaded in the web view screen.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(requireContext(), WebviewDetailActivity::class.java).putExtra(
                            "link",
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_WEBAPP) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(requireContext(), WebviewDetailActivity::class.java).putExtra(
                            "link",
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            } else if (uri.toString().contains(SchemeUtils.URL_OUTSIDE) && uri.getQueryParameter("id")?.isNotEmpty() == true) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    // The "id" parameter is parsed as a URI and handed to whatever app handles
                    // ACTION_VIEW.
                    val outsideUri = Uri.parse(
                        uri.getQueryParameter("id") ?: ""
                    )
                    val intent = Intent(Intent.ACTION_VIEW, outsideUri)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            }  else if (uri.toString().contains(SchemeUtils.URL_CHATBOT)) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    ClientService.getUserAPI()?.getAiChat(object : RequestListener<AiChat> {
                        override fun onComplete(result: AiChat) {
                            if (!result.url.contains("cunex://")) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        WebviewDetailActivity::class.java
                                    ).putExtra("link", result.url)
                                        .putExtra(
                                            "isHiding",
                                            true
                                        ).putExtra("txtToolbarTitle", result.title)
                                        .putExtra("actionIcon", result.actionicon)
                                        .putExtra("action", result.action)
                                        .putExtra("isAiChat", true)
                                )
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
                        }
                    })
                } else {
                    AlertDialogUtil.showMessage(requireContext(), "กรุณาเข้าใช้งานนิสิตก่อน")
                }
            }
        }

        // Reached by every branch except the two that return an ActionInfo, and also when no
        // pattern matches.
        return null
    }

}
