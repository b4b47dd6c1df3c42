/*
 * Pages through recommended books. Each call to instantiateItem inflates a book_itemview and binds
 * it through a new BookViewHolder. The inflated view is both the page and its key. setListInfo
 * replaces the contents without calling notifyDataSetChanged, so the caller has to notify the
 * pager.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.library.BookViewHolder
import th.ac.evbevo.cunex.service.model.library.RecommendedWidgetInfo

class BookAdapter(mContext: Context) : PagerAdapter() {
    private val listBook: MutableList<RecommendedWidgetInfo> = arrayListOf()

    var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listBook.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity check is enough to match a
        // view to its key.
        return view === `object`
    }

    fun setListInfo(list: List<RecommendedWidgetInfo>) {
        listBook.clear()
        listBook.addAll(list)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.book_itemview, container, false)
        val info = listBook[position]
        // The holder is used only to bind the data and is not kept after this call.
        val v = BookViewHolder(itemView)
        v.bindData(info)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Each page takes 0.3 of the pager's width, so about three books are visible side by side.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.3f
    }
}
