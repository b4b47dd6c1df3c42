/*
 * Holds one row of the notification-center list, copying the icon, title, arrow and switch views
 * out of the generated binding so the adapter can reach them directly.
 */
package th.ac.evbevo.cunex.adapter.setting

import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemNotificaitonCenterBinding

class NotificationCenterItemViewHolder(val viewBinding: ItemNotificaitonCenterBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    var icNotificationCenter: ImageView? = viewBinding.icNotificationCenter
    var txtNotificationCetner: TextView? = viewBinding.txtNotificationCetner
    var icArrow: ImageView? = viewBinding.icArrow
    var switchBtn: Switch? = viewBinding.switchBtn
}
