/*
 * Draws the smart map's mode buttons from list and highlights the one equal to selectedMode. Each
 * holder is the expanded kind or the plain kind, depending on isAdjustView. A tap only passes its
 * mode to onClickMode; the highlight moves only when selectMode is called. setData and selectMode
 * both redraw every row.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemSmartAndMapBinding
import th.ac.evbevo.cunex.holder.SmartAndMapModeExpandItemViewHolder
import th.ac.evbevo.cunex.holder.SmartAndMapModeItemViewHolder
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode

/**
 * The smart map's mode buttons; the selected mode shows its active icon and colours.
 */
class SmartAndMapAdapter(
    val isAdjustView: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = mutableListOf<MapMode>()
    /**
     * Starts as MapMode.NONE; a row is highlighted only when its mode equals this value.
     */
    private var selectedMode: MapMode = MapMode.NONE

    /**
     * Null until setOnClickMode is called, so taps before that do nothing.
     */
    private var onClickMode: ((MapMode) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSmartAndMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // isAdjustView is fixed for the adapter, so every holder it makes is of the same kind,
        // built on the same layout.
        return if (isAdjustView) SmartAndMapModeExpandItemViewHolder(binding) else SmartAndMapModeItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mode = list[position]
        // Both holder kinds get the same arguments, with the third always false.
        when (holder) {
            is SmartAndMapModeItemViewHolder -> holder.setInfo(mode, mode == selectedMode, false)
            is SmartAndMapModeExpandItemViewHolder -> holder.setInfo(mode, mode == selectedMode, false)
        }
        // The listener is set again on each bind, so a reused row reports the mode it now shows.
        holder.itemView.setOnClickListener {
            onClickMode?.invoke(mode)
        }
    }

    fun setData(list: List<MapMode>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun selectMode(mode: MapMode) {
        selectedMode = mode
        // Every row is redrawn, so the previous button loses its highlight while the new one gains
        // it.
        notifyDataSetChanged()
    }

    fun setOnClickMode(onClick: (MapMode) -> Unit) {
        onClickMode = onClick
    }
}
