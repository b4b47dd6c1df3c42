/*
 * Wraps one filter row made of a checkbox and a label for a RecyclerView, and exposes the
 * binding's two views as nullable fields for the adapter to bind and listen to.
 */
package th.ac.evbevo.cunex.holder

import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemEventFilterCheckboxBinding

class EventFilterCheckboxViewHolder(val binding: ItemEventFilterCheckboxBinding)
    : RecyclerView.ViewHolder(binding.root) {
    var checkboxEvent: CheckBox? = binding.checkboxEvent
    var txtEvent: TextView? = binding.txtEvent
}
