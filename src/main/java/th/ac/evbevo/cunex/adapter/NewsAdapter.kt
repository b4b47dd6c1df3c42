/*
 * Shows ShortNewsInfo items as cards with an image and a title, forced to 160dp high. The
 * highlight flag sets both the card background and the value sent to analytics. A tap logs a
 * "news" entry, then opens NewsDetailActivity with the item id. addAll appends, setData replaces,
 * and both redraw every card.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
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
import th.ac.evbevo.cunex.service.model.ShortNewsInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class NewsAdapter : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    val list = mutableListOf<ShortNewsInfo>()

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {

        var mInfo: ShortNewsInfo? = null
        val binding = ViewpagerItemBinding.bind(itemView)

        // Multiplies by screen density and truncates. Example: 160 at density 2.625 gives 420px,
        // and at 1.5 gives 240px.
        private fun dp(value: Int, context: Context): Int =
            (value * context.resources.displayMetrics.density).toInt()

        fun setInfo(info: ShortNewsInfo) {
            mInfo = info
            // Padding and height are forced on every bind, overriding the values in
            // viewpager_item. The height change writes into the view's existing layout params.
            itemView.setPadding(0, 0, 0, 0)

            val height = dp(160, itemView.context)
            itemView.layoutParams = itemView.layoutParams.apply {
                this.height = height
            }
            // The description row and the event icon are always hidden in this list.
            binding.linearHorizontalDescription.visibility = View.GONE
            Glide.with(itemView).load(info.img).apply(RequestOptions().centerCrop()).into(binding.img)
            binding.title.text = mInfo?.title
            binding.iconEvent.visibility = View.GONE

            // Both branches set a background, so a recycled card never keeps the previous item's
            // look.
            if (info.highlight == true) {
                binding.layoutItemContent.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                binding.layoutItemContent.setBackgroundResource(R.color.white)
            }

            itemView.setOnClickListener {
                // The last value is 1 for a highlighted item and 0 otherwise, taken from the info
                // captured at this bind. The user falls back to "0" when there is no profile.
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        "news",
                        mInfo?.id ?: "",
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        "notify_list",
                        "",
                        if (info.highlight) 1 else 0
                    )
                )
                // Only the item id is passed, under NewsDetailActivity.KEY_ID. The activity starts
                // after the log call returns.
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        NewsDetailActivity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsViewHolder {
        // The view is inflated into the parent without attaching it, so the parent's layout params
        // exist for setInfo to resize.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewpager_item, parent, false)
        return NewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun addAll(list: List<ShortNewsInfo>) {
        // Existing items stay, and new ones go at the end.
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<ShortNewsInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
