/*
 * Displays one history entry as a date and a coloured result title in a fixed inflated layout, and
 * bindData can be called again on the same view.
 */
package th.ac.evbevo.cunex.ui.payment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.scholarship.HistoryActivityInfo

class HistoryActivityItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.activity_history_scholarship_itemview, this)
    }

    fun bindData(info: HistoryActivityInfo) {
        findViewById<TextView>(R.id.doneDate).text = info.dateString
        findViewById<TextView>(R.id.txt_result).text = info.title
        // info.color is parsed as a colour string such as "#FF0000". If parsing throws, for
        // example on a malformed value, the result text falls back to the txt_gray resource.
        try {
            findViewById<TextView>(R.id.txt_result).setTextColor(Color.parseColor(info.color))
        } catch (e: Exception) {
            findViewById<TextView>(R.id.txt_result).setTextColor(ContextCompat.getColor(context, R.color.txt_gray))
        }
    }
}
