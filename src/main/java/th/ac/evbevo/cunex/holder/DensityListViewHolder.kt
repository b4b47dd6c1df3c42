/*
 * Inflates a titled card that shows density items in a horizontal list. The card fills its own
 * adapter from the server response, and a tap anywhere on it opens the density screen.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.DensityActivity
import th.ac.evbevo.cunex.adapter.DensityHomeAdapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.ListDensityViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse

class DensityListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context)
        .inflate(R.layout.list_density_viewholder, viewGroup, false)
) {
    val binding: ListDensityViewholderBinding = ListDensityViewholderBinding.bind(itemView)
    private val itemDecoration by lazy {
        MarginItemDecoration(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8))
    }
    /**
     * Created once per holder, so every rebind reuses the same adapter.
     */
    var adapter: DensityHomeAdapter? = DensityHomeAdapter()

    /**
     * Each call pushes the new items and then refreshes the whole nested list. It also resets the
     * layout manager and adapter, so binding again replaces the list's scroll state.
     */
    fun setInfo(info: MainBodyResponse) {
        adapter?.setData(info.items)
        // Needed because setData alone may not tell the list that its rows changed.
        adapter?.notifyDataSetChanged()
        binding.root.setOnClickListener {
            binding.root.context.startActivity(Intent(binding.root.context, DensityActivity::class.java))
        }
        binding.title.text = info.title
        // A horizontal layout manager, not reversed, so items scroll sideways from the start.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

}
