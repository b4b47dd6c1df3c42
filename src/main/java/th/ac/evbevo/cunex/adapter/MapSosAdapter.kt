/*
 * Binds each picture URL to a MapSosItemViewHolder, one row per URL. setData copies the URLs into
 * the adapter's own list.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMapSosBinding

/**
 * The pictures of an SOS point, by URL.
 */
class MapSosAdapter : RecyclerView.Adapter<MapSosItemViewHolder>() {

    /**
     * Refilled in place by setData, in the order given.
     */
    private val list = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapSosItemViewHolder {
        val binding = ItemMapSosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapSosItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MapSosItemViewHolder, position: Int) {
        // The holder loads and shows the picture from the URL alone.
        holder.setInfo(list[position])
    }

    fun setData(list: List<String>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
