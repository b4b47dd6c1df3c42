/*
 * Filters the activity's building list as the user types and refreshes the filter adapter with the
 * matches.
 */
package th.ac.evbevo.cunex.smartmap.ui.activity

import android.text.Editable
import android.text.TextWatcher

class BuildingFilterTextWatcher(
    private val activity: SmartMapActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Matching is a case-insensitive substring test on the trimmed input. An empty query
        // matches every item with a non-null title, and an item whose title is null never matches.
        val filterCondition = s.toString().trim().lowercase()
        val buildings = activity.addItem.filter {
            it.title?.lowercase()?.contains(filterCondition) == true
        }
        activity.buildingListFilterAdapter.setData(buildings)
        activity.buildingListFilterAdapter.notifyDataSetChanged()
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }
}
