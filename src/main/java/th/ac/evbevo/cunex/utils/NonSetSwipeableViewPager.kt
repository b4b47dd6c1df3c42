package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be toggled and whose height wraps its tallest child.
 */
class NonSetSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isSwipeEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        /* return if the swipe is enabled or not */
        return this.isSwipeEnabled && super.onTouchEvent(event)
    }

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.isSwipeEnabled = swipeEnabled
    }

    /**
     * When swiping is off, returning false also leaves touches to the child views.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        /* return if the swipe is enabled or not */
        return this.isSwipeEnabled && super.onInterceptTouchEvent(event)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Find tallest child and calc custom height
        val childCount = childCount
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED height lets each child report its natural height, whatever the pager's
            // own height limit.
            child.measure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }

        // Set height
        if (maxChildHeight != 0) {
            // The tallest child and the pager's padding set an exact height. With no children, or
            // all of zero height, the parent's spec is used unchanged.
            val heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(
                maxChildHeight + paddingTop + paddingBottom, MeasureSpec.EXACTLY
            )
            super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
