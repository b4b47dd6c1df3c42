/*
 * Shows PrivacyInfo entries, one ThirdPrivaciesViewHolder per item, and lets the holder bind each
 * entry.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.thirdparty.ThirdPrivaciesViewHolder
import th.ac.evbevo.cunex.pdpa.model.PrivacyInfo

class ThridPrivaciesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listInfo: MutableList<PrivacyInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThirdPrivaciesViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a ThirdPrivaciesViewHolder, so this check
        // only guards the generic type.
        if (holder !is ThirdPrivaciesViewHolder) return
        listInfo[position].let {
            holder.bindData(it)
        }
    }

    /**
     * Replaces the whole list, so passing an empty list leaves the adapter with zero items.
     */
    fun setInfo(listInfo: List<PrivacyInfo>) {
        this.listInfo.clear()
        this.listInfo.addAll(listInfo)
    }

    override fun getItemCount() = listInfo.size
}
