/*
 * Row holder that pairs a title TextView with an EditText from its inflated layout; both are found
 * lazily on first access and then reused while the holder lives.
 */
package th.ac.evbevo.cunex.holder.scholarship

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

class TitleWithEdittextViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.title_with_edittext_itemview, viewGroup, false)) {

    val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title) }
    val edt by lazy { itemView.findViewById<EditText>(R.id.edt_title) }

}
