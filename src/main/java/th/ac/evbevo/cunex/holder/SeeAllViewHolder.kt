/*
 * Shows one tile whose whole view is a single click target that calls onItemClick with no
 * arguments. Its content layout is clipped to the outline that ClipOutlineProvider supplies.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.ClipOutlineProvider
import th.ac.evbevo.cunex.service.model.WidgetInfo

class SeeAllViewHolder(
    viewGroup: ViewGroup?,
    private val onItemClick: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context)
        .inflate(R.layout.see_all_item,viewGroup,false)
) {

    var mInfo: WidgetInfo? = null

    init {
        itemView.setOnClickListener { onItemClick() }

        var linearLayout = itemView.findViewById<LinearLayout>(R.id.layout_item_content)
        linearLayout.clipToOutline = true
        linearLayout.outlineProvider = ClipOutlineProvider()
    }

    /**
     * Only stores the info in mInfo; this holder draws nothing from it.
     */
    fun setInfo(info: WidgetInfo) {
        mInfo = info
    }
}
