/*
 * Draws a sample payment bill entirely in onDraw: a pink card covered by a license image, a white
 * rounded panel, a logo, two columns of labels and values, a due-date line, and a Code128 barcode
 * with its digits underneath. The layout uses fixed units on a 667 by 260 card, and the canvas is
 * scaled by 2.5, so every coordinate below is in those units. The bitmaps, the formatted date text
 * and the barcode bitmap are built once in init. The paints and rectangles are created once as
 * fields and reused on each draw.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.modeldisplay.Code128

class BillCreateImageview(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {

    private val font = Typeface.createFromAsset(context?.assets, "fonts/CHULALONGKORNBOLD_0.TTF")

    lateinit var bitmapLogo: Bitmap
    lateinit var bitmapFlimLicen: Bitmap
    /**
     * Set in init from a resource format string with the date inserted, and drawn centred under
     * the card.
     */
    lateinit var limtDateText: String
    val rectBill = RectF(0f, 0f, 667f, 260f)
    /**
     * Card bounds in unscaled units, covering 1667.5 by 650 pixels after the 2.5 scale; its width
     * of 667 is also the centre reference for the date text and the barcode.
     */
    val rectPink = RectF(0f, 0f, 667f, 260f)
    /**
     * Inset 11 units left and right and 41 at the top, so the pink shows around it as a border;
     * onDraw gives it a 12-unit corner radius.
     */
    val rectWhite = RectF(11f, 41f, 655f, 231f)
    val rectCuLogo = RectF(279f, 11f, 379f, 29f)
    /**
     * Only its width and height are used, as the requested barcode bitmap size of 695 by 50, which
     * is wider than the 667-unit card.
     */
    val rectBarcode = RectF(0f, 0f, 695f, 50f)

    val paintPink = Paint().apply { color = ContextCompat.getColor(this@BillCreateImageview.context, R.color.colorPrimary) }
    val paintBGRound = Paint().apply { color = Color.WHITE }
    /**
     * Left-aligned label paint; onDraw sets its colour to txtGraycolor at the start of each draw,
     * and it also strokes the divider line.
     */
    val paintTextGay = Paint().apply {
        typeface = font
        textSize = resources.getDimension(R.dimen.bill_normal_size)
        isFakeBoldText = false
        isAntiAlias = true
        setBaselineAlignBottom(true)
    }
    val paintTextWhite = Paint().apply {
        color = Color.WHITE
        typeface = font
        textSize = resources.getDimension(R.dimen.bill_normal_size)
        textAlign = Paint.Align.CENTER
        setBaselineAlignBottom(true)
    }
    val paintTextPink = Paint().apply {
        color = ContextCompat.getColor(this@BillCreateImageview.context, R.color.colorPrimary)
        typeface = font
        textSize = resources.getDimension(R.dimen.bill_normal_size)
        isFakeBoldText = false
        isAntiAlias = true
        setBaselineAlignBottom(true)
    }
    /**
     * Right-aligned so the total ends at the same x as the values above it.
     */
    val paintTextLargePink = Paint().apply {
        color = ContextCompat.getColor(this@BillCreateImageview.context, R.color.colorPrimary)
        isAntiAlias = true
        setBaselineAlignBottom(true)
        textAlign = Paint.Align.RIGHT
        typeface = font
        isFakeBoldText = false
        textSize = resources.getDimension(R.dimen.bill_large_summary_size)
    }
    /**
     * Right-aligned: each value is drawn at x 0 after a translate, so the translate's x is the
     * value's right edge.
     */
    val paintTextBlack = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        setBaselineAlignBottom(true)
        textAlign = Paint.Align.RIGHT
        typeface = font
        isFakeBoldText = false
        textSize = resources.getDimension(R.dimen.bill_large_size)
    }
    /**
     * Used both for the digits under the barcode and as the paint for the barcode bitmap, where
     * the filter and dither flags apply.
     */
    val paintTextBarcode = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        setBaselineAlignBottom(true)
        textAlign = Paint.Align.CENTER
        typeface = font
        isFakeBoldText = false
        isFilterBitmap = true
        isDither = true
        textSize = resources.getDimension(R.dimen.bill_large_summary_size)
    }
    var txtGraycolor = ContextCompat.getColor(this.context, R.color.txt_gray)

    /**
     * The same string is encoded into the barcode and printed below it, so the two match.
     */
    val dataBarCode = "123456789012345678901234567890123456789012345678901234"

    /**
     * Nullable so that onDraw skips the barcode when no bitmap was produced.
     */
    var bitmapBarcode: Bitmap? = null

    init {

        bitmapLogo = BitmapFactory.decodeResource(resources, R.mipmap.img_cu_white)
        bitmapFlimLicen = BitmapFactory.decodeResource(resources, R.mipmap.img_bill_license)

        val limitDateFormat = resources.getString(R.string.bill_text_becode_limit_date)
        limtDateText = String.format(limitDateFormat, "30 ส.ค. 61")

        // The barcode is rendered once here at 695 by 50; onDraw draws this bitmap at its own size
        // in card units, without a destination rectangle.
        val bc = Code128(context)
        bc.data = dataBarCode

        bitmapBarcode = bc.getBitmap(rectBarcode.width().toInt(), rectBarcode.height().toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Everything after this is in card units; for example, the white panel's left edge at 11
        // lands at 27.5 px. The scale is not restored, so the save/restore pairs below undo only
        // their translates.
        canvas.scale(2.5f, 2.5f)
        canvas.drawRect(rectPink, paintPink)
        paintTextGay.color = txtGraycolor
        // The license image is stretched over the whole card, on top of the pink fill.
        canvas.drawBitmap(bitmapFlimLicen, null, rectPink, null)

        canvas.drawRoundRect(rectWhite, 12f, 12f, paintBGRound)

        canvas.drawBitmap(bitmapLogo, null, rectCuLogo, null)

        // Each save/translate/restore block lays out one column from a local origin, with rows 36
        // units apart starting at baseline 68.
        canvas.save()
        canvas.translate(24f, 68f)
        canvas.drawText(context.getString(R.string.bill_text_service), 0f, 0f, paintTextGay)
        canvas.drawText(context.getString(R.string.bill_text_nisit_name), 0f, 36f, paintTextGay)
        canvas.drawText(context.getString(R.string.bill_text_nisit_lastname), 0f, 72f, paintTextGay)
        canvas.drawText(context.getString(R.string.number_of_nisit), 0f, 108f, paintTextGay)
        canvas.restore()

        // These values are right-aligned to x 317, just left of the divider at 332.
        canvas.save()
        canvas.translate(317f, 68f)
        canvas.drawText("ค่าเรียนปีการศึกษา 1/2561", 0f, 0f, paintTextBlack)
        canvas.drawText("ตัวอย่าง", 0f, 36f, paintTextBlack)
        canvas.drawText("ทดสอบ", 0f, 72f, paintTextBlack)
        canvas.drawText("231256", 0f, 108f, paintTextBlack)
        canvas.restore()

        canvas.drawLine(332f, 53f, 335f, 179f, paintTextGay)

        //info
        canvas.save()
        canvas.translate(351f, 68f)
        canvas.drawText(context.getString(R.string.bill_text_for_account), 0f, 0f, paintTextGay)
        canvas.drawText(context.getString(R.string.bill_text_comp_code), 0f, 36f, paintTextGay)
        canvas.drawText(context.getString(R.string.bill_text_ref1), 0f, 72f, paintTextGay)
        canvas.drawText(context.getString(R.string.bill_text_ref2), 0f, 108f, paintTextGay)
        // Shifted 5 units left of the other labels and drawn in pink to set off the total row.
        canvas.drawText(context.getString(R.string.bill_text_summary_result), -5f, 144f, paintTextPink)
        canvas.restore()

        canvas.save()
        // Right edge at 644, which is 11 units inside the white panel's edge at 655.
        canvas.translate(644f, 68f)
        canvas.drawText("สถาบันตัวอย่าง", 0f, 0f, paintTextBlack)
        canvas.drawText("455555", 0f, 36f, paintTextBlack)
        canvas.drawText("124", 0f, 72f, paintTextBlack)
        canvas.drawText("9670000", 0f, 108f, paintTextBlack)
        canvas.drawText("22,500.00 บาท", 0f, 144f, paintTextLargePink)
        canvas.restore()

        // Centred on the card width (x 333.5) at baseline 250, in the pink band below the white
        // panel.
        canvas.drawText(limtDateText, rectPink.width() / 2, 250f, paintTextWhite)

        // The barcode top at 266 lies below the card's 260-unit height, and the digits at 336 sit
        // 20 units below the bottom of the 50-unit-tall barcode.
        bitmapBarcode?.let { barcode ->
            draw128Barcode(canvas, barcode, 266f)
        }
        canvas.drawText(dataBarCode, rectPink.width() / 2, 336f, paintTextBarcode)

    }

    /**
     * Centres the bitmap on the card using integer pixel arithmetic: for a 695-wide bitmap, (667 -
     * 695) / 2 = -14, so it overhangs the card by 14 units on each side.
     */
    private fun draw128Barcode(canvas: Canvas, bitmap: Bitmap, top: Float) {
        canvas.drawBitmap(bitmap,
            ((rectPink.width().toInt() - bitmap.width) / 2).toFloat(), top,
            paintTextBarcode)
    }

}
