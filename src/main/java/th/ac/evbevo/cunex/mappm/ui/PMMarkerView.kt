package th.ac.evbevo.cunex.mappm.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutPmMarkerBinding
import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo

/**
 * The PM2.5 map's pin: the station's value on a pin in the station's colour, drawn into a bitmap
 * for the marker icon.
 */
class PMMarkerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutPmMarkerBinding.bind(inflate(context, R.layout.layout_pm_marker, this))

    fun setAirQualityLocationInfo(info: AirQualityLocationInfo) {
        binding.txtNumber.text = info.value
        // An unparseable colour leaves the pin's own colour.
        try {
            binding.pinBG.imageTintList = ColorStateList.valueOf(Color.parseColor(info.color))
        } catch (e: Exception) {
        }
    }

    /**
     * Measures the view at its own size and draws it; null when it has no size.
     */
    fun loadBitmapFromView(): Bitmap? {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        if (measuredWidth <= 0 || measuredHeight <= 0) return null
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
