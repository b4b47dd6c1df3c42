/*
 * Supplies two fragment pages to a ViewPager: position 0 gives an EventCalendarFirstFragment and
 * every other position a CalendarTimelineFragment. Each getItem call reads a saved date from
 * shared preferences, falls back to today, and passes it with the isFromActivity flag as fragment
 * arguments. Both fragments are created once with the adapter and reused, so each getItem call
 * overwrites the arguments of the same instance.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import th.ac.evbevo.cunex.fragment.CalendarTimelineFragment
import th.ac.evbevo.cunex.fragment.EventCalendarFirstFragment
import th.ac.evbevo.cunex.utils.LocaleHelper

class CalendarViewPageAdapter(
    val context: Context,
    fm: FragmentManager,
    val isFromActivity: Boolean = false
) :
    FragmentStatePagerAdapter(fm) {
        private var eventCalendarFirst = EventCalendarFirstFragment()
        private var myEventsFragment = CalendarTimelineFragment()

        override fun getItem(position: Int): Fragment {
            // Read again on every getItem call, so a date saved between calls reaches the page
            // created next.
            var calendarDay: CalendarDay? = getCalendarDayFromPreferences(context)

            if (calendarDay == null) {
                // รับค่าเริ่มต้นจาก CalendarDay.today() หากไม่พบค่าใน SharedPreferences
                calendarDay = CalendarDay.today()
            }

            if (position == 0){
                val sb = Bundle()
                sb.putParcelable("CALENDAR", calendarDay)
                // The flag is stored as the string "true" or "false", not as a boolean, so the
                // receiving fragment has to read it with getString.
                sb.putString("isFromActivity", isFromActivity.toString())
                eventCalendarFirst.arguments = sb
                return eventCalendarFirst
            }
            else {
                val sb = Bundle()
                sb.putParcelable("CALENDAR", calendarDay)
                sb.putString("isFromActivity", isFromActivity.toString())
                myEventsFragment.arguments = sb
                return myEventsFragment
            }

            return eventCalendarFirst
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * Reads the "calendar_day" key from "app_prefs" and returns null when it is absent. The
         * text is parsed with the yyyy-MM-dd pattern in the app's locale, and
         * SimpleDateFormat.parse throws ParseException on text that does not match.
         */
        fun getCalendarDayFromPreferences(context: Context): CalendarDay? {
            val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val calendarDayString = sharedPreferences.getString("calendar_day", null)

            if (calendarDayString != null) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale(context))
                val date = dateFormat.parse(calendarDayString)
                return CalendarDay.from(date!!)
            }

            return null
        }

    }
