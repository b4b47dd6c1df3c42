/*
 * Draws a payment bill into one bitmap, and turns a string into a black-and-white barcode bitmap.
 * writeBill configures the Paint fields and loads fonts and images on every call. It scales the
 * barcode image held in the info and fits it into rectBarcode. It then draws on a canvas scaled by
 * 2.5 in this order: pink band, license image, white panel and logo, then two label/value columns,
 * the due date, and the barcode. encodeAsBitmap uses ZXing with a character-set hint only when
 * guessAppropriateEncoding finds a character above Latin-1.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.extendsion.toThaiMoney
import th.ac.evbevo.cunex.service.local.BillWithBarcodeInfo

/**
 * Paints and rectangles are fields, so their state stays on the instance between calls; writeBill
 * sets the paint properties it draws with before using them.
 */
class BillWithBarcodeUtils {

    /**
     * Rectangles are in canvas units before the 2.5 scale, so rectPink's 667 by 260 covers about
     * 1667 by 650 pixels.
     */
    val rectBill = RectF(0f, 0f, 667.0F, 260.0F)
    val rectPink = RectF(0f, 0f, 667.0F, 260.0F)
    /**
     * The inset leaves a 41-unit pink strip on top for the logo and a 29-unit strip below (231 to
     * 260) for the due-date text at y 250.
     */
    val rectWhite = RectF(11.0F, 41.0F, 655.0F, 231F)
    val rectCuLogo = RectF(279f, 11f, 379.0f, 29F)
    /**
     * Box the barcode is fitted into; writeBill resets it each call because the large branch
     * shrinks its right edge.
     */
    val rectBarcode = RectF(0f, 0f, 675f, 150f)
    val paintPink = Paint()
    val paintBGRound = Paint()
    val paintTextGay = Paint()
    val paintTextPink = Paint()
    val paintTextLargePink = Paint()
    val paintTextWhite = Paint()
    val paintTextBlack = Paint().apply { color = Color.BLACK }
    val paintTextBlackWithEndPoint = TextPaint()
    val paintTextBarcode = Paint().apply { color = Color.BLACK }
    val paintBarcode = Paint().apply { color = Color.BLACK }
    private val WHITE = Color.WHITE
    private val BLACK = Color.BLACK
    /**
     * Read from R.color.txt_gray in writeBill and put on paintTextGay just before any text is
     * drawn.
     */
    var txtGraycolor: Int = 0
    lateinit var bitmapLogo: Bitmap
    lateinit var bitmapFlimLicen: Bitmap
    /**
     * Copied from the isBarcodeSmall argument of writeBill; it picks how the barcode bitmap is
     * scaled.
     */
    var isSmallBarcode = false

    fun writeBill(context: Context, info: BillWithBarcodeInfo, isBarcodeSmall: Boolean): Bitmap {
        //Get Paint
        this.isSmallBarcode = isBarcodeSmall

        val res = context.resources
        val FONT_SHULA_BOLD = Typeface.createFromAsset(context.assets, "fonts/CHULALONGKORNBOLD_0.TTF")
        val FONT_BARCODE = Typeface.createFromAsset(context.assets, "fonts/LibreBarcode128-Regular.ttf")
        val FONT_SARABUN = Typeface.createFromAsset(context.assets, "fonts/THSarabunEvbevo-Regular.ttf")


        val bitmapCuLogo = BitmapFactory.decodeResource(res, R.mipmap.img_cu_white)
        val bitmapLicense = BitmapFactory.decodeResource(res, R.mipmap.img_bill_license)

        paintPink.apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }

        paintBGRound.apply {
            color = Color.WHITE
        }

        txtGraycolor = ContextCompat.getColor(context, R.color.txt_gray)

        paintTextPink.apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }

        paintTextLargePink.apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }

        paintTextWhite.apply {
            color = Color.WHITE
            typeface = FONT_SHULA_BOLD
            textSize = 12f
            textAlign = Paint.Align.CENTER
        }

        // This block adds to the colour set earlier on the same object; both blocks shape
        // paintTextPink.
        paintTextPink.apply {
            typeface = FONT_SHULA_BOLD
            textSize = 12f
            isFakeBoldText = false
            isAntiAlias = true
        }

        paintTextLargePink.apply {
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            typeface = FONT_SHULA_BOLD
            isFakeBoldText = false
            textSize = 16f
        }

        paintTextGay.apply {
            typeface = FONT_SARABUN
            textSize = 16f
            isFakeBoldText = false
            isAntiAlias = true
        }

        paintTextBlack.apply {
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            typeface = FONT_SHULA_BOLD
            isFakeBoldText = false
            textSize = 14f
        }

        // Same typeface, size and alignment as paintTextBlack, so TextUtils.ellipsize measures
        // text at the width paintTextBlack will draw it.
        paintTextBlackWithEndPoint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.RIGHT
            typeface = FONT_SHULA_BOLD
            isFakeBoldText = false
            textSize = 14f
        }



        paintBarcode.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = FONT_BARCODE
            isFakeBoldText = false
            isFilterBitmap = true
            isDither = true
            if (isSmallBarcode) {
                textSize = 14f
            } else {
                textSize = 18f
            }
        }

        paintTextBarcode.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = FONT_SHULA_BOLD
            isFakeBoldText = false
            isFilterBitmap = true
            isDither = true
            textSize = 16f
        }

        // Fills the resource template with info.due after DateUtils formats it as a short date.
        val limitDateText = String.format(res.getString(R.string.bill_text_becode_limit_date),
            DateUtils.parseDatefromFormat(info.due, DateUtils.FORMAT_SHORT_DATE))

        val barcode = info.barcode

        // Without this reset, each large-barcode call would take another 20 units off the box's
        // right edge.
        rectBarcode.set(0f, 0f, 675f, 150f)
        // The smaller of the width and height ratios fits the barcode inside the box. For example,
        // a 300 by 100 barcode in the 675 by 150 box gives 2.25 against 1.5, so 1.5 is used. A
        // null barcode throws NullPointerException at the first !!.
        val scaleBarcode = if (isSmallBarcode) {
            if (rectBarcode.width() / barcode!!.width > rectBarcode.height() / barcode!!.height)
                (rectBarcode.height() / barcode.height)
            else
                (rectBarcode.width() / barcode.width)
        } else {
            // Add buffer to barcode
            rectBarcode.right -= 20
            rectBarcode.bottom += 0

            // The box is now 655 wide. For 300 by 100, 655/300 is about 2.18 against 1.5, so the
            // scale is again 1.5.
            if (rectBarcode.width() / barcode!!.width > rectBarcode.height() / barcode!!.height)
                (rectBarcode.height() / barcode.height)
            else
                (rectBarcode.width() / barcode.width)
        }

        // Both branches take 20 pixels off the scaled width. The small branch keeps the original
        // height, so 300 by 100 becomes 430 by 100 when small and 430 by 150 otherwise. A scaled
        // width of 20 or less gives a non-positive width, which createScaledBitmap rejects.
        val barcodeScaled = if (isSmallBarcode)
            Bitmap.createScaledBitmap(barcode,
                ((barcode.width * scaleBarcode).toInt() - 20),
                (barcode.height.toFloat()).toInt(),
                true)
        else
            Bitmap.createScaledBitmap(barcode,
                ((barcode.width * scaleBarcode).toInt() - 20),
                (barcode.height * scaleBarcode).toInt(),
                true)

        // At the 2.5 scale below, this bitmap holds about 666.8 by 374.8 units.
        val billBitmap = Bitmap.createBitmap(1667, 937, Bitmap.Config.ARGB_8888)

        // Draw the bill
        val billCanvas = Canvas(billBitmap)
        billCanvas.apply {
            drawColor(Color.WHITE)
            scale(2.5F, 2.5F, 0f, 0f)
            // Later draws cover earlier ones: the license image is stretched over the pink fill,
            // then the white panel and the logo go on top.
            drawRect(rectPink, paintPink)
            paintTextGay.color = txtGraycolor
            drawBitmap(bitmapLicense, null, rectPink, null)
            drawRoundRect(rectWhite, 12f, 12f, paintBGRound)
            drawBitmap(bitmapCuLogo, null, rectCuLogo, null)

            // Each column is drawn from its own translated origin. restore undoes the translate so
            // the next one is not added to it.
            save()
            translate(24f, 68f)
            // Labels are left-aligned at x 24, with baselines every 36 units: 68, 104, 140, 176
            // and 212.
            drawText(context.getString(R.string.bill_text_service), 0f, 0f, paintTextGay)
            drawText(context.getString(R.string.bill_text_nisit_name), 0f, 36f, paintTextGay)
            drawText(context.getString(R.string.bill_text_nisit_lastname), 0f, 72f, paintTextGay)
            drawText(context.getString(R.string.number_of_nisit), 0f, 108f, paintTextGay)
            drawText(context.getString(R.string.txt_payment_type), 0f, 144f, paintTextGay)

            restore()
            save()
            // Values are right-aligned and end at x 317, 15 units before the divider at 332.
            translate(317f, 68f)

            // The value is cut at its end with an ellipsis when it is wider than 100.toPx().
            drawText(TextUtils
                .ellipsize(info.type, paintTextBlackWithEndPoint, 100.toPx().toFloat(), TextUtils.TruncateAt.END)
                .toString(), 0f, 0f, paintTextBlack)
            drawText(info.firstName, 0f, 36f, paintTextBlack)
            drawText(info.lastName, 0f, 72f, paintTextBlack)
            drawText(info.numberNisit, 0f, 108f, paintTextBlack)
            drawText(TextUtils
                .ellipsize(info.paymentType, paintTextBlackWithEndPoint, 100.toPx().toFloat(), TextUtils.TruncateAt.END)
                .toString(), 0f, 144f, paintTextBlack)

            restore()
            // The divider spans y 53 to 179 and takes paintTextGay's gray colour.
            drawLine(332f, 53f, 332f, 179f, paintTextGay)

            save()
            translate(351f, 68f)
            drawText(context.getString(R.string.bill_text_for_account), 0f, 0f, paintTextGay)
            drawText(context.getString(R.string.bill_text_comp_code), 0f, 36f, paintTextGay)
            drawText(context.getString(R.string.bill_text_ref1), 0f, 72f, paintTextGay)
            drawText(context.getString(R.string.bill_text_ref2), 0f, 108f, paintTextGay)
            drawText(context.getString(R.string.bill_text_summary_result), -5f, 144f, paintTextPink)

            restore()
            save()
            // Right-column values end at x 644, 11 units inside the white panel's right edge at
            // 655.
            translate(644f, 68f)

            drawText(TextUtils
                .ellipsize(info.account, paintTextBlackWithEndPoint, 100.toPx().toFloat(), TextUtils.TruncateAt.END)
                .toString(), 0f, 0f, paintTextBlack)
            drawText(info.compCode, 0f, 36f, paintTextBlack)
            drawText(TextUtils
                .ellipsize(info.ref1, paintTextBlackWithEndPoint, 100.toPx().toFloat(), TextUtils.TruncateAt.END)
                .toString(), 0f, 72f, paintTextBlack)
            drawText(info.ref2, 0f, 108f, paintTextBlack)
            // The amount is formatted with toThaiMoney and drawn with the larger right-aligned
            // pink paint.
            drawText(TextUtils
                .ellipsize(info.summary.toThaiMoney(), paintTextBlackWithEndPoint, 100.toPx().toFloat(), TextUtils.TruncateAt.END)
                .toString(), 0f, 144f, paintTextLargePink)

            restore()
            // paintTextWhite centres the text on x 333.5 in the bottom pink strip.
            drawText(limitDateText, rectPink.width() / 2, 250f, paintTextWhite)
            if (barcodeScaled != null) {
                // Centred horizontally: a 430-wide barcode starts at (667 - 430) / 2 = 118, and
                // its top sits at y 266, just below the 260-unit bill area.
                drawBitmap(barcodeScaled,
                    ((rectPink.width().toInt() - barcodeScaled.width) / 2).toFloat(),
                    266f,
                    paintTextBarcode)
            }
        }
        return billBitmap
    }

    /**
     * Returns null for null contents or when the writer throws IllegalArgumentException. A
     * WriterException passes to the caller.
     */
    @Throws(WriterException::class)
    fun encodeAsBitmap(contents: String?, format: BarcodeFormat,
                       img_width: Int,
                       img_height: Int): Bitmap? {
        if (contents == null) {
            return null
        }

        // No hint is passed for Latin-1 text, so the writer uses its default character set.
        var encoding: String? = guessAppropriateEncoding(contents)
        var hints: MutableMap<EncodeHintType, Any>? = null
        if (encoding != null) {
            hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()

        val result: BitMatrix
        try {
            result = writer.encode(contents, format, img_width, img_height, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }

        // The size is read from the matrix, not taken from img_width and img_height.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row. In a 200-wide matrix, cell (5, 2) goes to index 2 *
            // 200 + 5 = 405.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(width, height,
            Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Characters beyond Latin-1 need UTF-8
        for (i in 0 until contents.length) {
            // Any character above 0xFF, such as Thai text, makes the whole string use UTF-8.
            // "ABC123" returns null.
            if (contents[i].toInt() > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
}
