/*
 * Shows a list of ShelveInfo entries as rows, each with a title, a status text colored by
 * availability and a divider line below it. setInfo replaces the backing list, getItemCount
 * reports its size, and onBindViewHolder hands each entry to the view holder's bindData before
 * deciding whether that row's divider shows.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.library.ShelveInfo

class BookStatusAdapter : RecyclerView.Adapter<BookStatusAdapter.BookStatusViewHolder>() {

    private var listBookStatus: MutableList<ShelveInfo> = arrayListOf()

    fun setInfo(list: List<ShelveInfo>) {
        // Copies the caller's list into a new mutable list, so later changes to the caller's list
        // do not reach the adapter.
        listBookStatus = list.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookStatusViewHolder {
        return BookStatusViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listBookStatus.size
    }

    override fun onBindViewHolder(holder: BookStatusViewHolder, position: Int) {
        holder.bindData(listBookStatus[position])
        // Only the final row hides its divider: with three entries, positions 0 and 1 show it and
        // position 2 does not. The VISIBLE branch is needed because a recycled holder may still
        // carry GONE from an earlier last row.
        if (position == listBookStatus.lastIndex) {
            holder.line_status.visibility = View.GONE
        } else {
            holder.line_status.visibility = View.VISIBLE
        }
    }
    class BookStatusViewHolder(
        view: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context)
            .inflate(
                R.layout.book_status_itemview,
                view,
                false
            )
    ) {

        lateinit var line_status: View
        lateinit var txt_status_title: TextView
        lateinit var txt_due_date: TextView

        init {
            line_status = itemView.findViewById(R.id.line_status)
            txt_status_title = itemView.findViewById(R.id.txt_status_title)
            txt_due_date = itemView.findViewById(R.id.txt_due_date)
        }

        fun bindData(info: ShelveInfo) {
            txt_status_title.text = info.title
            txt_due_date.text = info.status
            //setColor
            if (info.available) {
                txt_due_date.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.payment_adapter_green
                    )
                )
            } else {
                txt_due_date.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTxtGray
                    )
                )
            }

        }
    }
}
