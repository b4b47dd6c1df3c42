/*
 * Draws up to five dots under a line of text as a line background span, one for each entry of
 * color. Each dot uses its entry's colour unless that entry is Color.TRANSPARENT. In that case the
 * paint's current colour is used.
 */
package th.ac.evbevo.cunex.custom

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class CustomMultipleDotSpan : LineBackgroundSpan {

    private val DEFAULT_RADIUS = 10
    private var radius : Float
    private var color : IntArray


    constructor() {
        color = IntArray(1)
        radius = DEFAULT_RADIUS.toFloat()
        color[0] = Color.TRANSPARENT
    }

    constructor(radius : Float) {
        color = IntArray(1)
        this.radius = radius
        color[0] = Color.TRANSPARENT
    }

    constructor(radius : Float, color : IntArray) {
        this.radius = radius
        this.color = color
    }

    constructor(color : Int) {
        this.color = IntArray(1)
        radius = DEFAULT_RADIUS.toFloat()
        this.color[0] = color
    }

    override fun drawBackground(canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int, charSequence: CharSequence, start: Int, end: Int, lineNum: Int) {
        val size = if(color.size > 5) 5 else color.size
        // The radius is recomputed from bottom on every draw and replaces any constructor value,
        // so a bottom of 70 gives 10.
        this.radius = (bottom.toFloat() / 7.0F)
        // With three colours and radius 10, the offset starts at -20 and grows by 30 each time.
        // The dots sit 20 right, 10 left and 40 left of the line's midpoint.
        var initial = (radius * -1) * (size-1)


        for(index in 0 until size) {
            val color = paint.color
            if(this.color[index] != Color.TRANSPARENT) {
                paint.color = this.color[index]
            }

            canvas.drawCircle(
                (left + right) / 2 - initial,
                bottom + radius * 4 -5,
                radius,
                paint
            )

            initial += (radius.toInt() * 3).toFloat()

            // Restores the paint's own colour after each dot, so later drawing with this paint is
            // unaffected.
            paint.color = color
        }

    }
}
