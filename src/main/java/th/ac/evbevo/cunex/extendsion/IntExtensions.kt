package th.ac.evbevo.cunex.extendsion

import android.content.res.Resources
import android.util.TypedValue

import java.util.Locale

/** Density-independent pixels to pixels, e.g. 10 at density 2.0 gives 20. */
fun Int.toPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Int.toDp(): Int = toPx()

/** An amount in baht with thousands separators and two decimals, e.g. 12500 gives "12,500.00". */
fun Int.toThaiMoney(): String = String.format(Locale.US, "%,.2f", toDouble())
