/*
 * Supplies exactly one header row whose text is set through setData. Each call stores the text and
 * rebinds the row, and the row is present even before any text is set.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.lib.privilege.databinding.ItemPrivilegeHeaderBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeHeaderViewHolder

internal class PrivilegeHeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Distinct from the grid's 1001 and the filter wrapper's 1003.
         */
        const val VIEW_TYPE = 1000
    }

    private var headerString: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPrivilegeHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PrivilegeHeaderViewHolder(viewBinding = binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrivilegeHeaderViewHolder).setHeaderText(headerString)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(text: String) {
        // Stored before notifying so that the rebind reads the new text.
        headerString = text
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = VIEW_TYPE
}
