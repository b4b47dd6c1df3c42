/*
 * Shows one compact occupancy row per item, with the score as percentage text and as a progress
 * indicator. When the item has a colour string, it tints both the text and the indicator. setData
 * replaces the list and redraws every row. Tapping any row opens DensityActivity with no extras,
 * so every row leads to the same screen.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.DensityActivity
import th.ac.evbevo.cunex.databinding.ItemDensityBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

class DensityHomeAdapter : RecyclerView.Adapter<DensityHomeAdapter.DensityHomeViewHolder>() {
    val list: MutableList<MainBodyItemResponse> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DensityHomeViewHolder {
        return DensityHomeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_density, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DensityHomeViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    class DensityHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDensityBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun setInfo(info: MainBodyItemResponse) {
            binding.apply {

                txtScore.text = "(" + info.score + "%)"
                // When the colour is null or empty, the text colour and the indicator tint are
                // left as they are.
                if (info.color.isNullOrEmpty().not())
                    txtScore.setTextColor(Color.parseColor(info.color))
                titleDensity.text = info.title
                if (info.color.isNullOrEmpty().not())
                    progressScore.setIndicatorColor(Color.parseColor(info.color))
                // A null score shows an empty bar; a score of 65 sets the progress to 65.
                progressScore.progress = if (info.score != null) info.score!! else 0
            }
            // The click listener is set again on each bind and does not depend on the bound item.
            binding.root.setOnClickListener {
                binding.root.context.startActivity(Intent(binding.root.context, DensityActivity::class.java))
            }
        }
    }

    fun setData(list: List<MainBodyItemResponse>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
