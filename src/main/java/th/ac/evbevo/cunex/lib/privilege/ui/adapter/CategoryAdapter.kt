/*
 * Turns CategoryItem lists into rows through ListAdapter. Each submitted list is compared with the
 * last through DIFF. The view holder binds each item's title, icon and checked state. Every bind
 * sets a click listener that captures that row's item.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.CategoryItem
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemCategoryBinding

/**
 * The preference categories (item_category): icon, title and, for a chosen one, the check mark and
 * pink border. A tap hands the item to onClick; the caller submits the list with its new state.
 */
class CategoryAdapter(private val onClick: (CategoryItem) -> Unit) :
    ListAdapter<CategoryItem, CategoryAdapter.CategoryViewHolder>(DIFF) {

    class CategoryViewHolder(val viewBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun setInfo(item: CategoryItem) {
            viewBinding.tvTitle.text = item.title
            Glide.with(itemView.context).load(item.icon).into(viewBinding.ivIcon)
            // INVISIBLE rather than GONE keeps the check mark's space, so the row's layout is the
            // same whether checked or not.
            viewBinding.ivCheck.visibility = if (item.checked) View.VISIBLE else View.INVISIBLE
            viewBinding.cnBorder.setBackgroundResource(
                if (item.checked) R.drawable.bg_filter_pink else R.drawable.bg_filter_white
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.setInfo(item)
        // The captured item is the one last bound, so the callback gets the state shown on screen,
        // not a newer one.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CategoryItem>() {
            // Rows match by id, so an item whose checked flag flips is rebound in place rather
            // than removed and re-added.
            override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem.id == newItem.id

            // CategoryItem's equals decides whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem == newItem
        }
    }
}
