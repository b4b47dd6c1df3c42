/*
 * Lists reminder type options as text rows. Tapping a row passes that option to the OnSelect
 * listener supplied at construction.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo

class CustomSpinnerAdapter(
    val listItem: List<RemindTypeEventInfo>, val listener: OnSelect
) : RecyclerView.Adapter<CustomSpinnerAdapter.CustomSpinnerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomSpinnerViewHolder {
        return CustomSpinnerViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: CustomSpinnerViewHolder, position: Int) {
        holder.txtTitle.text = listItem[position].text

        // The click uses the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            listener.onSelectItem(listItem[position])
        }
    }

    class CustomSpinnerViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(R.layout.layout_phone_dialog_item, viewGroup, false)
    ) {
        /**
         * The title view is looked up on first access and then kept for the life of the holder.
         */
        val txtTitle: TextView by lazy {
            itemView.findViewById(R.id.txt_tel)
        }
    }

    interface OnSelect {
        fun onSelectItem(info: RemindTypeEventInfo)
    }
}
