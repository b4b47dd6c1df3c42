/*
 * A tappable row for an image-type extra-data item, showing how many of two image slots are
 * filled. setInfo stores the item, fills the title, the "n/2" count and an upload hint, and makes
 * a click on the whole row call the listener from setListener with the row's index and item.
 * setError focuses the value field and shows a required-field error on it, and getNewValueToSave
 * hands back the stored item unchanged.
 */
package th.ac.evbevo.cunex.ui.scholarship

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutExtendDataTypeImageBinding
import th.ac.evbevo.cunex.service.model.scholarship.ExtendDataInfo

class ImageExtendDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * inflate attaches the layout to this view and returns this view as the root, which bind then
     * wraps.
     */
    private var binding: LayoutExtendDataTypeImageBinding =
        LayoutExtendDataTypeImageBinding.bind(
            inflate(context, R.layout.layout_extend_data_type_image, this)
        )

    /**
     * The listener is read at click time, so setListener works before or after setInfo; while it
     * is null, clicks do nothing.
     */
    private var listener: OnClickListener? = null
    private var index: Int = -1
    private var info: ExtendDataInfo? = null


    fun setInfo(index: Int, info: ExtendDataInfo) {
        this.info = info

        binding.txtTitleExtendDataItem.text = info.title
        setTotalFile(info)
        binding.txtValueExtendDataItem.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        binding.txtValueExtendDataItem.hint =
            context.getString(R.string.SCHOLARSHIP_HINT_UPLOAD_IMAGE) + " (2)"


        // The lambda captures this call's index and info parameters, so the callback reports those
        // values, not the fields.
        setOnClickListener { listener?.onClickItem(index, info) }
        this.index = index
    }

    // Shows how many of the two image slots (value, value2) are filled
    private fun setTotalFile(info: ExtendDataInfo) {
        // Example: value "a.jpg" and value2 "" give 1, shown as "1/2"; when both are null or empty
        // the text is cleared so the hint shows.
        var totalFile = 0
        info.value?.let {
            if (it.isNotEmpty()) totalFile++
        }
        info.value2?.let {
            if (it.isNotEmpty()) totalFile++
        }

        if (totalFile == 0) binding.txtValueExtendDataItem.text = ""
        else binding.txtValueExtendDataItem.text = "$totalFile/2"
    }

    fun setError() {
        binding?.txtValueExtendDataItem?.requestFocus()
        binding?.txtValueExtendDataItem?.error = context.getString(R.string.feild_require)
    }

    /**
     * Returns the same object passed to setInfo, or null before setInfo has been called.
     */
    fun getNewValueToSave(): ExtendDataInfo? {
        return info
    }

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onClickItem(index: Int, info: ExtendDataInfo)
    }
}
