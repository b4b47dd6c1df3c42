/*
 * Adapter for the favourites strip that keeps its own copy of at most four CULinkInfo items and
 * shows them through MyFavViewHolder. While fewer than four are held, one extra slot at the end is
 * shown as a no-content button that fires onClickAddMoreFavButton. setInfo replaces the whole
 * list, add and remove change it, and each of these redraws every row.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.culinks.model.CULinkInfo

class MyFavAdapter :
    RecyclerView.Adapter<MyFavViewHolder>() {

    private val listInfo = mutableListOf<CULinkInfo>()
    private var isInRemoveMode = false
    private var actionListener: OnAction? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyFavViewHolder {
        return MyFavViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // For example, two favourites give three rows, with position 2 holding no item. Four
        // favourites give exactly four rows and no add slot.
        if (listInfo.size < 4) {
            return listInfo.size + 1 // The last item is 'no content' when itemSize < 4
        }
        return 4 // Max is 4 items.
    }

    override fun onBindViewHolder(holder: MyFavViewHolder, position: Int) {
        holder.setListener(actionListener)
        // Set normal state item view or when list is no content.
        val myfav = listInfo.getOrNull(position)
        if (myfav != null) {
            holder.setContent(isInRemoveMode, myfav)
        } else {
            holder.setNoContentMode()
        }
    }

    fun isInEditMode(): Boolean = isInRemoveMode

    fun setInfo(list: List<CULinkInfo>) {
        this.listInfo.clear()
        this.listInfo.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnAction) {
        this.actionListener = listener
    }

    fun remove(info: CULinkInfo) {
        listInfo.removeAll { it.id == info.id }
        notifyDataSetChanged()
    }

    fun add(info: CULinkInfo) {
        // contains compares with equals while remove matches by id. An item added when four are
        // already held is dropped without notice.
        if (listInfo.contains(info)) return
        if (listInfo.size < 4) {
            listInfo.add(info)
            notifyDataSetChanged()
        }
    }

    fun enableRemoveMode(isEnable: Boolean) {
        isInRemoveMode = isEnable
        notifyDataSetChanged()
    }

    fun getAllMyFavList(): List<CULinkInfo> {
        return listInfo
    }

    interface OnAction {
        fun onClickAddMoreFavButton()
        fun onClickOpenDetail(info: CULinkInfo)
        fun onClickRemoveMyFav(info: CULinkInfo)
        fun onClickAddMyFav(info: CULinkInfo)
    }
}
