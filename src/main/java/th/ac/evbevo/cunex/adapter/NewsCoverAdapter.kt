/*
 * Feeds a ViewPager with one page per image URL, each page an inflated cover layout whose image
 * Glide loads and which opens a zoom dialog on tap. setData replaces the whole list and notifies
 * the pager. instantiateItem adds each page view to the container and returns that same view as
 * the page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.dialog.showZoomDialog

class NewsCoverAdapter constructor(mContext: Context) : PagerAdapter() {
    private val list: MutableList<String?> = ArrayList()
    var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var itemView: View? = null

    fun setData(list: List<String?>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imgUrl = list.get(position)

        itemView = mLayoutInflater.inflate(R.layout.item_cover_viewholder, container, false)
        // setPadding takes pixels, so this is 16 px on the left and right whatever the screen
        // density.
        itemView?.setPadding(16,0,16,0)
        var imgCover : ImageView? = itemView?.findViewById(R.id.img_cover)
        // A load that fails shows the round launcher icon instead of the cover.
        Glide.with(itemView!!.context).load(imgUrl).apply(RequestOptions()
            .error(R.mipmap.ic_launcher_round))
            .into(imgCover!!)
        imgCover.setOnClickListener {
            // The zoom dialog gets only this page's image, starting at index 0.
            showZoomDialog(itemView!!.context, listOf(imgUrl), 0)
        }
        container.addView(itemView)
        return itemView!!
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
