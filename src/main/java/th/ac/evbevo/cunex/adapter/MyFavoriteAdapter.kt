/*
 * Builds a full-size, centre-cropped ImageView for each ShortNewsInfo when the pager asks for it.
 * Each page opens NewsDetailActivity for its own item when tapped. setListData copies the items
 * and calls notifyDataSetChanged, so the pager recounts its pages.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.service.model.ShortNewsInfo

/**
 * Pager of news covers, one per page; a tap opens that news item.
 */
class MyFavoriteAdapter : PagerAdapter() {
    private val list: MutableList<ShortNewsInfo> = ArrayList()

    fun setListData(list: List<ShortNewsInfo>) {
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
        val info = list[position]
        val image = ImageView(container.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // The news title is the description that accessibility services read for the image.
        image.contentDescription = info.title
        // The image is cropped to fill the page both in the view and in the request Glide makes.
        Glide.with(image).load(info.img).apply(RequestOptions().centerCrop()).into(image)
        image.setOnClickListener {
            // info is captured per page, so each cover opens the item it shows, passing its id as
            // KEY_ID.
            container.context.startActivity(
                Intent(container.context, NewsDetailActivity::class.java)
                    .putExtra(NewsDetailActivity.KEY_ID, info.id)
            )
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
