/*
 * Spaces RecyclerView grid items evenly by setting each item's offsets from its column, and does
 * nothing for other layout managers. With includeEdge, the outer edges also get spacingPx. Without
 * it, only the gaps between items do.
 */
package th.ac.evbevo.cunex.utils.GridItemDecorationUtils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(private val spacingPx: Int, private val includeEdge: Boolean = true)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // Get the item position
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount // Number of columns
            // A position of -1 (RecyclerView.NO_POSITION) leaves the offsets untouched.
            if (position >= 0) {
                val column = position % spanCount // Item's column position
                if (includeEdge) {
                    // With spacing 30 and spanCount 3, the left/right pairs are 30/10, 20/20 and
                    // 10/30. Every gap between neighbours is 30, and both outer edges are 30.
                    outRect.left = spacingPx - column * spacingPx / spanCount
                    outRect.right = (column + 1) * spacingPx / spanCount
                    if (position < spanCount) { // top edge
                        outRect.top = spacingPx
                    }
                    outRect.bottom = spacingPx // item bottom
                } else {
                    // With spacing 30 and spanCount 3, the left/right pairs are 0/20, 10/10 and
                    // 20/0, so the gaps between items are 30 and the edges are 0.
                    outRect.left = column * spacingPx / spanCount
                    outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
                    if (position >= spanCount) {
                        outRect.top = spacingPx // item top
                    }
                }
            }
        }
    }

}
