/*
 * Holds the views of one event-day row: the title, the date and the background. They are found by
 * id under the binding's root once, while the holder is built, so an adapter can fill them on each
 * bind.
 */
package th.ac.evbevo.cunex.holder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.EventDaysItemBinding

class EventDaysViewHolder(val binding: EventDaysItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var txtTitle: TextView? = binding.root.findViewById(R.id.event_day_title)
    /**
     * Never looked up here and starts null, so any code that uses it must set it first or handle
     * null.
     */
    var iconType: ImageView? = null
    var dateEventDay: TextView? = binding.root.findViewById(R.id.date_event_day)
    var layoutBG: LinearLayout? = binding.root.findViewById(R.id.layoutBG)
}
