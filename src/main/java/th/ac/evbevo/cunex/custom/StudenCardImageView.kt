/*
 * Draws a student card on top of whatever image the view holds. After the superclass paints the
 * background, onDraw writes the holder's names, ID, faculty, validity dates and grouped card
 * number at fixed fractions of the view's width and height, then adds the profile photo. All text
 * is read from AppUtils.getProfileInfo() on every draw, not from currentProfile.
 * setCurrentDisplayProfile starts a Glide photo load only when the student ID changes, and the
 * Glide callback stores the bitmap and calls invalidate; until then the card draws without a
 * photo.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppUtils

class StudenCardImageView(context: Context, attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private val paint = Paint()
    private val paintShadow = Paint()
    private val paintSmall = Paint()
    private val paintOBCR = Paint()
    private val paintOBCRBig = Paint()
    private val rectImage = RectF()
    private var cardDrawable: Drawable? = null
    private var imageProfle: Bitmap? = null
    private var shadowSize: Float = 0.toFloat()

    private var cardImage: Bitmap? = null

    private var currentProfile: ProfileInfo? = null
    private var profile_size_width: Float = 0.toFloat()
    private var profile_size_height: Float = 0.toFloat()
    var isLoadProfile = false

    /**
     * Fonts and text sizes are set once here. getDimension returns pixels for the current screen,
     * so no further density scaling is needed when drawing.
     */
    init {
        val typeface = Typeface.createFromAsset(context.assets,
                "fonts/CHULALONGKORNBOLD_0.TTF")
        val typeface2 = Typeface.createFromAsset(context.assets,
                "fonts/CHULALONGKORNReg.otf")
        val density = resources.displayMetrics.density
        shadowSize = resources.getDimension(R.dimen.card_font_size_small)
        paint.color = Color.BLACK
        paint.textSize = resources.getDimension(R.dimen.card_font_size)
        paint.typeface = typeface
        paint.isFakeBoldText = true
        paintShadow.color = Color.BLACK
        paintShadow.alpha = 25
        paintShadow.textSize = resources.getDimension(R.dimen.card_font_size)
        paintShadow.setShadowLayer(30f, 0f, 0f, Color.parseColor("#66000000"))

        paintSmall.color = Color.BLACK
        paintSmall.textSize = resources.getDimension(R.dimen.card_font_size_small)
        paintSmall.typeface = typeface
        paintSmall.isFakeBoldText = true

        paintOBCR.color = Color.BLACK
        paintOBCR.textSize = resources.getDimension(R.dimen.card_font_size)
        paintOBCR.typeface = typeface2
        paintOBCR.isFakeBoldText = true

        paintOBCRBig.color = Color.BLACK
        paintOBCRBig.textSize = resources.getDimension(R.dimen.card_font_size_big)
        paintOBCRBig.typeface = typeface2
        paintOBCRBig.isFakeBoldText = true
        // These sizes are used both to resize the Glide load and to size the drawn photo box, so
        // the loaded bitmap already matches the box it fills.
        profile_size_width = resources.getDimension(R.dimen.card_profile_picture_size)
        profile_size_height = resources.getDimension(R.dimen.card_profile_picture_size_height)

    }

    fun setCurrentDisplayProfile(profileInfo: ProfileInfo) {
        // Only studentId is compared, so a repeat call for the same student keeps the old profile
        // and skips the reload, even if other fields changed.
        if (currentProfile?.studentId != profileInfo.studentId) {
            currentProfile = profileInfo
            loadImageProfile()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (cardDrawable != null) {
            cardDrawable!!.intrinsicHeight
        }
        // Text starts at 28% of the width, and rows step down by 6% of the height from 30%. For a
        // 1000×600 view the name sits at x=280, y=180 and the dates row at y=324.
        canvas.drawText(AppUtils.getProfileInfo()?.getDisplayfullName(context)
                ?: "",
                width * 0.28f,
                height * 0.3f,
                paint)
        canvas.drawText(AppUtils.getProfileInfo()?.getDisplayfullNameEn()
                ?: "",
                width * 0.28f,
                height * 0.36f,
                paint)
        canvas.drawText("Student ID " + AppUtils.getProfileInfo()?.studentId,
                width * 0.28f,
                height * 0.42f,
                paint)
        var facultyEN: String = AppUtils.getProfileInfo()?.facultyEN.toString()
        // Faculty names longer than 30 characters switch to the smaller paint so they take less
        // width on the card.
        canvas.drawText(facultyEN, width * 0.28f, height * 0.48f,
                if (facultyEN.length > 30) paintSmall else paint)
        canvas.drawText("Issue : " + AppUtils.getProfileInfo()?.debitValidFrom + " Expire : " + AppUtils.getProfileInfo()?.debitValidTo, width * 0.28f,
                height * 0.54f,
                paint)

        var debitNo: String = AppUtils?.getProfileInfo()?.debitNo ?: ""

        // A card number shorter than 12 characters makes splitDebut throw. The empty catch then
        // leaves the number out while the rest of the card still draws.
        try {
            var textList = splitDebut(debitNo)

            // For example, 1234567812345678 prints as "1234 5678 1234 5678 ", starting at 12% of
            // the width.
            canvas.drawText(textList[0]+" "+textList[1]+" "+textList[2]+" "+textList[3]+" ",
                    width * 0.12f,
                    height * 0.66f,
                    paintOBCRBig)
        }catch (e:Exception){

        }
        canvas.drawText("MONTH/YEAR",
                width * 0.35f,
                height * 0.72f,
                paintOBCR)

        canvas.drawText("Exp",
                width * 0.28f,
                height * 0.78f,
                paintOBCR)
        canvas.drawText("88/88",
                width * 0.35f,
                height * 0.80f,
                paintOBCRBig)


        if (imageProfle != null) {
            // The photo box starts at 74% of the width and 17.8% of the height, e.g. left 740 and
            // top 106.8 on a 1000×600 view.
            val left=width * 0.74f
            val top= (height * 0.178).toFloat()
            val right=left+ profile_size_width
            val bottom=top+ profile_size_height


            rectImage.left = left
            rectImage.top = top
            rectImage.right = right
            rectImage.bottom = bottom
            val drawShadowRect=RectF(rectImage)
            drawShadowRect.left = rectImage.left - 8f
            drawShadowRect.top = rectImage.top - 8f
            drawShadowRect.right = rectImage.right + 8f
            drawShadowRect.bottom = rectImage.bottom + 8f

            // A null source rectangle draws the whole bitmap, scaled into rectImage.
            canvas.drawBitmap(imageProfle!!, null, rectImage, paint)
        }
    }

    // Splits the card number into groups of four digits, the last group taking the rest
    private fun splitDebut(debut: String): List<String> {
        // The fixed substring bounds need at least 12 characters. With exactly 12, the fourth
        // group is empty.
        var textList:MutableList<String> = mutableListOf()

        var line1 = debut.substring(0, 4)
        textList.add(line1)
        var line2 = debut.substring(4, 8)
        textList.add(line2)
        var line3 = debut.substring(8, 12)
        textList.add(line3)
        var line4 = debut.substring(12)
        textList.add(line4)

        return textList
    }

    override fun setImageBitmap(bm: Bitmap?) {
        // Forwarding to ImageView first keeps the card background drawn by super.onDraw; this
        // class only keeps its own reference as well.
        super.setImageBitmap(bm)
        cardImage = bm
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        cardDrawable = drawable
    }

    fun loadImageProfile() {

        // Glide.with(this) ties the request to this view's lifecycle, and center crop with
        // override cuts the bitmap to the photo box size. The image comes from AppUtils, not from
        // the profile passed to setCurrentDisplayProfile.
        Glide.with(this)
                .asBitmap()
                .load(AppUtils.getProfileInfo()?.image)
                .apply(RequestOptions.centerCropTransform()
                        .override(profile_size_width.toInt(), profile_size_height.toInt()))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap,
                                                 transition: Transition<in Bitmap>?) {
                        imageProfle = resource
                        // Calling invalidate schedules a new onDraw, which is what makes the newly
                        // stored photo appear.
                        invalidate()
                    }
                })
    }
}
