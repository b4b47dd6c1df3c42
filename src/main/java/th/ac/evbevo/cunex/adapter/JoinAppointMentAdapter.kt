/*
 * Supplies a RecyclerView with a fixed ten rows, each a JoinAppointmentViewHolder built from the
 * parent group. A caller may register an OnClick with join, maybe and deny callbacks; it stays
 * null until setOnClickParticipant is called.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.JoinAppointmentViewHolder
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo

class JoinAppointMentAdapter: RecyclerView.Adapter<JoinAppointmentViewHolder>() {

    private var onClick: OnClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinAppointmentViewHolder {
        return JoinAppointmentViewHolder(parent)
    }


    override fun getItemCount(): Int {
        // The count does not depend on any data.
        return 10
    }

    override fun onBindViewHolder(holder: JoinAppointmentViewHolder, position: Int) {
    }

    fun setOnClickParticipant(onClick: OnClick) {
        this.onClick = onClick
    }

    fun setInfo(list: List<PaymentInfo>) {

    }

    interface OnClick {
        fun onClickJoin()
        fun onClickMayBe()
        fun onClickDeny()
    }

}
