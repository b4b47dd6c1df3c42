package unnamed

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

/**
 * Loads event pictures into the cards of the event lists, showing the placeholder until the
 * picture arrives (and when it can't be had).
 */
object InsecureImage {

    @JvmStatic
    fun loadInto(view: ImageView, url: String, @DrawableRes placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
