package th.ac.evbevo.cunex.extendsion

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide

/** Loads the image at url into this view. */
fun ImageView.load(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}
