/*
 * Shows place cards with a cover image, an occupancy percentage, opening-time text and optional
 * remarks. setData replaces the backing list and redraws every row. The holder loads the image
 * with Glide, colours the percentage with the entry's colour string, and realigns the
 * tab-separated lines of the detail text.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemDensityActivityBinding
import th.ac.evbevo.cunex.service.model.DirectoryPublicplaceLibrary

class DensityActivityAdapter : RecyclerView.Adapter<DensityActivityAdapter.DensityHomeViewHolder>() {
    val list: MutableList<DirectoryPublicplaceLibrary> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DensityHomeViewHolder {
        return DensityHomeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_density_activity, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DensityHomeViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    class DensityHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDensityActivityBinding.bind(itemView)

        fun setInfo(info: DirectoryPublicplaceLibrary) {
            binding.apply {

                titleTxt.text = info.title
                Glide.with(imgCover)
                    .load(info.image)
                    .into(imgCover)

                // A negative value shows "(-)"; for example, 42 shows "(42%)".
                val per = info.percent.toInt()
                percentagePeopleTxt.text = if (per < 0) "(-)" else "(" + per.toString() + "%)"
                // Color.parseColor accepts strings such as "#RRGGBB" and throws on text it cannot
                // parse.
                percentagePeopleTxt.setTextColor(Color.parseColor(info.color))
                val time = info.detail.split("\n")
                val sb = StringBuilder()
                // Tabs are widened differently depending on the length of the line's first word to keep columns aligned
                time.forEach {
                    // Splitting always yields at least one element, so t[0] exists even for a
                    // blank line, where it is an empty string.
                    val t = it.trim().split("\\s+".toRegex())
                    // Each tab becomes eight spaces when the first word is longer than two
                    // characters and nine otherwise; for example, "Mon\t08:00" gets eight spaces
                    // and "Fr\t08:00" gets nine.
                    if (t[0].length > 2) {
                        // Every line, including the last, gets a trailing newline, so the shown
                        // text ends with a line break.
                        sb.append(it.replace("\t", "        ")).append("\n")
                    } else {
                        sb.append(it.replace("\t", "         ")).append("\n")
                    }
                }
                timeDescTxt.text = sb.toString()


                // The whole remark block is hidden when remarks are null or empty.
                if (info.remarks.isNullOrEmpty()) {
                    linearRemark.visibility = View.GONE
                } else {
                    linearRemark.visibility = View.VISIBLE
                    remarkTxt.text = info.remarks
                }
            }
        }
    }

    fun setData(list: List<DirectoryPublicplaceLibrary>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
