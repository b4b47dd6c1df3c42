package th.ac.evbevo.cunex.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.adapter.EventFilterListAdapter
import th.ac.evbevo.cunex.adapter.FilterItem
import th.ac.evbevo.cunex.databinding.LayoutEventFilterDialogBinding

/**
 * The campus-event filter: three checkbox groups (event status, where one registers, event
 * category), ticked as in tempAllItem or, when that is empty, as each entry's isCheck default.
 * OK hands every ticked entry to onOkClick; close leaves the filter as it was.
 */
class EventFilterDialog(
    context: Context,
    private val statusFilter: List<FilterItem>,
    private val eventRegisterFilter: List<FilterItem>,
    private val eventFilter: List<FilterItem>,
    tempAllItem: List<FilterItem>,
    private val onOkClick: (List<FilterItem>) -> Unit
) : Dialog(context) {

    private val selected = tempAllItem.toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutEventFilterDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val initial = selected.toList()
        bindGroup(binding.recycleFilter1, statusFilter, initial)
        bindGroup(binding.recycleFilter2, eventRegisterFilter, initial)
        bindGroup(binding.recycleFilter3, eventFilter, initial)

        binding.icClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            onOkClick(selected.toList())
            dismiss()
        }
    }

    private fun bindGroup(list: RecyclerView, items: List<FilterItem>, initial: List<FilterItem>) {
        val adapter = EventFilterListAdapter(
            onSelect = { item -> if (selected.none { same(it, item) }) selected.add(item) },
            onRemove = { item -> selected.removeAll { same(it, item) } }
        )
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // The group's own entries of the current selection, so a group with none takes its defaults.
        adapter.setSelectFilter(initial.filter { sel -> items.any { same(it, sel) } })
        adapter.setData(items)
    }

    private fun same(a: FilterItem, b: FilterItem) = a.type == b.type && a.value == b.value
}
