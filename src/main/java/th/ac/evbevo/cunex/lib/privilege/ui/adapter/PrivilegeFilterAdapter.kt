/*
 * Lists PrivilegeCategory items as filter rows and highlights the one whose id matches
 * selectedCategoryId. Tapping a row only reports the category to the registered listener. The
 * highlight moves only when selectCategory is called, and every data or selection change redraws
 * the whole list.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemFilterPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeFilterItemViewHolder

class PrivilegeFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = mutableListOf<PrivilegeCategory>()
    private var selectedCategoryId = ""
    private var onClickFilter: ((PrivilegeCategory) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFilterPrivilegeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PrivilegeFilterItemViewHolder(viewBinding = binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(list: List<PrivilegeCategory>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PrivilegeCategory>) {
        this.list.clear()
        this.list.addAll(elements = list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectCategory(categoryId: String) {
        this.selectedCategoryId = categoryId
        notifyDataSetChanged()
    }

    @Suppress("unused")
    fun setOnClickFilter(onClick: (PrivilegeCategory) -> Unit) {
        this.onClickFilter = onClick
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filterHolder = (holder as PrivilegeFilterItemViewHolder)
        filterHolder.setInfo(
            info = list[position],
            isSelecting = list[position].id == selectedCategoryId
        )
        filterHolder.itemView.setOnClickListener {
            // Reads the list at click time and does nothing when no listener has been set.
            onClickFilter?.invoke(list[position])
        }
    }
}
