/*
 * Inflates a directory result row with a title and a nested vertical list, and binds that list to
 * its own SearchDirectoryAdapter at construction, so callers only fill the title and feed the
 * adapter.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.SearchDirectoryAdapter

class BaseDirectoryViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(view?.context)
        .inflate(R.layout.layout_result_directory, view, false)
) {

    var txtResult: TextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * The nested list takes this instance in init, so assigning a new adapter here later does not
     * change what the list shows.
     */
    var adapter = SearchDirectoryAdapter()

    init {
        txtResult = itemView.findViewById(R.id.txt_result_title)
        recyclerView = itemView.findViewById(R.id.recycler_view_result) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(view?.context)
        recyclerView?.adapter = adapter
    }
}
