package th.ac.evbevo.cunex.mappm.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal progress bar; its rounded look comes from the layout's progressDrawable.
 */
class RoundCornerProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
