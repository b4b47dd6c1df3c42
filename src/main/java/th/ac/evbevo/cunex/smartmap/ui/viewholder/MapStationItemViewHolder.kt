/*
 * Fills one map station row, putting the given number and the item's title into the row's two text
 * views.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ItemBusStationBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapItem

class MapStationItemViewHolder(private val viewBinding: ItemBusStationBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * number is shown exactly as passed, so the caller decides its text.
         */
        fun setInfo(number: String,filter: MapItem){
            with(viewBinding){

                numberStation.text= number
                textStation.text = filter.title

            }

        }
    }
