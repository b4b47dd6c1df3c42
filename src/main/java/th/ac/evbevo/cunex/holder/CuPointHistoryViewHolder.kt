/*
 * Wraps a bound point history row and exposes its title, icon, points text and date text for an
 * adapter to fill on each bind.
 */
package th.ac.evbevo.cunex.holder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.CuPointHistoryItemBinding

class CuPointHistoryViewHolder (val binding: CuPointHistoryItemBinding): RecyclerView.ViewHolder(binding.root) {
    var cuPointHistoryTitle : TextView?= binding.cuPointHistoryTitle
    var cuPointHistoryIcon: ImageView?= binding.cuPointHistoryIcon
    var pointHistoryTxt: TextView?= binding.pointHistoryTxt
    var dateHistoryTxt: TextView?= binding.dateHistoryTxt

}
