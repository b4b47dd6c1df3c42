/*
 * Lists event items as cards, each showing a title, a date, and a highlighted or plain background.
 * A tap first records an analytics entry through AnalyticLog and then opens EventsDetailActivity
 * for that item's id. setData replaces the list wholesale and redraws every row.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.databinding.EventDaysItemBinding
import th.ac.evbevo.cunex.holder.EventDaysViewHolder
import th.ac.evbevo.cunex.service.model.Items
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class EventDaysAdapter() : RecyclerView.Adapter<EventDaysViewHolder>() {

    private var listItems : List<Items> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDaysViewHolder {
        return EventDaysViewHolder(
            EventDaysItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EventDaysViewHolder, position: Int) {
        val data = listItems[position]
        val eventType = data.highlight
        // Only an explicit true gets the highlight; false and null both fall to bg_secondary. Both
        // branches run so that recycled cards do not keep the wrong background.
        if(eventType == true){
            holder.layoutBG?.setBackgroundResource(R.drawable.bg_card_highlight)
        }else{
            holder.layoutBG?.setBackgroundResource(R.drawable.bg_secondary)
        }
        holder.txtTitle?.text = data.title
        holder.dateEventDay?.text = data.date

        holder.itemView.setOnClickListener{
            // The log entry carries the item id (or an empty string), the profile user (or "0"
            // when no profile is loaded), and 1 for a highlighted item versus 0 otherwise.
            AnalyticLog.addNewData(
                holder.itemView.context,
                ReqAnalyticLogData(
                    "event_detail" ,
                    data.id ?: "",
                    user = AppUtils.profileInfo?.user?: "0",
                    additionVal = if(data.highlight == true) 1 else 0
                )
            )
            val intent = Intent(holder.itemView.context, EventsDetailActivity::class.java)
            intent.putExtra("id", data.id)
            // The detail screen reads "id" to find the event, and a "selectedTab" of 0 opens it on
            // its first tab.
            intent.putExtra("selectedTab", 0)
            holder.itemView.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    fun setData(listItems:  List<Items>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
