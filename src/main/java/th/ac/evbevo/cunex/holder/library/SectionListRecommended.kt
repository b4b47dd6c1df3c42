/*
 * Binds a recommended-books list row that takes its title from the data and shows its items in the
 * pager held in binding.recyclerView, with a dot row that has one dot per pair of items. Each
 * bindData call creates a new CustomIndicator and replaces the page listener. The new listener
 * shares previous and isBack with onPageScrolled and onPageSelected, so a scroll event has to set
 * the direction before a selection uses it to move the pager to an even page.
 */
package th.ac.evbevo.cunex.holder.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlin.math.ceil
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.BookAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.SectionListRecommendedBinding
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo

class SectionListRecommended(view: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(view.context).inflate(
        R.layout.section_list_recommended, view, false
    )) {
    val binding = SectionListRecommendedBinding.bind(itemView)
    /**
     * Created lazily once per holder and then reused, so rebinding only replaces the list it
     * shows.
     */
    val adapter by lazy {
        BookAdapter(itemView.context)
    }
    var customIndicator:CustomIndicator?=null
    fun bindData(recommendedList: RecommendedInfo) {
        // The field is reassigned on every bind, and the page listener reads it through the field,
        // so dot updates always reach the newest instance.
        customIndicator = CustomIndicator()
        var previous = 0
        var isBack = false
        binding.txtTitle.text = recommendedList.title
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // One dot per two items, rounded up; for example, 7 items give ceil(3.5) = 4 dots and an
        // empty list gives none.
        val dataSize = if(recommendedList.items.size > 0 ) ceil(recommendedList.items.size/2.0).toInt() else 0
        val indicatorDatas = arrayListOf<CustomIndicatorData>()
        for (i in 0 until dataSize) {
            // Only the first dot starts as selected.
            indicatorDatas.add(CustomIndicatorData(i==0))
        }
        binding.recyclerView.adapter = adapter
        // Clearing first keeps a listener from an earlier binding of this recycled holder from
        // moving the pager with a stale dataSize or previous.
        binding.recyclerView.clearOnPageChangeListeners()
        binding.recyclerView.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // isBack is true when the scrolled page is to the left of the last recorded page,
                // and it picks the snap direction used below.
                if (position < previous) {
                    isBack = true
                } else {
                    isBack = false
                }
                // previous is updated only while ceil(currentItem / 2.0) is a valid dot index;
                // with 2 dots, page 2 gives 1 and is recorded, and page 3 gives 2 and is not.
                if(ceil(binding.recyclerView.currentItem/2.0).toInt()<=dataSize-1){
                    previous = binding.recyclerView.currentItem
                }

            }

            override fun onPageSelected(position: Int) {
                // When the current page maps past the last dot, the selection is ignored and the
                // dots are not redrawn.
                if (ceil(binding.recyclerView.currentItem/2.0).toInt() <= dataSize - 1) {
                    if (dataSize > 1) {
                        // Forward movement jumps two pages at a time, from 0 or 1 to 2 and up to 8
                        // to 10. Backward movement mirrors this from 10 down to 0, with page 1
                        // also going to 0.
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
                        val vp_indicator = arrayListOf<CustomIndicatorData>()
                        for (i in 0 until dataSize) {
                            // Marks dot ceil(currentItem / 2.0) as selected: for example, page 4
                            // selects dot 2 and page 5 selects dot 3.
                            vp_indicator.add(CustomIndicatorData(i == (ceil(binding.recyclerView.currentItem/2.0)).toInt()))
                        }
                        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
                        customIndicator?.setData(vp_indicator)
                        customIndicator?.notifyDataSetChanged()
                    }
                    // With zero or one dot, a selection empties the dot row.
                    if(dataSize==1 || dataSize==0){
                        customIndicator?.setData(emptyList())
                        customIndicator?.notifyDataSetChanged()
                    }

                }}

            override fun onPageScrollStateChanged(state: Int) {
                // Needed for ViewPager Listener
            }
        })
        // The dot list scrolls horizontally and, like the pager, does not take part in nested
        // scrolling.
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
            LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter = customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).isNestedScrollingEnabled = false
        // The initial dots are shown before the items reach the shared BookAdapter, which is then
        // refreshed.
        customIndicator?.setData(indicatorDatas)
        customIndicator?.notifyDataSetChanged()
        adapter.setListInfo(recommendedList.items)
        adapter.notifyDataSetChanged()

    }

}
