/*
 * Adapter for story thumbnails. It copies the widgets passed to setData into its own list,
 * inflates item_story_search_widget for each row, and lets StorySearchWidgetItemViewHolder fill
 * it. A tap goes to the handler set with setOnClickStory, which is read at tap time, so setting it
 * after the data still works.
 */
package th.ac.evbevo.cunex.globalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemStorySearchWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.StorySearchWidgetItemViewHolder

/**
 * Story thumbnails of a STORY search section. A tap hands the story to the click listener.
 */
class StorySearchWidgetAdapter : RecyclerView.Adapter<StorySearchWidgetItemViewHolder>() {

    /**
     * Kept separate from the caller's list. setData copies the entries in, so later edits by the
     * caller do not change the rows.
     */
    private val list = mutableListOf<SearchWidget>()
    /**
     * Taps are ignored while this is null, i.e. until setOnClickStory is called.
     */
    private var onClickStory: ((SearchWidget) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorySearchWidgetItemViewHolder {
        val itemView = ItemStorySearchWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StorySearchWidgetItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: StorySearchWidgetItemViewHolder, position: Int) {
        val item = list[position]
        holder.setInfo(item)
        // Rebound on every bind with the current item, so a recycled thumbnail never reports the
        // story it showed before.
        holder.itemView.setOnClickListener { onClickStory?.invoke(item) }
    }

    /**
     * Each call replaces the previous entries completely, and an empty list leaves no rows.
     * notifyDataSetChanged then redraws every row.
     */
    fun setData(list: List<SearchWidget>) {
        this.list.clear()
        this.list += list
        notifyDataSetChanged()
    }

    /**
     * Only the most recent handler is kept.
     */
    fun setOnClickStory(onClick: (SearchWidget) -> Unit) {
        this.onClickStory = onClick
    }
}
