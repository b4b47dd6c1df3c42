/*
 * Fills the points summary card from a server list, reading items by position. Item 0 styles the
 * point text, item 1 styles the history button, and item 2 styles the mission text. Whatever the
 * list holds, the button opens the point screen.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.cupoint.CuPointActivity
import th.ac.evbevo.cunex.databinding.ListCuPointViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse

class CuPointListViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(view?.context)
        .inflate(R.layout.list_cu_point_viewholder, view, false)
) {
    /**
     * Binds to the view inflated by the constructor instead of inflating again.
     */
    val binding = ListCuPointViewholderBinding.bind(itemView)

    /**
     * A null or empty items list leaves the card as inflated, with no click listener on the
     * button.
     */
    fun setInfo(info: MainBodyResponse) {
        info.items?.let {
            if(it.isNotEmpty()){
                // Blank titles and colours keep the layout defaults. Color.parseColor throws on a
                // string it cannot read, such as one with no leading '#'.
                if(!it[0].title.isNullOrEmpty()){binding.pointTxt.text = it[0].title}
                if(!it[0].titleColor.isNullOrEmpty()) binding.pointTxt.setTextColor(Color.parseColor(it[0].titleColor))
                binding.seeHistoryPointBtn.setOnClickListener{
                    binding.root.context.startActivity(Intent(binding.root.context, CuPointActivity::class.java))
                }
                // With exactly two items, the button gets text and colours from item 1, and the
                // mission text keeps its default.
                if(it.size > 1 && !it[1].title.isNullOrEmpty()) binding.seeHistoryPointBtn.text = it[1].title
                if(it.size > 1 && !it[1].titleColor.isNullOrEmpty()) binding.seeHistoryPointBtn.setTextColor(Color.parseColor(it[1].titleColor))
                if(it.size > 1 && !it[1].color.isNullOrEmpty())binding.seeHistoryPointBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it[1].color))
                if(it.size > 2 && !it[2].title.isNullOrEmpty())binding.missionPointText.text = it[2].title
                if(it.size > 2 && !it[2].titleColor.isNullOrEmpty())binding.missionPointText.setTextColor(Color.parseColor(it[2].titleColor))
            }
        }
    }
}
