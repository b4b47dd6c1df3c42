/*
 * Wraps an already inflated mode item binding and looks up its image and text views once, so they
 * can be set on each bind.
 */
package th.ac.evbevo.cunex.holder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapModeHomeBinding

class ItemMoreMenuViewHolder(val binding: ItemMapModeHomeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var imageViewMode=binding.root.findViewById<ImageView>(R.id.image_view_mode)
    var textViewMode=binding.root.findViewById<TextView>(R.id.text_view_mode)

}
