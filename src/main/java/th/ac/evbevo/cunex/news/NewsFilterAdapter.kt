/*
 * Draws each category title as a padded TextView built in code and bolds the one whose id equals
 * selectedId. select() changes that id, and a tap only forwards the tapped category to the
 * listener.
 */
package th.ac.evbevo.cunex.news

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.service.model.news.CategoryInfo

/**
 * Row of news category chips. A tap hands the category to the listener; select(id) marks the
 * chip with that id as the chosen one (bold).
 */
class NewsFilterAdapter : RecyclerView.Adapter<NewsFilterAdapter.FilterViewHolder>() {

    interface OnSelect {
        fun selectItem(info: CategoryInfo)
    }

    class FilterViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var list: List<CategoryInfo> = listOf()
    /**
     * The chip with CategoryInfo.CATEGORY_ID_ALL is bold until select is called.
     */
    private var selectedId: String = CategoryInfo.CATEGORY_ID_ALL
    private var listener: OnSelect? = null

    fun setListener(listener: OnSelect) {
        this.listener = listener
    }

    fun select(id: String) {
        selectedId = id
        // Every row is rebound because both the old and the new bold chip change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val textView = TextView(parent.context)
        // These padding values are pixels, not dp.
        textView.setPadding(24, 8, 24, 8)
        return FilterViewHolder(textView)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val info = list[position]
        holder.textView.text = info.title
        holder.textView.typeface = if (info.id == selectedId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.textView.setOnClickListener { listener?.selectItem(info) }
    }

    override fun getItemCount() = list.size
}
