/*
 * Builds one inflated cover page per URL on request and loads the image into it with Glide. Pages
 * are keyed by their root view and removed from the container when the pager drops them. setData
 * copies the URLs into the adapter's own list.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemCoverViewholderBinding

/**
 * The cover pictures of an event detail page, one page per image URL.
 */
class EventCoverAdapter(private val context: Context) : PagerAdapter() {
    /**
     * The URLs, one per page; getCount is their number.
     */
    private val list: MutableList<String> = ArrayList()

    fun setData(list: List<String>) {
        this.list.clear()
        this.list.addAll(list)
    }

    override fun getCount(): Int = list.size

    /**
     * instantiateItem returns the page's root view as its key, so identity is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemCoverViewholderBinding.inflate(LayoutInflater.from(context), container, false)
        // The launcher icon shows while the image loads and stays there if loading fails.
        Glide.with(context).load(list[position]).placeholder(R.mipmap.ic_launcher_round)
            .error(R.mipmap.ic_launcher_round).into(binding.imgCover)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
