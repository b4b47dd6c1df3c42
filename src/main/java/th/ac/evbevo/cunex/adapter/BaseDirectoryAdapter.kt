/*
 * Shows directory sections. Each row puts the section title in txtResult and gives the holder's
 * nested adapter that section's items, its myTitle and the shared click listener. setData copies
 * the incoming list, addData appends to it and clearData empties it. None of the three notifies
 * the RecyclerView.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.holder.BaseDirectoryViewHolder
import th.ac.evbevo.cunex.service.model.BaseDirectoryListV2

class BaseDirectoryAdapter(val listener: DirectoryClickListener) : RecyclerView.Adapter<BaseDirectoryViewHolder>() {

    private var list: MutableList<BaseDirectoryListV2> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDirectoryViewHolder {
        return BaseDirectoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseDirectoryViewHolder, position: Int) {
        holder.txtResult?.text = list[position].title ?: ""
        // When items is null, both setInfo and setTitle are skipped, so a recycled holder keeps
        // the previous section's items and title.
        list[position].items?.let {
            holder.adapter?.setInfo(it)
            holder.adapter?.setTitle(list[position].myTitle ?: "")
        }
        holder.adapter?.setOnClickCourseListener(listener)
        holder.adapter?.notifyDataSetChanged()
    }

    fun setData(list: List<BaseDirectoryListV2>) {
        // toMutableList makes a new list, so later addData or clearData calls never change the
        // caller's list.
        this.list = list.toMutableList()
    }

    fun addData(list: List<BaseDirectoryListV2>) {
        this.list.addAll(list)
    }

    fun clearData() {
        this.list.clear()
    }
}
