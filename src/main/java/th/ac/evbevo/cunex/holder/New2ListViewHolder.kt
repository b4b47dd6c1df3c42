/*
 * Shows one horizontally paged news carousel as a RecyclerView row, with a dot indicator list
 * under the pages and an optional filter strip. The constructor builds the page and indicator
 * adapters once and wires the "see all" and item clicks, each of which logs an analytics record
 * before starting an activity. setInfo must run on every bind: it stores the list and type that
 * the click handler and page listener read later, sets the title and page spacing, rebuilds the
 * indicator dots and swaps in a fresh page listener. setFilter and setShowAll only toggle the
 * filter strip and the see-all label.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.adapter.MainNews2Adapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ViewpagerViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class New2ListViewHolder(viewGroup : ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.viewpager_viewholder,viewGroup,false)) {
    var list : List<MainBodyItemResponse> = emptyList()
    var mainFilterAdapter = MainFilterAdapter()
    val binding = ViewpagerViewholderBinding.bind(itemView)
    var adapter : MainNews2Adapter? = null
    var customIndicator: CustomIndicator? = null
    private var type : Int = 0
    private var pageChangeListener : ViewPager.OnPageChangeListener? = null
    init {
        binding.txtSeeAll.setOnClickListener {
            AnalyticLog.addNewData(
                itemView.context,
                ReqAnalyticLogData(
                    "news2_list", "", 0, AppUtils.getProfileInfo()?.user?: "0", "", "", null, 0
                )
            )
            // The type is read when the click happens, so it is the one from the latest setInfo
            // call, or 0 if the holder was never bound.
            itemView.context.startActivity(Intent(itemView.context,NewsListActivity::class.java).putExtra("type",type))
        }

        // One page adapter per holder, reused across binds. If the clicked item has a null id, the
        // analytics record gets "" while the null id is still passed as the extra.
        adapter = MainNews2Adapter(itemView.context){
            AnalyticLog.addNewData(
                itemView.context,
                ReqAnalyticLogData(
                    "news2", it.id?: "", 0, AppUtils.getProfileInfo()?.user?: "0", "", "main", "", 0
                )
            )
            itemView.context.startActivity(Intent(itemView.context,NewsDetailsForType2Activity::class.java)
                .putExtra(NewsDetailActivity.KEY_ID,it.id)
                .putExtra("txtToolbarTitle",itemView.context.getString(R.string.nav_news)))

        }
        customIndicator = CustomIndicator()
    }

    fun setInfo(list : List<MainBodyItemResponse>,type : Int){
        this.list = list
        this.type = type
        // Type 0 and any unknown type share one title, so type 5 shows the same heading as type 0.
        val s = when(type){
            0 -> itemView.context.getString(R.string.narrative)
            1 -> itemView.context.getString(R.string.title_news_type1)
            2 -> itemView.context.getString(R.string.title_news_type2)
            else -> itemView.context.getString(R.string.narrative)
        }
        itemView.visibility = View.VISIBLE
        // GONE, not INVISIBLE, so an empty carousel takes no room in the parent list.
        if (list.isEmpty()) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }
        binding.txtTitle.text = s
        binding.viewpagerList.clipToPadding = false
        // With clipToPadding off, pages still draw into the 24 px bottom padding instead of being
        // cut at it.
        binding.viewpagerList.setPadding(0, 0, 0, 24)

        var listIndicator: MutableList<CustomIndicatorData> = mutableListOf<CustomIndicatorData>()
        // Only the first dot starts active; three items give [active, inactive, inactive].
        for (i in list.indices) {
            if (i == 0) listIndicator.add(CustomIndicatorData(isActive = true))
            else listIndicator.add(CustomIndicatorData(isActive = false))
        }
        // Type 2 pages get a 16 px gap. Every other type gets -24, so neighbouring pages overlap
        // by 24 px.
        if (type == 2) {
            val pageMargin = 16
            binding.viewpagerList.pageMargin = pageMargin
        } else {
            val pageMargin = -(24)
            binding.viewpagerList.pageMargin = pageMargin
        }

        binding.viewpagerList.adapter = adapter
        // Highlights the indicator dot of the selected page
        pageChangeListener?.let { binding.viewpagerList.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Captures this bind's list. With one page there is no dot to move; selecting
                // position 2 of 4 gives [inactive, inactive, active, inactive].
                if (list.size > 1) {
                    var listIndicator:MutableList<CustomIndicatorData> = mutableListOf<CustomIndicatorData>()
                    for (i in list.indices){
                        if(i==position) listIndicator.add(CustomIndicatorData(isActive=true))
                        else listIndicator.add(CustomIndicatorData(isActive=false))
                    }
                    customIndicator?.setData(listIndicator)
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        // The previous listener was removed just before, so rebinding never stacks listeners that
        // redraw dots for stale lists.
        pageChangeListener?.let { binding.viewpagerList.addOnPageChangeListener(it) }

        // The indicator RecyclerView is looked up by id on each of these three lines rather than
        // through the binding.
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false

        // Dots are reset to the first page on every bind.
        customIndicator?.setData(listIndicator)
        customIndicator?.notifyDataSetChanged()

        adapter?.setData(list)
        adapter?.notifyDataSetChanged()
    }

    fun setFilter(list : List<Filter>){
        // Even when the strip is hidden, the empty list is still passed to the filter adapter
        // below.
        if(list.isEmpty()) {
            binding.viewpagerFilter.visibility = View.GONE
        }else{
            binding.viewpagerFilter.visibility = View.VISIBLE
            binding.viewpagerFilter.layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            binding.viewpagerFilter.adapter = mainFilterAdapter
            binding.viewpagerFilter.isNestedScrollingEnabled = false
        }
        // The selection callback is empty, so tapping a filter changes nothing in this row.
        mainFilterAdapter.setData(list){filter,position ->

        }
        mainFilterAdapter.notifyDataSetChanged()
    }
    fun setShowAll(isShow : Boolean){
        // INVISIBLE keeps the label's space, so the title row does not shift when see-all is
        // hidden.
        if(!isShow) {
            binding.txtSeeAll.visibility = View.INVISIBLE
        }else{
            binding.txtSeeAll.visibility = View.VISIBLE
        }
    }

}
