/*
 * Wraps a main header row from its binding and looks up the header text and icon views once per
 * holder, ready to be filled on bind.
 */
package th.ac.evbevo.cunex.holder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.MainHeaderItemBinding

class MainHeaderItemViewHolder(val binding: MainHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var txtMainHeader = binding.root.findViewById<TextView>(R.id.txt_main_header)
    var iconMainHeader = binding.root.findViewById<ImageView>(R.id.icon_main_header)

}
