/*
 * Linear layout that clips its own onDraw output to a rounded rectangle the size of the canvas
 * clip bounds. The radius comes from the first attribute of its styleable, in pixels, defaulting
 * to 18, or from setRoundValue.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import th.ac.evbevo.cunex.R

class ClipRoundLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var roundValue = 18
    private var isOldVersion = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ClipRoundLayout, 0, 0)
        try {
            roundValue = typedArray.getDimensionPixelSize(0, roundValue)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The new radius is used from the next onDraw onward.
     */
    fun setRoundValue(value: Int) {
        roundValue = value
    }

    override fun onDraw(canvas: Canvas) {
        if (isOldVersion)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        else {
            val path = Path()
            // The path is rebuilt on each draw from the current clip bounds, so it follows size
            // changes; a radius of 18 gives 18-pixel corners on both axes.
            path.addRoundRect(RectF(canvas.clipBounds), roundValue.toFloat(), roundValue.toFloat(), Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
