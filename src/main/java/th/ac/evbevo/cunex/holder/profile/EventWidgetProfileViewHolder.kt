/*
 * Shows a profile widget of events in a ViewPager, two events per page, with a dot indicator below
 * it and a "see all" link to the full events list. setInfo pairs the raw responses into
 * EventWidgetItem pages, sizes the indicator to the page count and resets the pager's page
 * listener on each bind. Guest users get no title or link, and init leaves adapter and
 * customIndicator null for them, so the null-safe calls in setInfo do nothing and the pager gets a
 * null adapter.
 */
package th.ac.evbevo.cunex.holder.profile

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.adapter.widget.EventWidgetAdapter
import th.ac.evbevo.cunex.adapter.widget.EventWidgetItem
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ListEventWidgetProfileBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class EventWidgetProfileViewHolder(
    viewGroup: ViewGroup?,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context)
        .inflate(R.layout.list_event_widget_profile, viewGroup, false)) {
    var binding = ListEventWidgetProfileBinding.bind(itemView)
    var adapter: EventWidgetAdapter? = null
    var customIndicator : CustomIndicator?=null
    var eventList: List<MainBodyItemResponse> = emptyList()
    /**
     * Paired pages built from eventList, one entry per two responses.
     */
    var _eventList: List<EventWidgetItem> = emptyList()

    init {
        // The guest check happens once here. Adapter and indicator are created only for
        // non-guests.
        if(AppUtils.isUserGuest()) {
            binding.txtSeeAll.visibility=View.GONE
            binding.txtTitle.visibility=View.GONE
        } else{
            binding.txtSeeAll.text = itemView.context.getString(R.string.seeall) + " >"
            binding.txtSeeAll.setOnClickListener{
                // Logs an "event_list" analytics entry before opening the list, using the
                // profile's user or "0" when there is no profile.
                AnalyticLog.addNewData(itemView.context, ReqAnalyticLogData("event_list", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", "", ""))
                itemView.context.startActivity(
                    Intent(itemView.context, EventsListActivity::class.java)
                )
            }

            adapter = EventWidgetAdapter(itemView.context)
            customIndicator = CustomIndicator()
        }
    }

    /**
     * Stores the list, maps it into pages, then sets visibility, the indicator and the pager
     * adapter data. It can be called again on a reused holder.
     */
    fun setInfo(list: List<MainBodyItemResponse>) {
        eventList = list
        _eventList = mapResponseToEventWidget(eventList)
        Log.d(" mapResponseToEventWidget(list)", mapResponseToEventWidget(eventList).toString())
        // An empty list hides the whole item. A non-empty list shows it, but the title and link
        // still stay hidden for guests.
        if(list.isEmpty()) {
            itemView.visibility=View.GONE
            binding.txtSeeAll.visibility=View.GONE
            binding.txtTitle.visibility=View.GONE
        }else {
            itemView.visibility=View.VISIBLE
            binding.txtSeeAll.visibility=if (AppUtils.isUserGuest()) View.GONE else View.VISIBLE
            binding.txtTitle.visibility=if (AppUtils.isUserGuest()) View.GONE else View.VISIBLE
        }
        // Dividing by 1.0 and taking the ceiling leaves the size unchanged, so this is the page
        // count. For example, 5 events give 3 pairs, so 3 indicators.
        val INDICATOR_COUNT = if (_eventList.size>0)Math.ceil(_eventList.size / 1.0).toInt() else 0
        val indicatorData: MutableList<CustomIndicatorData> = ArrayList<CustomIndicatorData>(INDICATOR_COUNT)
        for (i in 0 until INDICATOR_COUNT) {
            // Only the first dot starts as selected, matching the pager's first page.
            if (i == 0) {
                indicatorData.add(CustomIndicatorData(true))
            } else {
                indicatorData.add(CustomIndicatorData(false))
            }
        }
        // The 24px bottom padding, with clipping off, gives the pages room below their content.
        binding.viewpagerList.clipToPadding = false
        binding.viewpagerList.setPadding(0,0,0,24)
        binding.viewpagerList.adapter = adapter
        // Listeners from earlier binds are removed so that a reused holder does not stack several
        // handlers on the same pager.
        binding.viewpagerList.clearOnPageChangeListeners()
        binding.viewpagerList.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            // Rebuilds the dots so that only the pager's current item is marked. With 3 pages and
            // page 2 selected, this gives false, false, true.
            override fun onPageSelected(i: Int) {
                if (INDICATOR_COUNT > 1) {
                    val newIndicatorData: MutableList<CustomIndicatorData> =
                        ArrayList<CustomIndicatorData>(INDICATOR_COUNT)
                    for (i in 0 until INDICATOR_COUNT) {
                        newIndicatorData.add(
                            CustomIndicatorData(
                                i == Math.ceil(binding.viewpagerList.currentItem / 1.0).toInt()
                            )
                        )
                    }
                    customIndicator?.setData(newIndicatorData)
                    customIndicator?.notifyDataSetChanged()
                }
                // With zero or one page, the indicator is emptied, so no dots appear.
                if (INDICATOR_COUNT == 1 || INDICATOR_COUNT == 0) {
                    customIndicator?.setData(emptyList<CustomIndicatorData>())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        });

        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
            customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)
            .isNestedScrollingEnabled = false

        // The initial state follows the same rule: dots appear only when there are at least two
        // pages.
        if(INDICATOR_COUNT == 1 || INDICATOR_COUNT == 0) {
            customIndicator?.setData(emptyList<CustomIndicatorData>())
            customIndicator?.notifyDataSetChanged()
        }else if (INDICATOR_COUNT > 1) {

            customIndicator?.setData(indicatorData)
            customIndicator?.notifyDataSetChanged()
        }

        // The pager adapter receives the paired pages, not the raw responses.
        adapter?.setData(_eventList)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Hiding uses INVISIBLE, so the link keeps its space. Showing never overrides the guest rule;
     * for guests, passing true leaves the current visibility as it is.
     */
    fun setShowAll(isShow: Boolean) {
        if (!isShow) {
            binding.txtSeeAll.visibility = View.INVISIBLE
        } else if (!AppUtils.isUserGuest()) {
            binding.txtSeeAll.visibility = View.VISIBLE
        }
    }

    /**
     * Groups the responses two at a time, and each pair becomes one EventWidgetItem with slot 1
     * and slot 2 fields. For an odd count, the last chunk has one element: 3 responses give [a,b]
     * and [c], and the second item's slot 2 fields are null with highlight2 false. An empty input
     * returns an empty list.
     */
    fun mapResponseToEventWidget(response: List<MainBodyItemResponse>): List<EventWidgetItem> {
        val result = mutableListOf<EventWidgetItem>()
        val chunkedResponses = response.chunked(2)
        for (chunk: List<MainBodyItemResponse> in chunkedResponses) {
            val firstResponse = chunk.getOrNull(0) // Get the first MainBodyItemResponse of each chunk
            val secondResponse = chunk.getOrNull(1) // Get the second MainBodyItemResponse of each chunk
            result.add(
                EventWidgetItem(
                    id1 = firstResponse?.id,
                    image1 = firstResponse?.image,
                    overlay1 = firstResponse?.overlay,
                    title1 = firstResponse?.title,
                    titleBG1 = firstResponse?.titleBG,
                    titleColor1 = firstResponse?.titleColor,
                    itemtype1 = firstResponse?.itemtype,
                    sourceId1 = firstResponse?.sourceId,
                    icon1 = firstResponse?.icon,
                    date1 = firstResponse?.date,
                    score1 = firstResponse?.score,
                    color1 = firstResponse?.color,
                    poster1 = firstResponse?.poster,
                    isLike1 = firstResponse?.isLike,
                    isSave1 = firstResponse?.isSave,
                    shareUrl1 = firstResponse?.shareUrl,
                    subtitle1 = firstResponse?.subtitle,
                    detail1 = firstResponse?.detail,
                    images1 = firstResponse?.images,
                    highlight1 = firstResponse?.highlight ?: false,
                    id2 = secondResponse?.id,
                    image2 = secondResponse?.image,
                    overlay2 = secondResponse?.overlay,
                    title2 = secondResponse?.title,
                    titleBG2 = secondResponse?.titleBG,
                    titleColor2 = secondResponse?.titleColor,
                    itemtype2 = secondResponse?.itemtype,
                    sourceId2 = secondResponse?.sourceId,
                    icon2 = secondResponse?.icon,
                    date2 = secondResponse?.date,
                    score2 = secondResponse?.score,
                    color2 = secondResponse?.color,
                    poster2 = secondResponse?.poster,
                    isLike2 = secondResponse?.isLike,
                    isSave2 = secondResponse?.isSave,
                    shareUrl2 = secondResponse?.shareUrl,
                    subtitle2 = secondResponse?.subtitle,
                    detail2 = secondResponse?.detail,
                    images2 = secondResponse?.images,
                    highlight2 = secondResponse?.highlight ?: false,
                ),
            )
        }
        // Each page holds two events, so the result has ceil(n/2) entries.
        return result
    }
}
