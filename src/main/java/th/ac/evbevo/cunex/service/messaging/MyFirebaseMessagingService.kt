/*
 * Receives Firebase Cloud Messaging data messages and turns each into either an in-app Snackbar or
 * a system notification. onMessageReceived reads six required string fields from the data map and
 * passes them to sendNotification. A scope of "toast" shows a styled Snackbar on the current
 * foreground activity, and tapping it opens a schema target. Any other scope posts a notification
 * that launches HomeAcitivty, then broadcasts an ActionBus refresh event. onNewToken forwards
 * refreshed push tokens to the user API.
 */
package th.ac.evbevo.cunex.service.messaging

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.ActionBus
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Resolved by Koin on first access and only used when a toast Snackbar is tapped.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Every system notification uses this same id, so each new one replaces the previous one
     * instead of stacking.
     */
    private val notificationId = 33

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data != null && remoteMessage.data!!.size > 0) {
            val data = remoteMessage.data!!
            // getString throws JSONException when a key is missing, so a message lacking any of
            // the six fields is only logged and shows nothing.
            val json = JSONObject(data)
            try {
                val scope = json.getString("scope")
                val id = json.getString("id")
                val title = json.getString("title")
                val body = json.getString("body")
                val goto = json.getString("goto")
                val gotoId = json.getString("gotoId")
                sendNotification(scope, id, title, body, goto, gotoId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        remoteMessage.notification
    }

    private fun sendNotification(
        messageBody: String,
        idBody: String?,
        title: String?,
        body: String?,
        goto: String?,
        gotoId: String
    ) {
        // The toast path returns early, so it never creates a system notification or posts the
        // refresh event.
        if (messageBody == "toast") {
            val currentActivity: WeakReference<Activity>? = CuNex.getCurrentActivity()
            val activity = currentActivity?.get()
            // If no live activity is held, the toast message is silently dropped.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // Messaging callbacks arrive off the main thread, and views may only be changed on
                // the UI thread.
                activity.runOnUiThread {
                    val mainView = activity.findViewById<View>(android.R.id.content)
                    // The Snackbar text is the message's "id" field, passed in as idBody.
                    val snackbar = Snackbar.make(mainView, idBody!!, Snackbar.LENGTH_SHORT)

                    // Customize the Snackbar's view
                    val snackbarView = snackbar.view
                    val params = snackbarView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        // Converts dp to pixels with the screen density; at density 2.0, dp(120)
                        // gives 240 px.
                        fun dp(dp: Int): Int = (dp * activity.resources.displayMetrics.density).toInt()
                        params.bottomMargin = dp(120)
                        params.leftMargin = dp(20)
                        params.rightMargin = dp(20)
                        params.height = dp(150)
                        snackbarView.layoutParams = params
                    }
                    // The shape drawable replaces the default background, giving rounded corners
                    // and the btn_primary fill.
                    val shapeModel = ShapeAppearanceModel().toBuilder()
                        .setAllCornerSizes(24f)
                        .build()
                    val background = MaterialShapeDrawable(shapeModel)
                    background.fillColor = ContextCompat.getColorStateList(activity, R.color.btn_primary)
                    snackbarView.background = background
                    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
                    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 16f

                    // Add a click listener
                    snackbarView.setOnClickListener {
                        // An empty or null goto makes the tap do nothing; otherwise SchemaClasses
                        // navigates using gotoId.
                        if (!goto.isNullOrEmpty()) {
                            val mainView = activity.findViewById<View>(android.R.id.content)
                            SchemaClasses(mainView, globalSearchViewModel)
                                .openSchemaClass(goto, gotoId.orEmpty(), false, null)
                        }
                    }

                    // Set Snackbar duration
                    snackbar.setDuration(3000) // 3 seconds

                    // Show the Snackbar
                    snackbar.show()
                }
            }
            return
        }
        // Tapping the notification opens HomeAcitivty with scope and id extras; CLEAR_TOP reuses
        // an existing instance and removes activities above it.
        val intent = Intent(this, HomeAcitivty::class.java)
        intent.putExtra("scope", messageBody)
        intent.putExtra("id", idBody)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent: PendingIntent
        // Android 12 and later require a mutability flag. With request code 0 and
        // FLAG_UPDATE_CURRENT, one shared PendingIntent is reused and its extras are overwritten
        // by the latest message.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id must match the channel created below, or the notification is not shown on
        // Android 8 and later.
        val notificationBuilder = NotificationCompat.Builder(this, "notify_001")
        try {
            notificationBuilder.setSmallIcon(R.mipmap.notify_icon)
        } catch (e: Exception) {
        }
        // A null title falls back to "Cunex" and a null body to an empty string.
        notificationBuilder.setContentTitle(title ?: "Cunex")
            .setContentText(body ?: "")
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists has no effect, so calling this on every message
        // is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel(
                    "notify_001",
                    "Cunex",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            } else {
                TODO("VERSION.SDK_INT < O")
            }
            manager.createNotificationChannel(channel)
        }
        manager.notify(notificationId, notificationBuilder.build())
        // Posted after notify so that subscribers, such as a notification list, can reload.
        EventBus.getDefault().post(ActionBus(ActionBus.ACTION_REFRESH_NOTIFICATION))
    }

    /**
     * Called by Firebase whenever the device's push token is issued or refreshed.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        if (token.isNullOrEmpty()) return
        // If getUserAPI returns null, no request is made. Both outcomes are ignored, so a failed
        // registration is not retried here.
        ClientService.getUserAPI()?.postRegisterPush(token, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                //Nothing
            }

            override fun onError(errorInfo: ErrorInfo) {
                //Nothing
            }
        })
    }

}
