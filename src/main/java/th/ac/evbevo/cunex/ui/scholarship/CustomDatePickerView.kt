/*
 * Wraps a DatePicker with reset, cancel and OK buttons and forwards each press to an Action
 * listener. initView must run first. It sets the listener, moves the picker to the given
 * calendar's date and seeds the selected fields. The picker's change listener then keeps those
 * fields current until OK hands them over.
 */
package th.ac.evbevo.cunex.ui.scholarship

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Calendar

import th.ac.evbevo.cunex.R

class CustomDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : ConstraintLayout(context, attrs) {

    var calendar = Calendar.getInstance()
    private var clickListener: Action? = null

    init {
        inflate(context, R.layout.layout_date_picker_view, this)
        // The buttons are wired here but do nothing until initView supplies the listener.
        findViewById<View>(R.id.btnResetDate).setOnClickListener {
            clickListener?.onClickResetDate()
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            clickListener?.onCancel()
        }
        findViewById<View>(R.id.btnOk).setOnClickListener {
            clickListener?.onAccept(yearSelect, month, dayOfMonth)
        }
    }

    /**
     * The month follows Calendar and DatePicker, so it is zero-based: January is 0.
     */
    private var yearSelect = 0
    private var month = 0
    private var dayOfMonth = 0
    fun initView(calendar: Calendar, actionListener: Action) {
        this.calendar = calendar
        this.clickListener = actionListener
        val onDateChangedListener = DatePicker.OnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
            yearSelect = year
            month = monthOfYear
            this@CustomDatePickerView.dayOfMonth = dayOfMonth
        }
        findViewById<DatePicker>(R.id.datePicker).init(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            onDateChangedListener
        )
        // Seeded here so that OK reports the initial date even if the user never changes it.
        yearSelect = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    }

    interface Action {
        fun onCancel()

        fun onAccept(yearSelect: Int, month: Int, dayOfMonth: Int)

        fun onClickResetDate()

    }
}
