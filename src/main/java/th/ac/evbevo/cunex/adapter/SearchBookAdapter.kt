/*
 * Feeds search results to ResultSearchViewHolder rows. setListResult replaces the whole set and
 * addListResult appends to it. Neither method notifies, so the caller must refresh the view after
 * each call.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.library.ResultSearchViewHolder
import th.ac.evbevo.cunex.service.model.library.SearchInfo

class SearchBookAdapter() : RecyclerView.Adapter<ResultSearchViewHolder>() {

    /**
     * The elements are copied into this owned list, so later changes to the caller's list do not
     * alter what is shown.
     */
    private val listResult = mutableListOf<SearchInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultSearchViewHolder {
        return ResultSearchViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listResult.size
    }

    override fun onBindViewHolder(holder: ResultSearchViewHolder, position: Int) {
        holder.bindInfo(listResult[position])
    }

    fun setListResult(list: List<SearchInfo>) {
        listResult.clear()
        listResult.addAll(list)
    }

    fun addListResult(list: List<SearchInfo>) {
        listResult.addAll(list)
    }
}
