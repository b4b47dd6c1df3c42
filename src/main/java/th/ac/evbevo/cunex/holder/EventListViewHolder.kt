/*
 * Shows a horizontally paged carousel of event cards inside a RecyclerView row, with a dot
 * indicator below it and an optional row of filter chips. setInfo stores the full event list and
 * sizes the indicator at one dot per two events. It also attaches a ViewPager listener that moves
 * the pager two items at a time, and gives either the full or the filtered list to the event
 * adapter. setFilter fills the chip row: a chip with a value narrows the list last passed to
 * setInfo by sourceId, and a chip without a value restores the full list. isFilterActive,
 * listFiltered and listFilter link these paths, so setInfo should run before a chip is tapped.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlin.math.ceil
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.adapter.MainEventAdapter
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ListEventViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Inflates list_event_viewholder with attachToRoot false, because RecyclerView adds the row view
 * to its parent itself.
 */
class EventListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context)
        .inflate(R.layout.list_event_viewholder, viewGroup, false)

) {
    /**
     * View binding over itemView. All view access in this class goes through it, except the
     * indicator list, which is looked up by id on binding.root.
     */
    var binding = ListEventViewholderBinding.bind(itemView)
    /**
     * Pager adapter for the event cards. init leaves it null for guest users. Every filter tap in
     * setFilter replaces it with a new instance, so code that binds data reads this field at the
     * time of use.
     */
    var adapter: MainEventAdapter? = null
    /**
     * Adapter for the filter chips. One instance lasts for the holder's lifetime; setFilter only
     * replaces its data and its tap callback.
     */
    var mainFilterAdapter: MainFilterAdapter = MainFilterAdapter()
    /**
     * Full event list from the latest setInfo call. The page count and the reset to "all" in
     * setFilter are both based on it.
     */
    var eventList: List<MainBodyItemResponse> = emptyList()
    /**
     * Adapter for the indicator dots. It is null for guests until a chip is tapped, and each chip
     * tap replaces it.
     */
    var customIndicator: CustomIndicator? = null
    /**
     * Events from listFilter whose sourceId equals the selected chip's value. It is empty whenever
     * no chip with a value is selected.
     */
    var listFiltered: List<MainBodyItemResponse> = emptyList()
    /**
     * True while a chip with a non-empty value is selected. It makes setInfo show listFiltered
     * instead of the list it receives.
     */
    private var isFilterActive = false
    /**
     * The list last passed to setInfo, stored at the end of that call. The chip callback narrows
     * this list, so tapping a chip before any setInfo finds no events.
     */
    var listFilter: List<MainBodyItemResponse> = emptyList()
    init {

        // Guest users get no header and no see-all action, and neither the event adapter nor the
        // indicator is created, so the pager starts without an adapter.
        val guest = AppUtils.isUserGuest()
        if (guest) {
            binding.txtSeeAll.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.imgPattern.visibility = View.GONE
        } else {
            binding.txtSeeAll.setOnClickListener {
                // Logs an event_list entry, then opens the full events screen. When no profile is
                // loaded, the user is recorded as "0".
                AnalyticLog.addNewData(
                    itemView.context, ReqAnalyticLogData(
                        action = "event_list",
                        detail = "",
                         user= AppUtils.profileInfo?.user ?: "0"
                    )
                )
                val intent = Intent(itemView.context, EventsListActivity::class.java)
                itemView.context.startActivity(intent)
            }
            // Each event tap logs an event_detail entry, then opens the detail screen on tab 0
            // with the event id. additionVal is 1 only when highlight is exactly true, so null
            // counts as false.
            adapter = MainEventAdapter(
                itemView.context, onClick = {
                    AnalyticLog.addNewData(
                        itemView.context, ReqAnalyticLogData(
                            action = "event_detail",
                            detail = it.id ?: "",
                            user = AppUtils.profileInfo?.user ?: "0",
                            additionVal = if (it.highlight == true) 1 else 0)
                    )
                    val intent = Intent(itemView.context, EventsDetailActivity::class.java)
                    intent.putExtra("id", it.id)
                    intent.putExtra("selectedTab", 0)
                    itemView.context.startActivity(intent)
                }
            )
            // Created only for signed-in users; every use goes through ?., so a null indicator
            // just skips the dot updates.
            customIndicator = CustomIndicator()
        }

    }


    /**
     * Binds a new event list. The visibility of the row follows the list, and the header returns
     * only for signed-in users. The method then rebuilds the pager listener and the indicator for
     * either the full list or the active filter. Last, it stores list in listFilter for later chip
     * taps.
     */
    fun setInfo(list: List<MainBodyItemResponse>) {
        eventList = list
        if (eventList.isEmpty()) {
            // An empty list hides the whole row as well as the header views.
            itemView.visibility = View.GONE
            binding.txtSeeAll.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.imgPattern.visibility = View.GONE

        } else {
            itemView.visibility = View.VISIBLE
            // Guests stay without a header even when events exist, matching the hiding done in
            // init.
            if (!AppUtils.isUserGuest()) {
                binding.txtSeeAll.visibility = View.VISIBLE
                binding.txtTitle.visibility = View.VISIBLE
                binding.imgPattern.visibility = View.VISIBLE
            }

        }
        // listFiltered is only filled by choosing a filter with a value in setFilter. While that
        // filter is active, this branch is skipped and the filtered events are shown instead of
        // list.
        if (!isFilterActive) {
            var index = 0
            var isBack = false
            // Two events make one indicator dot, rounded up: 5 events give ceil(2.5) = 3, 4 give
            // 2, and 1 gives 1.
            val page = if (eventList.size > 0) {
                ceil((eventList.size / 2.0)).toInt()
            } else {
                0
            }
            // Starting dot state: only the first dot is selected, matching the pager opening at
            // item 0.
            val arrayList = ArrayList<CustomIndicatorData>(page)
            for (i in 0 until page) {
                if (i == 0) {
                    arrayList.add(
                        CustomIndicatorData(true)
                    )
                } else {
                    arrayList.add(
                        CustomIndicatorData(false)
                    )
                }
            }
            // setPadding takes raw pixels. With clipToPadding false, cards can still be drawn in
            // the padded edges.
            binding.viewpagerList.clipToPadding = false
            binding.viewpagerList.setPadding(16, 0, 16, 8)
            // Earlier listeners are removed first. Each one keeps its own page count and index, so
            // leaving them would run several snapping listeners on the same pager.
            binding.viewpagerList.clearOnPageChangeListeners()
            binding.viewpagerList.adapter = adapter

            // index and isBack are locals captured by this listener and kept across callbacks.
            // onPageScrolled records the direction and the last item, and onPageSelected uses both
            // to snap.
            binding.viewpagerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Scrolling to a position below the remembered item counts as going back.
                    // index follows currentItem only while its dot number ceil(currentItem / 2) is
                    // within range. For example, with 3 pages, currentItem 5 gives dot 3 and index
                    // is left unchanged.
                    isBack = position < index
                    if (ceil((binding.viewpagerList.currentItem / 2.0)).toInt() <= page - 1) {
                        index = binding.viewpagerList.currentItem
                    }
                }

                override fun onPageSelected(position: Int) {
                    // current is the dot number of the selected item; for example, item 3 gives
                    // ceil(1.5) = 2. Snapping and the dot update run only while current is below
                    // page.
                    val current = ceil((binding.viewpagerList.currentItem / 2.0)).toInt()
                    if (current <= page - 1) {
                        // Move the pager two items at a time
                        if (page > 1) {
                            if (!isBack) {
                                // Going forward, the pager jumps to the next even item: index 0 or
                                // 1 goes to 2, 2 goes to 4, and so on up to 8 going to 10. Any
                                // other index value leaves the pager where it is.
                                if (index == 0 || index == 1) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 2) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(10, true)
                                }

                            } else {
                                // Going back, index 1 or 2 returns to 0, and each even index from
                                // 4 to 10 drops by two.
                                if (index == 1 || index == 2) {
                                    binding.viewpagerList.setCurrentItem(0, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 10) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                            }
                        }

                        if (page > 1) {
                            // The dots are rebuilt from the pager's item after snapping, so item 4
                            // lights dot 2 and item 2 lights dot 1.
                            val current = ceil((binding.viewpagerList.currentItem / 2.0)).toInt()
                            val arrayList = ArrayList<CustomIndicatorData>(page)
                            for (i in 0 until page) {
                                if (i == current) {
                                    arrayList.add(
                                        CustomIndicatorData(true)
                                    )
                                } else {
                                    arrayList.add(
                                        CustomIndicatorData(false)
                                    )
                                }
                            }
                            customIndicator?.setData(arrayList)
                            customIndicator?.notifyDataSetChanged()
                        }
                        // With one page or none, the indicator is emptied, so one or two events
                        // show no dots.
                        if (page == 1 || page == 0) {
                            customIndicator?.setData(listOf())
                            customIndicator?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The indicator list is looked up by id and given a horizontal layout with nested
            // scrolling off. The chip taps in setFilter later swap only its adapter and keep this
            // layout manager.
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                customIndicator
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled =
                false
            // The starting indicator data follows the listener's rule: dots appear only from three
            // events up, since 3 events make 2 pages.
            if (page == 1 || page == 0) {
                customIndicator?.setData(listOf())
                customIndicator?.notifyDataSetChanged()
            }

            if (page > 1) {
                customIndicator?.setData(arrayList)
                customIndicator?.notifyDataSetChanged()
            }

            // The list goes to the adapter last, after the pager and indicator are set up. While
            // adapter is still null (guests before any chip tap), nothing is bound.
            adapter?.setData(list)
            adapter?.notifyDataSetChanged()
        } else {
            // With a filter active, the page count, listener and adapter all use listFiltered, as
            // the chip callback computed it from the earlier listFilter. The list passed in here
            // reaches listFilter only at the end of this call.
            var index = 0
            var isBack = false
            val page = if (listFiltered.size > 0) {
                ceil((listFiltered.size / 2.0)).toInt()
            } else {
                0
            }
            val arrayList = ArrayList<CustomIndicatorData>(page)
            for (i in 0 until page) {
                if (i == 0) {
                    arrayList.add(
                        CustomIndicatorData(true)
                    )
                } else {
                    arrayList.add(
                        CustomIndicatorData(false)
                    )
                }
            }
            // The row is made visible even when list is empty, overriding the hiding above. This
            // branch uses only a 24 px bottom padding and no side padding.
            itemView.visibility = View.VISIBLE
            binding.viewpagerList.clipToPadding = false
            binding.viewpagerList.setPadding(0, 0, 0, 24)
            binding.viewpagerList.clearOnPageChangeListeners()
            binding.viewpagerList.adapter = adapter

            binding.viewpagerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Unlike the unfiltered listener, index follows currentItem on every scroll
                    // callback, with no page-range check.
                    isBack = position < index
                    index = binding.viewpagerList.currentItem
                }

                // Same two-item snapping as above, applied whenever there are at least two pages,
                // using this branch's page count.
                override fun onPageSelected(position: Int) {
                    if (page > 1) {
                        if (!isBack) {
                            if (index == 0 || index == 1) {
                                binding.viewpagerList.setCurrentItem(2, true)
                            }
                            if (index == 2) {
                                binding.viewpagerList.setCurrentItem(4, true)
                            }
                            if (index == 4) {
                                binding.viewpagerList.setCurrentItem(6, true)
                            }
                            if (index == 6) {
                                binding.viewpagerList.setCurrentItem(8, true)
                            }
                            if (index == 8) {
                                binding.viewpagerList.setCurrentItem(10, true)
                            }

                        } else {
                            if (index == 1 || index == 2) {
                                binding.viewpagerList.setCurrentItem(0, true)
                            }
                            if (index == 4) {
                                binding.viewpagerList.setCurrentItem(2, true)
                            }
                            if (index == 6) {
                                binding.viewpagerList.setCurrentItem(4, true)
                            }
                            if (index == 8) {
                                binding.viewpagerList.setCurrentItem(6, true)
                            }
                            if (index == 10) {
                                binding.viewpagerList.setCurrentItem(8, true)
                            }
                        }
                    }
                    // The dot state is refreshed after snapping, from the pager's current item.
                    if (page > 1) {
                        val current = ceil((binding.viewpagerList.currentItem / 2.0)).toInt()
                        val arrayList = ArrayList<CustomIndicatorData>(page)
                        for (i in 0 until page) {
                            if (i == current) {
                                arrayList.add(
                                    CustomIndicatorData(true)
                                )
                            } else {
                                arrayList.add(
                                    CustomIndicatorData(false)
                                )
                            }
                        }
                        customIndicator?.setData(arrayList)
                        customIndicator?.notifyDataSetChanged()
                    }
                    if (page == 1 || page == 0) {
                        customIndicator?.setData(listOf())
                        customIndicator?.notifyDataSetChanged()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Sets up the indicator list in the same way as the unfiltered branch.
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                customIndicator
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled =
                false
            if (page == 1 || page == 0) {
                customIndicator?.setData(listOf())
                customIndicator?.notifyDataSetChanged()
            }

            if (page > 1) {
                customIndicator?.setData(arrayList)
                customIndicator?.notifyDataSetChanged()
            }

            // Only the filtered events are bound; the events in list are not shown while the
            // filter stays active.
            adapter?.setData(listFiltered)
            adapter?.notifyDataSetChanged()
        }
        // Stored after binding so that the next chip tap narrows the newest list. An active filter
        // is applied to it only when a chip is tapped again.
        listFilter = list
    }

    /**
     * Fills the chip row and sets the tap callback. An empty list hides the row, though the chip
     * adapter still gets the empty list and the callback. Each tap marks its chip selected, then
     * either narrows the events to that chip or restores the full list.
     */
    fun setFilter(list: List<Filter>) {
        if (list.isEmpty()) {
            binding.eventFilter.visibility = View.GONE
        } else {
            binding.eventFilter.visibility = View.VISIBLE
            binding.eventFilter.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.eventFilter.adapter = mainFilterAdapter
            binding.eventFilter.isNestedScrollingEnabled = false
        }

        // The callback receives the tapped Filter and its position. The index declared inside the
        // branches below shadows this position there.
        mainFilterAdapter.setData(list, { item, index ->
            mainFilterAdapter.setSelectIndex(index)
            // A chip with a non-empty value filters by sourceId; a null or empty value acts as
            // "all".
            if (!item.value.isNullOrEmpty()) {
                var index = 0
                var isBack = false
                // Each tap builds a new event adapter and indicator, including for guests, whose
                // init left both null. The click handler logs and opens the detail screen in the
                // same way as the one in init.
                adapter = MainEventAdapter(
                    itemView.context, onClick = {
                        AnalyticLog.addNewData(
                            itemView.context, ReqAnalyticLogData(
                                action = "event_detail",
                                detail = it.id ?: "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                additionVal = if (it.highlight == true) 1 else 0)
                        )
                        val intent = Intent(itemView.context, EventsDetailActivity::class.java)
                        intent.putExtra("id", it.id)
                        intent.putExtra("selectedTab", 0)
                        itemView.context.startActivity(intent)
                    }
                )
                customIndicator = CustomIndicator()
                // Keeps events whose sourceId equals the chip value exactly, in their original
                // order. For example, with 6 events and 2 matches, listFiltered holds 2, which
                // gives page 1 and no dots.
                val listTemp = arrayListOf<MainBodyItemResponse>()
                listFilter.forEach {
                    if (it.sourceId == item.value) {
                        listTemp.add(it)
                    }
                }
                listFiltered = listTemp
                // Setting isFilterActive here makes later setInfo calls show listFiltered.
                isFilterActive = true
                // Old listeners are cleared so that only this filter's page count drives snapping.
                binding.viewpagerList.clearOnPageChangeListeners()
                val page =  if (listFiltered.size > 0) {
                    ceil((listFiltered.size / 2.0)).toInt()
                } else {
                    0
                }
                val arrayList = ArrayList<CustomIndicatorData>(page)
                for (i in 0 until page) {
                    if (i == 0) {
                        arrayList.add(
                            CustomIndicatorData(true)
                        )
                    } else {
                        arrayList.add(
                            CustomIndicatorData(false)
                        )
                    }
                }

                // The new adapter is attached before the listener, and it receives its data only
                // at the end of this branch.
                binding.viewpagerList.adapter = adapter
                binding.viewpagerList.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // index follows currentItem on every scroll, as in the filtered branch of
                        // setInfo.
                        isBack = position < index
                        index = binding.viewpagerList.currentItem
                    }

                    // Snaps two items at a time and refreshes the dots in the same way as the
                    // listeners in setInfo, using the filtered page count.
                    override fun onPageSelected(position: Int) {
                        if (page > 1) {
                            if (!isBack) {
                                if (index == 0 || index == 1) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 2) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(10, true)
                                }

                            } else {
                                if (index == 1 || index == 2) {
                                    binding.viewpagerList.setCurrentItem(0, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 10) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                            }
                        }
                        if (page > 1) {
                            val current = ceil((binding.viewpagerList.currentItem / 2.0)).toInt()
                            val arrayList = ArrayList<CustomIndicatorData>(page)
                            for (i in 0 until page) {
                                if (i == current) {
                                    arrayList.add(
                                        CustomIndicatorData(true)
                                    )
                                } else {
                                    arrayList.add(
                                        CustomIndicatorData(false)
                                    )
                                }
                            }
                            customIndicator?.setData(arrayList)
                            customIndicator?.notifyDataSetChanged()
                        }
                        if (page == 1 || page == 0) {
                            customIndicator?.setData(listOf())
                            customIndicator?.notifyDataSetChanged()
                        }

                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Only the indicator adapter is swapped. Its layout manager and nested-scroll
                // setting come from setInfo, so this relies on setInfo having run.
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                    customIndicator
                if (page == 1 || page == 0) {
                    customIndicator?.setData(listOf())
                    customIndicator?.notifyDataSetChanged()
                }

                if (page > 1) {
                    customIndicator?.setData(arrayList)
                    customIndicator?.notifyDataSetChanged()
                }
                // The pager is hidden first and shown again only if events matched. INVISIBLE
                // keeps the pager's space, so an empty result leaves a blank area and the row does
                // not collapse.
                binding.viewpagerList.visibility = View.INVISIBLE
                // Exactly one match disables the pager; any other count enables it again.
                if (listFiltered.size == 1) {
                    binding.viewpagerList.isEnabled = false
                } else {
                    binding.viewpagerList.isEnabled = true
                }
                if (listFiltered.isNotEmpty()) {
                    binding.viewpagerList.visibility = View.VISIBLE
                    // Matching events are bound only after the pager is visible again.
                    adapter?.setData(listFiltered)
                    adapter?.notifyDataSetChanged()
                } else {
                    // No match binds an empty list, so no cards from the previous list remain.
                    binding.viewpagerList.visibility = View.INVISIBLE
                    adapter?.setData(listOf())
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // The "all" chip clears the filter state so that setInfo goes back to its
                // unfiltered branch. It then rebuilds the adapter, indicator and listener around
                // eventList.
                listFiltered = emptyList()
                isFilterActive = false
                binding.viewpagerList.clearOnPageChangeListeners()
                var index = 0
                var isBack = false
                adapter = MainEventAdapter(
                    itemView.context, onClick = {
                        AnalyticLog.addNewData(
                            itemView.context, ReqAnalyticLogData(
                                action = "event_detail",
                                detail = it.id ?: "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                additionVal = if (it.highlight == true) 1 else 0)
                        )
                        val intent = Intent(itemView.context, EventsDetailActivity::class.java)
                        intent.putExtra("id", it.id)
                        intent.putExtra("selectedTab", 0)
                        itemView.context.startActivity(intent)
                    }
                )
                customIndicator = CustomIndicator()

                // Same page rule as setInfo, applied to the full list: for example, 7 events give
                // 4 dots.
                val page = if (eventList.size > 0) {
                    ceil((eventList.size / 2.0)).toInt()
                } else {
                    0
                }
                val arrayList = ArrayList<CustomIndicatorData>(page)
                for (i in 0 until page) {
                    if (i == 0) {
                        arrayList.add(
                            CustomIndicatorData(true)
                        )
                    } else {
                        arrayList.add(
                            CustomIndicatorData(false)
                        )
                    }
                }

                // The new adapter is attached before the listener is added, and data is set at the
                // end.
                binding.viewpagerList.adapter = adapter
                binding.viewpagerList.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // The direction and the last item are tracked on every scroll callback,
                        // with no range check.
                        isBack = position < index
                        index = binding.viewpagerList.currentItem
                    }

                    // Snaps and refreshes the dots in the same way as the filtered listener, over
                    // the full list's page count.
                    override fun onPageSelected(position: Int) {
                        if (page > 1) {
                            if (!isBack) {
                                if (index == 0 || index == 1) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 2) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(10, true)
                                }

                            } else {
                                if (index == 1 || index == 2) {
                                    binding.viewpagerList.setCurrentItem(0, true)
                                }
                                if (index == 4) {
                                    binding.viewpagerList.setCurrentItem(2, true)
                                }
                                if (index == 6) {
                                    binding.viewpagerList.setCurrentItem(4, true)
                                }
                                if (index == 8) {
                                    binding.viewpagerList.setCurrentItem(6, true)
                                }
                                if (index == 10) {
                                    binding.viewpagerList.setCurrentItem(8, true)
                                }
                            }
                        }
                        if (page > 1) {
                            val current = ceil((binding.viewpagerList.currentItem / 2.0)).toInt()
                            val arrayList = ArrayList<CustomIndicatorData>(page)
                            for (i in 0 until page) {
                                if (i == current) {
                                    arrayList.add(
                                        CustomIndicatorData(true)
                                    )
                                } else {
                                    arrayList.add(
                                        CustomIndicatorData(false)
                                    )
                                }
                            }
                            customIndicator?.setData(arrayList)
                            customIndicator?.notifyDataSetChanged()
                        }
                        if (page == 1 || page == 0) {
                            customIndicator?.setData(listOf())
                            customIndicator?.notifyDataSetChanged()
                        }

                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // As in the filtered branch, only the indicator adapter is replaced.
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                    customIndicator
                if (page == 1 || page == 0) {
                    customIndicator?.setData(listOf())
                    customIndicator?.notifyDataSetChanged()
                }

                if (page > 1) {
                    customIndicator?.setData(arrayList)
                    customIndicator?.notifyDataSetChanged()
                }

                // eventList is the list from the last setInfo call, so resetting shows that list
                // again.
                adapter?.setData(eventList)
                adapter?.notifyDataSetChanged()
            }
        })
        // Refreshes the chip row after its data and callback have been replaced.
        mainFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Shows or hides the see-all link; INVISIBLE keeps its space in the header. setInfo sets the
     * link VISIBLE again for signed-in users with events, so hiding it lasts only if this runs
     * after setInfo.
     */
    fun setShowAll(isShow: Boolean) {
        if (!isShow) {
            binding.txtSeeAll.visibility = View.INVISIBLE
        } else {
            binding.txtSeeAll.visibility = View.VISIBLE
        }
    }


}
