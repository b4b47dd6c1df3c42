/*
 * Shows a tutorial overlay inside an existing view tree, paging through one stored tutorial
 * entry's images and videos with indicator dots, Back/Next buttons and a Skip control. show() must
 * run first: it reads the current tutorial key and its stored entries, then binds the buttons and
 * builds the pager for the entry whose id matches. Finishing, by Next on the last page or by Skip,
 * hides the overlay, sends a seen request, logs a done event and marks the entry as seen in local
 * storage under the same key.
 */
package th.ac.evbevo.cunex.dialog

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

class TutorialOverlay(
    private val rootView: ViewGroup,
    private val id: String
) {
    /**
     * Looked up once at construction into a non-null property, so rootView must already contain
     * the tutorialOverlay view when this object is created.
     */
    private val overlay: View = rootView.findViewById(R.id.tutorialOverlay)
    var btnNext: Button? = null
    var btnBack: Button? = null
    var buttonSkip: LinearLayout? = null
    var guideTutorialAdapter: GuideTutorialAdapter? = null
    var customIndicator: CustomIndicator? = null
    var previousIndex: Int = 0
    var tutorialStorageData: TutorialStorageData? = null
    /**
     * Key read in show(); the finishing handlers pass it back so the seen flag lands in the same
     * set tutorialStorageData came from.
     */
    var tutorialId = ""

    fun show() {
        overlay.visibility = View.VISIBLE
        val context = rootView.context
        AnalyticLog.addNewData(
            context,
            ReqAnalyticLogData(
                action = "tutorial_pop",
                user = AppUtils.profileInfo?.user ?: "0",
                detail = id
            )
        )
        tutorialId = TutorialStorage.readCurrentTutorialStorage(context)
        tutorialStorageData = TutorialStorage.readExistingTutorialStorageData(context, tutorialId)
        // initView must precede initValue, which reads the button fields when setting labels and
        // listeners.
        initView()
        initValue()
    }

    fun dismiss() {
        overlay.visibility = View.GONE
    }

    fun initView() {
        buttonSkip = rootView.findViewById(R.id.skip_btn)
        btnBack = rootView.findViewById(R.id.btn_back)
        btnNext = rootView.findViewById(R.id.btn_next)
    }

    fun initValue() {
        // With no matching entry, or nothing read, setup stops here and the overlay stays visible
        // with no pager data or button listeners.
        val item = tutorialStorageData?.data?.find { it.id == id } ?: return
        val context = rootView.context

        guideTutorialAdapter = GuideTutorialAdapter(context, !item.images.isNullOrEmpty())
        customIndicator = CustomIndicator()

        val viewPager = rootView.findViewById<ViewPager>(R.id.viewpager_list_cover)
        val indicator = rootView.findViewById<RecyclerView>(R.id.viewpager_indicator)

        viewPager.adapter = guideTutorialAdapter

        // Nulls count as empty, so 2 images and 1 video give 3 pages.
        val length = (item.images?.size ?: 0) + (item.videos?.size ?: 0)

        // With a single page the first Next tap already finishes, so the button starts as Close.
        if (length == 1) {
            btnNext?.setText(R.string.close) // Close
        }

        val initialList = MutableList(length) { index ->
            CustomIndicatorData(isActive = index == 0)
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll callback, so Back disappears whenever the pager is on the
                // first page.
                if (viewPager.currentItem == 0) {
                    btnBack?.visibility = View.GONE
                } else {
                    btnBack?.visibility = View.VISIBLE
                }
                previousIndex = viewPager?.currentItem ?: 0
            }

            override fun onPageSelected(position: Int) {
                // With 3 pages, selecting position 2 shows the close label and positions 0 or 1
                // show next.
                if (viewPager.currentItem == (viewPager.adapter?.count ?: 0) - 1) {
                    btnNext?.setText(R.string.ELIB_CLOSE_BUTTON) // Close
                } else {
                    btnNext?.setText(R.string.next) // Next
                }

                if (length > 1) {
                    // Only the selected dot is active; position 1 of 3 gives inactive, active,
                    // inactive.
                    val list = MutableList(length) { index ->
                        CustomIndicatorData(isActive = index == position)
                    }
                    customIndicator?.setData(list)
                    customIndicator?.notifyDataSetChanged()
                }
                // Zero or one page shows no dots.
                if (length == 1 || length == 0) {
                    customIndicator?.setData(emptyList())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        indicator?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        indicator?.adapter = customIndicator
        indicator?.isNestedScrollingEnabled = false

        if (length == 1 || length == 0) {
            customIndicator?.setData(emptyList())
            customIndicator?.notifyDataSetChanged()
        } else if (length > 1) {
            customIndicator?.setData(initialList)
            customIndicator?.notifyDataSetChanged()
        }

        if (viewPager.currentItem == 0) {
            btnBack?.visibility = View.GONE
        } else {
            btnBack?.visibility = View.VISIBLE
        }

        guideTutorialAdapter?.setData(item.images)
        guideTutorialAdapter?.setDataVideo(item.videos)
        guideTutorialAdapter?.notifyDataSetChanged()

        btnBack?.setOnClickListener {
            val currentIndex = viewPager.currentItem
            if (currentIndex > 0) {
                viewPager.currentItem = currentIndex - 1
                // Moving back never lands on the last page, so the label returns to next.
                btnNext?.setText(R.string.next) // Next
            }
        }

        btnNext?.setOnClickListener {
            val currentIndex = viewPager.currentItem
            // Both checks use the index read before advancing, so a tap that moves forward cannot
            // also finish: with 3 pages, a tap on index 1 goes to 2 and a tap on index 2 finishes.
            // When the adapter reports no pages the last index is -1 and neither branch runs.
            if (currentIndex < (viewPager.adapter?.count ?: 0) - 1) {
                viewPager.currentItem = currentIndex + 1
            }
            if (currentIndex == (viewPager.adapter?.count ?: 0) - 1) {
                dismiss()
                postGuideTutorialSeen()
                AnalyticLog.addNewData(
                    context,
                    ReqAnalyticLogData(
                        action = "tutorial_done",
                        user = AppUtils.profileInfo?.user ?: "0",
                        detail = id
                    )
                )
                // indexOfFirst gives -1 when no entry matches; the 0 fallback applies only when
                // the stored data or its list is null.
                val index = tutorialStorageData?.data?.indexOfFirst { it.id == id } ?: 0
                TutorialStorage.updateTutorialStorageDataAtIndex(context, index, tutorialId, true)
            }
        }

        // Runs the same finishing steps as Next on the last page, from any page.
        buttonSkip?.setOnClickListener {
            dismiss()
            postGuideTutorialSeen()
            AnalyticLog.addNewData(
                context,
                ReqAnalyticLogData(
                    action = "tutorial_done",
                    user = AppUtils.profileInfo?.user ?: "0",
                    detail = id
                )
            )
            val index = tutorialStorageData?.data?.indexOfFirst { it.id == id } ?: 0
            TutorialStorage.updateTutorialStorageDataAtIndex(context, index, tutorialId, true)
        }
    }

    /**
     * Nothing is sent when userAPI is null, and both the result and any error are ignored, so the
     * local storage update does not depend on this request.
     */
    fun postGuideTutorialSeen() {
        val requestBody = TutorialSeenRequest(id = id)
        ClientService.userAPI?.postGuideTutorialSeen(requestBody, object :
            RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }
}
