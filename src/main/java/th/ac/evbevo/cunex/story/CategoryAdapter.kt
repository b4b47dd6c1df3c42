/*
 * Lists story categories as clickable text rows and reports a tapped category to the callback
 * given at construction. On a click, each holder looks up its category from its current adapter
 * position in the same list the adapter counts and binds from, not from a value saved at bind
 * time.
 */
package th.ac.evbevo.cunex.story

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class CategoryAdapter(private val categories: List<Category>,
                      private val onItemClick: (Category) -> Unit) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_view)

        init {
            textView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or its position is
                // pending, and the check skips the click then instead of indexing the list with
                // -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val category = categories[position]
                    onItemClick(category)
                }
            }
        }

        /**
         * Only the title is shown; no other Category field is used in the row.
         */
        fun bind(category: Category) {
            textView.text = category.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.categories_item, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

}
