/*
 * Shows a list of notification rows and turns a tap on a row into a screen change chosen by the
 * notification's type string. setData replaces the whole list, and onBindViewHolder passes each
 * item to the holder's setInfo. setInfo fills in the text and icon, stores the item in mInfo and
 * installs a new click listener on every bind. Seven types get their own listener there; every
 * other type gets defaultClick, which is built once per holder, logs a click event and then picks
 * a screen by type. Chatbot and redirect taps first call the user API and only open a web view
 * from its callback.
 */
package th.ac.evbevo.cunex.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.activity.board.BoardActivity
import th.ac.evbevo.cunex.activity.board.BoardDetailActivity
import th.ac.evbevo.cunex.databinding.NotificationItemviewBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.NotificationInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.story.StoryStatusActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DateUtils

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData is called; setData stores the caller's list
     * reference as given rather than copying it.
     */
    private var list: List<NotificationInfo> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself, while passing
        // parent still lets the row take layout params from it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_itemview, parent, false)
        return NotificationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // position is always below list.size because getItemCount reports that size.
        holder.setInfo(list[position])
    }

    fun setData(list: List<NotificationInfo>) {
        this.list = list
        // Every visible row is rebound with no diffing, so a one-item change still redraws all
        // rows and gets no item animations.
        notifyDataSetChanged()
    }

    fun getItemOrNull(position: Int): NotificationInfo? {
        // Returns null instead of throwing when position is out of range, e.g.
        // RecyclerView.NO_POSITION (-1) or any index at or past list.size.
        return list.getOrNull(position)
    }

    /**
     * One reused row view: it holds the item currently bound and the click behaviour that goes
     * with it.
     */
    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageView: TextView? = null
        private var txtTitle: TextView? = null
        private var txtDetail: TextView? = null
        /**
         * Bound once to the inflated row and gives typed access to the title, description,
         * duration and image views that setInfo fills.
         */
        val binding = NotificationItemviewBinding.bind(itemView)
        /**
         * Cached chat configuration, written only in getAiChat's success callback; setInfo never
         * clears it, so it stays when the holder is rebound to another item.
         */
        var aiChat: AiChat? = null
        /**
         * Updated on each bind, and the listeners read it when the tap happens, so a recycled
         * holder acts on the item it now shows.
         */
        var mInfo: NotificationInfo? = null
        /**
         * Built once in init so setInfo's final branch can reattach the same listener rather than
         * creating a new one on each bind.
         */
        private var defaultClick: View.OnClickListener? = null

        init {
            // Every tap handled here is logged as noti_click with target "referenceId;type", e.g.
            // "123;news"; a null field appears as the text "null" through string templating. The
            // listeners that setInfo installs for its named types log no noti_click.
            defaultClick = View.OnClickListener {
                AnalyticLog.addNewData(
                    binding.root.context,
                    ReqAnalyticLogData(
                        "noti_click",
                        "${mInfo?.referenceId};${mInfo?.type}",
                        user = AppUtils.profileInfo?.user ?: "0",
                        previous_action = "",
                        source = ""
                    )
                )
                // A null type matches no branch, so the tap only writes the click log above.
                when (mInfo?.type) {
                    "announce" -> {
                        // The seen key joins referenceId and id with no separator, e.g. "55" and
                        // "7" give "557"; announce_seen is logged only when addSeenLog returns
                        // true, and this branch opens no screen.
                        if (AnalyticLog.addSeenLog(
                                itemView.context,
                                AppUtils.profileInfo?.user ?: "0",
                                "${mInfo?.referenceId}${mInfo?.id}"
                            )
                        ) {
                            AnalyticLog.addNewData(
                                itemView.context,
                                ReqAnalyticLogData(
                                    "announce_seen",
                                    mInfo?.referenceId ?: "",
                                    user = AppUtils.profileInfo?.user ?: "0",
                                    previous_action = "",
                                    source = "notify_list"
                                )
                            )
                        }
                    }
                    "webapp" -> {
                        // The reference id is passed as the web view's link, so for this type it
                        // is expected to hold a URL.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra(
                                "link", mInfo?.referenceId
                            )
                        )
                    }
                    "news2" -> {
                        // The analytic log is written before the screen opens, with source
                        // "notify_list" so it can be told apart from taps elsewhere.
                        AnalyticLog.addNewData(
                            itemView.context,
                            ReqAnalyticLogData(
                                "news2",
                                mInfo?.referenceId ?: "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                previous_action = "",
                                source = "notify_list",
                                attachments = ""
                            )
                        )
                        // Uses NewsDetailActivity's id key even though it opens
                        // NewsDetailsForType2Activity, and sets the toolbar title from the
                        // nav_news string.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                NewsDetailsForType2Activity::class.java
                            ).putExtra(NewsDetailActivity.KEY_ID, mInfo?.referenceId)
                                .putExtra(
                                    "txtToolbarTitle",
                                    itemView.context.getString(R.string.nav_news)
                                )
                        )
                    }
                    "outsite" -> {
                        // The reference id is read as a URI and handed to any app that can view
                        // it, such as a browser.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mInfo?.referenceId))
                        try {
                            // If no installed app can handle the URI, ActivityNotFoundException is
                            // caught and the tap does nothing.
                            itemView.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    "news" -> {
                        AnalyticLog.addNewData(
                            itemView.context,
                            ReqAnalyticLogData(
                                "news",
                                mInfo?.referenceId ?: "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                previous_action = "",
                                source = "notify_list",
                                attachments = ""
                            )
                        )
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                NewsDetailActivity::class.java
                            ).putExtra(NewsDetailActivity.KEY_ID, mInfo?.referenceId)
                        )
                    }
                    "board" -> {
                        // A null or empty reference id opens the board list; any other value is
                        // passed as the post id to the detail screen.
                        if (mInfo?.referenceId.isNullOrEmpty()) {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    BoardActivity::class.java
                                )
                            )
                        } else {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    BoardDetailActivity::class.java
                                ).putExtra(
                                    "id", mInfo?.referenceId
                                )
                            )
                        }
                    }
                    "submitstory" -> {
                        // Opens the status screen for a submitted story, using the reference id as
                        // the story id.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                StoryStatusActivity::class.java
                            ).putExtra(
                                "id", mInfo?.referenceId
                            )
                        )
                    }
                    "story" -> {
                        // Logged under "story" with the reference id, then the story detail screen
                        // opens with that same id.
                        AnalyticLog.addNewData(
                            itemView.context,
                            ReqAnalyticLogData(
                                "story",
                                mInfo?.referenceId ?: "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                previous_action = "",
                                source = "notify_list",
                                attachments = ""
                            )
                        )
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                StoryDetailActivity::class.java
                            ).putExtra(
                                "id", mInfo?.referenceId
                            )
                        )
                    }
                    "website" -> {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra(
                                "link", mInfo?.referenceId
                            )
                        )
                    }
                    "history" -> {
                        // Ignores the reference id and opens the event list on tab 1, sub-tab 2,
                        // the same extras as the "history" deeplink of mevent in setInfo.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                EventsListActivity::class.java
                            ).putExtra("selectedTab", 1)
                                .putExtra("selectMyTab", 2)
                        )
                    }
                    "myevent" -> {
                        // Here the reference id is sent under "eventId" to the appointment screen,
                        // unlike the "id" key used by the event detail screens.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                AppointmentDetailActivity::class.java
                            ).putExtra("eventId", mInfo?.referenceId)
                        )
                    }
                    "mylibrary" -> {
                        // Logged as library_main with an empty target instead of the
                        // notification's reference id, then the library opens with isOpenMyLibrary
                        // set.
                        AnalyticLog.addNewData(
                            itemView.context,
                            ReqAnalyticLogData(
                                "library_main",
                                "",
                                user = AppUtils.profileInfo?.user ?: "0",
                                source = ""
                            )
                        )
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                LibraryActivity::class.java
                            ).putExtra("isOpenMyLibrary", true)
                        )
                    }
                    "chatbot" -> {
                        // This path fetches the chat configuration on every tap, while setInfo's
                        // chatbot listener reuses a cached aiChat once one has loaded.
                        getAiChat()
                    }
                    "myreceipt" -> {
                        // currentPage picks the page of PaymentActivity: 1 here for receipts, 0
                        // below for payments.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                PaymentActivity::class.java
                            ).putExtra("currentPage", 1)
                        )
                    }
                    "mypayment" -> {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                PaymentActivity::class.java
                            ).putExtra("currentPage", 0)
                        )
                    }
                    "reserve" -> {
                        // The reservation id goes under the key ReservationDetailActivity declares
                        // for it.
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                ReservationDetailActivity::class.java
                            ).putExtra(ReservationDetailActivity.ID, mInfo?.referenceId)
                        )
                    }
                    "scholar" -> {
                        // The scholarship status screen gets the reference id as "id".
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                StatusScholarshipActivity::class.java
                            ).putExtra("id", mInfo?.referenceId)
                        )
                    }
                }
            }
            // Gives a fresh holder a listener before its first bind; setInfo replaces the listener
            // on every bind.
            itemView.setOnClickListener(defaultClick)
        }

        fun getAiChat() {
            // When getUserAPI returns null the safe call skips the request, so the tap has no
            // visible effect.
            ClientService.getUserAPI()?.getAiChat(object : RequestListener<AiChat> {
                override fun onComplete(result: AiChat) {
                    // The result is cached before the URL check, so a later chatbot tap on this
                    // holder can skip the request.
                    aiChat = result
                    if (!aiChat!!.url.contains(
                            "cunex://"
                        )
                    ) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra(
                                "link", aiChat!!.url
                            ).putExtra(
                                "isHiding", true
                            ).putExtra("txtToolbarTitle", aiChat!!.title).putExtra(
                                "actionIcon", aiChat!!.actionicon
                            ).putExtra("action", aiChat!!.action).putExtra("isAiChat", true)
                        )
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // The check ignores case, so messages containing "End of input at line" in any
                    // casing are dropped quietly; every other error is shown in a dialog.
                    if (!errorInfo.message.contains("End of input at line", true)) {
                        AlertDialogUtil.showMessage(itemView.context, errorInfo.message)
                    }
                }
            })
        }

        /**
         * Called for every bind, so each call must set both the content and the click listener to
         * match info.
         */
        fun setInfo(info: NotificationInfo) {
            // Set first so that every listener installed below reads this item when tapped.
            mInfo = info
            binding.txtTitle.setText(info.message)
            binding.txtDescription.setText(info.subMessage)
            // Shows the creation time as a relative time text built by DateUtils from info.create.
            binding.txtDuration.setText(DateUtils.formatTimePast(info.create))
            // Glide.with(itemView) ties the load to the view's lifecycle, and loading into the
            // same ImageView cancels any earlier load from the item this holder showed before.
            Glide.with(itemView).load(info.writerIcon).into(binding.img)
            // The type checks run in order and each branch replaces the listener; types not named
            // here fall through to defaultClick.
            if (info.type == "event") {
                itemView.setOnClickListener {
                    // The detail screen starts with the reference id as event id and
                    // isFromNotification set.
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            EventsDetailActivity::class.java
                        ).putExtra("id", mInfo?.referenceId)
                            .putExtra("selectedTab", 0).putExtra("isFromNotification", true)
                    )
                    // After the new screen starts, the hosting screen is closed when the row's
                    // context is an Activity; with any other context it stays open.
                    if (itemView.context is Activity) {
                        (itemView.context as Activity).finish()
                    }
                }
            } else if (info.type == "mevent") {
                // Read once at bind time; since the listener is replaced on each bind, it always
                // matches the item this holder shows.
                val deeplink = mInfo?.referenceId
                itemView.setOnClickListener {
                    // Keywords choose a tab of the event list: "main" gives tab 0, "coming" gives
                    // tab 1 sub-tab 0, "myevent" tab 1 sub-tab 1, "history" tab 1 sub-tab 2.
                    when (deeplink) {
                        "main" -> {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 0)
                            )
                            if (itemView.context is Activity) {
                                (itemView.context as Activity).finish()
                            }
                        }
                        "coming" -> {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 0)
                            )
                            if (itemView.context is Activity) {
                                (itemView.context as Activity).finish()
                            }
                        }
                        "myevent" -> {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 1)
                            )
                            if (itemView.context is Activity) {
                                (itemView.context as Activity).finish()
                            }
                        }
                        "history" -> {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 2)
                            )
                            if (itemView.context is Activity) {
                                (itemView.context as Activity).finish()
                            }
                        }
                        else -> {
                            // Any other value, null included, is treated as an event id, e.g.
                            // "abc" opens the event detail screen for id "abc".
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    EventsDetailActivity::class.java
                                ).putExtra("id", mInfo?.referenceId)
                                    .putExtra("selectedTab", 0)
                                    .putExtra("isFromNotification", true)
                            )
                            if (itemView.context is Activity) {
                                (itemView.context as Activity).finish()
                            }
                        }
                    }
                }
            } else if (info.type == "website") {
                // Same result as defaultClick's website branch, but without the noti_click log,
                // because this listener takes its place.
                itemView.setOnClickListener {
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link", mInfo?.referenceId
                        )
                    )
                }
            } else if (info.type == "outsite") {
                itemView.setOnClickListener {
                    // Same handling as the outsite branch of defaultClick: a missing handler app
                    // is caught and ignored, and no click log is written.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mInfo?.referenceId))
                    try {
                        itemView.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            } else if (info.type == "webapp") {
                itemView.setOnClickListener {
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link", mInfo?.referenceId
                        )
                    )
                }
            } else if (info.type == "chatbot") {
                itemView.setOnClickListener {
                    // aiChat is only assigned in getAiChat's success callback, so the first click
                    // loads it, and getAiChat opens the chat.
                    if (aiChat == null) {
                        getAiChat()
                    } else {
                        // Once cached, the chat opens at once with no request; the cached value
                        // may come from an earlier item on this holder, since setInfo never clears
                        // aiChat.
                        if (!aiChat!!.url.contains(
                                "cunex://"
                            )
                        ) {
                            itemView.context.startActivity(
                                Intent(
                                    itemView.context,
                                    WebviewDetailActivity::class.java
                                ).putExtra(
                                    "link", aiChat!!.url
                                ).putExtra(
                                    "isHiding", true
                                ).putExtra("txtToolbarTitle", aiChat!!.title).putExtra(
                                    "actionIcon", aiChat!!.actionicon
                                ).putExtra("action", aiChat!!.action).putExtra("isAiChat", true)
                            )
                        }
                    }
                }
            } else if (info.type == "redirect") {
                itemView.setOnClickListener {
                    // The reference id is sent to getRedirectURL on every tap with no caching, and
                    // the returned string becomes the web view's link with showCloseBTN set.
                    ClientService.getUserAPI()?.getRedirectURL(info.referenceId,
                        object : RequestListener<String> {
                            override fun onComplete(result: String) {
                                itemView.context.startActivity(
                                    Intent(
                                        itemView.context,
                                        WebviewDetailActivity::class.java
                                    ).putExtra("link", result).putExtra("showCloseBTN", true)
                                )
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                // Unlike getAiChat's handler, this one shows every error message
                                // without filtering.
                                AlertDialogUtil.showMessage(itemView.context, errorInfo.message)
                            }
                        })
                }
            } else {
                // Every other type, including null and the types handled only inside defaultClick,
                // gets the shared listener, so those taps are logged and sent on by type.
                itemView.setOnClickListener(defaultClick)
            }
        }
    }
}
