/*
 * Shows a pager of announcement cards (recyclerViewAnnounce with CardAnnounceAdapter) above a
 * horizontal RecyclerView of indicator entries (viewpager_indicator with CustomIndicator). The
 * indicator holds one CustomIndicatorData per page, and only the current page is marked. A
 * page-change listener rebuilds that data whenever a page is selected. With zero or one
 * announcement the indicator gets an empty list, so no dots appear. isBack and previousIndex
 * record which way the user last scrolled.
 */
package th.ac.evbevo.cunex.holder.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CardAnnounceAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.databinding.SectionBannerItemviewBinding
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo

class SectionBannerViewHolder(view: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.section_banner_itemview, view, false)) {
    val binding = SectionBannerItemviewBinding.bind(itemView)
    var listInfo : MutableList<AnnounceInfo> = arrayListOf()
    var isBack = false
    var previousIndex = 0
    var customIndicator: CustomIndicator? = null
    fun bindData(announceInfos: List<AnnounceInfo>) {
        // A new CustomIndicator is made on each bind; this local is the one the listener and the
        // indicator list use, and it shadows the customIndicator field, which is not assigned
        // here.
        val customIndicator = CustomIndicator()
        listInfo = announceInfos.toMutableList()
        binding.recyclerViewAnnounce.adapter = CardAnnounceAdapter(itemView.context).apply {
            this.listInfo.addAll(announceInfos)
            notifyDataSetChanged()
        }
        val list = ArrayList<CustomIndicatorData>()
        // Starts with only the first page marked, e.g. three announcements give [true, false,
        // false].
        for (i in announceInfos.indices) {
            list.add(CustomIndicatorData(i == 0))
        }
        // Each call to bindData replaces the page listener of recyclerViewAnnounce.
        binding.recyclerViewAnnounce?.clearOnPageChangeListeners()
        binding.recyclerViewAnnounce?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // isBack is true when the reported position is below the item index stored on the
                // previous callback.
                isBack = position < previousIndex
                previousIndex = binding.recyclerViewAnnounce?.currentItem ?: 0
            }

            override fun onPageSelected(position: Int) {
                if (customIndicator != null) {
                    // Marks only the selected page, e.g. size 3 with position 2 gives [false,
                    // false, true].
                    if (announceInfos.size > 1) {
                        val datas: ArrayList<CustomIndicatorData> = ArrayList()
                        for (i in announceInfos.indices) {
                            when (i) {
                                position -> {
                                    datas.add(CustomIndicatorData(true))
                                }
                                else -> {
                                    datas.add(CustomIndicatorData(false))
                                }
                            }
                        }
                        customIndicator!!.setData(datas)
                        customIndicator!!.notifyDataSetChanged()
                    }
                    if (announceInfos.size == 1 || announceInfos.size == 0) {
                        customIndicator!!.setData(arrayListOf())
                        customIndicator!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Each lookup of viewpager_indicator uses a safe call, so if the id is absent from the
        // layout these setup steps are skipped.
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)?.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)?.adapter = customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)?.isNestedScrollingEnabled = false

        // Sets the first indicator state: an empty list for zero or one announcement, otherwise
        // the list with the first page marked.
        if (announceInfos.size == 1 || announceInfos.size == 0) {
            customIndicator!!.setData(arrayListOf())
            customIndicator!!.notifyDataSetChanged()
        }else if(announceInfos.size > 1) {
            customIndicator!!.setData(list)
            customIndicator!!.notifyDataSetChanged()
        }
    }
}
