/*
 * Plain data holder for one bill's payer names, payment codes, references, due value and total;
 * only the barcode bitmap is mutable and it starts as null.
 */
package th.ac.evbevo.cunex.service.local

import android.graphics.Bitmap

class BillWithBarcodeInfo(
    val type: String,
    val firstName: String,
    val lastName: String,
    val numberNisit: String,
    val account: String,
    val compCode: String,
    val due: String,
    val ref1: String,
    val ref2: String,
    val summary: Int,
    val paymentType: String,
    var barcode: Bitmap? = null
)
