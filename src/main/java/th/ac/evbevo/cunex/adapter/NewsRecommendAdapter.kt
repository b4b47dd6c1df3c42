/*
 * Shows widget news items two per page. The flat item list is cut into pairs, and each pair is
 * bound to one page holder that fills a left and a right card. setData replaces all pages, and
 * addAll pairs the old and new items together again. Each card loads its image, gives highlighted
 * items their own background and, on tap, logs an analytics entry before opening
 * NewsDetailActivity with the item id.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.databinding.ViewpagerViewholderRecommendBinding
import th.ac.evbevo.cunex.service.model.WidgetInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class NewsRecommendAdapter : RecyclerView.Adapter<NewsRecommendAdapter.NewsPageViewHolder>() {

    /**
     * Each inner list holds one or two items, as produced by chunked(2).
     */
    private val pageList = mutableListOf<List<WidgetInfo>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsPageViewHolder {
        val binding = ViewpagerViewholderRecommendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsPageViewHolder(binding)
    }

    override fun getItemCount() = pageList.size

    override fun onBindViewHolder(holder: NewsPageViewHolder, position: Int) {
        holder.setPage(pageList[position])
    }

    fun addAll(list: List<WidgetInfo>) {
        // Flattens the current pages back into one list, appends the new items and chunks again,
        // so a short last page is filled first: pages [[a,b],[c]] plus [d,e] become
        // [[a,b],[c,d],[e]].
        pageList.toMutableList().apply {
            flatMap { it }.toMutableList().apply {
                addAll(list)
                pageList.clear()
                // chunked runs on the flattened copy, the innermost receiver, not on pageList,
                // which was just cleared.
                pageList.addAll(chunked(2))
                notifyDataSetChanged()
            }
        }
    }

    fun setData(list: List<WidgetInfo>) {
        pageList.clear()
        pageList.addAll(list.chunked(2))
        notifyDataSetChanged()
    }

    class NewsPageViewHolder(
        private val binding: ViewpagerViewholderRecommendBinding,
        var customIndicator: CustomIndicator? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setPage(items: List<WidgetInfo>) {
            val leftItem = items.getOrNull(0)
            val rightItem = items.getOrNull(1)

            bindItem(
                binding.leftContainer,
                binding.leftImg,
                binding.leftTitle,
                binding.leftDate,
                binding.leftLinearHorizontalDescription,
                binding.leftIconEvent,
                leftItem,
                binding.leftLayoutItemContent
            )
            if (rightItem != null) {
                // A recycled holder may still be INVISIBLE from a one-item last page, so
                // visibility is reset here.
                binding.rightContainer.visibility = View.VISIBLE
                bindItem(
                    binding.rightContainer,
                    binding.rightImg,
                    binding.rightTitle,
                    binding.rightDate,
                    binding.rightLinearHorizontalDescription,
                    binding.rightIconEvent,
                    rightItem,
                    binding.rightLayoutItemContent
                )
            } else {
                // INVISIBLE keeps the empty right card's space in the layout instead of collapsing
                // it.
                binding.rightContainer.visibility = View.INVISIBLE
            }
        }

        private fun bindItem(
            container: View,
            image: ImageView,
            title: TextView,
            date: TextView,
            dateLayout: LinearLayout,
            iconEvent: ImageView,
            info: WidgetInfo?,
            layoutBG: LinearLayout
        ) {
            // Only the left slot can pass null, and chunked never yields an empty page, so this
            // only guards the left card.
            if (info == null) {
                container.visibility = View.INVISIBLE
                return
            }
            container.visibility = View.VISIBLE
            title.text = info.title ?: "-"
            // The background is set on both branches so a recycled card does not keep a previous
            // item's highlight.
            if (info.highlight) {
                layoutBG.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                layoutBG.setBackgroundResource(R.color.white)
            }

            Glide.with(container).load(info.image)
                .apply(RequestOptions().centerCrop())
                .into(image)

            // The date row and event icon stay hidden for every item in this list.
            iconEvent.visibility = View.GONE
            dateLayout.visibility = View.GONE

            container.setOnClickListener {
                // A missing id is logged as an empty detail and a missing profile as user 0;
                // additionVal is 1 for highlighted items and 0 otherwise.
                AnalyticLog.addNewData(
                    container.context,
                    ReqAnalyticLogData(
                        action = "news",
                        detail = info.id ?: "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "notify_list",
                        attachments = "",
                        additionVal = if (info.highlight) 1 else 0
                    )
                )
                container.context.startActivity(
                    Intent(container.context, NewsDetailActivity::class.java)
                        .putExtra(NewsDetailActivity.KEY_ID, info.id)
                )
            }
        }
    }
}
