/*
 * Adapter for the link results that shows a list owned by the caller through CULinkCardViewHolder,
 * and passes a remove-mode flag to the holder on every bind. The list is held by reference, so a
 * caller that changes it must call setListInfo to redraw. add and remove only flip isMyFav on the
 * matching item and refresh that one row.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.culinks.model.CULinkInfo

class CuLinksCardResultAdapter(private val listResultForDisplay: MutableList<CULinkInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isInRemoveMode = false
    private var actionListener: MyFavAdapter.OnAction? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CULinkCardViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listResultForDisplay.size
    }

    /**
     * The listener is reapplied on each bind because holders are recycled and may have been
     * created before setListener was called.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CULinkCardViewHolder) {
            holder.setListener(actionListener)
            holder.setInfo(isInRemoveMode, listResultForDisplay[position])
        }
    }

    fun isInEditMode(): Boolean {
        return isInRemoveMode
    }

    fun remove(info: CULinkInfo) {
        try {
            // Items are matched by id, so a different CULinkInfo instance with the same id still
            // updates the shown entry.
            val idx = listResultForDisplay.indexOfFirst { it.id == info.id }
            val isMyFav = listResultForDisplay[idx]
            isMyFav.isMyFav = false
            notifyItemChanged(idx)
        } catch (ex: ArrayIndexOutOfBoundsException) { /* Do nothing : Error expected */
        }
    }

    fun add(info: CULinkInfo) {
        try {
            val idx = listResultForDisplay.indexOfFirst { it.id == info.id }
            val isMyFav = listResultForDisplay[idx]
            isMyFav.isMyFav = true
            notifyItemChanged(idx)
        } catch (ex: ArrayIndexOutOfBoundsException) { /* Do nothing : Error expected */
        }
    }

    fun enableRemoveMode(isEnable: Boolean) {
        isInRemoveMode = isEnable
        notifyDataSetChanged()
    }

    fun setListener(listener: MyFavAdapter.OnAction) {
        this.actionListener = listener
    }

    fun setListInfo() {
        notifyDataSetChanged()
    }
}
