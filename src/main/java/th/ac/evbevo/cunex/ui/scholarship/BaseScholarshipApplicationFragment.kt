/*
 * Drives the scholarship application form pages: each page shows fixed layout sections and
 * server-driven extend-data items taken from allInfo at that page's index. The page index comes
 * from the concrete subclass type. It selects two lists. The first is the removeSections entry,
 * which setRemoveSection turns into GONE views after resetAllSection has made the first eight
 * sections visible again. The second is the extendDatas list, whose items are split by section
 * number. Items outside 100..169 go to extendDataSection, and each ten-wide band from 100 to 169
 * goes to its own container, with matching bind, update, error and mandatory-check methods. File
 * picks for an item round-trip through PreviewImageActivity: currentUploadDocType and
 * currentSelectedExtendDataIndex carry the choice, and the returned paths are written into the
 * item before every container is rebound.
 */
package th.ac.evbevo.cunex.ui.scholarship

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PreviewImageActivity
import th.ac.evbevo.cunex.fragment.AttachFileFragment
import th.ac.evbevo.cunex.fragment.FinancialStatusFragment
import th.ac.evbevo.cunex.fragment.MoreInfoFragment
import th.ac.evbevo.cunex.fragment.PersonalInfoFragment
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.ExtendDataInfo

/**
 * Subclasses must assign rootView and allInfo before calling the helpers. Every lookup goes
 * through rootView?, so with rootView null the view helpers do nothing, while the mandatory checks
 * still read allInfo.
 */
abstract class BaseScholarshipApplicationFragment : Fragment() {

    /**
     * Inflated page layout that every findViewById lookup below searches; while it is null no
     * lookup takes place.
     */
    protected var rootView: View? = null
    /**
     * Form data for all pages, readable from outside but assignable only by subclasses; its
     * removeSections and extendDatas lists are indexed by the value from getCurrentPageIndex.
     */
    var allInfo: BaseScholarTemplate? = null
        protected set
    /**
     * The document kind a file pick is for. It must be set before openPreviewFile, which reads
     * maxFile and titleId from it, and onActivityResult writes results back only when it is
     * EXTEND_DATAS_DOCS.
     */
    internal var currentUploadDocType: DOC_TYPE? = null

    /**
     * Position of the picked item in the current page's unfiltered extendDatas list, not in a
     * filtered band; -1 means none, and getOrNull then yields null so no item is changed.
     */
    internal var currentSelectedExtendDataIndex: Int = -1

    /**
     * A single listener, built with this fragment on first use, is shared by every container that
     * the bind methods fill.
     */
    private val onClickListener by lazy { ExtendDataClickListener(this) }

    /**
     * Maps positions 0 to 7 to their section title strings and returns null for any other number,
     * including negatives.
     */
    private fun getSectionIndexTag(index: Int): String? {
        return when (index) {
            0 -> getString(R.string.scholarship_section_0)
            1 -> getString(R.string.scholarship_section_1)
            2 -> getString(R.string.scholarship_section_2)
            3 -> getString(R.string.scholarship_section_3)
            4 -> getString(R.string.scholarship_section_4)
            5 -> getString(R.string.scholarship_section_5)
            6 -> getString(R.string.scholarship_section_6)
            7 -> getString(R.string.scholarship_section_7)
            else -> null
        }
    }

    /**
     * Check if view exists but it or one of its parents is hidden
     */
    protected fun View?.isInRemoveSection(): Boolean {
        // A null view counts as not removed, so a lookup that finds nothing never reports a
        // removed section.
        if (this == null) return false
        return !isActuallyVisible()
    }

    /**
     * The same check for a view given as an argument, as the pages call it.
     */
    @JvmName("isViewInRemoveSection")
    protected fun isInRemoveSection(view: View?): Boolean = view.isInRemoveSection()

    /**
     * Check if view and all its parents are visible
     */
    protected fun View?.isActuallyVisible(): Boolean {
        // Null gives false here, and isInRemoveSection also gives false for null, so a missing
        // view counts as neither visible nor removed.
        if (this == null) return false
        
        // Walks from the view up through its parents. For a chain A -> B -> C where only B is
        // INVISIBLE, the loop stops at B and returns false.
        var current: View? = this
        while (current != null) {
            if (current.visibility != View.VISIBLE) {
                return false
            }
            // The cast gives null once the parent is not a View, such as the window root or no
            // parent at all, which ends the walk with true; a view not attached to any window can
            // therefore report visible.
            current = current.parent as? View
        }
        return true
    }

    /**
     * The page index comes from the concrete subclass: personal info 0, financial status 1, more
     * info 2, attach file 3. Any other subclass reads page 0's data.
     */
    private fun getCurrentPageIndex(): Int {
        return when (this) {
            is PersonalInfoFragment -> 0
            is FinancialStatusFragment -> 1
            is MoreInfoFragment -> 2
            is AttachFileFragment -> 3
            else -> 0
        }
    }

    /**
     * Call after rootView and allInfo are set and before hideHeaderIfNoContent, whose check reads
     * the visibilities this method leaves.
     */
    protected fun setRemoveSection() {
        val pageIndex = getCurrentPageIndex()
        // Resetting first lets a repeated call follow a changed removeSections list for sections 0
        // to 7 and their dividers.
        resetAllSection()
        // With no entry for this page, the method returns after the reset, leaving the first eight
        // sections visible.
        val removeSection = allInfo?.removeSections?.getOrNull(pageIndex) ?: return

        // Each code names one view to hide, usually with its divider, and codes not listed below
        // are ignored. For example, page 1 with removeSections[1] = [2, 21] hides
        // layout_section_2, lineSection2, section_21 and line_21; a duplicate code just sets GONE
        // twice.
        removeSection.forEach { sectionIndex ->
            when (sectionIndex) {
                0 -> {rootView?.findViewById<View>(R.id.layout_section_0)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection0)?.visibility = View.GONE
                }
                1 -> {rootView?.findViewById<View>(R.id.layout_section_1)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection1)?.visibility = View.GONE}
                2 -> {rootView?.findViewById<View>(R.id.layout_section_2)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection2)?.visibility = View.GONE}
                3 -> {rootView?.findViewById<View>(R.id.layout_section_3)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection3)?.visibility = View.GONE}
                4 -> {rootView?.findViewById<View>(R.id.layout_section_4)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection4)?.visibility = View.GONE}
                5 -> {rootView?.findViewById<View>(R.id.layout_section_5)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection5)?.visibility = View.GONE
                }
                6 -> {rootView?.findViewById<View>(R.id.layout_section_6)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.lineSection6)?.visibility = View.GONE
                }
                // Code 7 hides only its layout and touches no divider, as do codes 35, 45, 54 and
                // 60 to 65.
                7 -> rootView?.findViewById<View>(R.id.layout_section_7)?.visibility = View.GONE
                // Codes 20 and up address section_NN frames and line_NN dividers, which
                // resetAllSection does not set back to VISIBLE.
                20 -> {rootView?.findViewById<FrameLayout>(R.id.section_20)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_20)?.visibility = View.GONE
                }
                21 -> {rootView?.findViewById<FrameLayout>(R.id.section_21)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_21)?.visibility = View.GONE
                }
                22 -> {rootView?.findViewById<FrameLayout>(R.id.section_22)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_22)?.visibility = View.GONE
                }
                23 -> {rootView?.findViewById<FrameLayout>(R.id.section_23)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_23)?.visibility = View.GONE
                }
                30 -> {rootView?.findViewById<FrameLayout>(R.id.section_30)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_30)?.visibility = View.GONE
                }
                31 -> {rootView?.findViewById<FrameLayout>(R.id.section_31)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_31)?.visibility = View.GONE
                }
                32 -> {rootView?.findViewById<FrameLayout>(R.id.section_32)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_32)?.visibility = View.GONE
                }
                33 -> {rootView?.findViewById<FrameLayout>(R.id.section_33)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_33)?.visibility = View.GONE
                }
                34 -> {rootView?.findViewById<FrameLayout>(R.id.section_34)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_34)?.visibility = View.GONE
                }
                35 -> rootView?.findViewById<FrameLayout>(R.id.section_35)?.visibility = View.GONE
                40 -> {rootView?.findViewById<FrameLayout>(R.id.section_40)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_40)?.visibility = View.GONE
                }
                41 -> {rootView?.findViewById<FrameLayout>(R.id.section_41)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_41)?.visibility = View.GONE
                }
                42 -> {rootView?.findViewById<FrameLayout>(R.id.section_42)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_42)?.visibility = View.GONE
                }
                43 -> {rootView?.findViewById<FrameLayout>(R.id.section_43)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_43)?.visibility = View.GONE
                }
                44 -> {rootView?.findViewById<FrameLayout>(R.id.section_44)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_44)?.visibility = View.GONE
                }
                45 -> rootView?.findViewById<FrameLayout>(R.id.section_45)?.visibility = View.GONE
                50 -> {rootView?.findViewById<FrameLayout>(R.id.section_50)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_50)?.visibility = View.GONE
                }
                51 -> {rootView?.findViewById<FrameLayout>(R.id.section_51)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_51)?.visibility = View.GONE
                }
                52 -> {rootView?.findViewById<FrameLayout>(R.id.section_52)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_52)?.visibility = View.GONE
                }
                53 -> {rootView?.findViewById<FrameLayout>(R.id.section_53)?.visibility = View.GONE
                    rootView?.findViewById<View?>(R.id.line_53)?.visibility = View.GONE
                }
                54 -> rootView?.findViewById<FrameLayout>(R.id.section_54)?.visibility = View.GONE
                60 -> rootView?.findViewById<FrameLayout>(R.id.section_60)?.visibility = View.GONE
                61 -> rootView?.findViewById<FrameLayout>(R.id.section_61)?.visibility = View.GONE
                62 -> rootView?.findViewById<FrameLayout>(R.id.section_62)?.visibility = View.GONE
                63 -> rootView?.findViewById<FrameLayout>(R.id.section_63)?.visibility = View.GONE
                64 -> rootView?.findViewById<FrameLayout>(R.id.section_64)?.visibility = View.GONE
                65 -> rootView?.findViewById<FrameLayout>(R.id.section_65)?.visibility = View.GONE
            }
        }
    }

    /**
     * Restores layout_section_0 to 7 and lineSection0 to 6 to VISIBLE; views absent from the
     * current layout are skipped by the null-safe lookups.
     */
    private fun resetAllSection() {
        rootView?.findViewById<View>(R.id.layout_section_0)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_1)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_2)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_3)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_4)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_5)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_6)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.layout_section_7)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection0)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection1)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection2)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection3)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection4)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection5)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.lineSection6)?.visibility = View.VISIBLE
    }

    /**
     * Chooses between the form and the no-data text. The form shows when any of sections 0 to 7 is
     * still VISIBLE or the page has at least one extend-data item. Example: page 1 with all eight
     * sections removed and an empty extendDatas[1] shows txt_no_data and hides layout_scroll.
     */
    protected fun hideHeaderIfNoContent() {
        val pageIndex = getCurrentPageIndex()
        val anyLayoutVisible = hasVisibleLayout()
        // Counts items in every section band of the page; a null allInfo or a missing page list
        // counts as none.
        val hasExtendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.isNotEmpty() == true

        if (anyLayoutVisible || hasExtendData) {
            // Show form
            if (pageIndex == 3) {
                // Only the attach-file page, index 3, has this card, so it is toggled together
                // with the form.
                rootView?.findViewById<View>(R.id.cardViewAttachFile)?.visibility = View.VISIBLE
            }
            rootView?.findViewById<View>(R.id.txt_no_data)?.visibility = View.GONE
            rootView?.findViewById<View>(R.id.layout_scroll)?.visibility = View.VISIBLE
        } else {
            // Hide form, show no data
            if (pageIndex == 3) {
                rootView?.findViewById<View>(R.id.cardViewAttachFile)?.visibility = View.GONE
            }
            rootView?.findViewById<View>(R.id.txt_no_data)?.visibility = View.VISIBLE
            rootView?.findViewById<View>(R.id.layout_scroll)?.visibility = View.GONE
        }
    }

    /**
     * Checks only the eight layout_section views by their own visibility, not their parents'; a
     * view absent from the layout compares null with VISIBLE and counts as hidden.
     */
    private fun hasVisibleLayout(): Boolean {
        return rootView?.findViewById<View>(R.id.layout_section_0)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_1)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_2)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_3)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_4)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_5)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_6)?.visibility == View.VISIBLE ||
               rootView?.findViewById<View>(R.id.layout_section_7)?.visibility == View.VISIBLE
    }

    /**
     * Fills the main container with the page items whose section lies outside 100..169, for
     * example 5 or 170. An empty or missing list makes no call, so the container keeps whatever it
     * last showed.
     */
    protected fun bindExtendDataSection() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section !in 100..169 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection)
            // Only a BaseScholarshipDataContainerView receives data; any other view type under
            // this id is left alone.
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Same pattern for items with sections 100 to 109, bound into their own container; section 109
     * lands here and 110 in the next band.
     */
    protected fun bindExtendDataSection100And109() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 100..109 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection100and109)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 110 to 119. Each band's range and container id must stay in step with the update, error
     * and check methods of the same band.
     */
    protected fun bindExtendDataSection110And119() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 110..119 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection110and119)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 120 to 129, following the same rules as the other bands.
     */
    protected fun bindExtendDataSection120And129() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 120..129 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection120and129)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 130 to 139, bound into its own container only when the page has items in that range.
     */
    protected fun bindExtendDataSection130And139() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 130..139 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection130and139)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 140 to 149, bound into its own container only when the page has items in that range.
     */
    protected fun bindExtendDataSection140And149() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 140..149 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection140and149)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 150 to 159, bound into its own container only when the page has items in that range.
     */
    protected fun bindExtendDataSection150And159() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 150..159 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection150and159)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Band 160 to 169, the last band; sections 170 and up fall back to the main container.
     */
    protected fun bindExtendDataSection160And169() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 160..169 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection160and169)
            if (view is BaseScholarshipDataContainerView) {
                view.setExtendDataInfo(extendData, onClickListener)
            }
        }
    }

    /**
     * Passes the main container's filtered items to updateExtendData. Only the two
     * ScholarshipExtendData container types accept them; other view types are skipped, and an
     * empty list makes no call.
     */
    protected fun updateExtendDataSection() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section !in 100..169 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Marks one item as failing on the main container; checkMandatoryExtendDataInfo passes an item
     * from the same filtered list.
     */
    protected fun setErrorToExtendData(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 100 to 109, dispatched to whichever of the two container types the view is.
     */
    protected fun updateExtendDataSection100And109() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 100..109 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection100and109)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 100 to 109. There is no page-index or empty-list check; only the view
     * type decides whether setError runs.
     */
    protected fun setErrorToExtendData100And109(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection100and109)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 110 to 119, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection110And119() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 110..119 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection110and119)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 110 to 119 on that band's container.
     */
    protected fun setErrorToExtendData110And119(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection110and119)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 120 to 129, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection120And129() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 120..129 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection120and129)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 120 to 129 on that band's container.
     */
    protected fun setErrorToExtendData120And129(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection120and129)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 130 to 139, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection130And139() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 130..139 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection130and139)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 130 to 139 on that band's container.
     */
    protected fun setErrorToExtendData130And139(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection130and139)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 140 to 149, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection140And149() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 140..149 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection140and149)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 140 to 149 on that band's container.
     */
    protected fun setErrorToExtendData140And149(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection140and149)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 150 to 159, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection150And159() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 150..159 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection150and159)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 150 to 159 on that band's container.
     */
    protected fun setErrorToExtendData150And159(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection150and159)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Update for band 160 to 169, skipped when the page has no items in that range.
     */
    protected fun updateExtendDataSection160And169() {
        val pageIndex = getCurrentPageIndex()
        val extendData = allInfo?.extendDatas?.getOrNull(pageIndex)?.filter { it.section in 160..169 }
        if (!extendData.isNullOrEmpty()) {
            val view = rootView?.findViewById<View>(R.id.extendDataSection160and169)
            when (view) {
                is ScholarshipExtendDataContainerView -> view.updateExtendData(extendData)
                is ScholarshipExtendDataNoHeaderContainerView -> view.updateExtendData(extendData)
            }
        }
    }

    /**
     * Error marking for band 160 to 169 on that band's container.
     */
    protected fun setErrorToExtendData160And169(extendDataInfo: ExtendDataInfo) {
        val view = rootView?.findViewById<View>(R.id.extendDataSection160and169)
        when (view) {
            is ScholarshipExtendDataContainerView -> view.setError(extendDataInfo)
            is ScholarshipExtendDataNoHeaderContainerView -> view.setError(extendDataInfo)
        }
    }

    /**
     * Handles the return from the PreviewImageActivity started by openPreviewFile. Any other
     * request code, a result other than RESULT_OK, or a null intent changes nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PreviewImageActivity.CHANGE_LIST_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Copies the returned paths into a new list; a missing files extra becomes an
                    // empty list.
                    val docs: MutableList<String> = ArrayList<String>(data.getStringArrayListExtra("files") ?: emptyList<String>())


                    // Only extend-data picks are written back here; for every other type, or a
                    // null type, the result is dropped by this method.
                    when (currentUploadDocType) {
                        DOC_TYPE.EXTEND_DATAS_DOCS -> {
                            // Looks the item up in the page's unfiltered list with the stored
                            // index, so that index must have been taken from the same unfiltered
                            // list.
                            val extendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.getOrNull(currentSelectedExtendDataIndex)

                            if (extendData != null) {
                                // The first path goes to value and the second to value2, each
                                // empty when absent. For example, ["a.jpg"] gives value "a.jpg"
                                // and value2 ""; a third path would be ignored, matching the
                                // maxFile of 2 on EXTEND_DATAS_DOCS.
                                extendData.value = docs.getOrNull(0) ?: ""
                                extendData.value2 = docs.getOrNull(1) ?: ""
                            }

                            // All eight containers are rebound because the changed item may sit in
                            // any section band; each bind method skips bands with no items.
                            bindExtendDataSection()
                            bindExtendDataSection100And109()
                            bindExtendDataSection110And119()
                            bindExtendDataSection120And129()
                            bindExtendDataSection130And139()
                            bindExtendDataSection140And149()
                            bindExtendDataSection150And159()
                            bindExtendDataSection160And169()
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Each upload kind carries the string resource used as the preview title and the most files
     * allowed, which is sent as max to PreviewImageActivity.
     */
    enum class DOC_TYPE(val titleId: Int, val maxFile: Int) {
        TRANSCRIPT(R.string.SCHOLARSHIP_TAB4_DOCUMENTS_GRADE, 2),
        HOME_INSIDES(R.string.SCHOLARSHIP_TAB4_IMAGE_INSIDE, 10),
        HOME_OUTSIDES(R.string.SCHOLARSHIP_TAB4_IMAGE_OUTSIDE, 10),
        HOME_REGISTER(R.string.SCHOLARSHIP_TAB4_REGISTER_HOME, 5),
        PARENT_DOC(R.string.SCHOLARSHIP_TAB4_FATHER_ID_CARD, 10),
        OTHER_DOC(R.string.SCHOLARSHIP_TAB4_MY_OTHER_DOCUMENTS, 5),
        GUARANTEE_DOC(R.string.SCHOLARSHIP_TAB4_ACCREDITOR_ID_CARD, 5),

        MILITARY_DOC(R.string.military_docs_title, 5),
        PARENT_STATEMENT(R.string.SCHOLARSHIP_TAB4_MONEY_CERTIFICATE, 5),

        /**
         * Both address kinds share one title string and the same limit of five files.
         */
        CURRENT_ADDRESS(R.string.picture, 5),
        REGISTER_ADDRESS(R.string.picture, 5),

        ADVISOR_DOC(R.string.SCHOLARSHIP_TAB4_MY_TEACHER_GUARANTEE, 2),
        TRANSCRIPTION_DOCS(R.string.SCHOLARSHIP_TAB4_MY_TRANSCRIPTION_DOCS, 5),

        /**
         * Extend-data uploads have no title resource (0) and allow two files, one for value and
         * one for value2.
         */
        EXTEND_DATAS_DOCS(0, 2),
    }

    /**
     * Opens PreviewImageActivity with the current paths, the upload limit (1 when no type is set),
     * an optional title text and the type's title resource; the result returns to onActivityResult
     * under CHANGE_LIST_IMAGE.
     */
    internal fun openPreviewFile(list: List<String>, titleString: String? = null) {
        val intent: Intent = Intent(context, PreviewImageActivity::class.java)
            .putStringArrayListExtra("files", ArrayList(list))
            .putExtra("max", currentUploadDocType?.maxFile ?: 1)
            .putExtra("titleString", titleString)
            .putExtra("title", currentUploadDocType?.titleId)
        // This request code is the one onActivityResult matches, so changing one means changing
        // the other.
        startActivityForResult(
            intent,
            PreviewImageActivity.CHANGE_LIST_IMAGE
        )
    }

    /**
     * Validates the main container's items. updateExtendData runs first; then the first item that
     * is required and has a null or empty value is marked with setError, and its title is returned
     * with false. Example: items A (required, "x"), B (required, ""), C (required, "") mark only B
     * and return (B.title, false). With no failure, or no list for the page, the result is ("",
     * true).
     */
    protected fun checkMandatoryExtendDataInfo(): Pair<String, Boolean> {
        updateExtendDataSection()

        // The filter repeats the one in updateExtendDataSection, so the checked items are the ones
        // the container was given.
        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section !in 100..169 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                // Only value is tested; value2 plays no part in the required check.
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData(extendDataInfo)
                    // Stops at the first failure, so later missing items get no error mark until
                    // the next check.
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 100 to 109, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo100And109(): Pair<String, Boolean> {
        updateExtendDataSection100And109()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 100..109 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData100And109(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 110 to 119, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo110And119(): Pair<String, Boolean> {
        updateExtendDataSection110And119()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 110..119 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData110And119(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 120 to 129, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo120And129(): Pair<String, Boolean> {
        updateExtendDataSection120And129()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 120..129 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData120And129(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 130 to 139, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo130And139(): Pair<String, Boolean> {
        updateExtendDataSection130And139()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 130..139 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData130And139(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 140 to 149, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo140And149(): Pair<String, Boolean> {
        updateExtendDataSection140And149()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 140..149 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData140And149(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Same validation for band 150 to 159, using that band's update and error methods.
     */
    protected fun checkMandatoryExtendDataInfo150And159(): Pair<String, Boolean> {
        updateExtendDataSection150And159()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 150..159 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData150And159(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

    /**
     * Validation uses the 160–169 subset, and the update call above passes the same subset to the
     * container.
     */
    protected fun checkMandatoryExtendDataInfo160And169(): Pair<String, Boolean> {
        // Runs before the values are read, so any change updateExtendData makes to the items is
        // seen by the loop below.
        updateExtendDataSection160And169()

        val filteredExtendData = allInfo?.extendDatas?.getOrNull(getCurrentPageIndex())?.filter { it.section in 160..169 }

        if (filteredExtendData != null) {
            for (extendDataInfo in filteredExtendData) {
                // An item that is not required passes even when empty; a required one fails on
                // null as well as "".
                if (extendDataInfo.isRequire && extendDataInfo.value.isNullOrEmpty()) {
                    setErrorToExtendData160And169(extendDataInfo)
                    return Pair(extendDataInfo.title, false)
                }
            }
        }
        return Pair("", true)
    }

}
