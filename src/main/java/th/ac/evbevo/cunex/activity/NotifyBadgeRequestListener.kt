/*
 * Receives the notification badge count. On success it saves the count in user preferences and
 * posts a BadgeCount event on the default EventBus for subscribers. On error it shows the message
 * as a long toast.
 */
package th.ac.evbevo.cunex.activity

import android.widget.Toast

import org.greenrobot.eventbus.EventBus

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.BadgeCount
import th.ac.evbevo.cunex.utils.UserPref

class NotifyBadgeRequestListener(private val activity: HomeAcitivty) : RequestListener<Int> {
    override fun onComplete(result: Int) {
        UserPref.setBadgeCount(activity, result)
        EventBus.getDefault().post(BadgeCount(result))
    }

    override fun onError(errorInfo: ErrorInfo) {
        Toast.makeText(activity, errorInfo.message, Toast.LENGTH_LONG).show()
    }
}
