/*
 * Shows guide items as pages in a ViewPager inside a profile row, with a horizontal RecyclerView
 * of indicator dots below it. The init block checks guest status once; for a guest no pager
 * adapter or indicator is created, so every later adapter?/customIndicator? call does nothing.
 * setInfo stores the list and sets row and title visibility. It then attaches the pager adapter
 * and indicator and swaps in a fresh page listener that rebuilds the dot list around the current
 * page. Dots are filled only when there are two or more pages; with zero or one page the dot list
 * is set empty.
 */
package th.ac.evbevo.cunex.holder.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import kotlin.math.ceil

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.widget.GuideWidgetAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.ListGuideWidgetProfileBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.utils.AppUtils

class GuideWidgetProfileViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.list_guide_widget_profile, viewGroup, false)) {

    var guideList = listOf<MainBodyItemResponse>()
    var binding = ListGuideWidgetProfileBinding.bind(itemView)
    var adapter: GuideWidgetAdapter? = null
    var customIndicator: CustomIndicator? = null

    /**
     * The adapter and indicator are chosen only here, at construction; setInfo checks guest status
     * again only for the title's visibility.
     */
    init {
        if(AppUtils.isUserGuest()) {
            binding.txtTitle.visibility = View.GONE
        } else {
            adapter = GuideWidgetAdapter(itemView.context)
            customIndicator = CustomIndicator()
        }
    }

    fun setInfo(list: List<MainBodyItemResponse>) {
        guideList = list

        // An empty list hides the whole row, but the pager and indicator setup below still runs
        // with size 0.
        if(list.isEmpty()) {
            itemView.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            binding.txtTitle.visibility = if(AppUtils.isUserGuest()) View.GONE else View.VISIBLE
        }

        // Dividing by 1.0 and taking the ceiling gives back list.size, so there is one page per
        // item: 3 items give 3, an empty list gives 0.
        val size = if(list.size > 0) ceil(list.size / 1.0).toInt() else 0
        // Only the first dot starts marked, matching page 0.
        val dataList = MutableList(size) { index -> CustomIndicatorData(index == 0) }

        binding.viewpagerList.clipToPadding = false
        binding.viewpagerList.setPadding(0, 0, 0, 24)
        binding.viewpagerList.adapter = adapter

        // Clearing first stops a recycled holder from stacking listeners from earlier binds, each
        // holding its own older size.
        binding.viewpagerList.clearOnPageChangeListeners()
        binding.viewpagerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if(size > 1) {
                    // The marked dot comes from the pager's currentItem rather than the position
                    // argument: with size 4 and currentItem 2 the flags are false, false, true,
                    // false.
                    val list = MutableList(size) { i -> CustomIndicatorData(i == ceil(binding.viewpagerList.currentItem / 1.0).toInt()) }
                    customIndicator?.setData(list)
                    customIndicator?.notifyDataSetChanged()

                }

                if(size == 1 || size == 0) {
                    customIndicator?.setData(emptyList())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        // The indicator list is laid out horizontally with nested scrolling turned off.
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).run {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = customIndicator
            isNestedScrollingEnabled = false
        }

        // Sets the first indicator state to match what the page listener does for the same size.
        if(size  == 1 || size == 0) {
            customIndicator?.setData(emptyList())
            customIndicator?.notifyDataSetChanged()
        } else if(size > 1) {
            customIndicator?.setData(dataList)
            customIndicator?.notifyDataSetChanged()
        }

        adapter?.setData(list, true)
        adapter?.notifyDataSetChanged()
    }

}
