/*
 * Hosts a two-page calendar pager and wires the layout switch button and the tutorial guide around
 * it. The layout is inflated once and kept in rootView, so later onCreateView calls return it
 * without adding the listeners again. Whenever a page becomes visible, the last stored day and
 * filter are read back from shared preferences and passed to that page's onTabSwitched, so both
 * pages show the same day and filter. isListMenu follows the visible page and decides which icon
 * the switch shows and which page it moves to.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import th.ac.evbevo.cunex.databinding.FragmentEventCalendarBinding
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.TutorialStorage.canOpenTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class EventCalendarFragment : Fragment() {
    /**
     * A non-null value means the binding and the pager listeners were already set up by an earlier
     * onCreateView.
     */
    private var rootView: View? = null
    private var viewPager: ViewPager? = null
    private var adapter: CalendarViewPageAdapter? = null
    /**
     * True while page 0 is visible. It is set only in onPageSelected, so it stays true until the
     * user first leaves page 0.
     */
    var isListMenu = true
    lateinit var binding: FragmentEventCalendarBinding

    /**
     * These are what getItem returns, while the pager itself takes its pages from
     * CalendarViewPageAdapter.
     */
    private var eventCalendarFirst = EventCalendarFirstFragment()
    private var myEventsFragment = CalendarTimelineFragment()
    /**
     * Reloaded from preferences on each page change, and set to an empty list when nothing is
     * stored.
     */
    private var selectFilter: MutableList<CalendarFilterItem> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view when the fragment is shown again
        if (rootView != null) {
            return rootView ?: View(activity)
        }
        val view = inflater.inflate(R.layout.fragment_event_calendar, container, false)
        rootView = view
        binding = FragmentEventCalendarBinding.bind(view!!)

        val guideTutorialButton: LinearLayout = binding.root.findViewById(R.id.guide_tutorial_button)
        // The guide button is shown only when a "calendar" tutorial exists, and the tutorial opens
        // by itself here only when canOpenTutorial allows it.
        if (hasCurrentTutorial(requireContext(), "calendar")) {
            if (canOpenTutorial(requireContext(), "calendar")) {
                openTutorial(requireContext(), "calendar", true)
            }
            guideTutorialButton.visibility = View.VISIBLE
        } else {
            guideTutorialButton.visibility = View.GONE
        }
        guideTutorialButton.setOnClickListener {
            // Unlike the automatic check above, the tap passes true as the third argument to
            // canOpenTutorial.
            if (canOpenTutorial(requireContext(), "calendar", true)) {
                openTutorial(requireContext(), "calendar", true)
            }
        }
        // The child fragment manager is used so that the pager's pages belong to this fragment.
        adapter = CalendarViewPageAdapter(
            requireContext(),
            childFragmentManager
        )
        viewPager = binding.calendarViewpager
        viewPager?.adapter = adapter

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Pass the stored day and filter to the page that became visible
            override fun onPageSelected(position: Int) {
                isListMenu = position == 0
                binding.switchLayout.setBackgroundResource(
                    if (isListMenu) R.drawable.list_menu else R.drawable.grid_menu
                )
                // Falls back to today when no day is stored.
                val calendarDay = getCalendarDayFromPreferences(requireContext())
                    ?: CalendarDay.today()
                selectFilter = getSelectFilterFromPreferences(
                    requireContext()
                ) ?: ArrayList()
                // These are safe casts, so if the adapter's page at that position is not of the
                // expected type, nothing is passed to it.
                when (position) {
                    0 -> (adapter?.getItem(position) as? EventCalendarFirstFragment)?.onTabSwitched(
                        calendarDay,
                        selectFilter
                    )
                    1 -> (adapter?.getItem(position) as? CalendarTimelineFragment)?.onTabSwitched(
                        calendarDay,
                        selectFilter
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.switchLayout.setOnClickListener {
            // The switch turns to the other page; onPageSelected then sets isListMenu and the icon.
            viewPager?.currentItem = if (isListMenu) 1 else 0
        }
        // rootView was set just above, so the fallback view is not reached on this path.
        return rootView ?: View(activity)
    }

    fun getItem(position: Int): Fragment {
        return if (position == 0) eventCalendarFirst else myEventsFragment
    }

    /**
     * Reads "calendar_day" from "app_prefs" as yyyy-MM-dd text, parsed with the app locale, and
     * returns null when the key is absent. A stored value that does not match the pattern makes
     * parse throw an exception instead of returning null.
     */
    fun getCalendarDayFromPreferences(context: Context): CalendarDay? {
        val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val dateString = sharedPreferences.getString("calendar_day", null)
        return if (dateString != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(context))
            val date = dateFormat.parse(dateString)
            return CalendarDay.from(date!!)
        } else {
            null
        }
    }

    /**
     * The filter is stored in a different preferences file, "my_preferences", as JSON under
     * "select_filter", and this returns null when the key is absent.
     */
    fun getSelectFilterFromPreferences(context: Context): MutableList<CalendarFilterItem>? {
        val sharedPrefs: SharedPreferences =
            context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonString: String? = sharedPrefs.getString("select_filter", null)
        // The TypeToken keeps the element type that a plain List class would lose, so Gson builds
        // CalendarFilterItem objects instead of generic maps.
        val listType = object : TypeToken<List<CalendarFilterItem>>() {}.type
        return if (jsonString != null) {
            gson.fromJson<MutableList<CalendarFilterItem>>(jsonString, listType)
        } else {
            null
        }
    }
}
