/*
 * Shows fines grouped by title: each FineDatas becomes a group card whose nested list, driven by
 * its own BookFineAdapter, shows the group's items. setInfo replaces the groups, and
 * onBindViewHolder hands each group to its holder's bindData.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.GroupCollapesLayoutBinding
import th.ac.evbevo.cunex.service.model.library.FineDatas

class FineAdapter: RecyclerView.Adapter<FineAdapter.FineViewHolderGroup>() {

    fun setInfo(list : List<FineDatas>){
        listInfo.clear()
        listInfo.addAll(list)
    }


    private val listInfo = mutableListOf<FineDatas>()

    class FineViewHolderGroup(viewHolder : ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewHolder.context).inflate(R.layout.group_collapes_layout,viewHolder,false)) {

        // Created once per holder and reused whenever the holder is rebound to another group.
        private val adapter : BookFineAdapter by lazy {
            BookFineAdapter()
        }
        val binding = GroupCollapesLayoutBinding.bind(itemView)

        // The collapse icon is made invisible rather than gone, so it still takes its space, and
        // the nested list is always shown expanded. A fresh LinearLayoutManager is attached on
        // each bind before the items are swapped in and redrawn.
        fun bindData(info : FineDatas){
            binding.apply {
                layoutResult.visibility = View.GONE
                imgCollapse.visibility = View.INVISIBLE
                recyclerViewStatus.visibility = View.VISIBLE
                titleGroup.text = info.title
                titleGroup.setTypeface(titleGroup.typeface, Typeface.BOLD)

                recyclerViewStatus.layoutManager = LinearLayoutManager(itemView.context)
                recyclerViewStatus.adapter = adapter

                adapter.setInfo(info.items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FineViewHolderGroup {
        return FineViewHolderGroup(parent)
    }

    override fun getItemCount(): Int {
       return listInfo.size
    }

    override fun onBindViewHolder(holder: FineViewHolderGroup, position: Int) {
        val element = listInfo[position]
        holder.bindData(element)
    }

}
