/*
 * Adds a CustomMultipleDotSpan with the given colours to every calendar day found in dates. The
 * days are copied into a HashSet, so each shouldDecorate call is a set lookup.
 */
package th.ac.evbevo.cunex.custom

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class EventDecorator(dates: Collection<CalendarDay>, private val colors : IntArray) : DayViewDecorator {

    private val dates : HashSet<CalendarDay>

    init {
        this.dates = HashSet(dates)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // When the span draws, the 6F radius is replaced by bottom / 7.
        view.addSpan(CustomMultipleDotSpan(6F,colors))

    }

}
