/*
 * Builds a full-size, centre-cropped ImageView for each URL when the pager asks for it. Pages are
 * keyed by the view itself. setData copies the URLs and calls notifyDataSetChanged, so the pager
 * recounts its pages.
 */
package th.ac.evbevo.cunex.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * ViewPager page adapter that shows one image per page from a list of image URLs.
 */
class NewImageViewPagerAdapter : PagerAdapter() {
    private val list: MutableList<String> = ArrayList()

    fun setData(list: List<String>) {
        this.list.clear()
        this.list.addAll(list)
        // notifyDataSetChanged makes the pager call getCount again and redo its pages.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // The image is cropped to fill the page both in the view and in the request Glide makes.
        Glide.with(image).load(list[position]).apply(RequestOptions().centerCrop()).into(image)
        container.addView(image)
        // The view is both the page and its key, so identity is enough.
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
