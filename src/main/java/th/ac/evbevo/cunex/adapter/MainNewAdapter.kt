/*
 * Splits a flat list into ViewPager pages of up to four items. Each page is a two-column
 * RecyclerView grid built in code inside a FrameLayout. A page's NewRecycleAdapter sends every tap
 * to the single onClick passed to the constructor. Because getItemPosition returns POSITION_NONE,
 * setData makes the pager rebuild every page.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import kotlin.math.ceil
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

class MainNewAdapter(
    mContext: Context,
    private val onClick: (mainBodyItemResponse: MainBodyItemResponse) -> Unit
) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var listItems: List<MainBodyItemResponse> = mutableListOf()

    override fun getCount(): Int {
        // Rounds up so a partial last page still counts. For example, 9 items give ceil(2.25) = 3
        // pages, and 0 items give 0 pages.
        return ceil(listItems.size / 4.0).toInt()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the FrameLayout itself as the page key, so an identity check is
        // enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val parentFrameLayout: FrameLayout =
            FrameLayout(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

        val rec = RecyclerView(parentFrameLayout.context)
        // -2 is WRAP_CONTENT, so the grid takes only the width it needs and is centred
        // horizontally in the page.
        rec.layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL)
        rec.layoutManager = GridLayoutManager(
            parentFrameLayout.context,
            2
        )
        val margin = 4
        rec.addItemDecoration(MarginItemDecoration(margin, margin))

        val start = position * 4
        // Clamps the last page. With 9 items, page 2 covers start 8 to end 9, which is one item.
        val end = Math.min(start + 4, listItems.size)
        // subList is a view over listItems, so each page reads the list that was current when the
        // page was built.
        rec.adapter = NewRecycleAdapter(listItems.subList(start, end)) {
            this@MainNewAdapter.onClick(it)
        }

        parentFrameLayout.addView(rec)
        container.addView(parentFrameLayout)

        return parentFrameLayout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    fun setData(listItems: List<MainBodyItemResponse>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
