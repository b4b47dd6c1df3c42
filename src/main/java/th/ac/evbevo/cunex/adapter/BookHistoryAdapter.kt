/*
 * Shows history entries, each bound by a ResultSearchViewHolder. setListResult replaces the held
 * entries and addListResult appends to them. Neither one notifies the RecyclerView.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.holder.library.ResultSearchViewHolder
import th.ac.evbevo.cunex.service.model.library.HistoryInfo

class BookHistoryAdapter : RecyclerView.Adapter<ResultSearchViewHolder>() {

    private val listResult: MutableList<HistoryInfo> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultSearchViewHolder {
        return ResultSearchViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listResult.size
    }

    override fun onBindViewHolder(holder: ResultSearchViewHolder, position: Int) {
        holder.bindInfo(listResult[position])
    }

    /**
     * Clears and then adds the entries, so the adapter keeps its own copy and an empty list
     * empties it.
     */
    fun setListResult(list: List<HistoryInfo>) {
        listResult.clear()
        listResult.addAll(list)
    }

    /**
     * Appends without removing anything, so passing the same entries twice shows each of them
     * twice.
     */
    fun addListResult(list: List<HistoryInfo>) {
        listResult.addAll(list)
    }
}
