/*
 * Adapter that draws a row of indicator dots, one for each CustomIndicatorData entry, with the
 * active dot wider and using its own drawable. Callers fill it with setData and move the highlight
 * with setActive, which rebuilds the list at the same size. Both end in notifyDataSetChanged, so
 * every dot is bound again.
 */
package th.ac.evbevo.cunex.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class CustomIndicator : RecyclerView.Adapter<CustomIndicator.CustomIndicatorViewHolder> () {

    private var listItems = listOf<CustomIndicatorData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomIndicatorViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.custom_indicator,parent,false)
        return CustomIndicatorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CustomIndicatorViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    fun setData(listItems: List<CustomIndicatorData>) {
        this.listItems = listItems
        this.notifyDataSetChanged()
    }

    /** Marks the dot at position as the active one, the others inactive. */
    fun setActive(position: Int) {
        // A position outside the list leaves every dot inactive, and the list size never changes
        // here.
        setData(listItems.indices.map { CustomIndicatorData(it == position) })
    }

    inner class CustomIndicatorViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        val image = itemView.findViewById<ImageView>(R.id.img_indicator)

        fun bind(info : CustomIndicatorData) {
            // The item's own MarginLayoutParams object is edited and then also given to image, so
            // the width set below applies to that shared object. Widths and margins are raw
            // pixels.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(4,0,4,0,)
            itemView.layoutParams = params

            if(info.isActive) {
                image.setImageResource(R.drawable.selected_radius)
                params.width = 42
            } else {
                image.setImageResource(R.drawable.unselected_radius)
                params.width = 20
            }
            image.layoutParams = params
        }


    }
}
