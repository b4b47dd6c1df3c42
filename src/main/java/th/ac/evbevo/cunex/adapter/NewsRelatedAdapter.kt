/*
 * Lists related news one card per row. Each card loads its image with Glide, shows the title and,
 * on tap, logs an analytics entry and then opens NewsDetailActivity with the item id. addAll
 * appends to the current list while setData replaces it, and both redraw every row.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.databinding.ViewpagerItemBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class NewsRelatedAdapter :
    RecyclerView.Adapter<NewsRelatedAdapter.NewsViewHolder>() {
    val list = mutableListOf<MainBodyItemResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.viewpager_item, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun addAll(list: List<MainBodyItemResponse>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<MainBodyItemResponse>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the row that onCreateViewHolder already inflated instead of inflating a new
         * one.
         */
        val binding: ViewpagerItemBinding = ViewpagerItemBinding.bind(itemView)
        /**
         * Holds the item bound most recently; the click listener reads it at tap time, so a
         * recycled holder opens the item it now shows.
         */
        var mInfo: MainBodyItemResponse? = null

        fun setInfo(info: MainBodyItemResponse) {
            this.mInfo = info
            // The description row and event icon stay hidden for every related item.
            binding.linearHorizontalDescription.visibility = View.GONE
            Glide.with(itemView)
                .load(info.image)
                .apply(RequestOptions().centerCrop())
                .into(binding.img)
            // The title is taken from mInfo, which was set to info just above.
            binding.title.text = mInfo?.title
            binding.iconEvent.visibility = View.GONE
            itemView.setOnClickListener {
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        action = "news",
                        detail = mInfo?.id ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "notify_list",
                        attachments = ""
                    )
                )
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        NewsDetailActivity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                )
            }
        }
    }
}
