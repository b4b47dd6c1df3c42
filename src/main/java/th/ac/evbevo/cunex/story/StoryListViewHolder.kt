/*
 * Builds the home screen's story section row. It holds two horizontal inner lists: a story strip
 * fed by HomeStoryAdapter and a filter strip fed by MainFilterAdapter. The owning list fills the
 * row through setInfo, setFilter and setShowAll. An empty story list hides the whole row, while
 * empty filters hide only the filter strip. Tapping the see-all text logs an analytic event and
 * opens StoryActivity.
 */
package th.ac.evbevo.cunex.story

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.databinding.ListStoryViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Inflated against the parent without attaching, so the row gets the parent's layout params but
 * the RecyclerView adds it itself.
 */
class StoryListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.list_story_viewholder, viewGroup, false
    )
) {

    val binding = ListStoryViewholderBinding.bind(itemView)
    var list = listOf<MainBodyItemResponse>()
    var adapter = HomeStoryAdapter()
    var mainFilterAdapter = MainFilterAdapter()

    init {
        binding.homeStoryRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.homeStoryRecyclerView.adapter = adapter
        // Nested scrolling is off for both strips, so their scrolling is not dispatched to an
        // enclosing scrolling parent.
        binding.homeStoryRecyclerView.isNestedScrollingEnabled = false

        binding.storyFilter.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.storyFilter.adapter = mainFilterAdapter
        binding.storyFilter.isNestedScrollingEnabled = false

        binding.textStoryList.text = itemView.context.getString(R.string.seeall)

        binding.headerLinear.visibility = View.VISIBLE
        binding.textStoryList.visibility = View.VISIBLE
        binding.homeStoryRecyclerView.visibility = View.VISIBLE
        // These padding values are raw pixels, not dp.
        binding.homeStoryRecyclerView.setPadding(16,0,16,0)

        binding.textStoryList.setOnClickListener {
            AnalyticLog.addNewData(itemView.context, ReqAnalyticLogData(
                action = "story_list",
                user = AppUtils.profileInfo?.user ?: "0"
            ) )
            itemView.context.startActivity(Intent(itemView.context, StoryActivity::class.java))
        }
    }

    public fun setInfo(list: List<MainBodyItemResponse>){
        this.list = list
        // With no stories the entire row is hidden rather than shown empty.
        if(list.isEmpty()) itemView.visibility = View.GONE else itemView.visibility = View.VISIBLE
        adapter.setData(list)
        // Each call rebinds the whole strip instead of animating individual changes.
        adapter.notifyDataSetChanged()
    }

    public fun setFilter(list: List<Filter>){
        if(list.isEmpty()) binding.storyFilter.visibility = View.GONE else binding.storyFilter.visibility = View.VISIBLE
        // Filter selection has no effect in this list
        mainFilterAdapter.setData(list) { filter, it ->

        }
        mainFilterAdapter.notifyDataSetChanged()
    }

    public fun setShowAll(isShow: Boolean){
        // INVISIBLE rather than GONE keeps the text's space, so the header layout does not shift
        // when it is hidden.
        if(!isShow) binding.textStoryList.visibility = View.INVISIBLE else binding.textStoryList.visibility = View.VISIBLE
    }

}
