/*
 * Shows a searchable news list in a fragment, choosing layout and data source from the integer
 * "type" argument: type 2 gets a vertical list fed by getNewsType2 plus a bookmark button, and any
 * other value gets a two-column grid fed by getNewsType1. onCreateView binds the layout, then
 * onViewCreated runs initValue, which wires the search box, scroll paging and category filter,
 * then starts the first search and the recommendation request. Each search resets start and length
 * and sends a first page that replaces the adapter data, while later pages come from the scroll
 * listener and are appended. The fields start, length, currentKeyword and shortNewList are shared
 * by the search, the listeners and the response callbacks, and one loading dialog is shown and
 * closed by several requests.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.MyNews2Bookmark
import th.ac.evbevo.cunex.adapter.News2Adapter
import th.ac.evbevo.cunex.adapter.NewsAdapter
import th.ac.evbevo.cunex.adapter.NewsRecommendAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentNewsWithFilterBinding
import th.ac.evbevo.cunex.news.NewsFilterAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.IdInfo
import th.ac.evbevo.cunex.service.model.ShortNewsInfo
import th.ac.evbevo.cunex.service.model.WidgetInfo
import th.ac.evbevo.cunex.service.model.news.CategoryInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.GridItemDecorationUtils.GridItemDecoration
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class NewsWithFilterTabFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    lateinit var binding: FragmentNewsWithFilterBinding
    private var loadingDialog: SpotDialogTextBlack? = null
    /**
     * Offset of the next page request; searchNews sets it to 0 and each scroll-triggered request
     * adds length, so the server is asked for offsets 0, 50, 100 and so on.
     */
    var start = 0
    /**
     * Page size sent with each request, and the size a page must reach for the scroll listener to
     * ask for another one.
     */
    var length = 50
    private var currentTab = ""
    /**
     * Kept so scroll paging asks for more of the same search instead of reading the text box,
     * which may have changed since Enter was pressed.
     */
    private var currentKeyword = ""
    /**
     * Holds the latest page so the scroll listeners can compare its size with length; an empty
     * first page returns before replacing it.
     */
    private var shortNewList = listOf<ShortNewsInfo>()

    private var filterId = ""
    /**
     * The lazy adapters are created once per fragment instance and reused by every search, so
     * later pages append to the same adapter that the first page filled.
     */
    private val adapter: NewsAdapter by lazy {
        NewsAdapter()
    }

    private val adapter2: News2Adapter by lazy {
        News2Adapter()
    }

    private val adapterNewsRecommend: NewsRecommendAdapter by lazy {
        NewsRecommendAdapter()
    }

    private val filterAdapter: NewsFilterAdapter by lazy {
        NewsFilterAdapter()
    }

    /**
     * Lazy because resources needs an attached fragment; there is one instance, so the list code
     * can remove it before adding it again.
     */
    private val itemDecoration: MarginItemDecoration by lazy {
        MarginItemDecoration(
            resources.getDimensionPixelSize(R.dimen.dp_8)
        )

    }

    private var listLiked = listOf<IdInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_news_with_filter, container, false)
        // Binds the view that was just inflated, so the binding and the returned view refer to the
        // same hierarchy.
        binding = FragmentNewsWithFilterBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initValue runs before the title is set; it starts the first search and the
        // recommendation request, whose results arrive later through callbacks.
        initValue()
        // Missing arguments give null here, which falls to the else branch, so type 0, no
        // arguments or an unknown type all show the narrative title.
        val title = when (arguments?.getInt("type", 0)) {
            0 -> {
                getString(R.string.narrative)
            }
            1 -> {
                getString(R.string.title_news_type1)
            }
            2 -> {
                getString(R.string.nav_news)
            }
            else -> {
                getString(R.string.narrative)
            }
        }

        binding.textView4.text = title

        // Type 1 uses the "news" tutorial key and every other type, including 0 and 2, uses
        // "news2"; the tutorial opens by itself while hasCurrentTutorial reports it as current.
        if (getArguments()?.getInt("type", 0) == 1) {
                    if (hasCurrentTutorial(requireContext(), "news")) {
                        openTutorial(requireContext(), "news")
                    }
        } else {
            if (hasCurrentTutorial(requireContext(), "news2")) {
                openTutorial(requireContext(), "news2")
            }
        }

        val guideTutorialButton = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)

        // The guide button uses the same check, so it is visible exactly when the tutorial was
        // opened above.
        if (getArguments()?.getInt("type", 0) == 1) {
            if (hasCurrentTutorial(requireContext(), "news")) {
                guideTutorialButton.visibility = View.VISIBLE
            } else {
                guideTutorialButton.visibility = View.GONE
            }
        } else {
            if (hasCurrentTutorial(requireContext(), "news2")) {
                guideTutorialButton.visibility = View.VISIBLE
            } else {
                guideTutorialButton.visibility = View.GONE
            }
        }

        // A tap reopens the same tutorial key, passing true as the extra argument that the
        // automatic open above leaves out.
        guideTutorialButton.setOnClickListener {
            if (getArguments()?.getInt("type", 0) == 1) {
                openTutorial(requireContext(), "news", true)
            } else {
                openTutorial(requireContext(), "news2", true)
            }
        }

    }

    /**
     * initView, initTitle and refreshTitleByUser are left empty; the setup for this screen happens
     * in onViewCreated.
     */
    override fun initView() {

    }

    override fun initTitle() {

    }

    override fun refreshTitleByUser(){

    }

    /**
     * Creates the dialog on first use only if the fragment has a context; any exception from
     * creating or showing it is caught and ignored, which leaves the screen without a dialog.
     */
    private fun showLoadingDialog() {
        try {
            if (loadingDialog == null)
                loadingDialog = context?.let { SpotDialogTextBlack(it) }

            // The isShowing check keeps a second request from calling show on a dialog already on
            // screen.
            if (loadingDialog != null && loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Only dismisses a dialog that is showing; the news and recommendation requests share this
     * dialog, so whichever response arrives first closes it.
     */
    private fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    private fun initValue() {
        // Back closes the hosting activity, not just this fragment.
        binding.imgBack.setOnClickListener {
            activity?.finish()
        }

        // Clearing the text fires afterTextChanged, which hides this clear button again; it does
        // not start a new search.
        binding.imgClose.setOnClickListener {
            binding.edtSearch.setText("")
        }

        // Only toggles the clear button; typing does not search, because a search runs only on
        // Enter or on a category tap.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.isEmpty() == true) {
                    binding.imgClose.visibility = View.GONE
                } else {
                    binding.imgClose.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Reacting only to ACTION_DOWN keeps one Enter press from searching twice, once for the
        // down event and once for the up event; returning true consumes the key so the text box
        // does not handle it as well.
        binding.edtSearch.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                searchNews(binding.edtSearch.text.toString())
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // The !! is covered by the null check just before it.
        if (arguments != null && arguments!!.getInt("type", 0) == 2) {
            binding.savedIcon.visibility = View.VISIBLE
            // Logs a bookmark-list event, with user "0" when no profile is available, then opens
            // the bookmark activity.
            binding.savedIcon.setOnClickListener {
                activity?.let { context ->
                    AnalyticLog.addNewData(context, ReqAnalyticLogData(
                        action = "news2_bookmark_list",
                        detail = "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "",
                    ))
                }

                val intent = Intent(requireContext(), MyNews2Bookmark::class.java)
                requireContext().startActivity(intent)
            }

            // setPadding takes pixels, so these values of 16 are not scaled for screen density.
            binding.recyclerViewResult.setPadding(16, 0, 16, 0)
            binding.recyclerViewResult.apply {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                // Removing first keeps the shared decoration from being added twice, since
                // getNewsType2 runs the same block on each first page.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                layoutManager = linearLayoutManager
                adapter = adapter2
            }
            binding.recyclerViewResult.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // More is fetched only when the last result filled the whole window and the
                    // list cannot scroll further down. Example: start 0, length 50, 50 items
                    // returned, then the next call sends start 50, length 50.
                    if (shortNewList.size == length) {
                        // canScrollVertically(1) is false once the list is at its bottom edge.
                        // Example: after the second page returns 30 items, shortNewList.size is
                        // 30, not 50, so scrolling to the end sends no further request.
                        if (!binding.recyclerViewResult.canScrollVertically(1)) {
                            // next request
                            start += length
                            getNewsType2(currentKeyword)
                        }
                    }

                }
            })
        } else {
            binding.savedIcon.visibility = View.GONE
            binding.recyclerViewResult.apply {
                // The grid decoration is added only here, once; getNewsType1 later sets the layout
                // manager and adapter again but does not add it again.
                layoutManager = GridLayoutManager(context, 2)
                adapter = this@NewsWithFilterTabFragment.adapter
                addItemDecoration(GridItemDecoration(24, true))
            }

            binding.recyclerViewResult.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Same paging rule as the type 2 list, but it adds to the grid through
                    // getNewsType1.
                    if (shortNewList.size == length) {
                        if (!binding.recyclerViewResult.canScrollVertically(1)) {
                            // next request
                            start += length
                            getNewsType1(currentKeyword)
                        }
                    }

                }
            })
        }

        // A category tap reruns the search with the current text, which resets paging to the first
        // page, and then marks that category as selected in the filter adapter.
        filterAdapter.setListener(object : NewsFilterAdapter.OnSelect {
            override fun selectItem(info: CategoryInfo) {
                filterId = info.id
                searchNews(binding.edtSearch.text.toString())
                filterAdapter.select(info.id)
            }
        })

        // getNewsCategory only runs an empty-keyword search, so the first list shown is
        // unfiltered.
        getNewsCategory()
        // Called after searchNews has reset start and length, so the recommendation request asks
        // for offset 0 and 50 items.
        getNewsRecommend()
    }

    private fun getNewsCategory() {
        searchNews("")
    }

    /**
     * Stores the keyword for the scroll listeners and resets start to 0, so the response takes the
     * first-page path that replaces the list instead of appending to it.
     */
    fun searchNews(keyword: String) {
        showLoadingDialog()
        currentKeyword = keyword

        if (arguments != null && arguments!!.getInt("type", 0) == 2) {
            start = 0
            length = 50
            getNewsType2(keyword)
        } else {
            start = 0
            length = 50
            getNewsType1(keyword)
        }
    }

    private fun getNewsType2(keyword: String) {
        // The request is skipped when getUserAPI returns null. start and length are read when the
        // call is made, so the scroll listener must advance start before calling this.
        ClientService.getUserAPI()?.getNewsType2(
            start.toString(),
            length.toString(),
            keyword,
            object : RequestListener<List<ShortNewsInfo>> {
                override fun onComplete(result: List<ShortNewsInfo>) {
                    dismissLoadingDialog()
                    // A further page is added below the items already shown; an empty one ends
                    // the paging.
                    if (start > 0) {
                        shortNewList = result
                        adapter2.addAll(result)
                        return
                    }
                    // An empty first page hides the list and returns before shortNewList changes.
                    if (result.isEmpty()) {
                        binding.layoutNoResult.visibility = View.VISIBLE
                        binding.recyclerViewResult.visibility = View.GONE
                        return;
                    } else {
                        binding.layoutNoResult.visibility = View.GONE
                        binding.recyclerViewResult.visibility = View.VISIBLE
                    }
                    // The first page replaces the adapter data.
                    shortNewList = result
                    adapter2.setData(result)
                    // Applies the vertical layout and adapter again on each first page, removing
                    // the decoration before adding it so it is never doubled.
                    binding.recyclerViewResult.apply {
                        val linearLayoutManager = LinearLayoutManager(context)
                        linearLayoutManager.orientation = RecyclerView.VERTICAL
                        removeItemDecoration(itemDecoration)
                        addItemDecoration(itemDecoration)
                        layoutManager = linearLayoutManager
                        adapter = this@NewsWithFilterTabFragment.adapter2
                    }
                    adapter2.notifyDataSetChanged()
                }

                // A failed request shows an empty list rather than the no-result layout; clearing
                // shortNewList makes its size 0, so the scroll listener asks for no further pages.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.layoutNoResult.visibility = View.GONE
                    binding.recyclerViewResult.visibility = View.VISIBLE

                    shortNewList = listOf()
                    adapter2.setData(listOf())
                    binding.recyclerViewResult.apply {
                        val linearLayoutManager = LinearLayoutManager(context)
                        linearLayoutManager.orientation = RecyclerView.VERTICAL
                        layoutManager = linearLayoutManager
                        adapter = this@NewsWithFilterTabFragment.adapter2
                    }
                    adapter2.notifyDataSetChanged()
                    dismissLoadingDialog()
                }
            }
        )
    }

    /**
     * Works like getNewsType2 but for the grid: the paging and error rules are the same, it fills
     * adapter, and an empty first page also hides the recommendation section.
     */
    private fun getNewsType1(keyword: String) {
        ClientService.getUserAPI()?.getNewsType1List(
            start.toString(),
            length.toString(),
            keyword,
            object : RequestListener<List<ShortNewsInfo>> {
                override fun onComplete(result: List<ShortNewsInfo>) {
                    dismissLoadingDialog()
                    // A later page appends to the grid; an empty one sets shortNewList to empty
                    // and so ends the paging.
                    if (start > 0) {
                        shortNewList = result
                        adapter.addAll(result)
                        return
                    }
                    // An empty first page hides the list together with the recommendation pager,
                    // textView33, textView34 and the indicator row, and leaves shortNewList
                    // unchanged.
                    if (result.isEmpty()) {
                        binding.layoutNoResult.visibility = View.VISIBLE
                        binding.recyclerViewResult.visibility = View.GONE
                        binding.newsRecommendViewPager.visibility = View.GONE
                        binding.textView33.visibility = View.GONE
                        binding.textView34.visibility = View.GONE
                        binding.linearIndicator.visibility = View.GONE
                        return;
                    } else {
                        binding.layoutNoResult.visibility = View.GONE
                        binding.recyclerViewResult.visibility = View.VISIBLE
                        binding.newsRecommendViewPager.visibility = View.VISIBLE
                        binding.textView33.visibility = View.VISIBLE
                        binding.textView34.visibility = View.VISIBLE
                        binding.linearIndicator.visibility = View.VISIBLE
                    }
                    // The first page replaces the grid data, and the two-column layout and adapter
                    // are set again.
                    shortNewList = result
                    adapter.setData(result)
                    binding.recyclerViewResult.apply {
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = this@NewsWithFilterTabFragment.adapter
                    }
                    adapter.notifyDataSetChanged()
                }

                // On failure the grid is shown empty instead of the no-result layout, and the
                // emptied shortNewList stops scroll paging.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.layoutNoResult.visibility = View.GONE
                    binding.recyclerViewResult.visibility = View.VISIBLE
                    shortNewList = listOf()
                    adapter.setData(listOf())
                    binding.recyclerViewResult.apply {
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = this@NewsWithFilterTabFragment.adapter
                    }
                    adapter.notifyDataSetChanged()
                    dismissLoadingDialog()
                }
            }
        )
    }

    /**
     * Called from initValue; the callback builds the recommendation pager and its dot indicator,
     * or hides containerRecommend when the result is empty or the request fails.
     */
    private fun getNewsRecommend() {
        ClientService.getUserAPI()?.getNewsType1RecommendList(
            start.toString(),
            length.toString(),
            object : RequestListener<List<WidgetInfo>> {
                override fun onComplete(result: List<WidgetInfo>) {
                    dismissLoadingDialog()

                    if (result.isNotEmpty()) {
                        binding.containerRecommend.visibility = View.VISIBLE
                        // A new indicator adapter is created here and captured by the page
                        // callback below, so both update the same dot list.
                        var customIndicatorAdapter = CustomIndicator()
                        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).apply {
                            layoutManager = LinearLayoutManager(this@NewsWithFilterTabFragment.context, LinearLayoutManager.HORIZONTAL, false)
                            adapter = customIndicatorAdapter
                            isNestedScrollingEnabled = false
                        }


                        // one indicator dot per two recommended items
                        val size = (result.size + 1) / 2
                        // Example: 5 items give (5 + 1) / 2 = 3 dots and 4 items give 2; only the
                        // first dot starts active.
                        customIndicatorAdapter?.setData(
                            (0 until size).map { i ->
                                CustomIndicatorData(i == 0)
                            }
                        )

                        customIndicatorAdapter?.notifyDataSetChanged()

                        binding.newsRecommendViewPager.adapter = adapterNewsRecommend
                        adapterNewsRecommend.setData(result)

                        // Each page change rebuilds the whole dot list with only the dot at the
                        // selected position active; for example, position 1 of 3 dots gives
                        // inactive, active, inactive.
                        binding.newsRecommendViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                customIndicatorAdapter?.setData(
                                    (0 until size).map { i ->
                                        CustomIndicatorData(i == position)
                                    }
                                )
                                customIndicatorAdapter?.notifyDataSetChanged()
                            }
                        })
                        adapterNewsRecommend.notifyDataSetChanged()
                    } else {
                        binding.containerRecommend.visibility = View.GONE
                    }
                }

                // A failed request hides the recommendation container and closes the shared
                // loading dialog.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.containerRecommend.visibility = View.GONE
                    dismissLoadingDialog()
                }
            }
        )
    }
}
