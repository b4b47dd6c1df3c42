/*
 * Base for layouts that must contain an extendDataContainer, which is filled with one child view
 * per ExtendDataInfo, image or text by dataType. Each child is tagged with the item's section.
 * updateExtendData and setError find children by that tag, so they only work after
 * setExtendDataInfo has built the children for the same sections. updateExtendData writes the
 * entered values back into the info objects, which the caller then holds.
 */
package th.ac.evbevo.cunex.ui.scholarship

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.scholarship.ExtendDataInfo

abstract class BaseScholarshipDataContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var listExtendData: List<ExtendDataInfo>? = null

    fun setExtendDataInfo(listExtendData: List<ExtendDataInfo>?, onClickItem: ImageExtendDataView.OnClickListener? = null) {
        this.listExtendData = listExtendData
        // A null list hides the whole view; an empty list keeps it visible with an empty
        // container.
        if (listExtendData == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindData(listExtendData, onClickItem)
    }

    private fun bindData(listExtendData: List<ExtendDataInfo>, onClickItem: ImageExtendDataView.OnClickListener? = null) {
        // Cleared first so rebinding replaces the children rather than appending to them.
        findViewById<LinearLayout>(R.id.extendDataContainer).removeAllViews()
        listExtendData.forEachIndexed { index, item ->
            if (item.dataType == "image") {
                ImageExtendDataView(context).also {
                    it.setInfo(index, item)
                    it.setListener(onClickItem)
                    // The section becomes the tag used later to find this child again.
                    it.tag = item.section
                    findViewById<LinearLayout>(R.id.extendDataContainer).addView(
                        it
                    )
                }
            } else {
                TextExtendDataView(context).also {
                    it.setInfo(item)
                    it.tag = item.section
                    findViewById<LinearLayout>(R.id.extendDataContainer).addView(
                        it
                    )
                }
            }
        }
    }

    /**
     * Copies what the user entered back into the same ExtendDataInfo objects in place, matching
     * each one to its child by section tag.
     */
    fun updateExtendData(listExtendData: List<ExtendDataInfo>?) {
        listExtendData?.forEachIndexed { index, item ->
            if (item.dataType == "image") {
                val imageView = findViewById<LinearLayout>(R.id.extendDataContainer)
                    ?.findViewWithTag(item.section) as ImageExtendDataView?
                imageView?.getNewValueToSave().let {
                    // Both image values are capped at 256 characters, and nothing changes when the
                    // view or its value is missing.
                    if (it != null) {
                        item.value = subStringBeforeMaxLength(it.value, 256)
                        item.value2 = subStringBeforeMaxLength(it.value2, 256)
                    }
                }
            } else {
                val textView = findViewById<LinearLayout>(R.id.extendDataContainer)
                    ?.findViewWithTag(item.section) as TextExtendDataView?
                item.value = textView?.getInfoToSave()
            }
        }
    }

    fun setError(info: ExtendDataInfo) {
        if (info.dataType == "image") {
            val imageView = findViewById<LinearLayout>(R.id.extendDataContainer)
                ?.findViewWithTag(info.section) as ImageExtendDataView?
            imageView?.setError()
        } else {
            val textView = findViewById<LinearLayout>(R.id.extendDataContainer)
                ?.findViewWithTag(info.section) as TextExtendDataView?
            textView?.setError()
        }
    }

    /**
     * For example, a 300-character string returns its first 256 characters, a 10-character one is
     * returned unchanged, and null stays null because its length counts as 0.
     */
    private fun subStringBeforeMaxLength(str: String?, maxLength: Int): String? {
        return if ((str?.length ?: 0) <= maxLength) {
            str
        } else {
            try {
                str?.substring(0, maxLength)
            } catch (e: Exception) {
                ""
            }
        }
    }

}
