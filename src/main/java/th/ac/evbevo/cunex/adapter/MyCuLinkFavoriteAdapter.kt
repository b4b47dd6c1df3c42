/*
 * Shows a list of CULinkInfo entries as image tiles. Tapping a tile logs an analytic event and
 * asks for confirmation before opening the entry's URL. The adapter owns its list, and setInfo
 * replaces the whole list at once. Each bound view holder sets its own click listener and image
 * from the entry at its position.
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
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class MyCuLinkFavoriteAdapter : RecyclerView.Adapter<MyCuLinkFavoriteAdapter.MyCuLinkItemviewViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list. setInfo refills this same instance, so
     * later changes to the caller's list do not reach the adapter.
     */
    var list = mutableListOf<CULinkInfo>()
    lateinit var binding: MyCuLinkItemviewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCuLinkItemviewViewHolder {
        return MyCuLinkItemviewViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.my_cu_link_itemview, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyCuLinkItemviewViewHolder, position: Int) {
        // RecyclerView gives a position in 0 until list.size, because getItemCount returns
        // list.size.
        holder.setInfo(list[position])
    }

    fun setInfo(list: List<CULinkInfo>) {
        this.list.clear()
        this.list.addAll(list)
        // This is a full refresh: every visible row is rebound, even if only one entry changed.
        notifyDataSetChanged()
    }

    class MyCuLinkItemviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adapter: ItemMoreMenuPortraitAdapter? = null
        var mInfo: CULinkInfo? = null
        /**
         * The binding is made once per holder, but the holder is recycled, so setInfo must set
         * every view again for each entry.
         */
        val binding = MyCuLinkItemviewBinding.bind(itemView)

        fun setInfo(info: CULinkInfo) {
            // The listener is replaced on every bind, so a recycled row opens its current entry
            // (captured as info) and not an earlier one.
            itemView.setOnClickListener {
                // The event is logged before the dialog, so it is recorded even if the user
                // cancels. The user field falls back to "0" when there is no profile or it has no
                // user.
                AnalyticLog.addNewData(itemView.context, ReqAnalyticLogData("more_goto", info.id, user = AppUtils.getProfileInfo()?.user ?: "0", previous_action = "", source = ""))
                // Only the confirm button opens info.url, and both buttons dismiss the dialog.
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
            // Loading into the same ImageView replaces any earlier Glide request for that view, so
            // a recycled row ends up showing this entry's image.
            Glide.with(itemView).load(info.image)
                    .into(binding.imageContent)
        }


    }
}
