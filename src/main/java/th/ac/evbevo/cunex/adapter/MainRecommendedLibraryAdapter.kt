/*
 * Shows a library home page as a flat list of DisplayItem rows, each tagged with a ContentType
 * whose ordinal serves as the RecyclerView view type. The list starts with a search row and a Taic
 * row that has no info. The three setters insert a banner, append recommendations, or fill or drop
 * the Taic row, and onBindViewHolder passes each holder its row's info. The setters do not notify
 * the adapter, so redrawing after a change is left to the caller.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.activity.SearchLibraryActivity
import th.ac.evbevo.cunex.holder.library.RecommendHeaderViewHolder
import th.ac.evbevo.cunex.holder.library.SearchViewHolder
import th.ac.evbevo.cunex.holder.library.SectionBannerViewHolder
import th.ac.evbevo.cunex.holder.library.SectionListRecommendTaic
import th.ac.evbevo.cunex.holder.library.SectionListRecommended
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo

class MainRecommendedLibraryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. Both starting rows carry no info, so the Taic row binds nothing until
     * setListTaicRecommended supplies one. Example: after a banner and two recommendations are
     * added, the order is banner, search, Taic, header, list, list, and getItemCount returns 6.
     */
    private val listContentDisplay: ArrayList<DisplayItem> = arrayListOf(
        DisplayItem(ContentType.SEARCH),
        DisplayItem(ContentType.RECOMMEND_TAIC)
    )

    /**
     * viewType is the ordinal produced by getItemViewType, so both sides stay in step if the enum
     * is reordered. Any unmatched value gets an empty UnknownViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContentType.BANNER_ANNOUNCE.ordinal -> {
                SectionBannerViewHolder(parent)
            }
            ContentType.SEARCH.ordinal -> {
                SearchViewHolder(parent)
            }
            ContentType.RECOMMENDED_LIST.ordinal -> {
                SectionListRecommended(parent)
            }
            ContentType.RECOMMEND_HEADER.ordinal -> {
                RecommendHeaderViewHolder(parent)
            }
            ContentType.RECOMMEND_TAIC.ordinal -> {
                SectionListRecommendTaic(parent)
            }
            ContentType.UNKNOWN.ordinal -> {
                UnknownViewHolder(parent)
            }
            else -> {
                UnknownViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return listContentDisplay.size
    }

    /**
     * Holders are matched by class, not by row type. Header and unknown holders take no data, and
     * a row whose info is null or of another type leaves its holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionBannerViewHolder -> {
                val info = listContentDisplay[position].info
                if (info is AnnounceInfos) {
                    holder.bindData(info.list)
                }
            }
            is SearchViewHolder -> {
                holder.bindData()
                holder.itemView.setOnClickListener {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            SearchLibraryActivity::class.java
                        )
                    )
                }
            }
            is SectionListRecommended -> {
                val info = listContentDisplay[position].info
                if (info is RecommendedInfo) {
                    holder.bindData(info)
                }
            }
            is SectionListRecommendTaic -> {
                val info = listContentDisplay[position].info
                if (info is RecommendedInfo) {
                    holder.bindData(info)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (listContentDisplay[position].contentType) {
            ContentType.BANNER_ANNOUNCE -> ContentType.BANNER_ANNOUNCE.ordinal
            ContentType.SEARCH -> ContentType.SEARCH.ordinal
            ContentType.RECOMMENDED_LIST -> ContentType.RECOMMENDED_LIST.ordinal
            ContentType.RECOMMEND_HEADER -> ContentType.RECOMMEND_HEADER.ordinal
            ContentType.RECOMMEND_TAIC -> ContentType.RECOMMEND_TAIC.ordinal
            ContentType.UNKNOWN -> ContentType.UNKNOWN.ordinal
        }
    }

    /**
     * Each call inserts another banner at index 0 and shifts every other row down by one, even
     * when the given list is empty.
     */
    fun setAnnounceInfo(list: List<AnnounceInfo>) {
        val item = DisplayItem(ContentType.BANNER_ANNOUNCE, AnnounceInfos(list))
        listContentDisplay.add(0, item)
    }

    /**
     * The header is added only for a non-empty list, so an empty input changes nothing. Rows go
     * after whatever is already present, so a second call adds a second header and set.
     */
    fun setListRecommended(recommendedInfos: List<RecommendedInfo>) {
        if(recommendedInfos.isNotEmpty()) {
            listContentDisplay.add(DisplayItem(ContentType.RECOMMEND_HEADER))
        }
        recommendedInfos.forEach { recommendedInfo ->
            listContentDisplay.add(DisplayItem(ContentType.RECOMMENDED_LIST, recommendedInfo))
        }
    }

    fun setListTaicRecommended(info: RecommendedInfo?) {
        // Only the first Taic row is touched. A null info removes that row; once it is gone, a
        // later non-null info is dropped because no row is recreated.
        val find = listContentDisplay.firstOrNull { item -> item.contentType == ContentType.RECOMMEND_TAIC}
        info?.let { newInfo ->
            find?.let { find ->
                find.info = newInfo
            }
        } ?: run {
            find?.let {
                listContentDisplay.remove(it)
            }
        }
    }

    class DisplayItem(
        val contentType: ContentType,
        var info : Any? = null
    )

    enum class ContentType {
        BANNER_ANNOUNCE,
        SEARCH,
        RECOMMENDED_LIST,
        UNKNOWN,
        RECOMMEND_HEADER,
        RECOMMEND_TAIC
    }

    /**
     * Wraps the banner list so it can sit in DisplayItem.info and be told apart by a type check.
     */
    class AnnounceInfos(val list: List<AnnounceInfo>)

    class UnknownViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)
}
