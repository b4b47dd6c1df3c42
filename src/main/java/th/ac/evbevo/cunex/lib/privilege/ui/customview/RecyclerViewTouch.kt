package th.ac.evbevo.cunex.lib.privilege.ui.customview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Item touch listener that takes every touch, so a list it is added to cannot be scrolled or
 * tapped until it is removed again.
 */
class RecyclerViewTouch : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
