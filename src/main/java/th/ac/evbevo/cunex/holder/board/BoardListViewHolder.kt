/*
 * Shows a horizontally paged board carousel inside a RecyclerView row, with a dot indicator below
 * it and an optional row of source filter chips. setInfo receives the board items and sets the
 * header's visibility from the list and the guest state. It then binds either the whole list or,
 * while a source filter is active, the filtered subset to the ViewPager. setFilter fills the chip
 * row and, on a chip tap, rebuilds the pager adapter and indicator for the chosen source. Both
 * methods share boardList, listFilter, listFiltered and isFilterActive, so setInfo must run before
 * a chip is tapped, or filtering works on an empty list.
 */
package th.ac.evbevo.cunex.holder.board

import android.annotation.SuppressLint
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
import th.ac.evbevo.cunex.activity.board.BoardActivity
import th.ac.evbevo.cunex.adapter.MainFilterAdapter
import th.ac.evbevo.cunex.adapter.board.MainBoardAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ListBoardViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.Filter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Inflates list_board_viewholder into the given parent without attaching it, as RecyclerView
 * expects for row views, then binds the generated binding to that view.
 */
class BoardListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.list_board_viewholder, viewGroup,false)) {

    var binding: ListBoardViewholderBinding = ListBoardViewholderBinding.bind(itemView)
    /**
     * Pager adapter shared by setInfo and setFilter; for guests it stays null until a chip tap in
     * setFilter builds one, and every ?. call on it before that does nothing.
     */
    var adapter: MainBoardAdapter? = null
    /**
     * Dot indicator adapter; like adapter, it is null for guests until setFilter replaces it, and
     * it is recreated on every chip tap.
     */
    var customIndicator: CustomIndicator? = null
    /**
     * Written at the end of setInfo; a chip tap filters this list, which holds the same list as
     * boardList once setInfo has returned.
     */
    var listFilter: List<MainBodyItemResponse> = listOf<MainBodyItemResponse>()
    /**
     * Written at the start of setInfo and shown again when the chip without a value is tapped.
     */
    var boardList: List<MainBodyItemResponse> = listOf<MainBodyItemResponse>()
    /**
     * Result of the active source filter. While a filter is active, setInfo shows it instead of
     * the list passed in.
     */
    var listFiltered: List<MainBodyItemResponse> = listOf<MainBodyItemResponse>()
    /**
     * Changed only by the chip callback in setFilter: true after a chip with a value, false after
     * a chip whose value is null or empty.
     */
    private var isFilterActive = false
    /**
     * Adapter for the chip row; setFilter gives it the filters, the tap callback and the selected
     * index.
     */
    var mainFilterAdapter: MainFilterAdapter = MainFilterAdapter()

    init {
        // Guests get no title, pattern or see-all link, and no pager adapter or indicator is
        // created for them here.
        if (AppUtils.isUserGuest()) {
            binding.txtSeeAll.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.imgPattern.visibility = View.GONE
        }
        else {
            // Logs a "board_list" analytic entry with the profile's user id, or "0" when there is
            // no profile, and then opens BoardActivity.
            binding.txtSeeAll.setOnClickListener {
                val id =  AppUtils.getProfileInfo()?.user ?: "0"
                AnalyticLog.addNewData(itemView.context, ReqAnalyticLogData(
                    "board_list", "", 0,
                    id,
                    "main",
                    "",
                    "",
                    0,
                ))

                val intent = Intent(itemView.context, BoardActivity::class.java)
                itemView.context.startActivity(intent)
            }
            // This adapter gets an empty trailing callback, unlike the adapters built in
            // setFilter, which open EventsDetailActivity with the item's id, so it starts no
            // detail screen.
            adapter = MainBoardAdapter(itemView.context, true) {}
            customIndicator = CustomIndicator()
        }
    }

    /**
     * Binds a new list to the row. The header views follow the list's emptiness, but the pager
     * content follows the filter state. With no active filter the list itself is shown. With one,
     * listFiltered is shown and the new list is only stored, so it is not filtered again until a
     * chip is tapped.
     */
    fun setInfo(list: List<MainBodyItemResponse>) {

        boardList = list
        if (list.isEmpty()) {
            itemView.visibility = View.GONE
            binding.txtSeeAll.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.imgPattern.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            // A non-empty list restores the header only for non-guests, so a guest's header stays
            // hidden.
            if (!AppUtils.isUserGuest()) {
                binding.txtSeeAll.visibility = View.VISIBLE
                binding.txtTitle.visibility = View.VISIBLE
                binding.imgPattern.visibility = View.VISIBLE
            }
        }

        if(!isFilterActive) {
            // One item per page: dividing by 1.0 and taking the ceiling gives the list size. For
            // example, 3 items give totalPage 3 and an indicator list [true, false, false], with
            // the first dot selected.
            val totalPage = ceil(
                if (list.size <= 0) 0.0
                else list.size.div(1.0)
            ).toInt()
            val indicatorList = ArrayList<CustomIndicatorData>(totalPage)
            for (i in 0 until totalPage) {
                indicatorList.add(CustomIndicatorData(i == 0))
            }
            // A bottom padding of 24 pixels with clipToPadding off lets the pages draw into the
            // padding area.
            binding.viewpagerListBoard.clipToPadding = false
            binding.viewpagerListBoard.setPadding(0, 0, 0, 24)
            binding.viewpagerListBoard.adapter = adapter
            // Old listeners are removed first because setInfo runs on every bind; otherwise each
            // call would add another listener holding an older totalPage.
            binding.viewpagerListBoard.clearOnPageChangeListeners()
            binding.viewpagerListBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Marks the dot at the pager's currentItem, which is the selected page, because
                // the ceiling of an Int divided by 1.0 is the Int itself. With 3 pages and page 2
                // selected, the list becomes [false, false, true]. With 0 or 1 page the indicator
                // is emptied, so no single dot shows.
                override fun onPageSelected(position: Int) {
                    if(totalPage > 1) {


                        val totalIndicator = totalPage
                        val list = ArrayList<CustomIndicatorData>(totalIndicator)
                        for (i in 0 until totalIndicator) {
                            list.add(
                                CustomIndicatorData(
                                    i == ceil(
                                        binding.viewpagerListBoard.currentItem.div(
                                            1.0
                                        )
                                    ).toInt()
                                )
                            )
                        }
                        customIndicator?.setData(list)
                        customIndicator?.notifyDataSetChanged()
                    }

                    if(totalPage == 1 || totalPage == 0) {
                        customIndicator?.setData(listOf()) // Set to 0
                        customIndicator?.notifyDataSetChanged()
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The indicator is a horizontal RecyclerView found by id; nested scrolling is turned
            // off for it.
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)
                .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
            // Initial indicator state before any page is selected: no dots for 0 or 1 page,
            // otherwise the list with the first dot selected.
            if(totalPage == 1 || totalPage == 0) {
                customIndicator?.setData(listOf()) // Set to 0
                customIndicator?.notifyDataSetChanged()
            }
            else if(totalPage > 1) {
                customIndicator?.setData(indicatorList)
                customIndicator?.notifyDataSetChanged()
            }
            adapter?.setData(list)
            adapter?.notifyDataSetChanged()
        } else {
            // While a filter is active, pages and dots are counted from listFiltered instead of
            // from the incoming list.
            val totalPage = ceil(
                if (listFiltered.size <= 0) 0.0
                else listFiltered.size.div(1.0)
            ).toInt()
            val indicatorList = ArrayList<CustomIndicatorData>(totalPage)
            for (i in 0 until totalPage) {
                indicatorList.add(CustomIndicatorData(i == 0))
            }
            // This overrides the hiding above, so while a filter is active the row stays visible
            // even when the incoming list is empty.
            itemView.visibility = View.VISIBLE
            binding.viewpagerListBoard.clipToPadding = false
            binding.viewpagerListBoard.setPadding(0, 0, 0, 24)
            binding.viewpagerListBoard.adapter = adapter
            binding.viewpagerListBoard.clearOnPageChangeListeners()
            // Same page-selection logic as the unfiltered branch, using this branch's totalPage.
            binding.viewpagerListBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if(totalPage > 1) {


                        val totalIndicator = totalPage
                        val list = ArrayList<CustomIndicatorData>(totalIndicator)
                        for (i in 0 until totalIndicator) {
                            list.add(
                                CustomIndicatorData(
                                    i == ceil(
                                        binding.viewpagerListBoard.currentItem.div(
                                            1.0
                                        )
                                    ).toInt()
                                )
                            )
                        }
                        customIndicator?.setData(list)
                        customIndicator?.notifyDataSetChanged()
                    }

                    if(totalPage == 1 || totalPage == 0) {
                        customIndicator?.setData(listOf()) // Set to 0
                        customIndicator?.notifyDataSetChanged()
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)
                .layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
            if(totalPage == 1 || totalPage == 0) {
                customIndicator?.setData(listOf()) // Set to 0
                customIndicator?.notifyDataSetChanged()
            }
            else if(totalPage > 1) {
                customIndicator?.setData(indicatorList)
                customIndicator?.notifyDataSetChanged()
            }
            adapter?.setData(listFiltered)
            adapter?.notifyDataSetChanged()
        }

        // Stored last, so a later chip tap filters the list from the most recent setInfo call.
        listFilter = list
    }
    /**
     * Hides the link with INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    fun setShowAll(isShow: Boolean) {
        if (isShow) {
            binding.txtSeeAll.visibility = View.VISIBLE
            return
        }
        binding.txtSeeAll.visibility = View.INVISIBLE
    }

    /**
     * Fills the chip row and installs the tap callback. An empty list hides the row, but the empty
     * list is still passed to the chip adapter. Each tap marks its chip as selected and rebuilds
     * the pager adapter and indicator from scratch. They are built either from boardList, for a
     * chip without a value, or from the items whose sourceId equals the chip's value.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFilter(list: List<Filter>) {

        if(list.isEmpty()) {

            binding.boardFilter.visibility = View.GONE
        } else {

            binding.boardFilter.visibility = View.VISIBLE

            binding.boardFilter.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.boardFilter.adapter = mainFilterAdapter
            binding.boardFilter.isNestedScrollingEnabled = false
        }


        // The callback receives the tapped Filter and its index; the index is converted with toInt
        // before it is passed to setSelectIndex.
        mainFilterAdapter.setData(list) { filter, index ->
            mainFilterAdapter.setSelectIndex(index.toInt())

            // A null or empty value clears the filter and shows the full boardList again.
            if(filter.value.isNullOrEmpty()) {

                listFiltered = emptyList()
                isFilterActive = false

                // Pages are counted from boardList, one per item, as in setInfo.
                val totalPage = ceil(
                    if (boardList.size <= 0) 0.0
                    else boardList.size.div(1.0)
                ).toInt()

                // A new adapter and indicator replace the old ones; this adapter's callback opens
                // EventsDetailActivity with the item's id and selectedTab 0.
                adapter = MainBoardAdapter(itemView.context, true) {
                    val intent = Intent(itemView.context, EventsDetailActivity::class.java)
                    intent.putExtra("id", it.id)
                    intent.putExtra("selectedTab", 0)
                    itemView.context.startActivity(intent)
                }
                customIndicator = CustomIndicator()

                val list = ArrayList<CustomIndicatorData>(totalPage)
                for (i in 0 until totalPage) {
                    list.add(CustomIndicatorData(i == 0))
                }

                binding.viewpagerListBoard.adapter = adapter
                binding.viewpagerListBoard.clearOnPageChangeListeners()
                binding.viewpagerListBoard.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        if(totalPage > 1) {


                            val totalIndicator = totalPage
                            val list = ArrayList<CustomIndicatorData>(totalIndicator)
                            for (i in 0 until totalIndicator) {
                                list.add(
                                    CustomIndicatorData(
                                        i == ceil(
                                            binding.viewpagerListBoard.currentItem.div(
                                                1.0
                                            )
                                        ).toInt()
                                    )
                                )
                            }
                            customIndicator?.setData(list)
                            customIndicator?.notifyDataSetChanged()
                        }

                        if(totalPage == 1 || totalPage == 0) {
                            customIndicator?.setData(listOf()) // Set to 0
                            customIndicator?.notifyDataSetChanged()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Only the indicator RecyclerView's adapter is swapped; its layout manager is left
                // as it is.
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                    customIndicator
                if(totalPage == 1 || totalPage == 0) {
                    customIndicator?.setData(listOf()) // Set to 0
                    customIndicator?.notifyDataSetChanged()
                }
                else if(totalPage > 1) {
                    customIndicator?.setData(list)
                    customIndicator?.notifyDataSetChanged()
                }
                adapter?.setData(boardList)
                adapter?.notifyDataSetChanged()
            }
            else {

                adapter = MainBoardAdapter(itemView.context, true) {
                    val intent = Intent(itemView.context, EventsDetailActivity::class.java)
                    intent.putExtra("id", it.id)
                    intent.putExtra("selectedTab", 0)
                    itemView.context.startActivity(intent)
                }
                customIndicator = CustomIndicator()
                // Keeps the items whose sourceId equals the chip's value. For example, a value
                // matching 2 of 5 items gives totalPage 2 and the dots [true, false].
                listFiltered = listFilter.filter {
                    it.sourceId == filter.value
                }
                isFilterActive = true

                val totalPage = ceil(
                    if (listFiltered.size <= 0) 0.0
                    else listFiltered.size.div(1.0)
                ).toInt()
                val list = ArrayList<CustomIndicatorData>(totalPage)
                for (i in 0 until totalPage) {
                    list.add(CustomIndicatorData(i == 0))
                }

                binding.viewpagerListBoard.adapter = adapter
                binding.viewpagerListBoard.clearOnPageChangeListeners()
                binding.viewpagerListBoard.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        if(totalPage > 1) {


                            val totalIndicator = totalPage
                            val list = ArrayList<CustomIndicatorData>(totalIndicator)
                            for (i in 0 until totalIndicator) {
                                list.add(
                                    CustomIndicatorData(
                                        i == ceil(
                                            binding.viewpagerListBoard.currentItem.div(
                                                1.0
                                            )
                                        ).toInt()
                                    )
                                )
                            }
                            customIndicator?.setData(list)
                            customIndicator?.notifyDataSetChanged()
                        }

                        if(totalPage == 1 || totalPage == 0) {
                            customIndicator?.setData(listOf()) // Set to 0
                            customIndicator?.notifyDataSetChanged()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
                    customIndicator
                if(totalPage == 1 || totalPage == 0) {
                    customIndicator?.setData(listOf()) // Set to 0
                    customIndicator?.notifyDataSetChanged()
                }
                else if(totalPage > 1) {
                    customIndicator?.setData(list)
                    customIndicator?.notifyDataSetChanged()
                }

                // The pager is hidden first and shown again below only when the filter matched at
                // least one item.
                binding.viewpagerListBoard.visibility = View.INVISIBLE

                // Exactly one match disables the pager, which then has no second page. Any other
                // count enables it, undoing a disable left by an earlier tap.
                if (listFiltered.size == 1) {
                    binding.viewpagerListBoard.isEnabled = false
                } else {
                    binding.viewpagerListBoard.isEnabled = true
                }

                // With no match the pager stays invisible, but the adapter still gets an empty
                // list, so the pages from the previous selection are dropped.
                if (listFiltered.isNotEmpty()) {
                    binding.viewpagerListBoard.visibility = View.VISIBLE
                    adapter?.setData(listFiltered)
                    adapter?.notifyDataSetChanged()
                } else {
                    binding.viewpagerListBoard.visibility = View.INVISIBLE
                    adapter?.setData(listOf())
                    adapter?.notifyDataSetChanged()
                }

            }
        }

        // Redraws the chip row with the new filter list; this runs even when the row was hidden
        // because the list is empty.
        mainFilterAdapter.notifyDataSetChanged()
    }
}
