/*
 * Wraps a bound category item and exposes its button as a TextView for a point history filter
 * list.
 */
package th.ac.evbevo.cunex.holder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.CuPontCategoryItemBinding

class CuPointHistoryCategoryViewHolder (val binding: CuPontCategoryItemBinding): RecyclerView.ViewHolder(binding.root) {
    var categoryBtn: TextView? = binding.button

}
