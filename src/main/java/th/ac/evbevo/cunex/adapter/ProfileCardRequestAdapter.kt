/*
 * Presents card request options as a single-choice list of radio buttons and reports the chosen
 * item with its position to a listener. selectedPosition is the shared state: setInfo resets it to
 * the first item, a radio click moves it, and each bind checks the button only on that row. The
 * listener has to be set before setInfo, because setInfo reports the initial selection only at
 * that moment.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.profile.ProfileCardRequestItemResponse

class ProfileCardRequestAdapter : RecyclerView.Adapter<ProfileCardRequestAdapter.ItemNisitIssueViewHolder>() {
    private var listInfo = mutableListOf<ProfileCardRequestItemResponse>()
    /**
     * -1 means nothing is selected; it equals RecyclerView.NO_POSITION, which the click handler
     * compares against.
     */
    private var selectedPosition = -1
    private var onItemSelectedListener: ((ProfileCardRequestItemResponse, Int) -> Unit)? = null

    fun setOnItemSelectedListener(listener: (ProfileCardRequestItemResponse, Int) -> Unit) {
        onItemSelectedListener = listener
    }

    class ItemNisitIssueViewHolder(view : ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(R.layout.item_nisit_issue_card,view,false)) {
            var txtTitleIssue: TextView? = itemView.findViewById(R.id.txt_title_issue)
            var radioBtnIssue: RadioButton? = itemView.findViewById(R.id.radio_btn_issue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNisitIssueViewHolder =
        ItemNisitIssueViewHolder(parent)

    override fun getItemCount(): Int = listInfo.size

    override fun onBindViewHolder(holder: ItemNisitIssueViewHolder, position: Int) {
        val data = listInfo[position]
        holder.txtTitleIssue?.text = data.title
        holder.radioBtnIssue?.isChecked = position == selectedPosition
        holder.radioBtnIssue?.setOnClickListener {
            // The position captured at bind time can be stale after the list shifts, so the live
            // adapter position is read on click, and clicks on a row that is being removed are
            // ignored.
            val holderPosition = holder.adapterPosition
            if (holderPosition != RecyclerView.NO_POSITION) {
                val previousSelectedPosition = selectedPosition
                selectedPosition = holderPosition
                if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                    // Rebinding the old row unchecks its radio button; for example, moving from
                    // row 0 to row 2 refreshes rows 0 and 2 only.
                    notifyItemChanged(previousSelectedPosition)
                }
                notifyItemChanged(selectedPosition)
                onItemSelectedListener?.invoke(listInfo[selectedPosition], selectedPosition)
            }
        }
    }

    fun setInfo(list: List<ProfileCardRequestItemResponse>) {
        listInfo.clear()
        listInfo.addAll(list)
        selectedPosition = if (listInfo.isNotEmpty()) 0 else -1
        notifyDataSetChanged()
        if (selectedPosition != -1) {
            onItemSelectedListener?.invoke(listInfo[selectedPosition], selectedPosition)
        }
    }

    fun clear() {
        listInfo.clear()
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
