/*
 * Shows a full-screen tutorial for one privilege id, paging through that id's stored images and
 * videos in a ViewPager, with a dot indicator in a horizontal RecyclerView. onCreate logs a
 * "tutorial_pop" event and reads the current tutorial id and its stored data for the profile's
 * user, or "0" when there is no profile. It then calls initView and initValue in that order,
 * because initValue attaches listeners to the buttons that initView finds. Closing with Next on
 * the last page or with Skip marks the tutorial as seen in the view model, logs "tutorial_done"
 * and writes a completed flag back to storage.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.dialog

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
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.GuideTutorialAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CustomIndicator
import th.ac.evbevo.cunex.lib.privilege.ui.customview.CustomIndicatorData
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.util.AnalyticLog
import th.ac.evbevo.cunex.lib.privilege.util.UserPref
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialPrivilegeStorage
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialStoragePrivilegeData

/**
 * The id picks the matching entry in the stored tutorial data, and the view model receives the
 * seen notice for that id when the tutorial closes.
 */
class TutorialDialog(
    context: Context,
    val id: String, val privilegeDetailViewModel: PrivilegeDetailViewModel,
) : Dialog(context) {
    var guideTutorialAdapter: GuideTutorialAdapter? = null
    var customIndicator: CustomIndicator? = null
    /**
     * Set from onPageScrolled to the pager's current item on each scroll callback.
     */
    var previousIndex = 0
    var btnNext: Button? = null
    var btnBack: Button? = null
    var buttonSkip: LinearLayout? = null
    /**
     * Set in onCreate and later used as the key when the completed flag is written back to
     * storage.
     */
    var tutorialId: String = ""
    var tutorialStorageData: TutorialStoragePrivilegeData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_guide_tutorial)

        AnalyticLog.addNewData(
            context,
            ReqAnalyticLogData(
                action = "tutorial_pop",
                detail = id,
                user = UserPref.getProfile(context)?.user ?: "0"
            )
        )

        // Both reads use the same user key, so the stored data matches the tutorial id read just
        // before it.
        tutorialId = TutorialPrivilegeStorage.readCurrentTutorialStorage(context, UserPref.getProfile(context)?.user ?: "0")
        tutorialStorageData = TutorialPrivilegeStorage.readExistingTutorialStorageData(context, UserPref.getProfile(context)?.user ?: "0", tutorialId)

        // The transparent background and MATCH_PARENT size let the layout fill the screen.
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // only the buttons close it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        initView()
        initValue()
    }

    fun initView() {
        buttonSkip = findViewById(R.id.skip_btn)
        btnBack = findViewById(R.id.btn_back)
        btnNext = findViewById(R.id.btn_next)
    }

    fun initValue() {
        // Everything below needs a stored entry for this id; without one the method returns before
        // the adapter is attached, and Skip or Next only close the dialog.
        val data = tutorialStorageData?.data?.find { it.id == id } ?: run {
            buttonSkip?.setOnClickListener { dismiss() }
            btnNext?.setOnClickListener { dismiss() }
            return
        }
        val imagesList = data.images
        val videosList = data.videos

        // The second argument passes whether any images exist.
        guideTutorialAdapter = GuideTutorialAdapter(context, imagesList.isNotEmpty())
        customIndicator = CustomIndicator()

        val vpListCover: ViewPager = findViewById(R.id.viewpager_list_cover)
        val vpIndicator = findViewById<RecyclerView>(R.id.viewpager_indicator)

        vpListCover.adapter = guideTutorialAdapter

        // The page count is the image count plus the video count. With exactly one page,
        // onPageSelected never fires, so Next has to show "close" from the start.
        val combinedList = imagesList.size + videosList.size
        if (combinedList == 1) {
            btnNext?.setText(R.string.close)
        }

        val listSize = combinedList
        val list = ArrayList<CustomIndicatorData>(listSize)

        // The first dot starts selected. For example, 3 pages give [true, false, false].
        for (i in 0 until listSize) {
            list.add(CustomIndicatorData(i == 0))
        }

        vpListCover.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // This reads currentItem rather than the scroll position, so Back stays hidden only
            // while page 0 is the current page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val index = vpListCover.currentItem
                if (index == 0) {
                    btnBack?.visibility = View.GONE
                } else {
                    btnBack?.visibility = View.VISIBLE
                }
                previousIndex = vpListCover?.currentItem ?: 0
            }

            override fun onPageSelected(position: Int) {
                val item = vpListCover.currentItem
                // This is the index of the last page. For example, a count of 4 gives 3, and on
                // that page Next becomes "close".
                val totalItems = (vpListCover.adapter?.count ?: 0) - 1
                if (item == totalItems) {
                    btnNext?.setText(R.string.close)
                } else {
                    btnNext?.setText(R.string.next)
                }

                // The indicator list is rebuilt with the new position selected. For example,
                // position 2 of 4 gives [false, false, true, false]. With zero or one page the
                // indicator is cleared, so no lone dot appears.
                if (listSize > 1) {
                    val listData = ArrayList<CustomIndicatorData>(listSize)
                    for (i in 0 until listSize) {
                        listData.add(CustomIndicatorData(i == position))
                    }
                    customIndicator?.setData(listData)
                    customIndicator?.notifyDataSetChanged()
                }
                if (listSize == 1 || listSize == 0) {
                    customIndicator?.setData(emptyList())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(sate: Int) {}
        })

        // The layout manager is set before the adapter is attached, so the dots are laid out in a
        // row.
        if ((vpIndicator != null)) {
            vpIndicator.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        vpIndicator?.adapter = customIndicator
        vpIndicator?.isNestedScrollingEnabled = false
        // This sets the same indicator state as onPageSelected, but for the first page before any
        // page change happens.
        if (listSize == 1 || listSize == 0) {
            customIndicator?.setData(emptyList())
            customIndicator?.notifyDataSetChanged()

        } else if (listSize > 1) {
            customIndicator?.setData(list)
            customIndicator?.notifyDataSetChanged()
        }

        // No scroll callback has fired yet, so Back's starting visibility is set here.
        if (vpListCover.currentItem == 0) {
            btnBack?.visibility = View.GONE
        } else {
            btnBack?.visibility = View.VISIBLE
        }

        // The adapter gets its data only after the listeners are attached. notifyDataSetChanged
        // makes the ViewPager pick up the new page count.
        guideTutorialAdapter?.setData(imagesList)
        guideTutorialAdapter?.setDataVideo(videosList)

        guideTutorialAdapter?.notifyDataSetChanged()
        btnBack?.setOnClickListener {
            val currentItem = vpListCover.currentItem
            if (currentItem > 0) {
                vpListCover.currentItem = currentItem - 1
                btnNext?.setText(R.string.next)
            }
        }

        // currentItem is captured before the page moves, so one click either advances the pager or
        // closes the dialog, never both. For example, with 3 pages, clicks on pages 0 and 1
        // advance, and a click on page 2 closes.
        btnNext?.setOnClickListener {
            val currentItem = vpListCover.currentItem
            val totalItems = (vpListCover.adapter?.count ?: 0) - 1

            if (currentItem < totalItems) {
                vpListCover.currentItem = currentItem + 1
            }

            val newTotalItems = (vpListCover.adapter?.count ?: 0) - 1
            if (currentItem == newTotalItems) {
                dismiss()
                privilegeDetailViewModel.postGuideTutorialSeen(id)

                AnalyticLog.addNewData(
                    context,
                    ReqAnalyticLogData(
                        action = "tutorial_done",
                        detail = id,
                        user = UserPref.getProfile(context)?.user ?: "0"
                    )
                )

                // initValue already found an entry with this id in the same data, so the index is
                // that entry's position. It falls back to 0 only when the data is null.
                val index = tutorialStorageData?.data?.indexOfFirst { it.id == id }
                TutorialPrivilegeStorage.updateTutorialStorageDataAtIndex(
                    context,
                    index ?: 0,
                    tutorialId,
                    true,
                    UserPref.getProfile(context)?.user ?: "0"
                )
            }
        }

        // Skip runs the same closing steps as Next on the last page, from whichever page is
        // showing, and notifies the view model before dismissing.
        buttonSkip?.setOnClickListener {
            privilegeDetailViewModel.postGuideTutorialSeen(id)
            dismiss()

            AnalyticLog.addNewData(
                context,
                ReqAnalyticLogData(
                    action = "tutorial_done",
                    detail = id,
                    user = UserPref.getProfile(context)?.user ?: "0"
                )
            )

            val index = tutorialStorageData?.data?.indexOfFirst { it.id == id }
            TutorialPrivilegeStorage.updateTutorialStorageDataAtIndex(
                context,
                index ?: 0,
                tutorialId,
                true,
                UserPref.getProfile(context)?.user ?: "0"
            )
        }

    }
}
