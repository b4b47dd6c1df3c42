/*
 * Lists missions, each with a title, two subtitles, an icon, a progress bar and an action button.
 * Each row's score drives both the bar and the button's state. A score of exactly 100 shows the
 * receive label in green on the success background. Any other score shows the join label in pink
 * on the primary background. Both states send the item to the same onActionClick callback, so the
 * receiver must tell them apart. setData replaces the list reference and redraws all rows.
 */
package th.ac.evbevo.cunex.adapter.cupoint

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CuPointMissionItemBinding
import th.ac.evbevo.cunex.holder.CuPointMissionViewHolder
import th.ac.evbevo.cunex.service.model.cupoint.CuPointAchievementItemResponse

class CuPointMissionAdapter(private val onActionClick: (CuPointAchievementItemResponse) -> Unit) : RecyclerView.Adapter<CuPointMissionViewHolder>() {
    private var list = emptyList<CuPointAchievementItemResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuPointMissionViewHolder {
        val binding = CuPointMissionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuPointMissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuPointMissionViewHolder, position: Int) {
        val current = list[position]
        holder.cuPointMissionTitle?.text = current.title
        holder.pointHistoryTxt?.text = current.subtitle
        holder.cuMissionProgressTxt?.text = current.subtitle2

        val picture = Glide.with(holder.itemView.context)
            .load(current.icon)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_launcher_round)
            )
        // The holder must provide a non-null icon view, or the !! throws; a failed load shows the
        // launcher icon.
        picture.into(holder.cuPointMissionIcon!!)
        // The score must be non-null. It is converted to Int and used directly as the bar
        // position, against the maximum of 100 set on the next line.
        holder.cuPointMissionProgress?.progress = current.score!!.toInt()
        holder.cuPointMissionProgress?.max = 100

        // Only a score equal to exactly 100 counts as complete. A score of 99 or of 120 both fall
        // to the join branch.
        if (current.score?.toInt() == 100) {
            holder.cuMissionActionBtn?.text = holder.itemView.context.getString(R.string.point_receive)
            holder.cuMissionActionBtn?.setTextColor(Color.parseColor("#46B049"))
            holder.cuMissionActionBtn?.setBackgroundResource(R.drawable.btn_success_only_radius)
            // Both branches set their own label, colours and listener, so a recycled row never
            // keeps the other state's look.
            holder.cuMissionActionBtn?.setOnClickListener {
                onActionClick(current)
            }
        } else {
            holder.cuMissionActionBtn?.text = holder.itemView.context.getString(R.string.point_join)
            holder.cuMissionActionBtn?.setTextColor(Color.parseColor("#E16385"))
            holder.cuMissionActionBtn?.setBackgroundResource(R.drawable.btn_primary_only_radius)
            holder.cuMissionActionBtn?.setOnClickListener {
                onActionClick(current)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list: List<CuPointAchievementItemResponse>) {
        this.list = list
        notifyDataSetChanged()
    }
}
