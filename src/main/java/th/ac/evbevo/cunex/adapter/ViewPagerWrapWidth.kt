/*
 * A ViewPager whose width follows its pages rather than its parent. Before the normal pager
 * measure, each current child is measured with an unbounded width. The largest width any child
 * reports becomes an exact width for the pager.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ViewPagerWrapWidth : ViewPager {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    // Sizes the pager to the width of its widest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildWidth = 0
        var measureSpecHeight = heightMeasureSpec
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // The width spec carries UNSPECIFIED mode, so each child reports its natural width.
            // The height spec is passed through unchanged.
            child.measure(
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                ), measureSpecHeight
            )
            val w = child.measuredWidth
            if (w > maxChildWidth) {
                maxChildWidth = w
            }
        }

        // With no children, maxChildWidth stays 0 and the pager is measured at width 0.
        val widthMeasureSpecNew = View.MeasureSpec.makeMeasureSpec(maxChildWidth, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpecNew, measureSpecHeight)
    }
}
