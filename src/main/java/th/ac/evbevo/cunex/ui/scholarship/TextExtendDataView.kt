/*
 * A titled text-entry row for a text-type extra-data item. setInfo shows the item's title and
 * prefills the field with its value, getInfoToSave reads back whatever the field now holds, and
 * setError focuses the field and lets the custom edit text mark its own validation error. From
 * construction, typing past 250 characters makes the field call showAlert, which opens a message
 * dialog.
 */
package th.ac.evbevo.cunex.ui.scholarship

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CheckChangedContentEditText
import th.ac.evbevo.cunex.databinding.LayoutExtendDataTypeTextBinding
import th.ac.evbevo.cunex.service.model.scholarship.ExtendDataInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class TextExtendDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var info: ExtendDataInfo? = null
    val binding: LayoutExtendDataTypeTextBinding =
        LayoutExtendDataTypeTextBinding.bind(
            inflate(context, R.layout.layout_extend_data_type_text, this)
        )

    init {
        binding.txtValue.enableAlertWhenTypingMoreThan250(object : CheckChangedContentEditText.OnTypeTextListener {
            override fun onTextMoreThan250() {
                showAlert()
            }
        })
    }

    fun setInfo(info: ExtendDataInfo) {
        this.info = info
        binding.txtTitle.text = info.title
        binding.txtValue.setText(info.value)
    }

    fun getInfoToSave(): String? {
        // Reads the live field text, so it reflects the user's edits rather than the value given
        // to setInfo.
        return binding?.txtValue?.text?.toString()
    }

    fun setError() {
        binding?.txtValue?.requestFocus()
        binding?.txtValue?.setValidateError()
    }

    fun showAlert() {
        val message = context.getString(R.string.max_250_character)
        AlertDialogUtil.showMessage(context, message)
    }
}
