/*
 * A PagerAdapter over a list of SurvivalInfo. Each page is a freshly inflated card view that
 * instantiateItem adds to the pager, and destroyItem removes it again. The card's click starts
 * SurvivalGuideWebviewDetailActivity with the guide's url, id and favorite flag as extras.
 */
package th.ac.evbevo.cunex.survivial.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

/**
 * The pinned guides above the guide list, one card a page; a tap opens the guide.
 */
class SurvivalPinPagerAdapter : PagerAdapter() {
    private var items: List<SurvivalInfo> = emptyList()

    val list: List<SurvivalInfo> get() = items

    /**
     * This only replaces the list; the pager picks up the new count once the caller calls
     * notifyDataSetChanged.
     */
    fun setList(list: List<SurvivalInfo>) {
        items = list
    }

    override fun getCount(): Int = items.size

    /**
     * The key object that instantiateItem returns is the page view itself, so a plain identity
     * check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        // The view is inflated without attaching it, because the pager must own it through addView
        // further down.
        val view = LayoutInflater.from(container.context).inflate(R.layout.survival_itemview_pinned, container, false)
        // If the image fails to load, the launcher icon is shown in its place.
        Glide.with(view.context).load(item.image).error(R.mipmap.ic_launcher_round)
            .into(view.findViewById<ImageView>(R.id.img_cover))
        view.findViewById<TextView>(R.id.txt_title).text = item.title
        view.findViewById<TextView>(R.id.txt_detail).text = item.detail
        // The extras are keyed "link", "id" and "isFav"; the detail activity has to read these
        // same keys.
        view.setOnClickListener {
            it.context.startActivity(
                Intent(it.context, SurvivalGuideWebviewDetailActivity::class.java)
                    .putExtra("link", item.url)
                    .putExtra("id", item.id)
                    .putExtra("isFav", item.favorite)
            )
        }
        container.addView(view)
        return view
    }

    /**
     * The object is the view that instantiateItem added, so removing it frees the page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
