/*
 * Shows survival guide entries as a two-level expandable list: each group becomes a title header
 * row, and each SurvivalInfo inside it becomes an item row. The base adapter works out flat
 * positions and decides which holder type to create. Item binding hands off to
 * SurvivalItemViewHolder, which handles the favourite and open-detail clicks.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

class SurvivalExpandListAdapter(val listGroupInfo: List<ExpandableGroup<SurvivalInfo>>) : ExpandableRecyclerViewAdapter<SurvivalGroupItemViewHolder, SurvivalItemViewHolder>(listGroupInfo) {

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): SurvivalGroupItemViewHolder {
        val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.expandable_header_itemview, parent, false)
        return SurvivalGroupItemViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): SurvivalItemViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.survival_itemview, parent, false)
        return SurvivalItemViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: SurvivalGroupItemViewHolder?,
                                       flatPosition: Int, group: ExpandableGroup<*>?) {
        // Only the group title is shown in the header, and a null group leaves the text null.
        holder?.txtTitle?.text = group?.title
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Opens or closes the given group: its flat position counts each earlier group's row and, when
     * that group is open, its items.
     */
    fun toggleGroup(group: ExpandableGroup<SurvivalInfo>?): Boolean {
        var flatPosition = 0
        for (g in listGroupInfo) {
            // Groups are matched by reference, so an equal but different group object never
            // matches.
            if (g === group) return toggleGroup(flatPosition)
            // For example, if group A holds 3 items and is expanded, the next group's flat
            // position is 1 + 3 = 4; if A is collapsed, it is 1.
            flatPosition += 1 + if (isGroupExpanded(g)) g.itemCount else 0
        }
        // Returned for a null group or one not in listGroupInfo, and nothing is toggled.
        return false
    }

    override fun onBindChildViewHolder(holder: SurvivalItemViewHolder?, flatPosition: Int,
                                       group: ExpandableGroup<*>?, childIndex: Int) {
        // The group must be non-null and its items must be SurvivalInfo, or this cast throws.
        val info : SurvivalInfo = group?.items?.get(childIndex) as SurvivalInfo
        holder?.setInfo(info)
    }
}
