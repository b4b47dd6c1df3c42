/*
 * Wraps a bound mission row and exposes its title, progress bar, icon, points text, progress text
 * and action label for an adapter to fill on each bind.
 */
package th.ac.evbevo.cunex.holder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.CuPointMissionItemBinding

class CuPointMissionViewHolder(val binding: CuPointMissionItemBinding): RecyclerView.ViewHolder(binding.root) {
    var cuPointMissionTitle: TextView? = binding.cuPointMissionTitle
    /**
     * Set as a ProgressBar so an adapter can set its progress value directly.
     */
    var cuPointMissionProgress: ProgressBar? = binding.cuPointMissionProgress
    var cuPointMissionIcon: ImageView? = binding.cuPointMissionIcon
    var pointHistoryTxt: TextView? = binding.pointHistoryTxt
    var cuMissionProgressTxt: TextView? = binding.cuMissionProgressTxt
    var cuMissionActionBtn: TextView? = binding.cuMissionActionBtn
}
