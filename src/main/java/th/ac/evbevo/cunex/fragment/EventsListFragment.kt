/*
 * Shows an events home screen: a fetch through ClientService.userAPI fills shared list fields
 * (categories, days, items, recommended items), and filterItems rebuilds every adapter from those
 * fields plus the user's chosen filters. initValue wires the views and starts a fetch, onStart
 * fetches again, and pull-to-refresh clears cached state before fetching. Category chips call
 * filterByCategory, which narrows listCategorySearch and then reruns filterItems. The filter
 * dialog replaces selectFilter and reapplies the last tapped category. Items whose catId is
 * "legacy" never reach the all-events list.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import me.relex.circleindicator.CircleIndicator
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.EventAllAdapter
import th.ac.evbevo.cunex.adapter.EventCategoryAdapter
import th.ac.evbevo.cunex.adapter.EventCategoryTypeAdapter
import th.ac.evbevo.cunex.adapter.EventDaysAdapter
import th.ac.evbevo.cunex.adapter.EventRecommendAdapter
import th.ac.evbevo.cunex.adapter.FilterItem
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentHomeEventPageBinding
import th.ac.evbevo.cunex.dialog.EventFilterDialog
import th.ac.evbevo.cunex.event.EventCategoryType
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.Category
import th.ac.evbevo.cunex.service.model.GetEventsHome
import th.ac.evbevo.cunex.service.model.Items

class EventsListFragment : Fragment() {

    private var eventCategory = EventCategoryType.ALL
    private var adapterEventCategory: EventCategoryAdapter? = null
    private var adapterEventRecommend: EventRecommendAdapter? = null
    private var adapterEventDays: EventDaysAdapter? = null
    private var adapterEventAllAdapter: EventAllAdapter? = null
    private var listCategory: List<Category>? = null
    private var listDays: List<String>? = null
    private var listItems: List<Items>? = null
    private var listRecommend: List<Items>? = null
    /**
     * Items with a non-empty dayKey, rebuilt by each filterItems call and fed to the days adapter.
     */
    private var listItemsSearch: List<Items>? = null
    /**
     * Null means no category chip narrowing is active; once set, filterItems shows this list in
     * place of the one built from listItems.
     */
    private var listCategorySearch: List<Items>? = null
    /**
     * Last fetched response; while it is null onGetEventHome shows the loading dialog, which is
     * why refresh clears it.
     */
    private var eventsHome: GetEventsHome? = null
    /**
     * Last category chip tapped, kept so the dialog callback can apply it again.
     */
    private var category: Category? = null
    var customIndicator: CustomIndicator? = null

    private var eventDaysRecyclerView: RecyclerView? = null
    private var eventCategoryRecyclerView: RecyclerView? = null
    private var allEventRecyclerView: RecyclerView? = null
    private var srlRefresher: SwipeRefreshLayout? = null
    private var tabIndicator: CircleIndicator? = null
    private var eventRecommendViewPager: ViewPager? = null
    private var daySelectorLinear: LinearLayout? = null
    private var viewSpinnerEventCategoryType: Spinner? = null
    private var spinnerEventCategoryText: TextView? = null
    private var txtSelectedDate: TextView? = null
    private var nextBtn: ImageView? = null
    private var previousBtn: ImageView? = null
    private var noResultLayout: View? = null
    private var btnFilter: ImageView? = null
    private var titleEventDays: TextView? = null
    /**
     * Index into listDays, kept within 0 to size - 1 by the arrow handlers and reset to 0 on
     * refresh.
     */
    var currentFilterDate: Int = 0
    var filterTime: Int = 0
    /**
     * Inflated once per fragment instance, so every onCreateView call returns the same root and
     * the same child views.
     */
    private val binding by lazy { FragmentHomeEventPageBinding.inflate(layoutInflater) }
    /**
     * Items picked in the filter dialog; their type ("event", "status" or "category") decides
     * which item field filterItems compares against their value.
     */
    private var selectFilter: MutableList<FilterItem> = mutableListOf()
    private var statusFilter: List<FilterItem> = emptyList()
    private var eventRegisterFilter: List<FilterItem> = emptyList()
    private var eventTypeFilter: MutableList<FilterItem> = mutableListOf()

    /**
     * One shared decoration instance, so the remove-then-add calls in initValue leave at most one
     * copy on each list.
     */
    private val itemDecoration by lazy {
        val verticalSpaceHeight = resources.getDimensionPixelSize(R.dimen.dp_4)
        MarginItemDecoration(verticalSpaceHeight)
    }

    /**
     * Builds the fixed dialog options before any view exists; the status values "1" to "5" are
     * later compared with each item's eventStatus.statusCode in filterItems, and only the first
     * starts selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up status filter data
        statusFilter = listOf(
            FilterItem(true, "1", getString(R.string.success_event), "status"),
            FilterItem(false, "2", getString(R.string.full_people_event), "status"),
            FilterItem(false, "3", getString(R.string.close_event), "status"),
            FilterItem(false, "4", getString(R.string.time_event), "status"),
            FilterItem(false, "5", getString(R.string.not_time_event), "status")
        )
        // These values are compared with each item's sourceId in filterItems; both start selected.
        eventRegisterFilter = listOf(
            FilterItem(true, "cudson", getString(R.string.event_dropdown_2), "event"),
            FilterItem(true, "cunex", getString(R.string.event_dropdown_3), "event")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView must run first, because initValue only reaches views through the fields
        // initView fills.
        initView()
        initValue()
        return binding.root
    }

    private fun initView() {
        eventDaysRecyclerView = binding.eventDaysRecyclerView
        noResultLayout = binding.root.findViewById(R.id.layout_no_result)
        txtSelectedDate = binding.root.findViewById(R.id.txt_selected)
        nextBtn = binding.root.findViewById(R.id.btn_next)
        previousBtn = binding.root.findViewById(R.id.btn_previous)
        eventCategoryRecyclerView = binding.root.findViewById(R.id.event_category_recycle_view)
        allEventRecyclerView = binding.root.findViewById(R.id.event_all_recycler_view)
        srlRefresher = binding.root.findViewById(R.id.swipe_refresh_layout)
        tabIndicator = binding.root.findViewById(R.id.indicator_event)
        eventRecommendViewPager = binding.root.findViewById(R.id.news_recommend_view_pager)
        daySelectorLinear = binding.root.findViewById(R.id.day_selector_linear)
        viewSpinnerEventCategoryType = binding.root.findViewById(R.id.view_spinner_event_category_type)
        spinnerEventCategoryText = binding.root.findViewById(R.id.spinner_event_category_text)
        btnFilter = binding.root.findViewById(R.id.btn_filter)
        titleEventDays = binding.root.findViewById(R.id.title_event_days)
        // The date text and arrows stay hidden, although showDayFilter still swaps their images.
        txtSelectedDate?.visibility = View.GONE
        nextBtn?.visibility = View.GONE
        previousBtn?.visibility = View.GONE
    }

    /**
     * Fetches on every start; the loading dialog only appears while eventsHome is still null.
     */
    override fun onStart() {
        super.onStart()
        onGetEventHome()
    }

    private fun initValue() {
        onGetEventHome()
        nextBtn?.setOnClickListener {
            // With three days the index moves only from 0 up to 2, and each step refilters the
            // lists and updates the arrows.
            if (currentFilterDate < listDays!!.size - 1) {
                currentFilterDate++
                filterItems()
                showDayFilter()
            }
        }
        previousBtn?.setOnClickListener {
            if (currentFilterDate > 0) {
                currentFilterDate--
                filterItems()
                showDayFilter()
            }
        }
        // Clears cached state so the next fetch shows the dialog and rebuilds the recommend pager,
        // then drops every dialog selection.
        srlRefresher?.setOnRefreshListener {
            currentFilterDate = 0
            eventsHome = null
            listCategorySearch = null
            listRecommend = null
            onGetEventHome()

            // Rebuilds the chips from the previous listCategory, because the new categories only
            // arrive in the fetch callback.
            adapterEventCategory = EventCategoryAdapter { filterByCategory(it) }
            eventCategoryRecyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            listCategory?.let { adapterEventCategory?.setData(it) }
            eventCategoryRecyclerView?.adapter = adapterEventCategory

            adapterEventCategory?.notifyDataSetChanged()
            val spinnerAdapter = EventCategoryTypeAdapter(requireContext())
            viewSpinnerEventCategoryType?.adapter = spinnerAdapter
            eventCategory = EventCategoryType.ALL
            // Adds one entry per category to eventTypeFilter, selected only for the entry with an
            // empty value; the filter button clears and rebuilds this list before opening the
            // dialog.
            listCategory?.filter {
                eventTypeFilter.add(FilterItem(it.value.isNullOrEmpty(), it.value, it.title, "category"))
            }

            // With selectFilter empty, filterItems shows every category chip and, inside a chosen
            // category, every non-legacy item.
            selectFilter.clear()
        }
        adapterEventDays = EventDaysAdapter()
        // Removing first keeps a single decoration even when initValue runs again on the same
        // lazily bound view.
        eventDaysRecyclerView?.removeItemDecoration(itemDecoration)
        eventDaysRecyclerView?.addItemDecoration(itemDecoration)
        eventDaysRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        eventDaysRecyclerView?.adapter = adapterEventDays
        adapterEventDays!!.notifyDataSetChanged()

        // Set up indicator
        customIndicator =
            CustomIndicator()
        adapterEventRecommend = EventRecommendAdapter(requireContext())
        // Let pages draw into the view pager's padding
        eventRecommendViewPager?.clipToPadding = false
        // With clipToPadding off, pages draw into the 24 px bottom padding; pages sit 16 px apart.
        eventRecommendViewPager?.setPadding(0, 0, 0, 24)
        eventRecommendViewPager?.pageMargin = 16
        eventRecommendViewPager?.adapter = adapterEventRecommend
        eventRecommendViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Rebuilds the dots so only the selected page is active, e.g. three recommendations at
            // position 1 give false, true, false; a single recommendation leaves the dots
            // unchanged.
            override fun onPageSelected(position: Int) {
                // Highlight the indicator dot of the selected page
                if (!listRecommend.isNullOrEmpty() && (listRecommend?.size ?: 0) > 1) {
                    customIndicator?.setData(
                        listRecommend!!.mapIndexed { index, _ ->
                            CustomIndicatorData(index == position)
                        }
                    )
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        adapterEventRecommend!!.notifyDataSetChanged()

        // Runs only when listRecommend already holds entries from an earlier fetch; otherwise
        // filterItems sets up the dots after the fetch.
        if (!listRecommend.isNullOrEmpty()) {
            val indicatorData = listRecommend!!.mapIndexed { index, _ ->
                CustomIndicatorData(index == 0)
            }

            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
            customIndicator?.setData(indicatorData)
            customIndicator?.notifyDataSetChanged()
        }

        // Each chip tap narrows the event list through filterByCategory.
        adapterEventCategory = EventCategoryAdapter { filterByCategory(it) }
        eventCategoryRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        eventCategoryRecyclerView?.adapter = adapterEventCategory
        adapterEventCategory!!.notifyDataSetChanged()

        adapterEventAllAdapter = EventAllAdapter()
        allEventRecyclerView?.removeItemDecoration(itemDecoration)
        allEventRecyclerView?.addItemDecoration(itemDecoration)
        allEventRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        allEventRecyclerView?.adapter = adapterEventAllAdapter
        adapterEventAllAdapter!!.notifyDataSetChanged()


        val spinnerAdapter = EventCategoryTypeAdapter(requireContext())
        viewSpinnerEventCategoryType?.adapter = spinnerAdapter


        // Seeds eventTypeFilter with any categories already loaded, marking only the empty-value
        // entry as selected.
        listCategory?.filter {
            eventTypeFilter.add(FilterItem(it.value.isNullOrEmpty(), it.value, it.title, "category"))
        }


        // Set up the filter button click listener
        btnFilter?.setOnClickListener {
            // Rebuilds the category options with every entry selected, so each opening of the
            // dialog starts from the full category list.
            eventTypeFilter.clear()
            listCategory?.filter {
                eventTypeFilter.add(FilterItem(true, it.value, it.title, "category"))
            }
            // selectFilter is passed as tempAllItem, so the dialog receives the current selection.
            EventFilterDialog(
                context = requireContext(),
                statusFilter = statusFilter,
                eventRegisterFilter = eventRegisterFilter,
                eventFilter = eventTypeFilter,
                tempAllItem = selectFilter
            ) { selectedItems ->
                // Handle the selected filter items
                filterTime = 1
                // Copies before clearing, so if selectedItems is the same list as selectFilter the
                // selection is not emptied.
                val list = selectedItems.toList()
                selectFilter.clear()
                selectFilter.addAll(list)
                // filterByCategory already calls filterItems, so with a stored category the lists
                // are filtered twice.
                category?.let { filterByCategory(it) }
                filterItems()
            }.show()

        }
    }

    /**
     * Loads the home data and, in the callback, fills the list fields before redrawing all
     * sections.
     */
    private fun onGetEventHome() {
        val dialog: SpotDialogTextBlack = SpotDialogTextBlack(requireContext())
        dialog.apply {
            if (eventsHome == null) show()
        }
        ClientService.userAPI?.getEventsHome(object : RequestListener<GetEventsHome> {
            override fun onComplete(result: GetEventsHome) {
                dialog.dismiss()
                eventsHome = result
                // With all four lists empty, only the no-result view changes; the earlier lists
                // and adapters stay as they were.
                if (result.categories.isEmpty() && result.days.isEmpty() && result.items.isEmpty() && result.recommends.isEmpty()) {
                    showNoResultLayout(true)
                    return
                } else {
                    showNoResultLayout(false)
                }
                // Null categories are dropped so the chip adapter and dialog options only see real
                // entries.
                listCategory = eventsHome?.categories?.filterNotNull()
                listDays = eventsHome?.days
                listItems = eventsHome?.items
                val filterList = ArrayList<Items>()
                val sourceList = listItems
                if (sourceList != null) {
                    // Keeps the order of the recommend ids, e.g. ids [b, a] over items [a, b, c]
                    // give [b, a]; ids with no matching item are skipped.
                    eventsHome?.recommends?.forEach { recommendId ->
                        sourceList.forEach {
                            if (recommendId == it.id) filterList.add(it)
                        }
                    }
                }
                listRecommend = filterList
                eventCategoryRecyclerView?.adapter = adapterEventCategory
                // filterItems reads listDays, listItems and listRecommend, so it must run after
                // they are assigned above.
                showDayFilter()
                filterItems()
                // Replaces what filterItems just set, so after each fetch the list shows every
                // non-legacy item regardless of selectFilter.
                adapterEventAllAdapter?.setData(
                    listItems?.filter { it.catId != "legacy" }!!
                )
                allEventRecyclerView?.adapter = adapterEventAllAdapter
                adapterEventAllAdapter?.notifyDataSetChanged()
            }

            // On failure only the dialog closes; fields and adapters keep their earlier data.
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
            }

        })
        // Runs as soon as getEventsHome returns, not inside either callback, so the refresh
        // spinner stops regardless of the response.
        srlRefresher?.isRefreshing = false
    }

    /**
     * Swaps arrow images by position, e.g. with three days index 0 hides the previous image and
     * index 2 hides the next image.
     */
    internal fun showDayFilter() {
        if (listDays.isNullOrEmpty()) {
            return
        }

        if (currentFilterDate == 0) {
            previousBtn?.setImageResource(R.drawable.bg_transparent)
        } else if (currentFilterDate > 0) {
            previousBtn?.setImageResource(R.drawable.arrow_right_grey)
        }

        if (currentFilterDate < listDays!!.size - 1) {
            nextBtn?.setImageResource(R.drawable.arrow_right_grey)
        } else if (currentFilterDate == listDays!!.size - 1) {
            nextBtn?.setImageResource(R.drawable.bg_transparent)
        }
    }

    internal fun showNoResultLayout(isShow: Boolean) {
        noResultLayout?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the day strip, the all-events list, the recommend pager and the category chips from
     * the current fields and selectFilter.
     */
    internal fun filterItems() {
        eventDaysRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        titleEventDays?.visibility = View.VISIBLE
        eventDaysRecyclerView?.visibility = View.VISIBLE
        daySelectorLinear?.visibility = View.VISIBLE

        // Leaves listItemsSearch unchanged when listItems is null, so the section then depends on
        // the earlier value.
        listItems?.let { items -> listItemsSearch = items.filter { !it.dayKey.isNullOrEmpty() } }
        if (listItemsSearch.isNullOrEmpty()) {
            titleEventDays?.visibility = View.GONE
            eventDaysRecyclerView?.visibility = View.GONE
            daySelectorLinear?.visibility = View.GONE
        } else {
            adapterEventDays?.setData(listItemsSearch!!)
            adapterEventDays?.notifyDataSetChanged()
        }

        // Records whether the selection holds any register-source entry and any status entry.
        var isFilterEvent = false
        var isFilterStatus = false
        if (selectFilter.find { it.type == "event" } != null) {
            isFilterEvent = true
        }
        if (selectFilter.find { it.type == "status" } != null) {
            isFilterStatus = true
        }

        var listItemFilter: List<Items>? = null
        // An item passes only if it is non-legacy and matches both a selected "event" value on
        // sourceId and a selected "status" value on statusCode, e.g. selection [event cunex,
        // status 1] keeps a cunex item with code "1"; with no selection nothing passes.
        listItemFilter = listItems?.filter {
            var isCategory =
                isFilterEvent && selectFilter.any { item -> it.sourceId == item.value && item.type == "event" }
            var isItem =
                isFilterStatus && selectFilter.any { item -> it.eventStatus?.statusCode == item.value && item.type == "status" }

            (it.catId != "legacy")&& (isCategory && isItem)
        }

        allEventRecyclerView?.adapter = adapterEventAllAdapter
        listItemFilter?.let { adapterEventAllAdapter?.setData(it) }
        adapterEventAllAdapter?.notifyDataSetChanged()

        // When a category is chosen, its items replace the list set just above.
        if (listCategorySearch != null) {

            listItemFilter = listCategorySearch!!.filter {
                var isCategory =
                    isFilterEvent && selectFilter.any { item -> it.sourceId == item.value && item.type == "event" }
                var isItem =
                    isFilterStatus && selectFilter.any { item -> it.eventStatus?.statusCode == item.value && item.type == "status" }

                // An empty selection keeps every non-legacy item of the category; otherwise the
                // same event-and-status rule applies.
                if (selectFilter.isEmpty()) {
                    (it.catId != "legacy")
                }else {
                    (it.catId != "legacy")&&(isCategory && isItem)
                }
            }

            allEventRecyclerView?.adapter = adapterEventAllAdapter
            adapterEventAllAdapter?.setData(listItemFilter!!)
            adapterEventAllAdapter?.notifyDataSetChanged()
        }

        // Refills the pager and resets the dots with the first page active; onPageSelected from
        // initValue moves the active dot afterwards.
        if (listRecommend != null) {
            adapterEventRecommend?.setData(listRecommend!!)
            eventRecommendViewPager?.adapter = adapterEventRecommend
            adapterEventRecommend?.notifyDataSetChanged()
            // The page listener that lights the dots is the one initValue added.
            adapterEventRecommend!!.notifyDataSetChanged()

            if (!listRecommend.isNullOrEmpty()) {
                val indicatorData = listRecommend!!.mapIndexed { index, _ ->
                    CustomIndicatorData(index == 0)
                }

                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
                binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
                customIndicator?.setData(indicatorData)
                customIndicator?.notifyDataSetChanged()
            }
        }

        // Shows a chip only when a selected item has the same value and text as the category, so
        // the selected "category" entries from the dialog narrow the chips.
        if (selectFilter.isNotEmpty()) {
            // Show only the categories chosen in the filter
            val filteredCategory = listCategory.orEmpty().filter { category ->
                selectFilter.any { item ->
                    category.value == item.value && category.title == item.text
                }
            }
            adapterEventCategory?.setData(filteredCategory)
        } else {
            // Show all categories when no filter is selected
            listCategory?.let { adapterEventCategory?.setData(it) }
        }
        adapterEventCategory?.notifyDataSetChanged()

    }

    /**
     * Stores the tapped category and narrows listCategorySearch to its items before refreshing all
     * lists through filterItems.
     */
    private fun filterByCategory(category: Category) {
        this.category = category
        val list = listItems?.filter { it.catId != "legacy" }
        // A category with a value keeps only items whose catId equals it; when listItems is null
        // the previous listCategorySearch stays.
        if (!category.value.isNullOrEmpty()) {
            if (list != null) {
                listCategorySearch = if (category.value.isNullOrEmpty()) {
                    null
                } else {
                    list.filter { it.catId == category.value }
                }
            }
        } else {
            // A category with an empty value acts as "all" and keeps every non-legacy item.
            listCategorySearch = list
        }
        filterItems()
    }
}
