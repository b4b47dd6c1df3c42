package th.ac.evbevo.cunex.custom

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Space around each item of a list: margin at its sides, marginVertical above and below.
 */
class MarginItemDecoration(
    private val margin: Int,
    private val marginVertical: Int = margin
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, marginVertical, margin, marginVertical)
    }
}
