/*
 * Shows a searchable guide screen made of three parts: a pager of pinned entries with a dot
 * indicator, a horizontal category strip and a vertical item list. onCreate wires the header
 * buttons and logs a view event. It then sends a first request with an empty keyword and calls
 * initValue to set up the pager and indicator. Each later edit of the search box sends a new
 * request. callService's completion handler rebuilds listItem and listCategory and refills all
 * three views, and filterCategory later switches the item list to one entry of listItem. txtSearch
 * is shared by the search box and that handler, so only the response for the current text is
 * applied.
 */
package th.ac.evbevo.cunex.survivial

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.CategorySurvival
import th.ac.evbevo.cunex.adapter.SurvivalCategoryListAdapter
import th.ac.evbevo.cunex.adapter.SurvivalListAdapter
import th.ac.evbevo.cunex.adapter.SurvivalRecommendAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.survivial.model.SurvivalCoreInfo
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class SurvivalGuideActivity : BaseActivity() {

    /**
     * Adapter for the dot row under the pager. It gets an empty list whenever there are fewer than
     * two pinned entries.
     */
    var customIndicator: CustomIndicator? = null
    /**
     * previousIndex and isBack change on every scroll callback of a page listener. isBack becomes
     * true when the scrolled position is lower than the page that was current at the previous
     * callback.
     */
    var previousIndex = 0
    var isBack = false
    /**
     * Last search text sent to callService. It starts empty to match the first request in
     * onCreate, and onComplete drops any response whose keyword differs from it.
     */
    private var txtSearch = ""

    /**
     * Latest applied response; only onComplete sets it.
     */
    var survivalCoreInfo: SurvivalCoreInfo? = null
    private var adapterRecommend: SurvivalRecommendAdapter? = null

    /**
     * Item lists indexed by category value. Entry 0 holds all items, and entry n holds the items
     * of group n-1. Rebuilt on each applied response.
     */
    val listItem: MutableList<SurvivalGuideItem> = mutableListOf()
    /**
     * Category chips in display order. The All chip carries value 0 and each group chip carries
     * its group index plus one, which matches the indices of listItem.
     */
    val listCategory: MutableList<CategorySurvival> = mutableListOf()
    private var adapterSurvival: SurvivalListAdapter? = null
    private var adapterCategorySurvival: SurvivalCategoryListAdapter? = null
    /**
     * Pager listener added by the last applied response, kept so the next response can remove it
     * before adding its own.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survival_guide)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }

        // When a current guide tutorial exists, it opens at once and the button stays visible;
        // otherwise the button is hidden. The click handler is set in both cases.
        findViewById<LinearLayout>(R.id.guide_tutorial_button).let { button ->
            if (hasCurrentTutorial(this, "guide")) {
                openTutorial(this, "guide")
                button.visibility = View.VISIBLE
            } else {
                button.visibility = View.GONE
            }
            button.setOnClickListener {
                openTutorial(this, "guide", true)
            }
        }

        findViewById<TextView>(R.id.txt_sugguestion).setOnClickListener {
            // Logs the request action with the profile user, or "0" when no profile is available,
            // before opening the suggestion screen.
            AnalyticLog.addNewData(
                this,
                ReqAnalyticLogData(
                    action = "guide_request",
                    user = AppUtils.getProfileInfo()?.user ?: "0"
                )
            )
            startActivity(Intent(this, SurvivalSuggestAvtivity::class.java))
        }

        findViewById<Button>(R.id.saved_icon).setOnClickListener {
            startActivity(Intent(this, MyFavSurvivalActivity::class.java))
        }
        // The first request uses the empty keyword, which equals the initial txtSearch, so its
        // response passes the check in onComplete.
        callService("")
        // initValue reads survivalCoreInfo, which only onComplete sets. If it is still null here,
        // listSize is 0 and the indicator starts empty.
        initValue()

        AnalyticLog.addNewData(
            this,
            ReqAnalyticLogData(
                action = "guide_main",
                user = AppUtils.getProfileInfo()?.user ?: "0"
            )
        )

        findViewById<EditText>(R.id.edt_search).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Comparing against txtSearch means a callback with unchanged text sends no
                // request. Each real change sends one, and onComplete then ignores responses for
                // older text.
                override fun afterTextChanged(s: Editable?) {
                    val mStr = this@apply.text.toString()
                    if (mStr != txtSearch) {
                        txtSearch = mStr
                        callService(txtSearch)
                    }

                }

            })
        }
    }

    /**
     * Attaches the recommend adapter to the pager, creates the indicator and adds a page listener
     * sized from the current survivalCoreInfo. This listener is not stored in pageChangeListener.
     */
    override fun initValue() {
        adapterRecommend = SurvivalRecommendAdapter(this)

        customIndicator = CustomIndicator()

        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        val viewpagerIndicator = findViewById<RecyclerView>(R.id.viewpager_indicator)

        viewpager.adapter = adapterRecommend
        // The initial indicator data marks the first pinned entry; for three pinned entries it is
        // [true, false, false].
        val list: List<CustomIndicatorData> = survivalCoreInfo?.pinneds?.mapIndexed { index, _ ->
            if (index == 0) {
                CustomIndicatorData(true)
            } else {
                CustomIndicatorData(false)
            }
        } ?: emptyList()

        val listSize: Int = survivalCoreInfo?.pinneds?.size ?: 0

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // With two or more entries, the indicator is rebuilt with only the selected page
            // marked: for listSize 3 and position 2 the data is [false, false, true]. With zero or
            // one entry, the indicator is cleared instead.
            override fun onPageSelected(position: Int) {
                if (listSize > 1) {
                    customIndicator?.setData(
                        List(listSize) { i ->
                            if (i == position) {
                                CustomIndicatorData(true)
                            } else {
                                CustomIndicatorData(false)
                            }
                        })
                    customIndicator?.notifyDataSetChanged()
                }
                if (listSize == 1 || listSize == 0) {
                    customIndicator?.setData(emptyList())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // isBack compares the scrolled position with the page that was current at the
                // previous callback. previousIndex then takes the pager's current item for the
                // next comparison.
                isBack = position < previousIndex
                previousIndex = viewpager?.currentItem ?: 0
            }
        })

        viewpagerIndicator?.apply {
            layoutManager = LinearLayoutManager(this@SurvivalGuideActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = customIndicator
            isNestedScrollingEnabled = false
        }

        // Fewer than two pinned entries give an empty indicator. Two or more get the list built
        // above, with the first dot marked.
        if (listSize == 1 || listSize == 0) {
            customIndicator?.setData(emptyList())
            customIndicator?.notifyDataSetChanged()
        }

        if (listSize > 1) {
            customIndicator?.setData(list)
            customIndicator?.notifyDataSetChanged()
        }

    }

    /**
     * Requests guide data for a keyword. The listener applies the result only if the keyword still
     * equals txtSearch, so a response for an earlier search text cannot overwrite the views for a
     * newer one.
     */
    private fun callService(keyward: String) {
        val userAPI = ClientService.userAPI
        userAPI?.getAllSurvival(
            keyword = keyward,
            l = object : RequestListener<SurvivalCoreInfo> {
                override fun onComplete(result: SurvivalCoreInfo) {
                    if (keyward != txtSearch) return
                    survivalCoreInfo = result
                    val viewpager = findViewById<ViewPager>(R.id.viewpager)
                    val viewpagerIndicator = findViewById<RecyclerView>(R.id.viewpager_indicator)
                    val categoryRecycle = findViewById<RecyclerView>(R.id.category_recycle)
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    val list: List<CustomIndicatorData> = result.pinneds?.mapIndexed { index, _ ->
                        if (index == 0) {
                            CustomIndicatorData(true)
                        } else {
                            CustomIndicatorData(false)
                        }
                    } ?: emptyList()

                    // Both lists are cleared before refilling, so entries from an earlier response
                    // do not remain at stale indices.
                    listItem.clear()
                    listCategory.clear()

                    // The page-change listener below uses this value, fixed at the time of this
                    // response. It replaces the listener of the previous response.
                    val listSize: Int = result.pinneds?.size ?: 0
                    // Entry 0 holds the items of every group, sorted by order score
                    listItem.add(SurvivalGuideItem(result.groups.flatMap {
                        it.items ?: emptyList()
                    }.sortedBy {
                        it.orderScore
                    }, 0))
                    // For groups [A, B], this yields listCategory [All:0, A:1, B:2] and listItem
                    // [all sorted, A, B], so a chip's value indexes its items. With no groups,
                    // listCategory stays empty while listItem still has entry 0.
                    result.groups.forEachIndexed { index, survivalGroupInfo ->

                        if (index == 0) {
                            // The All chip is added only when there is at least one group, and it
                            // is the only chip built with true as its first argument.
                            listCategory.add(CategorySurvival(true, getString(R.string.all), 0))
                        }

                        listCategory.add(
                            CategorySurvival(
                                false,
                                survivalGroupInfo.title,
                                index + 1
                            )
                        )

                        listItem.add(SurvivalGuideItem(survivalGroupInfo.items, index + 1))
                    }

                    // A new category adapter is created for each applied response, with
                    // filterCategory as its callback.
                    adapterCategorySurvival = SurvivalCategoryListAdapter(::filterCategory)
                    categoryRecycle?.apply {
                        layoutManager =
                            LinearLayoutManager(this@SurvivalGuideActivity, LinearLayoutManager.HORIZONTAL, false)
                        adapter = adapterCategorySurvival
                    }

                    adapterCategorySurvival?.setData(listCategory)
                    adapterCategorySurvival?.notifyDataSetChanged()

                    if (listItem.isNotEmpty()) {
                        adapterSurvival = SurvivalListAdapter()
                        recyclerView?.apply {
                            layoutManager =
                                LinearLayoutManager(this@SurvivalGuideActivity, LinearLayoutManager.VERTICAL, false)
                            adapter = adapterSurvival
                        }

                        // The list first shows entry 0, which holds the items of every group.
                        adapterSurvival?.setData(listItem[0].items)
                        adapterSurvival?.notifyDataSetChanged()
                    } else {
                        adapterSurvival?.apply {
                            this.setData(emptyList())
                            this.notifyDataSetChanged()
                        }
                    }

                    // The pager is hidden when the response has no pinned entries.
                    viewpager.visibility = if ((result.pinneds?.size ?: 0) > 0) View.VISIBLE else View.GONE

                    viewpager.adapter = adapterRecommend
                    adapterRecommend?.setData(result.pinneds)
                    adapterRecommend?.notifyDataSetChanged()

                    // Removing the previous response's listener leaves at most one listener from
                    // onComplete attached. The listener added in initValue is separate from it.
                    pageChangeListener?.let { viewpager.removeOnPageChangeListener(it) }
                    viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageSelected(position: Int) {
                            if (listSize > 1) {
                                customIndicator?.setData(
                                    List(listSize) { i ->
                                        if (i == position) {
                                            CustomIndicatorData(true)
                                        } else {
                                            CustomIndicatorData(false)
                                        }
                                    })
                                customIndicator?.notifyDataSetChanged()
                            }

                            if (listSize == 1 || listSize == 0) {
                                customIndicator?.setData(emptyList())
                                customIndicator?.notifyDataSetChanged()
                            }
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            // Same bookkeeping as in initValue, read from the pager captured by
                            // this response.
                            isBack = position < previousIndex
                            previousIndex = viewpager?.currentItem ?: 0
                        }
                    }.also { pageChangeListener = it })

                    viewpagerIndicator?.apply {
                        layoutManager = LinearLayoutManager(this@SurvivalGuideActivity, LinearLayoutManager.HORIZONTAL, false)
                        adapter = customIndicator
                        isNestedScrollingEnabled = false
                    }

                    // Same rule as in initValue: fewer than two pinned entries clear the
                    // indicator, and otherwise the first dot is marked.
                    if (listSize == 1 || listSize == 0) {
                        customIndicator?.setData(emptyList())
                        customIndicator?.notifyDataSetChanged()
                    }

                    if (listSize > 1) {
                        customIndicator?.setData(list)
                        customIndicator?.notifyDataSetChanged()
                    }

                    // containerResult is shown when the response has no groups and hidden
                    // otherwise.
                    if (result.groups.isEmpty()) {
                        findViewById<ConstraintLayout>(R.id.containerResult)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.containerResult)?.visibility = View.GONE
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            }
        )
    }

    /**
     * Shows the items of the chosen category by creating a fresh list adapter. category.value must
     * be a valid index into listItem. The values come from listCategory, which is built alongside
     * listItem in onComplete, so value 0 shows all items and value n shows group n-1.
     */
    fun filterCategory(category: CategorySurvival) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (listItem.isNotEmpty()) {
            adapterSurvival = SurvivalListAdapter()
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@SurvivalGuideActivity, LinearLayoutManager.VERTICAL, false)
                adapter = adapterSurvival
            }

            adapterSurvival?.setData(listItem[category.value].items)
            adapterSurvival?.notifyDataSetChanged()
        }
    }

}
