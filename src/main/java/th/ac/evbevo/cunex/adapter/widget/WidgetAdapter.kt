/*
 * Shows a profile list with exactly two rows, events first and guides second, each bound to its
 * own widget view holder. setData picks the event and guide sections out of a main-body response
 * list and stores their item lists, and onBindViewHolder hands those lists to the holders. The row
 * types come from listDisplayInfo, whose order fixes the row order.
 */
package th.ac.evbevo.cunex.adapter.widget

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.holder.profile.EventWidgetProfileViewHolder
import th.ac.evbevo.cunex.holder.profile.GuideWidgetProfileViewHolder
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse
import th.ac.evbevo.cunex.utils.FavoriteDataItem

class WidgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private val TYPE_EVENT = 1
    private val TYPE_GUIDE = 2

    /**
     * Only the type of each entry is read in this adapter; the two lists given here stay empty.
     */
    private val listDisplayInfo =mutableListOf<DisplayInfo>(DisplayInfo(TYPE_EVENT,listOf(),listOf()),
        DisplayInfo(TYPE_GUIDE,listOf(), listOf())
    )
    private var meventList= listOf<MainBodyItemResponse>()
    private var guideList= listOf<MainBodyItemResponse>()
    private var isShowAllEvent= true
    private var isShowAllGuide= true

    class DisplayInfo (val type: Int,var listWidget : List<MainBodyResponse>, var listFavorite : List<FavoriteDataItem>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EVENT -> EventWidgetProfileViewHolder(parent)
            // Any unknown view type falls back to the guide holder, but onBindViewHolder binds
            // nothing for it.
            TYPE_GUIDE -> GuideWidgetProfileViewHolder(parent)
            else -> GuideWidgetProfileViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return listDisplayInfo.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (listDisplayInfo[position].type) {
            TYPE_EVENT -> {
                // The cast holds because getItemViewType and onCreateViewHolder use the same type
                // for this position.
                val mHolder = holder as EventWidgetProfileViewHolder
                mHolder.setInfo(meventList)
                mHolder.setShowAll(isShowAllEvent)
            }
            TYPE_GUIDE -> {
                val mHolder = holder as GuideWidgetProfileViewHolder
                mHolder.setInfo(guideList)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        return listDisplayInfo[position].type
    }

    fun setData(list: List<MainBodyResponse>) {
        // Sections are matched by type string, "type4" for events and "type10" for guides; the
        // showAll variants keep only the first such section whose showAll is true.
        val eventList: MainBodyResponse? =
            list.filter { res -> res.type.equals("type4") && res.showAll ==  true}.firstOrNull()
        val guideList: MainBodyResponse? =
            list.filter { res -> res.type.equals("type10") && res.showAll ==  true}.firstOrNull()
        val selectedGuideList: MainBodyResponse? =
            list.filter { res -> res.type.equals("type10") }.firstOrNull()
        val selectedEventList: MainBodyResponse? =
            list.filter { res -> res.type.equals("type4") }.firstOrNull()

          // Takes items from the first matching section, falling back to its contents and then to
          // an empty list, so a list with no "type10" section clears the guides.
          this.guideList=selectedGuideList?.items ?: selectedGuideList?.contents ?: listOf()
          meventList=selectedEventList?.items ?: selectedEventList?.contents ?: listOf()
          // guideList here is the local showAll section, which shadows the field set above through
          // this.guideList. Example: a "type4" section with showAll false and items [a, b] gives
          // meventList [a, b] but isShowAllEvent false.
          isShowAllGuide=(guideList?.items?.isNotEmpty()==true)
          isShowAllEvent=(eventList?.items?.isNotEmpty()==true)

        notifyDataSetChanged()
    }
}
