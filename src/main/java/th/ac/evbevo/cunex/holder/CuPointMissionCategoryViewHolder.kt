/*
 * Wraps a bound category item and exposes its button for a mission category filter list.
 */
package th.ac.evbevo.cunex.holder

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ListCategoryButtonItemBinding

class CuPointMissionCategoryViewHolder(val binding: ListCategoryButtonItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var categoryBtn: Button? = binding.button

}
