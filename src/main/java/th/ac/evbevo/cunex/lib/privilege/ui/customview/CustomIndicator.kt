/*
 * Draws a row of page-indicator pills from a list of active/inactive flags. setData replaces the
 * list and refreshes every row, and each bound row shows a wide selected image or a narrow
 * unselected one. Sizes and margins are given in raw pixels, not dp.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.R

class CustomIndicator : RecyclerView.Adapter<CustomIndicator.CustomIndicatorViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and nothing is drawn until setData is called.
     */
    private var listItems: List<CustomIndicatorData> = listOf()

    inner class CustomIndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.img_indicator)

        fun bind(info: CustomIndicatorData) {
            // The same params object is given to itemView and then to image, so the width set
            // below also applies to the row's own params.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so the gap between two pills is 4 + 4 = 8 px whatever the
            // screen density.
            params.setMargins(4, 0, 4, 0)
            itemView.layoutParams = params
            if (info.isActive) {
                image.setImageResource(R.drawable.selected_radius)
                params.width = 42
            } else {
                image.setImageResource(R.drawable.unselected_radius)
                params.width = 20
            }
            image.layoutParams = params
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomIndicatorViewHolder {
        return CustomIndicatorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_indicator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CustomIndicatorViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * No diffing is done; notifyDataSetChanged rebinds every row, which is enough for a short
     * indicator list.
     */
    fun setData(listItems: List<CustomIndicatorData>) {
        this.listItems = listItems
        this.notifyDataSetChanged()
    }

}
