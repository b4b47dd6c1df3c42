/*
 * Lists ExtraInfo items as titled rows in a RecyclerView and reports taps through
 * PeopleClickListener. setInfo appends to the backing list and clearInfo empties it. Neither calls
 * a notify method, so the rows change on screen only after the view is refreshed.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.UnitsViewHolder
import th.ac.evbevo.cunex.service.model.ExtraInfo

class UnitsAdapter : RecyclerView.Adapter<UnitsViewHolder>(){

    private var listInfo: MutableList<ExtraInfo> = mutableListOf()
    private var listener: PeopleClickListener? = null

    interface PeopleClickListener{
        fun onClickedItem(info: ExtraInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitsViewHolder {
        return UnitsViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo.size
    }

    override fun onBindViewHolder(holder: UnitsViewHolder, position: Int) {
        val obj = listInfo[position]
        holder.txtTitle?.text = obj.title ?: ""
        // The handler is replaced on every bind, so a tap reports the item this recycled holder
        // currently shows.
        holder.itemView.setOnClickListener {
            listener?.onClickedItem(obj)
        }
    }

    fun setInfo(list: List<ExtraInfo>){
        this.listInfo.addAll(list)
    }

    fun setOnClickCourseListener(listener: PeopleClickListener){
        this.listener = listener
    }

    fun clearInfo(){
        this.listInfo.clear()
    }

}
