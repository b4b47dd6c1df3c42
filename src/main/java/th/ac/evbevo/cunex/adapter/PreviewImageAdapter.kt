/*
 * Inflates the photo-view layout for each URL when the pager asks for it and loads the image with
 * Glide. Pages are keyed by their root view and removed when the pager drops them. setData copies
 * the URLs into the adapter's own list.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemPhotoviewBinding

/**
 * ViewPager page adapter for the zoom dialog: one zoomable image per page from a list of image
 * URLs.
 */
class PreviewImageAdapter(mContext: Context) : PagerAdapter() {
    /**
     * Entries may be null; each one still takes a page of its own.
     */
    private val list: MutableList<String?> = ArrayList()
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    fun setData(list: List<String?>) {
        this.list.clear()
        this.list.addAll(list)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPhotoviewBinding.inflate(mLayoutInflater, container, false)
        // The URL is handed to Glide as it is, null included; no placeholder or error image is set
        // here.
        Glide.with(container.context).load(list[position]).into(binding.imgCover)
        container.addView(binding.root)
        // The root view is both the page and its key.
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
