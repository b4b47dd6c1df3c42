/*
 * Renders a virtual ID card bitmap for a profile and caches it in app-private storage as
 * card<hash>.png. writeCard clears old card files and loads the profile photo through Glide. When
 * the photo arrives, it center-crops it with cropBitmap, paints text and the photo onto a mutable
 * copy of the card background with drawCard, writes a PNG, then passes the file to
 * DecrytpEncrytpUtils.encryptFile. getCardImage reads the card back by the same hash, going
 * through decryptFile before decoding and encryptFile afterwards. The saved file name is the only
 * state shared between writing and reading, so both sides must use the same hash.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.ProfileInfo

object CarddrawerUtils {
    /**
     * Format pattern for cache names; the hash fills %s, so hash "ab12" gives "cardab12.png".
     */
    val FILE_CARD_TEMP = "card%s.png"
    /**
     * Builds the cache path for the hash and returns whatever decryptFile gives back for it, which
     * may be null.
     */
    private fun getCardFile(context: Context  , hash : String): File? {
        val fileCard =  File(context.filesDir, String.format(FILE_CARD_TEMP, "${hash}"))
        return DecrytpEncrytpUtils.decryptFile(fileCard)
    }
    /**
     * Deletes files whose names both start with "card" and end with ".png", which covers every
     * name FILE_CARD_TEMP can produce; a null listFiles result leaves nothing to do.
     */
    fun clearCardCache(context: Context) {
        context.filesDir.listFiles()?.forEach {
            if(it.name.startsWith("card")){
                if(it.name.endsWith(".png")){
                    it.delete()
                }
            }
        }
    }

    fun getCardImage(context: Context , hash: String) : Bitmap?  {
        getCardFile(context , hash)?.run {
            // The file given by decryptFile is decoded first and handed to encryptFile only
            // afterwards, so the bitmap is read in the state decryptFile leaves the file in; bmp
            // is null if decoding fails.
            val bmp = BitmapFactory.decodeFile(this.path ?: "")
            DecrytpEncrytpUtils.encryptFile(this)
            return bmp
        }
        // Reached only when getCardFile gives null.
        return null
    }

    /**
     * Finishes asynchronously: this returns right after starting the Glide load, so the card file
     * exists only once onResourceReady has run; if the photo never loads, old cards are already
     * deleted and no new one is written.
     */
    fun writeCard(
        context: Context  , profile : ProfileInfo
    ){
        // Remove all image caches
        clearCardCache(context)
        // A wider sweep than clearCardCache: any file with "card" anywhere in its name is deleted,
        // whatever its extension.
        context.filesDir.listFiles().forEach {
            if(it.name.contains("card")){
                it.delete()
            }
        }
        // Draw and save as cache
        val profileSizeWidth = context.resources.getDimensionPixelSize(R.dimen.card_profile_picture_size)
        val profileSizeHeight = context.resources.getDimensionPixelSize(R.dimen.card_profile_picture_size_height)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.virtualid)
        // Decoded resources may be immutable, and Canvas needs a mutable bitmap, so the background
        // is copied as mutable ARGB_8888 before drawing.
        val mutableBitmap = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true)
       Glide.with(context).asBitmap().load(profile.image)
            .apply(
                RequestOptions.centerCropTransform()
                    .override(profileSizeWidth  , profileSizeHeight)
            ).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {

                    // Now you have the cropped bitmap in the 'resource' variable
                    val cropBitmap =  centerCropBitmap(resource,profileSizeWidth  , profileSizeHeight)
                    // cropBitmap is null when cropping fails; drawCard then skips the photo and
                    // faculty text but still draws the text fields.
                    val canvas = Canvas(mutableBitmap)
                    val bmp = drawCard(context ,canvas , mutableBitmap , cropBitmap , profile)
                    // The output name uses the same FILE_CARD_TEMP and hash as getCardImage, so a
                    // card is found only under the hash it was written with.
                    val fileOut =  FileOutputStream(File(context.filesDir,  String.format(FILE_CARD_TEMP , "${profile.hash}")))
                    bmp.compress(Bitmap.CompressFormat.PNG, 90 , fileOut)
                    fileOut.flush()
                    fileOut.close()
                    // Called after the stream is flushed and closed, so encryptFile gets the
                    // complete PNG.
                    DecrytpEncrytpUtils.encryptFile(File(context.filesDir,  String.format(FILE_CARD_TEMP , "${profile.hash}")))
                }
            })
    }
    /**
     * Crops and scales so the result fills newWidth×newHeight: scale = max(newWidth/width,
     * newHeight/height), and a source window of newWidth/scale × newHeight/scale is cut around the
     * chosen center and scaled. Example: a 400×300 source cropped to 100×100 at 0.5/0.5 gives
     * scale 0.333 and a 300×300 window, with x = 200−150 = 50 and y = 150−150 = 0. Any exception,
     * including the range check on the percents, yields null.
     */
    private fun cropBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int, horizontalCenterPercent: Float, verticalCenterPercent: Float): Bitmap? {
        return try {
            if (horizontalCenterPercent < 0f || horizontalCenterPercent > 1f || verticalCenterPercent < 0f || verticalCenterPercent > 1f) {
                throw IllegalArgumentException("horizontalCenterPercent and verticalCenterPercent must be between 0.0f and 1.0f, inclusive.")
            }
            val width = bitmap.width
            val height = bitmap.height
            if (newWidth == width && newHeight == height) {
                // Returns the same instance, not a copy, when the sizes already match.
                return bitmap
            }
            val scaleMatrix = Matrix()
            val newWidth2 = newWidth.toFloat()
            val width2 = width.toFloat()
            val newHeight2 = newHeight.toFloat()
            val height2 = height.toFloat()
            val scale = newWidth2.div(width2).coerceAtLeast(newHeight2.div(height2))
            scaleMatrix.setScale(scale,scale)
            val scaledWidth = newWidth.toFloat().div(scale).roundToInt()
            val scaledHeight = newHeight.toFloat().div(scale).roundToInt()

            val centeredWidth = (width2.times(horizontalCenterPercent)).minus((scaledWidth / 2)).toInt()
            val centeredHeight = (height2.times(verticalCenterPercent)).minus((scaledHeight / 2)).toInt()

            // Clamps the window start to 0..(width − scaledWidth) so the window never runs past
            // the source edge; the Y axis is clamped the same way.
            val scaledAndCenteredXAxis = centeredWidth.coerceAtMost ((width - scaledWidth).toInt()).coerceAtLeast( 0)
            val scaledAndCenteredYAxis = centeredHeight.coerceAtMost((height - scaledHeight).toInt()).coerceAtLeast( 0)

            Bitmap.createBitmap(
                bitmap, scaledAndCenteredXAxis, scaledAndCenteredYAxis , scaledWidth
                , scaledHeight, scaleMatrix, true)
        } catch (e: java.lang.Exception) {
            null
        }
    }


    private fun centerCropBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        val horizontalCenterPercent = 0.5f
        val verticalCenterPercent = 0.5f
        return cropBitmap(bitmap, newWidth, newHeight, horizontalCenterPercent, verticalCenterPercent)
    }



    /**
     * Builds a w×h bitmap filled with the profile background colour; fractional sizes are
     * truncated by toInt.
     */
    private fun getDefaultImageProfileBitmap(w : Float , h : Float  , context: Context): Bitmap {
        val rect = Rect(0,0,w.toInt(),h.toInt() )
        // add a bitmap of the student image here!
        val imgBitMap = Bitmap.createBitmap(rect.width(),rect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(imgBitMap)
        val backgroundColor = ContextCompat.getColor(context, R.color.student_profile_image_background_color)
        canvas.drawRect(rect , Paint().apply {
            color = backgroundColor
        })
        return imgBitMap
    }
    /**
     * Draws onto canvas, which must wrap bitmap, and returns that same bitmap; all positions and
     * text sizes are fractions of the card's width and height, so the layout scales with the
     * background image.
     */
    fun drawCard(context: Context  ,canvas: Canvas , bitmap: Bitmap , imageProfle: Bitmap? , profile : ProfileInfo) :  Bitmap {
        // Determine the desired width and height of the card
        val cardWidth: Float = bitmap.width.toFloat()
        val cardHeight: Float = bitmap.height.toFloat()

        val boldFromFile: Typeface =  Typeface.create(Typeface.createFromAsset(context.assets,"fonts/CHULALONGKORNBOLD_0.TTF") , Typeface.BOLD)
        val typeFace2: Typeface =  Typeface.createFromAsset(context.assets,"fonts/CHULALONGKORNReg.otf")
        // Text heights are fractions of card height: on a 1000 px tall card, names are 50 px and
        // the number line is 90 px.
        val nameSize = 0.05f
        val idSize = 0.09f
        // Baseline for text whose top sits at the given fraction of the card height
        fun baseline(ratio: Float, paint: Paint) = cardHeight * ratio - paint.fontMetrics.ascent

        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = nameSize * cardHeight
            typeface = boldFromFile
            isSubpixelText = true
            style = Paint.Style.FILL
        }
        val idPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = idSize * cardHeight
            typeface = typeFace2
            isSubpixelText = true
            style = Paint.Style.FILL
        }

        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // TEXT
        val left = cardWidth * 0.28f
        // baseline turns a top fraction into a drawText y: with height 1000 and ascent −40, ratio
        // 0.28 gives 280 + 40 = 320, because ascent is negative.
        canvas.drawText(profile.getDisplayfullNameEn() ?: "", left, baseline(0.28f, titlePaint), titlePaint)
        canvas.drawText(profile.getDisplayfullNameTh() ?:"", left, baseline(0.34f, titlePaint), titlePaint)
        canvas.drawText("Student ID ${profile.studentId}", left, baseline(0.40f, titlePaint), titlePaint)
        canvas.drawText("Issue ${profile.debitValidFrom}  Expire ${profile.debitValidTo}" , left,  baseline(0.46f, titlePaint), titlePaint)

        // Bottom text
        runCatching { splitDebut(profile.debitNo ?: "")}.getOrNull()?.takeIf { list -> list.size >= 4 }?.let {
            // splitDebut throws for a non-blank number shorter than 12 characters and returns an
            // empty list for a blank one; runCatching and the size check then skip this line
            // entirely.
            canvas.drawText("${it[0]} ${it[1]} ${it[2]} ${it[3]} ", cardWidth * 0.12f, baseline(0.56f, idPaint), idPaint)
        }

        // Human image
        if (imageProfle != null) {
            val imageR = RectF().apply {
                // 75%–93% (X), 17.8%–45.8% (Y)
                this.left = cardWidth * 0.75f
                top = cardHeight * 0.178f
                right = this.left + cardWidth * 0.18f
                bottom = top + cardHeight * 0.28f
            }
            // A null source rect draws the whole photo stretched into imageR, so its aspect
            // changes unless the crop already matches the rect's proportions.
            canvas.drawBitmap(imageProfle, null, imageR, bitmapPaint)
            val facultyTextProfile = profile.facultyText ?: ""
            if (facultyTextProfile.isNotBlank()) {
                val tp = TextPaint(titlePaint)
                // The wrap width is 1.6 times the photo width, e.g. a 288 px photo on a 1600 px
                // wide card gives 460; the minimum of 1 keeps the StaticLayout width positive.
                val maxWidth = (imageR.width() * 1.6f).toInt().coerceAtLeast(1)
                val gap = cardHeight * 0.02f

                val staticLayout = StaticLayout.Builder
                    .obtain(facultyTextProfile, 0, facultyTextProfile.length, tp, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(true)
                    .build()

                // StaticLayout reports the width it was built with, so textLeft centres the
                // wrapped block under the photo; save/translate/restore are needed because layouts
                // draw from the canvas origin and later drawing must not be shifted.
                canvas.save()
                val textLeft = imageR.centerX() - staticLayout.width / 2f
                val textTop = imageR.bottom + gap
                canvas.translate(textLeft, textTop)
                staticLayout.draw(canvas)
                canvas.restore()
            }
        }
        return bitmap
    }
    /**
     * Splits into three 4-character groups plus the rest, e.g. "1111222233334444" into 1111, 2222,
     * 3333 and 4444; blank input gives an empty list.
     */
    private fun splitDebut(s: String): List<String> {
        val result = ArrayList<String>()
        if(s.isBlank())
            return result
        result.add(s.substring(0, 4))
        result.add(s.substring(4, 8))
        result.add(s.substring(8, 12))
        result.add(s.substring(12))
        return result
    }
}
