/*
 * Builds the map's mode grid: the user's favorites come first and the available MapMode entries
 * follow, in one of two row layouts chosen by isAdjustView. setData and setFavoriteList each
 * replace their part and redraw. getItemCount and onBindViewHolder map every position onto one of
 * the two lists. Each click logs an analytics event and then calls the favorite or mode callback.
 * When exactly eight favorites are present, the modes are not shown.
 */
package th.ac.evbevo.cunex.smartmap.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import th.ac.evbevo.cunex.databinding.ItemMapModeHomeBinding
import th.ac.evbevo.cunex.databinding.ItemMapModeHomeExpandBinding
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapModeExpandItemViewHolder
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapModeItemViewHolder
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.FavoriteDataItem

/**
 * When isAdjustView is true, every row uses the expand layout; when false, every row uses the
 * plain home layout. It is fixed at construction.
 */
class MapModeAdapter(
    val isAdjustView: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * MapMode rows shown after the favorites; setData replaces them.
     */
    private val list = mutableListOf<MapMode>()
    /**
     * Holds only favorites with a non-empty id, because setFavoriteList filters them before
     * assigning.
     */
    private var favoriteList = listOf<FavoriteDataItem>()
    private var selectedMode: MapMode = MapMode.NONE
    private var isExpandView = false

    /**
     * Set through setOnClickMode and setOnClickFavorite. If a callback is missing, a click still
     * logs its analytics event but does nothing else.
     */
    private var onClickMode: ((MapMode) -> Unit)? = null
    private var onClickFavorite: ((FavoriteDataItem) -> Unit)? = null

    /**
     * Both holder types come from the same flag, so all rows in one adapter share a layout, and
     * onBindViewHolder handles either type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (isAdjustView) {
            val binding = ItemMapModeHomeExpandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MapModeExpandItemViewHolder(binding)
        } else {
            val binding = ItemMapModeHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MapModeItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // Eight favorites fill the grid alone, giving 8 rows. Otherwise both lists are summed, so
        // 3 favorites and 5 modes also give 8 rows.
        if (favoriteList.size == 8) {
            return favoriteList.size
        } else {
            return favoriteList.size + list.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // There are three cases. With no favorites, positions index list directly. With eight
        // favorites, positions index favoriteList only. Otherwise, positions below
        // favoriteList.size are favorites and the rest are modes shifted by that size.
        if (favoriteList.isNotEmpty()) {
            if (favoriteList.size == 8) {
                if (holder is MapModeItemViewHolder) {
                    holder.setInfoFavoriteData(favoriteList[position])
                    holder.itemView.setOnClickListener {
                        // A favorite click logs "favorite_goto" with the favorite's id, a zero
                        // number and the profile's user. The user falls back to "0" when there is
                        // no profile or user. The item is then passed to onClickFavorite.
                        AnalyticLog.addNewData(
                            holder.itemView.context,
                            ReqAnalyticLogData(
                                "favorite_goto",
                                favoriteList[position].id,
                                0L,
                                (AppUtils.getProfileInfo()?.user ?: "0"),
                                "",
                                ""
                            )
                        )
                        onClickFavorite?.invoke(favoriteList[position])
                    }
                } else if (holder is MapModeExpandItemViewHolder) {
                    // The expand holder receives the same data and click handling as the plain
                    // holder.
                    holder.setInfoFavoriteData(favoriteList[position])
                    holder.itemView.setOnClickListener {
                        AnalyticLog.addNewData(
                            holder.itemView.context,
                            ReqAnalyticLogData(
                                "favorite_goto",
                                favoriteList[position].id,
                                0L,
                                (AppUtils.getProfileInfo()?.user ?: "0"),
                                "",
                                ""
                            )
                        )
                        onClickFavorite?.invoke(favoriteList[position])
                    }
                }
            } else {
                // Favorites occupy the first favoriteList.size positions.
                if (position < favoriteList.size) {
                    if (holder is MapModeItemViewHolder) {
                        holder.setInfoFavoriteData(favoriteList[position])
                        holder.itemView.setOnClickListener {
                            AnalyticLog.addNewData(
                                holder.itemView.context,
                                ReqAnalyticLogData(
                                    "favorite_goto",
                                    favoriteList[position].id,
                                    0L,
                                    (AppUtils.getProfileInfo()?.user ?: "0"),
                                    "",
                                    ""
                                )
                            )
                            onClickFavorite?.invoke(favoriteList[position])
                        }
                    } else if (holder is MapModeExpandItemViewHolder) {
                        holder.setInfoFavoriteData(favoriteList[position])
                        holder.itemView.setOnClickListener {
                            AnalyticLog.addNewData(
                                holder.itemView.context,
                                ReqAnalyticLogData(
                                    "favorite_goto",
                                    favoriteList[position].id,
                                    0L,
                                    (AppUtils.getProfileInfo()?.user ?: "0"),
                                    "",
                                    ""
                                )
                            )
                            onClickFavorite?.invoke(favoriteList[position])
                        }
                    }
                } else {
                    if (holder is MapModeItemViewHolder) {
                        // Subtracting favoriteList.size turns a grid position into a mode index:
                        // with 3 favorites, position 4 binds list[1]. Modes are always drawn with
                        // false as the second argument.
                        holder.setInfo(list[position - favoriteList.size], false)
                        holder.itemView.setOnClickListener {
                            // Mode clicks are logged under the same "favorite_goto" event name,
                            // carrying the mode's modeString in place of a favorite id.
                            AnalyticLog.addNewData(
                                holder.itemView.context,
                                ReqAnalyticLogData(
                                    "favorite_goto",
                                    list[position - favoriteList.size].modeString,
                                    0L,
                                    (AppUtils.getProfileInfo()?.user ?: "0"),
                                    "",
                                    ""
                                )
                            )
                            onClickMode?.invoke(list[position - favoriteList.size])
                        }
                    } else if (holder is MapModeExpandItemViewHolder) {
                        holder.setInfo(list[position - favoriteList.size], false)
                        holder.itemView.setOnClickListener {
                            AnalyticLog.addNewData(
                                holder.itemView.context,
                                ReqAnalyticLogData(
                                    "favorite_goto",
                                    list[position - favoriteList.size].modeString,
                                    0L,
                                    (AppUtils.getProfileInfo()?.user ?: "0"),
                                    "",
                                    ""
                                )
                            )
                            onClickMode?.invoke(list[position - favoriteList.size])
                        }
                    }
                }
            }
        } else {
            // With no favorites, each position is used as a mode index unchanged.
            if (holder is MapModeItemViewHolder) {
                holder.setInfo(list[position], false)
                holder.itemView.setOnClickListener {
                    AnalyticLog.addNewData(
                        holder.itemView.context,
                        ReqAnalyticLogData(
                            "favorite_goto",
                            list[position].modeString,
                            0L,
                            (AppUtils.getProfileInfo()?.user ?: "0"),
                            "",
                            ""
                        )
                    )
                    onClickMode?.invoke(list[position])
                }
            } else if (holder is MapModeExpandItemViewHolder) {
                holder.setInfo(list[position], false)
                holder.itemView.setOnClickListener {
                    AnalyticLog.addNewData(
                        holder.itemView.context,
                        ReqAnalyticLogData(
                            "favorite_goto",
                            list[position].modeString,
                            0L,
                            (AppUtils.getProfileInfo()?.user ?: "0"),
                            "",
                            ""
                        )
                    )
                    onClickMode?.invoke(list[position])
                }
            }
        }
    }

    fun setData(list: List<MapMode>) {
        this.list.clear()
        val info = AppUtils.getProfileInfo()
        // Copies the profile's suspend flag into isExpandView, or false when there is no profile.
        isExpandView = info?.suspend ?: false
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setFavoriteList(list: List<FavoriteDataItem>) {
        // Drops favorites whose id is empty, so they take no slot and do not count toward the
        // eight-favorite case.
        val filterList = list.filter { it.id.count() > 0 }
        this.favoriteList = filterList
        notifyDataSetChanged()
    }

    fun setOnClickMode(onClick: (MapMode) -> Unit) {
        onClickMode = onClick
    }

    fun setOnClickFavorite(onClick: (FavoriteDataItem) -> Unit) {
        onClickFavorite = onClick
    }
}
