/*
 * Supplies a two-page ViewPager in which each page is a new StudenCardImageView filled by Glide
 * from the same mipmap resource, and offers a helper that draws a QR code into a bitmap.
 * instantiateItem returns the page view itself as the page key, so isViewFromObject can match by
 * identity and destroyItem can cast the key back to a View.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.StudenCardImageView

class PhotoViewAdapter : PagerAdapter() {
    // Always encodes the fixed content "112255"; the code argument is not used.
    @Throws(WriterException::class)
    fun genBarcode(code: String): Bitmap? {
        val CODE_WIDTH = 500 // px
        val CODE_HEIGHT = 500 // px
        val codeWriter = QRCodeWriter()
        val bitMatrix = codeWriter.encode("112255", BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_HEIGHT)
        val bitmap = Bitmap.createBitmap(CODE_WIDTH, CODE_HEIGHT, Bitmap.Config.ARGB_8888)
        for (x in 0 until CODE_WIDTH) {
            for (y in 0 until CODE_HEIGHT) {
                // Set bits become opaque black and clear bits fully transparent, so whatever lies
                // behind the ARGB_8888 bitmap shows through; the 500 by 500 loop writes all
                // 250,000 pixels one at a time.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.TRANSPARENT)
            }
        }
        return bitmap
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return 2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context

        val textView = StudenCardImageView(context)
        container.addView(textView)
        Glide.with(textView).load(R.mipmap.img_nisit_card_temp)
            .into(textView)
        textView.invalidate()

        return textView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
