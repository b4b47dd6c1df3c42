package th.ac.evbevo.cunex.custom

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per adapter item in a strip under the list, with the first visible item's dot in
 * colorActive. The list must use a LinearLayoutManager, or the cast in onDrawOver throws.
 */
class LinePagerIndicatorDecoration(
    val colorActive: Int, val colorInactive: Int
) : RecyclerView.ItemDecoration() {
    /**
     * getItemOffsets adds this height below every item so the dots don't cover content.
     */
    private val mIndicatorHeight = (DP * 25).toInt()

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = DP * 2

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = DP * 16

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = DP * 1

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        val itemCount = if (adapter != null) adapter.itemCount else 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // Example: 3 items give 3 × 16dp + 2 × 1dp = 50dp, so the dots start at (width − 50dp) /
        // 2.
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager

        // find active page (which should be highlighted)
        val activePosition: Int = layoutManager.findFirstVisibleItemPosition()
        // If no item is visible, only the inactive dots are drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation((left * -1).toFloat() / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = mIndicatorHeight
    }

    private fun drawInactiveIndicators(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int
    ) {
        var indicatorStartX = indicatorStartX
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // The radius is a quarter of the item length, so each 8dp dot sits in a 17dp slot, drawn
        // at the slot's left edge.
        for (i in 0 until itemCount) {
            // draw a dot for every item
            c.drawCircle(indicatorStartX, indicatorPosY, mIndicatorItemLength / 4, mPaint)
            indicatorStartX += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int,
        progress: Float, itemCount: Int
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // The highlight appears only when the page rests exactly in place. During a swipe,
        // progress is above zero and only inactive dots show.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 4, mPaint)
        }
    }

    companion object {
        /**
         * This uses the system display density, not density from the RecyclerView's context.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }

    init {
        mPaint = Paint()
        // The circles are filled, so stroke width and cap don't change their size.
        mPaint.setStrokeCap(Paint.Cap.ROUND)
        mPaint.setStrokeWidth(mIndicatorStrokeWidth)
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }
}
