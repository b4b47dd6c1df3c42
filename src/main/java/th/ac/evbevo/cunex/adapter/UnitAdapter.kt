/*
 * Lists people as rows in a RecyclerView, each titled with fullName, and reports taps through
 * PeopleClickListener. setInfo appends to the held list without calling a notify method. Repeated
 * calls therefore accumulate rows, and these appear only after the view is refreshed.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.UnitViewHolder
import th.ac.evbevo.cunex.service.model.PeopleInFacultyInfo

class UnitAdapter : RecyclerView.Adapter<UnitViewHolder>(){

    private var listInfo: MutableList<PeopleInFacultyInfo> = mutableListOf()
    private var listener: PeopleClickListener? = null

    interface PeopleClickListener{
        fun onClickedItem(info: PeopleInFacultyInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        return UnitViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo.size
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val obj = listInfo[position]
        holder.txtTitle?.text = obj.fullName ?: ""
        // The handler is replaced on every bind, so a tap reports the person this recycled holder
        // currently shows.
        holder.itemView.setOnClickListener {
            listener?.onClickedItem(obj)
        }
    }

    fun setInfo(list: List<PeopleInFacultyInfo>){
        this.listInfo.addAll(list)
    }

    fun setOnClickCourseListener(listener: PeopleClickListener){
        this.listener = listener
    }

}
