/*
 * Shows one tutorial's images and videos in a full-screen dialog that cannot be cancelled, and
 * records when the user finishes or skips it. onCreate logs an opening analytics event, loads the
 * current tutorial storage key and its stored data, then calls initView to bind the buttons and
 * initValue to find the entry whose id matches the constructor's id. For a found entry, a
 * ViewPager backed by GuideTutorialAdapter shows the items, and a horizontal RecyclerView driven
 * by CustomIndicator highlights the selected page. Back and Next move the pager and update Next's
 * label. Finishing on the last page or pressing Skip dismisses the dialog, posts a seen request,
 * logs completion and marks the entry as watched in storage.
 */
package th.ac.evbevo.cunex.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.GuideTutorialAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.tutorial.TutorialSeenRequest
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialStorage
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialStorageData

/**
 * The constructor's id is used to find the tutorial entry, as the analytics attachment in both
 * events and as the id in the seen request.
 */
class TutorialDialog(  context: Context,
                       val id: String
    ) : Dialog(context, R.style.DialogTheme) {
    var btnBack: Button? = null
    var btnNext: Button? = null
    var buttonSkip: LinearLayout? = null
    var previousIndex = 0
    var guideTutorialAdapter: GuideTutorialAdapter? = null
    var customIndicator: CustomIndicator? = null
    /**
     * Storage key read in onCreate; it is used both to load tutorialStorageData and to write the
     * watched flag back under the same key.
     */
    var tutorialId = ""
    /**
     * Holds the stored tutorial entries; initValue searches it for id, and the finish handlers
     * search it again to get that entry's position.
     */
    var tutorialStorageData: TutorialStorageData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_guide_tutorial)

        //log analytics
        AnalyticLog.addNewData(
            context,
            ReqAnalyticLogData(
                action = "tutorial_pop",
                detail = "",
                user = AppUtils.getProfileInfo()?.user ?: "0",
                previous_action = "",
                source = "",
                attachments = id
            )
        )

        // These reads must come before initValue, which returns early with close-only buttons if
        // tutorialStorageData is still null.
        tutorialId = TutorialStorage.readCurrentTutorialStorage(context)
        tutorialStorageData = TutorialStorage.readExistingTutorialStorageData(context, tutorialId)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.setCancelable(false)
        // Applied after setContentView so the dialog window fills the screen instead of wrapping
        // its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // initView must run first, because initValue attaches listeners through the nullable
        // button fields and would silently skip any that are still null.
        initView()
        initValue()
    }

    fun initView() {
        buttonSkip = findViewById(R.id.skip_btn)
        btnBack = findViewById(R.id.btn_back)
        btnNext = findViewById(R.id.btn_next)
    }

    fun initValue() {
        // Gives the first entry whose id matches, or null when the stored data is missing or has
        // no match.
        val tutorialList = tutorialStorageData?.data?.find {
            it.id == id
        }
        // If no stored entry matches `id`, no pager or indicator is set up and Skip or Next only
        // close the dialog.
        if (tutorialList == null) {
            buttonSkip?.setOnClickListener { dismiss() }
            btnNext?.setOnClickListener { dismiss() }
        }
        tutorialList?.let { tutorial ->
            guideTutorialAdapter = GuideTutorialAdapter( context, tutorial.images.isNotEmpty())
            customIndicator = CustomIndicator()

            val viewpager = findViewById<ViewPager>(R.id.viewpager_list_cover)
            val viewPagerIndicator = findViewById<RecyclerView>(R.id.viewpager_indicator)
            viewpager.adapter = guideTutorialAdapter

            // The page count is images plus videos, so 2 images and 1 video give 3 pages and 3
            // indicator dots.
            val listSize = tutorial.images.size + tutorial.videos.size
            // With a single page, onPageSelected never fires for a later page, so Next must read
            // as close from the start.
            if (listSize == 1) {
                btnNext?.setText(R.string.close)
            }
            val listCustomIndicator: MutableList<CustomIndicatorData> = ArrayList<CustomIndicatorData>(listSize)
            for (i in 0 until listSize) {
                // Only the first dot starts as selected, matching the pager's starting position of
                // 0.
                listCustomIndicator.add(CustomIndicatorData(i == 0))
            }
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    previousIndex = viewpager?.currentItem ?: 0
                }

                override fun onPageSelected(position: Int) {
                    val currentIndex = viewpager.currentItem
                    if (viewpager.currentItem == 0) {
                        btnBack?.visibility = View.GONE
                    } else {
                        btnBack?.visibility = View.VISIBLE
                    }
                    // With an adapter count of 3, page 2 is the last and relabels Next; a count of
                    // 0 gives -1, which no index matches.
                    if (currentIndex == (viewpager.adapter?.count ?: 0) - 1) {
                        btnNext?.setText(R.string.ELIB_CLOSE_BUTTON)
                    } else {
                        btnNext?.setText(R.string.next)
                    }
                    // The dot list is rebuilt on every selection, so for 3 pages and position 1
                    // the flags are false, true, false.
                    if (listSize > 1) {
                        val listIndicator: MutableList<CustomIndicatorData> = ArrayList(listSize)
                        for (i in 0 until listSize) {
                            listIndicator.add(CustomIndicatorData(i == position))
                        }
                        customIndicator?.setData(listIndicator)
                        customIndicator?.notifyDataSetChanged()
                    }

                    // With one page or none, the indicator is given an empty list so no dots
                    // appear.
                    if (listSize == 1 || listSize == 0) {
                        customIndicator?.setData(listOf())
                        customIndicator?.notifyDataSetChanged()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            viewPagerIndicator?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            viewPagerIndicator?.adapter = customIndicator
            viewPagerIndicator?.isNestedScrollingEnabled = false
            // Sets the initial dots the same way onPageSelected does: none for 0 or 1 pages, and
            // the first-selected list otherwise.
            when (listSize) {
                1, 0 -> {
                    customIndicator?.setData(listOf())
                    customIndicator?.notifyDataSetChanged()
                }
                else -> {
                    if (listSize > 1) {
                        customIndicator?.setData(listCustomIndicator)
                        customIndicator?.notifyDataSetChanged()
                    }
                }
            }
            // Images and videos are set separately, and only one change notification is sent after
            // both.
            guideTutorialAdapter?.setData(tutorial.images)
            guideTutorialAdapter?.setDataVideo(tutorial.videos)
            guideTutorialAdapter?.notifyDataSetChanged()
            // The pager starts at 0 here, so Back starts hidden; onPageSelected shows it after
            // leaving the first page.
            if (viewpager.currentItem == 0) {
                btnBack?.visibility = View.GONE
            } else {
                btnBack?.visibility = View.VISIBLE
            }
            btnBack?.setOnClickListener {
                var mCurrentPosition = viewpager.currentItem
                // The guard keeps the pager from going below page 0; after moving back, the pager
                // is no longer on the last page, so Next goes back to its default label.
                if (mCurrentPosition > 0) {
                    mCurrentPosition--
                    viewpager.currentItem = mCurrentPosition
                    btnNext?.setText(R.string.next)
                }
            }
            btnNext?.setOnClickListener {
                val currentIndex = viewpager.currentItem
                // Both checks use the index read before the move, so one tap either advances or
                // finishes, never both. With 3 pages, a tap on page 1 moves to page 2, and a tap
                // on page 2 finishes.
                if (currentIndex < (viewpager.adapter?.count ?: 0) - 1) {
                    viewpager.currentItem = currentIndex + 1
                }

                if (currentIndex == (viewpager.adapter?.count ?: 0) - 1) {

                    dismiss()
                    postGuideTutorialSeen()

                    //log analytics
                    AnalyticLog.addNewData(
                        context,
                        ReqAnalyticLogData(
                            action = "tutorial_done",
                            detail = "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            previous_action = "",
                            source = "",
                            attachments = id
                        )
                    )

                    // This is the same predicate that found the entry in initValue, so the index
                    // points at that entry; 0 is used only when the data is null.
                    val index = tutorialStorageData?.data?.indexOfFirst { item ->
                        item.id == id
                    }
                    TutorialStorage.updateTutorialStorageDataAtIndex(context, index ?: 0, tutorialId, isWatch = true)
                }
            }
            // Skip runs the same finish steps as Next on the last page, whatever page is showing.
            buttonSkip?.setOnClickListener {
                dismiss()
                postGuideTutorialSeen()

                //log analytics
                AnalyticLog.addNewData(
                    context,
                    ReqAnalyticLogData(
                        action = "tutorial_done",
                        detail = "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = "",
                        attachments = id
                    )
                )

                val index = tutorialStorageData?.data?.indexOfFirst { item ->
                    item.id == id
                }
                TutorialStorage.updateTutorialStorageDataAtIndex(context, index ?: 0, tutorialId, isWatch = true)
            }
        }
    }

    /**
     * Sends the tutorial id to the user API. Both callbacks are empty, so a failure is neither
     * retried nor shown, and nothing is sent when getUserAPI returns null.
     */
    fun postGuideTutorialSeen() {
        val request = TutorialSeenRequest(id = id)
        ClientService.getUserAPI()?.postGuideTutorialSeen(request, object : RequestListener<BaseResult> {
            override fun onError(errorInfo: ErrorInfo) {

            }
            override fun onComplete(result: BaseResult) {

            }
        })
    }
}
