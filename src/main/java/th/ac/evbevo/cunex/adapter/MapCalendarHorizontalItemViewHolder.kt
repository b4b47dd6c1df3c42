/*
 * Holds the card, day and date views of one horizontal calendar cell, read once from the view
 * binding so an adapter can fill and style them on bind.
 */
package th.ac.evbevo.cunex.adapter

import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemCalendarHorizontalBinding

class MapCalendarHorizontalItemViewHolder(
    val viewBinding: ItemCalendarHorizontalBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    var cardCalendar: CardView = viewBinding.cardCalendar
    var tvCalendarDay:TextView = viewBinding.tvCalendarDay
    var tvCalendarDate:TextView = viewBinding.tvCalendarDate
}
