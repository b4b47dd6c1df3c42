/*
 * Sets up the event calendar of EventCalendarFirstFragment. It removes old decorators, gives every
 * day except today the normal selection drawable, and gives today a highlight drawable with white
 * text. It then adds the given event decorators, selects today and loads today's events. Tapping a
 * date saves the filter and the tapped day, empties the event list, clears the filter and loads
 * events for the new day.
 */
package th.ac.evbevo.cunex.fragment

import android.graphics.Color
import android.text.style.ForegroundColorSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.EventDecorator
import th.ac.evbevo.cunex.utils.DateUtils

internal fun decorateCalendar(
    fragment: EventCalendarFirstFragment,
    decorator: List<EventDecorator>,
    noWaitAlert: Boolean
) {
    // Decorators are cleared first so that calling this again does not stack a second set of
    // selection drawables and event marks.
    fragment.materialCalendarView!!.removeDecorators()
    fragment.materialCalendarView!!.addDecorator(object : DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return day != CalendarDay.today()
        }

        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(
                fragment.resources.getDrawable(R.drawable.calendar_selector)
            )
        }
    }
    )
    fragment.materialCalendarView!!.addDecorator(object : DayViewDecorator {
        override fun shouldDecorate(day: CalendarDay): Boolean {
            return day == CalendarDay.today()
        }

        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(
                fragment.resources.getDrawable(R.drawable.calendar_select_current)
            )
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }
    }
    )
    fragment.materialCalendarView!!.setOnDateChangedListener(object : OnDateSelectedListener {
        override fun onDateSelected(
            widget: MaterialCalendarView,
            date: CalendarDay,
            selected: Boolean
        ) {
            // The filter is saved before it is cleared below, so the stored filter is the one that
            // was active before the tap.
            fragment.saveSelectFilterToPreferences(fragment.requireContext(), fragment.selectFilter)
            fragment.saveCalendarDayToPreferences(fragment.requireContext(), date)
            // The list is emptied at once so the old day's events do not stay on screen while the
            // new day loads.
            fragment.adapterEventDetail.setInfo(ArrayList())
            fragment.adapterEventDetail.notifyDataSetChanged()
            fragment.selectDate = date
            fragment.selectFilter.clear()
            fragment.getEventDetail(date)
            fragment.txtDateTitle?.text = DateUtils.parseDateToFormat(
                date.date, DateUtils.FORMAT_FULL_MONTH_WITHOUT_YEAR
            )
        }
    })
    // Event decorators are added after the selection decorators.
    for (item in decorator) {
        fragment.materialCalendarView!!.addDecorator(item)
    }
    // Today is selected and loaded directly, and noWaitAlert is passed only on this first load.
    fragment.materialCalendarView!!.setSelectedDate(CalendarDay.today())
    fragment.getEventDetail(CalendarDay.today(), noWaitAlert)
}
