/*
 * Binds one list row that shows a TAIC book list in the pager held in binding.recyclerView, with a
 * horizontal row of dots under it, one dot per two items. bindData gives the items to a
 * BookAdapter, makes a new CustomIndicator for the dots and registers one page listener. That
 * listener shares previous and isBack, captured from the current bindData call: onPageScrolled
 * records the direction and the last page, then onPageSelected snaps the pager to an even page and
 * redraws the dots for the page it lands on.
 */
package th.ac.evbevo.cunex.holder.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlin.math.ceil
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.TaicListActivity
import th.ac.evbevo.cunex.adapter.BookAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.SectionListTaicRecommendBinding
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo

class SectionListRecommendTaic(view: ViewGroup): RecyclerView.ViewHolder(
    LayoutInflater.from(view.context).inflate(
        R.layout.section_list_taic_recommend, view, false
    )) {
    val binding = SectionListTaicRecommendBinding.bind(itemView)
    /**
     * Created on first use and then kept, so a recycled holder reuses the same BookAdapter and
     * only its list changes in bindData.
     */
    val adapter by lazy {
        BookAdapter(itemView.context)
    }
    var customIndicator:CustomIndicator?=null
    fun bindData(recommendedList: RecommendedInfo) {
        var current = 0
        var previous = 0
        var isBack = false
        // Number of dots is the item count halved and rounded up: 5 items give ceil(2.5) = 3 dots,
        // 4 items give 2, and an empty list gives 0 dots.
        val dataSize = if(recommendedList.items.size > 0 ) ceil(recommendedList.items.size/2.0).toInt() else 0
        val indicatorDatas = arrayListOf<CustomIndicatorData>()
        for (i in 0 until dataSize) {
            indicatorDatas.add(CustomIndicatorData(i==current))
        }
        customIndicator = CustomIndicator()
        binding.txtTitle.text = "TAIC New Arrivals"
        binding.txtSeemore.setOnClickListener {
            TaicListActivity.launch(itemView.context, "All TAIC New Arrivals")
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // Removes the listener left by an earlier bindData on this reused holder, so only the
        // listener bound to the current dataSize, previous and isBack responds to paging.
        binding.recyclerView.clearOnPageChangeListeners()
        binding.recyclerView.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position < previous) {
                    isBack = true
                } else {
                    isBack = false
                }
                // previous follows the pager only while the page maps to an existing dot; with
                // dataSize 3, page 4 gives ceil(2.0) = 2 and is kept, but page 5 gives 3 and is
                // ignored.
                if(ceil(binding.recyclerView.currentItem/2.0).toInt()<=dataSize-1){
                    previous = binding.recyclerView.currentItem
                }

            }

            override fun onPageSelected(position: Int) {
                if (ceil(binding.recyclerView.currentItem/2.0).toInt() <= dataSize - 1) {
                if (dataSize > 1) {
                    // Going forward snaps from the recorded page to the next even page (0 or 1 to
                    // 2, 2 to 4, and so on up to 8 to 10). Going back snaps to the even page
                    // before it (1 or 2 to 0, up to 10 to 8). Any other value of previous leaves
                    // the page unchanged.
                    if (!isBack) {
                       if(previous==0 || previous==1) {
                            binding.recyclerView.setCurrentItem(2, true)
                        }
                        if(previous==2){
                            binding.recyclerView.setCurrentItem(4, true)
                        }
                        if(previous==4){
                            binding.recyclerView.setCurrentItem(6, true)
                        }
                        if(previous==6){
                            binding.recyclerView.setCurrentItem(8, true)
                        }
                        if(previous==8){
                            binding.recyclerView.setCurrentItem(10, true)
                        }
                    }else{
                        if( previous==1 || previous==2) {
                            binding.recyclerView.setCurrentItem(0, true)
                        }
                        if(previous==4){
                            binding.recyclerView.setCurrentItem(2, true)
                        }
                        if(previous==6){
                            binding.recyclerView.setCurrentItem(4, true)
                        }
                        if(previous==8){
                            binding.recyclerView.setCurrentItem(6, true)
                        }
                        if(previous==10){
                            binding.recyclerView.setCurrentItem(8, true)
                        }
                    }
                }
                if(dataSize> 1) {
                    // The selected dot is ceil(currentItem / 2.0), so page 2 lights dot 1 and page
                    // 3 lights dot 2.
                    val vp_indicator = arrayListOf<CustomIndicatorData>()
                    for (i in 0 until dataSize) {
                        vp_indicator.add(CustomIndicatorData(i == (ceil(binding.recyclerView.currentItem/2.0)).toInt()))
                    }
                    binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
                    customIndicator?.setData(vp_indicator)
                    customIndicator?.notifyDataSetChanged()
                }
                    // With one page or none, a page selection clears every dot, but the initial
                    // bind still shows one dot for a single page.
                    if(dataSize==1 || dataSize==0){
                        customIndicator?.setData(emptyList())
                        customIndicator?.notifyDataSetChanged()
                    }

            }}

            override fun onPageScrollStateChanged(state: Int) {
                // Needed for ViewPager Listener
            }
        })
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
            LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
        // The first dot set, built before the listener was added, is shown here, and the items go
        // to the pager last.
        customIndicator?.setData(indicatorDatas)
        customIndicator?.notifyDataSetChanged()
        adapter.setListInfo(recommendedList.items)
        adapter.notifyDataSetChanged()

    }

}
