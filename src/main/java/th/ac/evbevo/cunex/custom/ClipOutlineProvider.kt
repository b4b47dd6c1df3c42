package th.ac.evbevo.cunex.custom

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A rounded-rectangle outline of the whole view, so that with clipToOutline its content gets
 * round corners.
 */
class ClipOutlineProvider(private val radius: Float = 16f) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius * view.resources.displayMetrics.density)
    }
}
