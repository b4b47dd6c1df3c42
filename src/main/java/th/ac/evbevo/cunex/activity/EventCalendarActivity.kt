/*
 * Hosts a two-page calendar screen in a ViewPager, with page 0 as the list view and page 1 as the
 * grid or timeline view. Whenever a page is selected, it reads the saved date and filter selection
 * from shared preferences and passes them to that page's fragment through onTabSwitched, so both
 * pages show the same selection. The layout switch button only changes the current page, and the
 * icon and isListMenu then follow from onPageSelected. It also opens the "calendar" tutorial when
 * one is pending and logs an analytics entry on every start.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CalendarFilterItem
import th.ac.evbevo.cunex.adapter.CalendarViewPageAdapter
import th.ac.evbevo.cunex.databinding.ActivityEventCalendarBinding
import th.ac.evbevo.cunex.fragment.CalendarTimelineFragment
import th.ac.evbevo.cunex.fragment.EventCalendarFirstFragment
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class EventCalendarActivity : BaseActivity() {
    private var rootView: View? = null
    private var adapter: CalendarViewPageAdapter? = null
    private var viewPager: ViewPager? = null
    lateinit var binding: ActivityEventCalendarBinding
    val REQ_KPLUS_SUCCESS = 3423

    /**
     * Starts true because the pager opens on page 0, and it is changed only in onPageSelected.
     */
    var isListMenu = true
    private var eventCalendarFirst = EventCalendarFirstFragment()
    private var myEventsFragment = CalendarTimelineFragment()
    private var selectFilter: MutableList<CalendarFilterItem> = arrayListOf()

    companion object {
        val CREATE_RESERVATION = 204
        val CREATE_APPOINTMENT = 206
    }

    override fun initValue() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter =  CalendarViewPageAdapter(this, supportFragmentManager, true)

        viewPager = binding.calendarViewpager
        viewPager?.adapter = adapter
        // The tutorial button is looked up by id under the root view instead of through a binding
        // property.
        val button = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // When a "calendar" tutorial is pending, it opens at once and the button stays visible so
        // it can be reopened; otherwise the button is removed from the layout.
        if(hasCurrentTutorial(this,"calendar")){
            openTutorial(this,"calendar")
            button.visibility = View.VISIBLE
        }else{
            button.visibility = View.GONE
        }

        button.setOnClickListener { view ->
            // Open tutorial
            openTutorial(this,"calendar",true)
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 means list mode with the list_menu icon, and any other position gives
                // grid mode with the grid_menu icon.
                isListMenu = position == 0
                binding.switchLayout.setBackgroundResource(
                    if (isListMenu) R.drawable.list_menu else R.drawable.grid_menu
                )
                // Falls back to today when no date has been saved.
                val selectDate = getCalendarDayFromPreferences(this@EventCalendarActivity)
                    ?: CalendarDay.today()


                // selectFilter is replaced on every page change with the stored list, or with an
                // empty list when nothing is stored.
                selectFilter = getSelectFilterFromPreferences(this@EventCalendarActivity) ?: arrayListOf()
                when (position) {
                    0 -> {
                        // This asks the adapter, not this activity's getItem, for the fragment.
                        // The type check skips the call if the page holds some other fragment or
                        // the adapter is null.
                        val item = adapter?.getItem(position)
                        if (item is EventCalendarFirstFragment) {
                            item.onTabSwitched(
                                selectDate,
                                selectFilter
                            )
                        }

                    }

                    1 -> {
                        val item = adapter?.getItem(position)
                        if (item is CalendarTimelineFragment) {
                            item.onTabSwitched(
                                selectDate,
                                selectFilter
                            )
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // Back
        binding.imgBack.setOnClickListener {
            finish()
        }

        // Switch Layout
        binding.switchLayout.setOnClickListener {
            // Setting currentItem fires onPageSelected, which sets isListMenu and the icon and
            // pushes the saved date and filters into the newly shown tab. List mode maps to page 0
            // and grid mode to page 1.
            viewPager?.currentItem = if (isListMenu) 1 else 0
        }

    }

    override fun onStart() {
        super.onStart()
        // "0" is logged as the user when there is no profile or the profile has no user.
        val user = AppUtils.getProfileInfo()?.user ?: "0"
        AnalyticLog.addNewData(this,
            ReqAnalyticLogData("calendar_list","", 0,user,"","","",0)
        )
    }

    /**
     * Returns this activity's own fragment instances, and any position other than 0 gives the
     * timeline fragment.
     */
    fun getItem(position : Int) : Fragment{
        return if(position==0){
            eventCalendarFirst
        } else{
            myEventsFragment
        }
    }

    /**
     * Reads "calendar_day" from the "app_prefs" file as a yyyy-MM-dd string and returns null when
     * the key is absent. A stored string that does not match the pattern makes parse throw
     * ParseException, which is not caught here.
     */
    fun getCalendarDayFromPreferences(context: Context): CalendarDay? {
        val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val calendarDayString = sharedPreferences.getString("calendar_day", null)

        return if (calendarDayString != null) {
            // Convert String back to Date
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(context))
            val date = dateFormat.parse(calendarDayString)

            // Convert Date to CalendarDay
            val calendarDay = CalendarDay.from(date!!)
            calendarDay
        } else {
            null
        }
    }

    /**
     * Reads the "select_filter" JSON array from the "my_preferences" file, a different file from
     * the one holding the date. The TypeToken lets Gson build a list of CalendarFilterItem
     * objects, and null is returned when the key is absent so the caller can substitute an empty
     * list.
     */
    fun getSelectFilterFromPreferences(context: Context): MutableList<CalendarFilterItem>? {
        val sharedPreferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonString = sharedPreferences.getString("select_filter", null)
        return if (jsonString != null) {
            gson.fromJson(jsonString, object : TypeToken<List<CalendarFilterItem>>(){}.type)
        } else {
            null
        }
    }


}
