/*
 * Shows each string of eventsHome as a button in a RecyclerView and keeps one position highlighted
 * as the selection, starting at 0. A tap moves the selection through setSelectedItem, passes the
 * tapped string to onItemClickListener, then rebinds every row so bind can restyle both the old
 * and the new choice.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

class EventsButtonAdapter(private val eventsHome: List<String>, private val onItemClickListener: ((String) -> Unit))
    : RecyclerView.Adapter<EventsButtonAdapter.ButtonViewHolder>() {

    /**
     * Position that init selects, so the first button starts highlighted.
     */
    private var selectedStartItem = 0
    /**
     * -1 stands for no selection; init replaces it with selectedStartItem before any row is bound.
     */
    private var selectedItemIndex = -1

    init {
        setSelectedItem(selectedStartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_category_button_item, parent, false)
        return ButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.bind(eventsHome[position])
    }

    override fun getItemCount(): Int {
        return eventsHome.size
    }

    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val button: Button = itemView.findViewById(R.id.button)

        init {
            button.setOnClickListener {
                // A holder whose row was removed or not yet laid out reports NO_POSITION (-1), and
                // indexing eventsHome with it would throw.
                if(adapterPosition != RecyclerView.NO_POSITION) {
                    setSelectedItem(adapterPosition)
                    onItemClickListener(eventsHome[adapterPosition])
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(eventsDay: String) {
            button.text = eventsDay

            // Each branch sets both the background and the text color, so a recycled holder never
            // keeps the other row's look.
            if (adapterPosition == selectedItemIndex) {
                button.setBackgroundResource(R.drawable.categories_button)
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                button.setBackgroundResource(R.drawable.solid_white_button)
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
        }


    }

    /**
     * The old index is saved before it is overwritten, so both the previous and the new row are
     * notified and rebound with their new style.
     */
    private fun setSelectedItem(position: Int) {
        val previousItemIndex = selectedItemIndex
        selectedItemIndex = position

        notifyItemChanged(previousItemIndex)
        notifyItemChanged(selectedItemIndex)
    }
}
