package th.ac.evbevo.cunex.event

import androidx.annotation.StringRes

import th.ac.evbevo.cunex.R

/**
 * The sources the campus-event list can be narrowed to (the "event" entries of its filter), with
 * ALL first; the spinner shows typeNameResource.
 */
enum class EventCategoryType(@StringRes val typeNameResource: Int) {
    ALL(R.string.event_dropdown_1),
    CUDSON(R.string.event_dropdown_2),
    CUNEX(R.string.event_dropdown_3)
}
