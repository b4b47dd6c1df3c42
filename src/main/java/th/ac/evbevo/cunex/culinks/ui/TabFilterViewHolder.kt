/*
 * Holds one filter tab button and paints it pink with white text when selected, or white with
 * black text otherwise. TabFilterAdapter calls setInfo on every bind.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.news.CategoryInfo

class TabFilterViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.news_filter_itemview,
        viewGroup,
        false
    )
) {
    lateinit var btnFilter: TextView

    init {
        this.btnFilter = this.itemView.findViewById(R.id.btnFilter)
    }

    fun setInfo(isSelect: Boolean, info: CategoryInfo) {
        // Both states set the background and the text colour each time, because a recycled holder
        // may still show the other state's look.
        isSelected(btnFilter, isSelect)
        btnFilter.text = info.title
    }

    fun isSelected(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.bg_filter_pink)
            textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.bg_filter_white)
            textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        }
    }
}
