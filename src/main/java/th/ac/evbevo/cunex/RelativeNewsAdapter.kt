/*
 * Feeds a ViewPager with pages built on demand. Each page is a FrameLayout holding a two-column
 * RecyclerView, and that list's NewRecycleAdapter gets only the slice of listItems for that page.
 * Taps on an item go straight to the onClick passed in. setData swaps the whole list and calls
 * notifyDataSetChanged, so the pager asks getCount again and rebuilds its pages.
 */
package th.ac.evbevo.cunex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import kotlin.math.ceil
import th.ac.evbevo.cunex.adapter.MarginItemDecoration
import th.ac.evbevo.cunex.adapter.NewRecycleAdapter
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

/**
 * Pager of related news, two items side by side on each page (one indicator dot per page).
 */
class RelativeNewsAdapter(
    private val mContext: Context,
    private val onClick: (MainBodyItemResponse) -> Unit
) : PagerAdapter() {

    private var listItems: List<MainBodyItemResponse> = listOf()

    override fun getCount(): Int {
        // 5 items give 3 pages, the last holding one item.
        return ceil(listItems.size / 2.0).toInt()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so the two are matched by
        // identity.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // A new RecyclerView and adapter are built each time the pager instantiates this position;
        // nothing is kept between calls.
        val rec = RecyclerView(mContext)
        rec.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rec.layoutManager = GridLayoutManager(mContext, 2)
        rec.addItemDecoration(MarginItemDecoration(4, 4))
        // Page p covers items 2p and 2p+1. With 5 items, page 2 has start 4 and end is clamped to
        // 5, so subList(4, 5) holds the last item alone.
        val start = position * 2
        val end = Math.min(start + 2, listItems.size)
        rec.adapter = NewRecycleAdapter(listItems.subList(start, end), onClick)
        page.addView(rec)
        container.addView(page)
        return page
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key returned by instantiateItem is the FrameLayout page, so removing it also drops
        // its RecyclerView.
        collection.removeView(view as View)
    }

    fun setData(listItems: List<MainBodyItemResponse>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
