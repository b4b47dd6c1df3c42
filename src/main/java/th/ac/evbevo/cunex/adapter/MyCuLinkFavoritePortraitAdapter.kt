/*
 * Works like the image-only favorite link list, but each row uses the with-detail layout and shows
 * the entry's title and detail next to its image. Data goes from setInfo into the adapter's own
 * list, then through onBindViewHolder to the holder's setInfo. That method wires the click handler
 * and fills all three views. Tapping a row logs an event and asks for confirmation before opening
 * the URL.
 */
package th.ac.evbevo.cunex.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.model.CULinkInfo
import th.ac.evbevo.cunex.databinding.MyCuLinkItemviewBinding
import th.ac.evbevo.cunex.databinding.MyCuLinkWithDetailItemviewBinding
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class MyCuLinkFavoritePortraitAdapter : RecyclerView.Adapter<MyCuLinkFavoritePortraitAdapter.MyCuLinkItemviewViewHolder>() {
    /**
     * setInfo clears and refills this list in place, and getItemCount and onBindViewHolder both
     * read it.
     */
    var list = mutableListOf<CULinkInfo>()
    lateinit var binding: MyCuLinkItemviewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCuLinkItemviewViewHolder {
        return MyCuLinkItemviewViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.my_cu_link_with_detail_itemview, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyCuLinkItemviewViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun setInfo(list: List<CULinkInfo>) {
        this.list.clear()
        this.list.addAll(list)
        // Every row is rebound, because no per-item change events are sent.
        notifyDataSetChanged()
    }

    class MyCuLinkItemviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adapter: ItemMoreMenuPortraitAdapter? = null
        var mInfo: CULinkInfo? = null
        /**
         * The binding has to come from the with-detail layout inflated in onCreateViewHolder, so
         * that imageContent, titleCustomCuLink and descCustomCuLink can be found.
         */
        val binding = MyCuLinkWithDetailItemviewBinding.bind(itemView)

        fun setInfo(info: CULinkInfo) {
            // The listener is set again on each bind, so a recycled row acts on the entry it now
            // shows.
            itemView.setOnClickListener {
                AnalyticLog.addNewData(itemView.context, ReqAnalyticLogData("more_goto", info.id, user = AppUtils.getProfileInfo()?.user
                        ?: "0", previous_action = "", source = ""))
                // The analytic event above is already recorded whichever button the user picks.
                // Only confirm calls Utils.openLink, and both buttons dismiss the dialog.
                AlertDialogUtil.showConfrimCancelDialog(itemView.context,
                        itemView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                        itemView.context.getString(R.string.alert_external_link_message),
                        itemView.context.getString(R.string.confirm),
                        itemView.context.getString(R.string.cancel), DialogInterface.OnClickListener { dialog, _ ->
                    Utils.openLink(itemView.context, info.url)
                    dialog?.dismiss()
                }, { dialog, _ ->
                    dialog?.dismiss()
                })
            }
            // Glide replaces any pending load on this ImageView, so a recycled row does not keep a
            // previous entry's image.
            Glide.with(itemView).load(info.image).into(binding.imageContent)

            // Title and detail are written on every bind, so recycled rows never keep text from an
            // earlier entry.
            binding.titleCustomCuLink.text = info.title
            binding.descCustomCuLink.text = info.detail

        }


    }
}
