/*
 * Shows trend or suggestion strings in a single row layout and passes the constructor's isHome
 * flag to every holder. The tapped string is reported through an optional listener, and setData
 * replaces the whole list.
 */
package th.ac.evbevo.cunex.globalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemSearchTrendSuggestBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.SearchTrendAndSuggestItemViewHolder

class SearchTrendAndSuggestAdapter(private val isHome: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<String>()
    /**
     * Stays null until setOnClickListener runs, so taps before that do nothing.
     */
    private var onClick: ((String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ItemSearchTrendSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTrendAndSuggestItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchTrendAndSuggestItemViewHolder).setInfo(list[position], isHome)

        // A new listener is set on each bind and reads the list at the bound position when tapped.
        // The notifyDataSetChanged call in setData rebinds the rows, which replaces these
        // listeners.
        holder.itemView.setOnClickListener {
            onClick?.invoke(list[position])
        }

    }

    fun setData(list: List<String>) {
        this.list.clear()
        this.list += list
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClick: (String) -> Unit) {
        this.onClick = onClick
    }

}
