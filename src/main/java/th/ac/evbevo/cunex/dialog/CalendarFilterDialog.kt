package th.ac.evbevo.cunex.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import th.ac.evbevo.cunex.adapter.CalendarFilterAdapter
import th.ac.evbevo.cunex.adapter.CalendarFilterItem
import th.ac.evbevo.cunex.databinding.LayoutCalendarFilterDialogBinding

/**
 * The calendar's activity-type filter: one row per type in filterList, ticked as in selectFilter
 * (or, when that is empty, as each type's isCheck default). Confirm hands the ticked types to
 * onOkClick; close leaves the filter as it was.
 */
class CalendarFilterDialog(
    context: Context,
    private val filterList: List<CalendarFilterItem>,
    selectFilter: List<CalendarFilterItem>,
    private val onOkClick: (List<CalendarFilterItem>) -> Unit
) : Dialog(context) {

    private val selected = selectFilter.toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutCalendarFilterDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val adapter = CalendarFilterAdapter(
            onSelect = { item -> if (selected.none { it.id == item.id }) selected.add(item) },
            onRemove = { item -> selected.removeAll { it.id == item.id } }
        )
        binding.recycleCalendarFilter.layoutManager = LinearLayoutManager(context)
        binding.recycleCalendarFilter.adapter = adapter
        // The current selection first, so the defaults are only taken when there is none.
        adapter.setSelectFilter(selected.toList())
        // Each row starts ticked as it is shown, so one tap turns an unticked kind back on.
        adapter.setData(if (selected.isEmpty()) filterList else filterList.map { f -> f.copy(isCheck = selected.any { it.id == f.id && it.text == f.text }) })

        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            onOkClick(selected.toList())
            dismiss()
        }
    }
}
