/*
 * Renders a fixed list of action buttons, giving a solid pink style to each button whose value
 * matches lastAction and an outlined style to the rest. Clicks are forwarded to an OnClickCallback
 * registered through setListenerCallback; until one is set, clicks do nothing.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.ActionInfo

class ResponseCallbackButtonAdapter(
    val listButtonInfo: List<ActionInfo>,
    val lastAction :Int
) :
    RecyclerView.Adapter<ResponseCallbackButtonAdapter.ButtonViewHolder>() {
    interface OnClickCallback {
        fun onClickAction(actionInfo: ActionInfo)
    }

    class ButtonViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.button_accept_layout, viewGroup, false)
    ) {
        /**
         * Looked up on first use and then cached for the life of the holder.
         */
        val txtButton: TextView by lazy { itemView.findViewById(R.id.btn) }
        fun selectedButton() {
            txtButton.setBackgroundResource(R.drawable.bg_round_solid_pink)
            txtButton.setTextColor(itemView.context.resources.getColor(R.color.white))
        }

        fun unSelectedButton() {
            txtButton.setBackgroundResource(R.drawable.bg_round_bordor_pink)
            txtButton.setTextColor(itemView.context.resources.getColor(R.color.btn_primary))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        return ButtonViewHolder(parent)
    }

    override fun getItemCount() = listButtonInfo.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        holder.txtButton.text = listButtonInfo[position].text
        holder.itemView.setOnClickListener {
            listener?.onClickAction(listButtonInfo[position])
        }
        // Both branches restyle the button because holders are recycled. With lastAction 2, only
        // items whose value is 2 get the solid style, and if no value matches, every button stays
        // outlined.
        if(listButtonInfo[position].value == lastAction){
            holder.selectedButton()
        }else{
            holder.unSelectedButton()
        }
    }

    private var listener : OnClickCallback?= null
    fun setListenerCallback(listener: OnClickCallback) {
        this.listener = listener
    }
}
