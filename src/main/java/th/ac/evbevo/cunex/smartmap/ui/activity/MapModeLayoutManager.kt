/*
 * Lays out a RecyclerView as a plain LinearLayoutManager, using the activity as its context.
 */
package th.ac.evbevo.cunex.smartmap.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

class MapModeLayoutManager(
    activity: SmartMapActivity
) : LinearLayoutManager(activity)
