/*
 * Wraps one category-button row for a RecyclerView and hands the binding's button to the adapter
 * through a nullable, reassignable field.
 */
package th.ac.evbevo.cunex.holder

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ListCategoryButtonItemBinding

class EventCategoryViewHolder(val binding: ListCategoryButtonItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var categoryBtn : Button? = binding.button
}
