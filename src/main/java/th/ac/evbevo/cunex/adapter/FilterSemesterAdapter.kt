/*
 * Shows a list of semesters in view-bound rows and reports the tapped SemesterInfo to the listener
 * given at construction. setData replaces the whole list and then refreshes every row.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemFilterSemesterBinding
import th.ac.evbevo.cunex.service.model.SemesterInfo

class FilterSemesterAdapter(private val listener : OnSemesterSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list  = mutableListOf<SemesterInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFilterSemesterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MapFilterSemesterItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates MapFilterSemesterItemViewHolder. The
     * click listener is reset on each bind, so it reports the semester now at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       list[position].let { info ->
           (holder as MapFilterSemesterItemViewHolder).setInfo(info)

           holder.itemView.setOnClickListener {
               listener.onSemesterSelected(info)
           }
       }
    }

    fun setData(newList : List<SemesterInfo>){
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }



}
