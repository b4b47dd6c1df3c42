/*
 * Holds the selection icon and label views of one calendar filter row, taken from the view binding
 * for an adapter to set when binding.
 */
package th.ac.evbevo.cunex.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemCalendarFilterBinding

class MapCalendarFilterItemViewHolder(
    val viewBinding: ItemCalendarFilterBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    var filterItemSelect:ImageView = viewBinding.filterItemSelect
    var filterItemText: TextView = viewBinding.filterItemText
}
