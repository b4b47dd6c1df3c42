/*
 * Adapter for the category filter tabs that keeps one selected id and highlights the matching tab.
 * setInfo always puts a built-in All entry first, whose private sentinel id is also the default
 * selection. A tap on a tab only reports it through OnSelect. The highlight moves only when the
 * caller then calls select or clearSelect.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.news.CategoryInfo

class TabFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listInfo = mutableListOf<CategoryInfo>()
    private var currentSelectedFilter = CATEGORY_ID_ALL
    private var listener: OnSelect? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabFilterViewHolder(parent)
    }

    fun setInfo(
        list: List<CategoryInfo>, context: Context
    ) {
        listInfo.clear()
        // The list is cleared first and the All entry is rebuilt on each call, so it never appears
        // twice.
        listInfo.add(0, generateAllCategory(context))
        listInfo.addAll(list)
        notifyDataSetChanged()
    }

    private fun generateAllCategory(context: Context): CategoryInfo {
        val allTitle = context.getString(R.string.culink_category_all_title)
        return CategoryInfo("", CATEGORY_ID_ALL, 0, allTitle)
    }

    override fun getItemCount(): Int {
        return listInfo.size
    }

    fun setListener(listener: OnSelect) {
        this.listener = listener
    }

    fun clearSelect() {
        currentSelectedFilter = CATEGORY_ID_ALL
        notifyDataSetChanged()
    }

    fun select(id: String) {
        currentSelectedFilter = id
        notifyDataSetChanged()
    }

    fun getCurrentSelectedFilter(): String {
        // Callers never see the sentinel; they get an empty string when All is selected.
        if (currentSelectedFilter == CATEGORY_ID_ALL) {
            return ""
        }
        return currentSelectedFilter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = listInfo[position]
        if (holder is TabFilterViewHolder) {
            holder.setInfo(currentSelectedFilter == info.id, info)
            holder.itemView.setOnClickListener {
                // A tap on the tab that is already selected sends no callback.
                if (currentSelectedFilter != info.id) {
                    listener?.selectItem(info)
                }
            }
        }
    }

    interface OnSelect {
        fun selectItem(categoryInfo: CategoryInfo)
        fun onClearItem()
    }

    companion object {
        private const val CATEGORY_ID_ALL = "CATEGORY_ID_ALL"
    }
}
