/*
 * Lists CategoryInfo titles as buttons in a RecyclerView. setData swaps in the caller's list and
 * redraws every row. Each holder sets its button font once when created and the button text on
 * every bind.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CategoryItemviewBinding
import th.ac.evbevo.cunex.service.model.CategoryInfo

class CategoryAdapter: RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    private var list:List<CategoryInfo> = listOf()

    /**
     * Binds CategoryItemviewBinding to the inflated view; mInfo keeps the item most recently bound
     * to this holder.
     */
    class CategoryViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        val binding:CategoryItemviewBinding = CategoryItemviewBinding.bind(view)
        private var mInfo: CategoryInfo? = null

        init {
            binding.btnCategory.apply {
                setOnClickListener {
                    
                }
            }

            // Set once in init because recycled holders keep their font, so only the text changes
            // per bind.
            binding.btnCategory.setCustomTextFont("evbevo_reg_asset.ttf")

        }
        fun setInfo(info: CategoryInfo) {
            mInfo = info

            binding.btnCategory.text = info.title

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_itemview, parent, false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun setData(list:List<CategoryInfo>) {
        // Keeps the caller's list by reference, so later changes the caller makes to it appear
        // after the next notify.
        this.list = list
        notifyDataSetChanged()
    }



}
