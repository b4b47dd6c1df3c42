/*
 * Shows a horizontal row of filter buttons and highlights the one whose index matches the stored
 * selection. Each button's click hands its Filter and adapter position to a shared callback. The
 * adapter never changes the selection itself, so the caller must call setSelectIndex to move the
 * highlight. The callback can come from setData or from onClick in any order, because holders read
 * it only when a button is clicked.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.mainBody.Filter

class MainFilterAdapter : RecyclerView.Adapter<MainFilterAdapter.CategoryButton>() {
    inner class CategoryButton(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val button: Button = itemView.findViewById(R.id.button)
        /**
         * Sets the button's look every time it binds, because recycled buttons keep the look they
         * had before. The listener captures the position at bind time, and a data change rebinds
         * every row through notifyDataSetChanged.
         */
        fun bind(info: Filter, selected: Boolean, position: Int) {
            button.text = info.title
            if (selected) {
                button.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.border_pink_dark_button)
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                button.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.solid_primary_button)
                button.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
            // This reads the outer onClick field when the button is clicked, so a callback set
            // after binding still fires, and nothing fires while it is null.
            button.setOnClickListener { onClick?.invoke(info, position) }
        }
    }

    private val list = mutableListOf<Filter>()
    private var onClick: ((filter: Filter, position: Int) -> Unit)? = null
    /**
     * Starts at 0, so the first filter shows as selected until setSelectIndex is called.
     */
    private var selectIndex: Int = 0

    /**
     * Returns the live backing list, so changes made through it do not notify the RecyclerView.
     */
    fun getList(): MutableList<Filter> = list

    /**
     * Appends to the current items and keeps the existing click callback, unlike setData, which
     * replaces both.
     */
    fun addAll(list: List<Filter>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<Filter>, onClick: ((filter: Filter, position: Int) -> Unit)) {
        this.list.clear()
        this.list.addAll(list)
        this.onClick = onClick
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, because both the old and the new selected rows must change style.
     */
    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryButton {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_category_button_item, parent, false)
        return CategoryButton(v)
    }

    override fun onBindViewHolder(
        holder: CategoryButton,
        position: Int
    ) {
        holder.bind(
            list[position],
            selectIndex == position,
            position
        )
    }

    override fun getItemCount(): Int =
        list.size

    fun onClick(onClick: (filter: Filter, position: Int) -> Unit) {
        this.onClick = onClick
    }
}
