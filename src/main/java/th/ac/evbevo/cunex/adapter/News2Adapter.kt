/*
 * Shows ShortNewsInfo items as cover pages with a title and a center-cropped image. A tap first
 * records a "news" analytics entry, then opens NewsDetailsForType2Activity for that item with the
 * news toolbar title. addAll appends and setData replaces, and each redraws all pages.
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
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.databinding.ViewpageCoverItemBinding
import th.ac.evbevo.cunex.service.model.ShortNewsInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class News2Adapter : RecyclerView.Adapter<News2Adapter.ViewPageCoverItem>() {

    val list = mutableListOf<ShortNewsInfo>()

    class ViewPageCoverItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Set on every setInfo. The click listener reads it at tap time, so it always uses the
        // item bound last.
        var mInfo: ShortNewsInfo? = null
        val binding = ViewpageCoverItemBinding.bind(itemView)

        fun setInfo(info: ShortNewsInfo) {
            mInfo = info
            binding.txtTitle.text = info.title
            // Glide.with(itemView) ties the load to the view, so a rebind or detach stops the
            // earlier request.
            Glide.with(itemView).load(info.img).apply(RequestOptions().centerCrop()).into(binding.img)
            itemView.setOnClickListener {
                // Records "news" and the item id, using "" when there is no id. The user comes
                // from the profile, or "0" when there is none. The last value is fixed at 0 here,
                // while NewsAdapter sends 1 for highlighted items.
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
                        0
                    )
                )
                // The id goes under NewsDetailActivity.KEY_ID even though the target is
                // NewsDetailsForType2Activity. The toolbar title is passed as "txtToolbarTitle".
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        NewsDetailsForType2Activity::class.java
                    ).putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                        .putExtra(
                            "txtToolbarTitle",
                            itemView.context.getString(R.string.nav_news)
                        )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewPageCoverItem {
        // attachToRoot is false, because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewpage_cover_item, parent, false)
        return ViewPageCoverItem(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewPageCoverItem, position: Int) {
        holder.setInfo(list[position])
    }

    fun addAll(list: List<ShortNewsInfo>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<ShortNewsInfo>) {
        // Clearing before adding makes this a full replace. Passing an empty list leaves no pages.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
