/*
 * Inflates the generic list row and creates one NewV3Adapter per holder, so the adapter survives
 * recycling. The widget list starts empty.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NewV3Adapter
import th.ac.evbevo.cunex.service.model.WidgetInfo

class HappenListViewHolder(parent: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(R.layout.list_viewholder, parent, false)
    ) {
    var list: List<WidgetInfo> = listOf()
    val adapter = NewV3Adapter()

}
