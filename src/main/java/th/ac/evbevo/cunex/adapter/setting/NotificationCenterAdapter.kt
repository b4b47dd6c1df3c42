/*
 * Lists notification-center settings in which each row either opens a detail screen or shows a
 * switch. Flipping a switch posts the new enabled state to the user API, sets the switch to match
 * the reply and records an analytics event. postNotiCenterUpdate wraps the network call and
 * reduces both a reply and an error to a single Boolean passed to the callback. setData replaces
 * all rows at once.
 */
package th.ac.evbevo.cunex.adapter.setting

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.activity.setting.NotificationDetailCenterActivity
import th.ac.evbevo.cunex.databinding.ItemNotificaitonCenterBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.setting.NotificationCenterRequest
import th.ac.evbevo.cunex.service.model.setting.NotificationCetnerItem
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class NotificationCenterAdapter: RecyclerView.Adapter<NotificationCenterItemViewHolder>() {

    /**
     * Private and changed only through setData, which always notifies the RecyclerView.
     */
    private val list = mutableListOf<NotificationCetnerItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationCenterItemViewHolder {
        val view = ItemNotificaitonCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationCenterItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NotificationCenterItemViewHolder, position: Int) {
        val item = list[position]
        // Declared as var because the switch listener updates it after each reply; a null enable
        // counts as off.
        var isEnable = item.enable ?: false
        // The cast requires the parent to supply MarginLayoutParams. topMargin is in pixels, so 16
        // is raw pixels: row 0 gets 0 and every other row gets 16, set on both paths so a recycled
        // row never keeps an old margin.
        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        //top don't have margin
        if (position == 0 ) {
            lp.topMargin = 0
        } else {
            lp.topMargin = 16
        }
        holder.itemView.layoutParams = lp
        if (!item.icon.isNullOrEmpty()) {
            Glide.with(holder.icNotificationCenter!!)
                .load(item.icon)
                .fitCenter()
                .into(holder.icNotificationCenter!!)
        } else {
            // Cancels any pending load and clears the image, so a recycled row does not show the
            // previous item's icon.
            holder.icNotificationCenter?.let { Glide.with(it).clear(it) }
        }
        if (!item.title.isNullOrEmpty()) {
            holder.txtNotificationCetner?.text = item.title
        } else {
            holder.txtNotificationCetner?.text = ""
        }

        // Only more == true gives the arrow row; a null or false value falls through to the switch
        // row. The arrow row opens NotificationDetailCenterActivity with the item id under "ID".
        if (item.more == true) {
            holder.switchBtn?.visibility = View.GONE
            holder.icArrow?.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, NotificationDetailCenterActivity::class.java).apply {
                    putExtra("ID", item.id)
                })
            }
        } else {
            holder.switchBtn?.visibility = View.VISIBLE
            holder.icArrow?.visibility = View.GONE
            // Removes a row click listener left over from an earlier "more" item bound to this
            // holder.
            holder.itemView.setOnClickListener(null)
            holder.switchBtn?.isChecked = isEnable

            //call api when change switch
            holder.switchBtn?.setOnClickListener {
                if (isEnable) {
                    postNotiCenterUpdate(item.id?: "", false) {
                        if (it) {
                            holder.switchBtn?.isChecked = false
                            isEnable = false
                            AnalyticLog.addNewData(holder.itemView.context, ReqAnalyticLogData("setting_noticenter_update", "${item.id};false", user = AppUtils.profileInfo?.user ?: "0"))
                        } else {
                            holder.switchBtn?.isChecked = true
                            isEnable = true
                            AnalyticLog.addNewData(holder.itemView.context, ReqAnalyticLogData("setting_noticenter_update", "${item.id};true", user = AppUtils.profileInfo?.user ?: "0"))
                        }
                    }
                } else {
                    postNotiCenterUpdate(item.id?: "", true) {
                        if (it) {
                            holder.switchBtn?.isChecked = true
                            isEnable = true
                            AnalyticLog.addNewData(holder.itemView.context, ReqAnalyticLogData("setting_noticenter_update", "${item.id};true", user = AppUtils.profileInfo?.user ?: "0"))
                        } else {
                            holder.switchBtn?.isChecked = false
                            isEnable = false
                            AnalyticLog.addNewData(holder.itemView.context, ReqAnalyticLogData("setting_noticenter_update", "${item.id};false", user = AppUtils.profileInfo?.user ?: "0"))
                        }
                    }
                }
            }

        }
    }

    fun setData(list: List<NotificationCetnerItem>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Sends code and enable, then passes result.success to the callback on a reply or false on
     * error. If getUserAPI() returns null, no request is made and the callback is never called.
     */
    fun postNotiCenterUpdate(code: String, enable: Boolean, callback: (Boolean) -> Unit) {
        ClientService.getUserAPI()?.postNotiCenterUpdate(NotificationCenterRequest(code, enable),
            object: RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    callback(result.success)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // The callback runs before the error is logged, so the switch is reset even if
                    // logging fails.
                    callback(false)
                    Log.e(
                        "NOTIFICATION_CENTER_UPDATE",
                        errorInfo.message,
                        Throwable(errorInfo.message)
                    )
                }
            })
    }
}
