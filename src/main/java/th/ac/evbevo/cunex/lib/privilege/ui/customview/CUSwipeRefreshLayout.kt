package th.ac.evbevo.cunex.lib.privilege.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The privilege lists' pull-to-refresh container, a SwipeRefreshLayout used from layouts.
 */
class CUSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs)
