/*
 * A ViewPager whose swiping starts disabled. While isSwipeEnabled is false it neither handles nor
 * intercepts touch events, so page changes have to come from code.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    var isSwipeEnabled: Boolean

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        isSwipeEnabled = false
    }

    /**
     * The && short-circuits, so while swiping is disabled the pager never sees the event and
     * reports it as not handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isSwipeEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isSwipeEnabled && super.onInterceptTouchEvent(event)
    }
}
