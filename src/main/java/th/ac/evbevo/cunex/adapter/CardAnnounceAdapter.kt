/*
 * Pages announcement cards in a ViewPager. It inflates card_announce_itemview for each page and
 * binds an AnnounceInfo to it through BannerCardViewHolder. The inflated view itself is the page
 * key: isViewFromObject compares it by identity and destroyItem removes it from the container.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.library.BannerCardViewHolder
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo

class CardAnnounceAdapter(mContext: Context): PagerAdapter() {
    val listInfo = mutableListOf<AnnounceInfo>()
    var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that it can be added to the container explicitly below, as
        // PagerAdapter expects.
        val itemView = mLayoutInflater.inflate(R.layout.card_announce_itemview, container, false)
        val info = listInfo[position]

        val view = BannerCardViewHolder(itemView)
        view.bindData(info)

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return listInfo.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Appends rather than replaces, so the page count grows by each list's size; two calls with 3
     * items each give 6 pages.
     */
    fun setInfo(listInfo: List<AnnounceInfo>) {
        this.listInfo.addAll(listInfo)
        notifyDataSetChanged()
    }




}
