/*
 * Shows one titled home-screen section as a RecyclerView row: a ViewPager of news items with a row
 * of indicator dots, a horizontal filter strip and a "see all" link. The constructor's init block
 * runs before any setInfo call. It creates the MainNewAdapter and CustomIndicator, and it wires
 * the "see all" click. setInfo is the entry point for each bind: it stores the list and type,
 * sizes the pager, counts pages, and re-registers a page-change listener. The listener shares
 * previousIndex and isBack between its scroll and selection callbacks to snap the pager and redraw
 * the dots. Every click logs an analytic entry through AnalyticLog before it starts an activity.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.adapter.MainNewAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ViewpagerViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import kotlin.math.ceil

class NewListViewHolder(
    viewGroup: ViewGroup?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.viewpager_viewholder,
        viewGroup,
        false
    )
) {

    /**
     * Converts using the system display density and truncates. With density 2.75, 190 gives 522
     * and 2 gives 5.
     */
    fun Int.getToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Holds the list from the latest setInfo call.
     */
    var list: List<MainBodyItemResponse> = emptyList()

    var mainFilterAdapter = MainFilterAdapter()
    val binding: ViewpagerViewholderBinding = ViewpagerViewholderBinding.bind(itemView)
    var adapter: MainNewAdapter? = null
    var customIndicator: CustomIndicator? = null
    /**
     * Is set by setInfo and read when "see all" is clicked, so the opened list uses the type of
     * the most recent bind.
     */
    private var type: Int = 0

    /**
     * Types 0, 1 and 2 pick their own title string, and any other type falls back to the type 0
     * title. An empty list hides the whole row but still runs the rest of the setup.
     */
    fun setInfo(list: List<MainBodyItemResponse>, type: Int) {
        this.list = list
        this.type = type
        val title = when (type) {
            0 -> {
                itemView.context.getString(R.string.narrative)
            }
            1 -> {
                itemView.context.getString(R.string.title_news_type1)
            }
            2 -> {
                itemView.context.getString(R.string.title_news_type2)
            }
            else -> {
                itemView.context.getString(R.string.narrative)
            }
        }
        if (list.isEmpty()) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }
        // Type 1 shows two rows, so the height is two 190 dp rows plus a 2 dp gap. Each part is
        // converted separately: at density 2.75 this is 522*2+5 = 1049 px.
        if (type == 1) {
            val value = 190.getToPx()*2+2.getToPx()
            binding.viewpagerList.layoutParams.height = value
            binding.viewpagerList.requestLayout()
        } else {
            val value = 190.getToPx()
            binding.viewpagerList.layoutParams.height = value
            binding.viewpagerList.requestLayout()
        }
        binding.txtTitle.text = title
        binding.viewpagerList.clipToPadding = true
        // These paddings, like the type 2 page margin below, are raw pixels and are not passed
        // through getToPx.
        binding.viewpagerList.setPadding(16, 0, 16, 0)
        val rowsPerPage = if (type == 1) 2 else 1
        var indicatorList = mutableListOf<CustomIndicatorData>()
        val _multipleIndicate=list.size>0;
        // Each page holds rowsPerPage*2 items, rounded up. For example, 5 items give 3 pages for
        // type 0 and 2 pages for type 1, and an empty list gives 0 pages and no dots.
        val pageCount = if(_multipleIndicate) ceil((list.size / (rowsPerPage * 2.0))).toInt() else 0;
        for (i in 0 until pageCount) {
            indicatorList.add(CustomIndicatorData(i == 0))
        }
        if (type == 2) {
            binding.viewpagerList.pageMargin = 16
        }
        // The adapter is attached before setData is called on it at the end of this method.
        binding.viewpagerList.adapter = adapter
        var previousIndex = 0
        var isBack = false;
        // The holder is reused across binds, so older listeners, which captured an older
        // pageCount, are removed before a new one is added.
        binding.viewpagerList.clearOnPageChangeListeners()
        binding.viewpagerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // A scroll position below the last recorded item marks the movement as backward
                // for the next onPageSelected.
                isBack = position < previousIndex
                // previousIndex only advances while the current item maps to an existing page.
                // With 3 pages and one row, item 4 gives ceil(2.0) = 2 and is recorded, but item 5
                // gives ceil(2.5) = 3 and is not.
                if (ceil(binding.viewpagerList.currentItem / (rowsPerPage * 2.0))
                        .toInt() <= pageCount - 1
                ) {
                    previousIndex = binding.viewpagerList.currentItem
                }
            }
            override fun onPageSelected(position: Int) {
                // MainNewAdapter shows one page per pager item, so the current item is the page.
                // Snapping and dot updates happen only while this is a valid page.
                val nextPageIndex = binding.viewpagerList.currentItem
                if(nextPageIndex <= pageCount - 1){
                    if (pageCount > 1){
                        // With one row, the pager is stepped in twos. Moving forward from item 0
                        // or 1 goes to 2, from 2 to 4, and so on up to 10. Moving back goes from 1
                        // or 2 to 0, and from 4 to 2, and so on. A previousIndex outside these
                        // values causes no jump.
                        if(rowsPerPage==1){
                            if(!isBack){
                                if(previousIndex==0 || previousIndex==1) {
                                    binding.viewpagerList.setCurrentItem(2, true);
                                }
                                if(previousIndex==2) {
                                    binding.viewpagerList.setCurrentItem(4, true);
                                }
                                if(previousIndex==4) {
                                    binding.viewpagerList.setCurrentItem(6, true);
                                }
                                if(previousIndex==6) {
                                    binding.viewpagerList.setCurrentItem(8, true);
                                }
                                if(previousIndex==8) {
                                    binding.viewpagerList.setCurrentItem(10, true);
                                }
                            }else{
                                if(previousIndex==1 || previousIndex==2) {
                                    binding.viewpagerList.setCurrentItem(0, true);
                                }
                                if(previousIndex==4) {
                                    binding.viewpagerList.setCurrentItem(2, true);
                                }
                                if(previousIndex==6) {
                                    binding.viewpagerList.setCurrentItem(4, true);
                                }
                                if(previousIndex==8) {
                                    binding.viewpagerList.setCurrentItem(6, true);
                                }
                                if(previousIndex==10) {
                                    binding.viewpagerList.setCurrentItem(8, true);
                                }
                            }
                        }else{
                            // With two rows, the pager steps one item at a time: forward from 0–4
                            // to the next item, and backward from 1–5 to the previous one.
                            if(!isBack){
                                if(previousIndex==0) {
                                    binding.viewpagerList.setCurrentItem(1, true);
                                }
                                if(previousIndex==1) {
                                    binding.viewpagerList.setCurrentItem(2, true);
                                }
                                if(previousIndex==2) {
                                    binding.viewpagerList.setCurrentItem(3, true);
                                }
                                if(previousIndex==3) {
                                    binding.viewpagerList.setCurrentItem(4, true);
                                }
                                if(previousIndex==4) {
                                    binding.viewpagerList.setCurrentItem(5, true);
                                }
                            }else{
                                if(previousIndex==1) {
                                    binding.viewpagerList.setCurrentItem(0, true);
                                }
                                if(previousIndex==2) {
                                    binding.viewpagerList.setCurrentItem(1, true);
                                }
                                if(previousIndex==3) {
                                    binding.viewpagerList.setCurrentItem(2, true);
                                }
                                if(previousIndex==4) {
                                    binding.viewpagerList.setCurrentItem(3, true);
                                }
                                if(previousIndex==5) {
                                    binding.viewpagerList.setCurrentItem(4, true);
                                }
                            }
                        }
                    }
                    // The dot list is rebuilt from scratch, and the indicator adapter is attached
                    // again before the new data is pushed.
                    if (pageCount > 1){
                        val indicatorList = mutableListOf<CustomIndicatorData>()
                        for (i in 0 until pageCount) {
                            // The selected dot is the page of the current item; item 2 selects
                            // dot 2.
                            indicatorList.add(CustomIndicatorData(i == nextPageIndex))
                        }
                        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter=customIndicator
                        customIndicator?.setData(indicatorList)
                        customIndicator?.notifyDataSetChanged()
                    }
                    // Clears the dots when there are too few pages for paging.
                    if(pageCount == 1 || pageCount == 0){
                        customIndicator?.setData(emptyList())
                        customIndicator?.notifyDataSetChanged()
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The indicator strip scrolls horizontally and does not pass nested scroll events to the
        // parent list.
        binding.root.findViewById<RecyclerView>(th.ac.evbevo.cunex.R.id.viewpager_indicator).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.root.findViewById<RecyclerView>(th.ac.evbevo.cunex.R.id.viewpager_indicator).adapter =
            customIndicator
        binding.root.findViewById<RecyclerView>(th.ac.evbevo.cunex.R.id.viewpager_indicator)
            .isNestedScrollingEnabled = false
        // Sets the initial dots, with the first page marked as selected, before any page-change
        // callback fires.
        customIndicator?.setData(indicatorList)
        customIndicator?.notifyDataSetChanged()
        adapter?.setData(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * An empty list hides the strip, but the adapter still gets the empty list, so old chips are
     * cleared. Item clicks are given a no-op handler.
     */
    fun setFilter(list: List<Filter>) {
        if (list.isEmpty()) {
            binding.viewpagerFilter.visibility = View.GONE
        } else {
            binding.viewpagerFilter.visibility = View.VISIBLE
            binding.viewpagerFilter.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.viewpagerFilter.adapter = mainFilterAdapter
            binding.viewpagerFilter.isNestedScrollingEnabled = false
        }
        mainFilterAdapter.setData(list) { item, position ->

        }
        mainFilterAdapter.notifyDataSetChanged()
    }

    /**
     * INVISIBLE keeps the link's space in the layout, so the title row does not shift when the
     * link is hidden.
     */
    fun setShowAll(isShow: Boolean) {
        if (!isShow) {
            binding.txtSeeAll.visibility = View.INVISIBLE
        } else {
            binding.txtSeeAll.visibility = View.VISIBLE
        }
    }

    init {
        binding.txtSeeAll.setOnClickListener {
            // Uses "0" as the user id when no profile is loaded.
            val userId = AppUtils.profileInfo?.user ?: "0";
            AnalyticLog.addNewData(
                itemView.context, ReqAnalyticLogData(
                    "news_list", "", 0, userId, "", ""
                )
            );
            itemView.context.startActivity(
                Intent(
                    itemView.context,
                    NewsListActivity::class.java
                )
                    .putExtra("type", type)
            )
        }
        // Item taps log a "news" event from "main". The content id is empty when the item id is
        // null, and the highlight flag is logged as 1 or 0. The tap then opens the detail screen
        // with the raw id.
        adapter = MainNewAdapter(itemView.context, {
            val userId = AppUtils.profileInfo?.user ?: "0";
            val contentId = it.id ?: "";
            AnalyticLog.addNewData(
                itemView.context, ReqAnalyticLogData(
                    "news", contentId, 0, userId, "", "main", "",
                    if (it.highlight == true) 1 else 0
                )
            );
            itemView.context.startActivity(
                Intent(
                    itemView.context,
                    NewsDetailActivity::class.java
                )
                    .putExtra(NewsDetailActivity.KEY_ID, it.id)
            )
        })
        customIndicator = CustomIndicator()
    }
}
