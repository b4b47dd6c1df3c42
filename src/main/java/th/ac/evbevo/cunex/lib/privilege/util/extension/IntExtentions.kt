/*
 * Treats the value as dp and returns pixels from the system density, truncated: 10 at density 2.5
 * gives 25.
 */
package th.ac.evbevo.cunex.lib.privilege.util.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.toDp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}
