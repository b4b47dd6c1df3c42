/*
 * Routes a section id plus an optional reference id to the right screen, dialog or server check,
 * using rootView's context for every intent and dialog. openSchemaClass matches the id against
 * fixed strings. It then starts an activity directly, asks the user to confirm an external link,
 * or hands off to a helper. Most helpers follow one pattern: show a SpotDialogTextBlack spinner,
 * make a ClientService check call, dismiss the spinner in both callbacks, then open the screen on
 * success or show the returned message. In most sections an empty refId opens a list or main page
 * and a non-empty refId opens the detail page for that item.
 */
package th.ac.evbevo.cunex.utils.SchemaClasses

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CourseDetailActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.board.BoardActivity
import th.ac.evbevo.cunex.activity.board.BoardDetailActivity
import th.ac.evbevo.cunex.activity.cupoint.CuPointActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.story.StoryActivity
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * rootView supplies the context for every intent and dialog, including those started from network
 * callbacks that arrive later. globalSearchViewModel is read only by the smart map path, to pass
 * on the last search keyword, and may be null.
 */
class SchemaClasses(
    val rootView: View,
    private val globalSearchViewModel: GlobalSearchViewModel?
) {
    /**
     * Built on first use; only the student journey path uses it, for links whose type is
     * TYPE_CUNEX.
     */
    private val schemeUtils by lazy {  SchemeUtils() }

    /**
     * id picks the section and refId picks the item or sub-page. isFromNotification is forwarded
     * only on the story detail path, and aiChat is read only for "chatbot", so other callers may
     * pass null. An unmatched id that contains "map" goes to the smart map; any other unmatched id
     * does nothing.
     */
    fun openSchemaClass(id: String, refId: String, isFromNotification: Boolean = false, aiChat: AiChat?) {

        when (id) {

            "website" -> {
                // refId is used as the page url, with an empty toolbar title and both the isHiding
                // and showCloseBTN flags set.
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        WebviewDetailActivity::class.java
                    ).putExtra("link", refId).putExtra(
                        "txtToolbarTitle",
                        ""
                    ).putExtra("isHiding", true).putExtra("showCloseBTN", true)
                )
            }

            "webapp" -> getWebApp(refId)

            "outsite" -> {
                // Leaves the app only after the user confirms. ACTION_VIEW lets the system choose
                // a handler for refId; for example, an https url would normally go to a browser.
                // Cancel just closes the dialog.
                AlertDialogUtil.showConfrimCancelDialog(
                    rootView.context,
                    rootView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                    rootView.context.getString(R.string.alert_external_link_message),
                    rootView.context.getString(R.string.confirm),
                    rootView.context.getString(R.string.cancel),
                    { dialog, whichButton ->
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(refId))
                        // If no installed app can handle the uri, startActivity throws and the
                        // exception is swallowed, so the dialog below still gets dismissed.
                        try {
                            rootView.context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // no app can open this link
                        }
                        dialog?.dismiss()
                    },
                    { dialog, _ ->
                        dialog?.dismiss()
                    }
                )
            }

            "class" -> {
                
                // An empty refId opens the full class list, but only after the server check in
                // openClass. Any other refId is treated as a course id and opens that course's
                // detail page without the check.
                when {
                    refId.isEmpty() -> {
                        openClass()
                    }
                    else -> {
                        openCourseDetail(refId)
                    }
                }
            }

            "payment" -> {
                // refId is ignored, so every payment entry goes through the server check first.
                postPayment()
            }

            "calendar" -> openCalendar()

            "scholar" -> {
                // An empty refId goes through the scholarship check in openScholar. A non-empty
                // refId opens the status page for that id directly, with no check.
                when {
                    refId.isEmpty() -> {
                        openScholar()
                    }
                    else -> rootView.context.startActivity(
                        Intent(
                            rootView.context,
                            StatusScholarshipActivity::class.java
                        ).putExtra("id", refId)
                    )
                }
            }

            "culink" -> {
                // Ignores refId and passes no extras.
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        CULinksActivity::class.java
                    )
                )
            }

            "news" -> {
                // An empty refId opens news list type 1. Otherwise the view is logged and the
                // detail page for that news id opens.
                when {
                    refId.isEmpty() -> {
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                NewsListActivity::class.java
                            ).putExtra("type", 1)
                        )
                    }
                    else -> {
                        // The log is written before the activity starts. user falls back to "0"
                        // when no profile is loaded, and source is "push" whatever
                        // isFromNotification says.
                        AnalyticLog.addNewData(
                            rootView.context,
                            ReqAnalyticLogData(
                                "news",
                                refId,
                                user = AppUtils.getProfileInfo()?.user ?: "0",
                                previous_action = "",
                                source = "push",
                                attachments = ""
                            )
                        )
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                NewsDetailActivity::class.java
                            ).putExtra(NewsDetailActivity.KEY_ID, refId)
                        )
                    }
                }

            }

            "news2" -> {
                // Mirrors "news" but with list type 2 and a separate detail activity.
                when {
                    refId.isEmpty() -> {
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                NewsListActivity::class.java
                            ).putExtra("type", 2)
                        )
                    }
                    else -> {
                        // Same logging as "news", except the section name "news2" is recorded.
                        AnalyticLog.addNewData(
                            rootView.context,
                            ReqAnalyticLogData(
                                "news2",
                                refId,
                                user = AppUtils.getProfileInfo()?.user ?: "0",
                                previous_action = "",
                                source = "push",
                                attachments = ""
                            )
                        )
                        // The type-2 detail page receives its id under NewsDetailActivity's
                        // KEY_ID, plus a toolbar title taken from resources.
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                NewsDetailsForType2Activity::class.java
                            )
                                .putExtra(NewsDetailActivity.KEY_ID, refId)
                                .putExtra("txtToolbarTitle", rootView.context.getString(R.string.nav_news))
                        )
                    }
                }

            }

            "mymevent" -> {

                // refId is ignored here. The extras match "mevent" with refId "coming":
                // selectedTab 1 and selectMyTab 0.
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        EventsListActivity::class.java
                    ).putExtra("selectedTab", 1)
                        .putExtra("selectMyTab", 0)
                )
            }

            "mevent" -> {
                // For this section refId is one of three things: empty, one of four fixed sub-page
                // names, or an event id.
                if (refId.isEmpty()) {

                    val intent = Intent(rootView.context, EventsListActivity::class.java)
                    rootView.context.startActivity(intent)
                } else {
                    // Sub-page names map to tab extras as follows: "main" gives selectedTab 0;
                    // "myevent" gives 1 and selectMyTab 1; "history" gives 1 and 2; "coming" gives
                    // 1 and 0.
                    when (refId) {
                        "main" -> {

                            rootView.context.startActivity(
                                Intent(
                                    rootView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 0)
                            )
                        }
                        "myevent" -> {

                            rootView.context.startActivity(
                                Intent(
                                    rootView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 1)
                            )
                        }
                        "history" -> {

                            rootView.context.startActivity(
                                Intent(
                                    rootView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 2)
                            )
                        }

                        "coming" -> {

                            rootView.context.startActivity(
                                Intent(
                                    rootView.context,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 0)
                            )
                        }
                        else -> {
                            // Any other refId is treated as an event id for the detail page.
                            val intent = Intent(rootView.context, EventsDetailActivity::class.java)
                            intent.putExtra("id", refId)
                            intent.putExtra("selectedTab", 0)
                            // On this path the flag is always sent as true, whatever the caller
                            // passed; the story path below forwards the parameter instead.
                            intent.putExtra("isFromNotification", true)

                            rootView.context.startActivity(intent)
                        }
                    }
                }
            }

            "story" -> {
                // An empty refId opens the story list; otherwise refId is the story id for the
                // detail page.
                if (refId.isEmpty()) {
                    val intent = Intent(rootView.context, StoryActivity::class.java)
                    rootView.context.startActivity(intent)
                } else {
                    val intent = Intent(rootView.context, StoryDetailActivity::class.java)
                    intent.putExtra("id", refId)
                    intent.putExtra("selectedTab", 0)
                    // This is the only branch that forwards the caller's isFromNotification.
                    intent.putExtra("isFromNotification", isFromNotification)

                    rootView.context.startActivity(intent)
                }
            }

            "directory" -> {

                // Logs "directory_main" with an empty ref before opening. previous_action is not
                // passed, so ReqAnalyticLogData's default for it is used.
                AnalyticLog.addNewData(
                    rootView.context,
                    ReqAnalyticLogData(
                        "directory_main",
                        "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = ""
                    )
                )
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        DirectoryActivity::class.java
                    )
                )
            }

            "cudson" -> {
                // Opens with no extras, and refId is ignored.
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        ExternalPageDetailActivity::class.java
                    )
                )
            }

            "kmarket" -> openKMarketPage()

            "setting" -> {
                // Logs under "setting_lang" even though it opens the general settings screen.
                AnalyticLog.addNewData(
                    rootView.context,
                    ReqAnalyticLogData(
                        "setting_lang",
                        "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = ""
                    )
                )
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        SettingsActivity::class.java
                    )
                )
            }

            "library" -> openLibrary()

            "reserve" -> {
                // An empty refId goes through the reservation check in openReserve. A non-empty
                // refId is a reservation id, but opening it depends on the login state checked
                // below.
                when {
                    refId.isEmpty() -> {
                        openReserve()
                    }
                    else -> {
                        when {
                            // Guests and logged-out users both get a fixed message instead of the
                            // detail page. Only a logged-in, non-guest user reaches
                            // ReservationDetailActivity.
                            AppUtils.isUserGuest() || !AppUtils.isLogin() -> {
                                AlertDialogUtil.showMessage(
                                    rootView.context,
                                    "กรุณาเข้าใช้งานนิสิตก่อน"
                                )
                            }
                            else -> {
                                rootView.context.startActivity(
                                    Intent(
                                        rootView.context,
                                        ReservationDetailActivity::class.java
                                    ).putExtra(ReservationDetailActivity.ID, refId)
                                )
                            }
                        }
                    }
                }
            }

            "privilege" -> {
                // An empty refId goes through the promo check in openPrivilegePage. Otherwise the
                // detail page opens directly.
                when {
                    refId.isEmpty() -> {
                        openPrivilegePage()
                    }
                    else -> {
                        // The detail screen gets a PrivilegeWidgetInfo that carries refId as its
                        // first field. Every other field is an empty string, false or null.
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                PrivilegeDetailActivity::class.java
                            ).putExtra(
                                "PrivilegeDetailContract.KEY_PRIVILEGE_INFO",
                                PrivilegeWidgetInfo(
                                    refId, "", "", false, null, null, null, null, null, false,
                                    false, false, null
                                )
                            ))
                    }
                }

            }

            "guide" -> rootView.context.startActivity(
                Intent(rootView.context, SurvivalGuideActivity::class.java)
            )

            "journey" -> openStudentJourney()

            "sos" -> {
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        EmergencyFragment::class.java
                    )
                )
            }

            "point" -> {
                when {
                    refId.isEmpty() -> {
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                CuPointActivity::class.java
                            )
                        )
                    }
                }

            }

            "myevent" -> {
                // Not the "myevent" sub-page of "mevent": here refId is passed as the eventId of
                // an appointment.
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        AppointmentDetailActivity::class.java
                    ).putExtra("eventId", refId)
                )
            }

            "mylibrary" -> {
                // Logs the same "library_main" action as openLibrary. Unlike openLibrary, it skips
                // the server check and sets isOpenMyLibrary so the library screen receives that
                // flag.
                AnalyticLog.addNewData(
                    rootView.context,
                    ReqAnalyticLogData(
                        "library_main",
                        "",
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        source = ""
                    )
                )
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        LibraryActivity::class.java
                    ).putExtra("isOpenMyLibrary", true)
                )
            }

            "mypayment" -> rootView.context.startActivity(
                Intent(
                    rootView.context,
                    PaymentActivity::class.java
                ).putExtra("currentPage", 0)
            )

            "myreceipt" -> rootView.context.startActivity(
                Intent(
                    rootView.context,
                    PaymentActivity::class.java
                ).putExtra("currentPage", 1)
            )

            "chatbot" -> {

                // Without an aiChat object this section does nothing.
                if (aiChat != null) {

                    if (!aiChat.url.contains("cunex://")) {

                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra("link", aiChat.url)
                                .putExtra("isHiding", true)
                                .putExtra("txtToolbarTitle", aiChat.title)
                                .putExtra("actionIcon", aiChat.actionicon)
                                .putExtra("action", aiChat.action)
                                .putExtra("isAiChat", true)
                        )
                    }
                }


            }

            "board" -> {
                // An empty refId opens the board list; otherwise refId is the post id for the
                // detail page.
                when {
                    refId.isEmpty() -> rootView.context.startActivity(
                        Intent(rootView.context, BoardActivity::class.java)
                    )

                    else ->
                        rootView.context.startActivity(
                            Intent(rootView.context, BoardDetailActivity::class.java).putExtra("id", refId)
                        )
                }
            }

            "profile" -> {
                rootView.context.startActivity(
                    Intent(
                        rootView.context,
                        MyProfileActivity::class.java
                    )
                )
            }

            "redirect" -> {
                // The server resolves refId to a url, and the webview opens that url with a close
                // button. If getUserAPI() returns null, the safe call skips the request and
                // nothing happens.
                ClientService.getUserAPI()
                    ?.getRedirectURL(refId, object : RequestListener<String> {
                        override fun onComplete(result: String) {
                            // The toolbar title and isHiding are not set on this path, unlike
                            // "website".
                            rootView.context.startActivity(
                                Intent(
                                    rootView.context,
                                    WebviewDetailActivity::class.java
                                ).putExtra("link", result).putExtra("showCloseBTN", true)
                            )
                        }

                        // A failed lookup shows the server message.
                        override fun onError(errorInfo: ErrorInfo) {
                            AlertDialogUtil.showMessage(rootView.context, errorInfo.message)
                        }
                    })
            }

            else -> {
                // Smart map ids may carry a map mode after "-", e.g. "map-bus"
                if (id.contains("map")) {
                    // The whole id is passed on so openSmartMap can read the part after the dash.
                    openSmartMap(id)
                }
            }

        }

    }

    /**
     * Fetches the url and title for this web app id. If result.warning is set, the user must
     * confirm first, and that path adds a "webApp" extra such as "webApp:42" for id "42" but no
     * isHiding. Without the warning the page opens at once with isHiding true. Errors show the
     * server message.
     */
    fun getWebApp( id: String) {

        // If getUserAPI() returns null, no request is sent and nothing opens.
        ClientService.getUserAPI()?.getWebApp(id, object : RequestListener<WebAppResponse> {
            override fun onComplete(result: WebAppResponse) {

                if (result.warning) {
                    AlertDialogUtil.showConfrimCancelDialog(
                            rootView.context,
                            rootView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                            rootView.context.getString(R.string.alert_external_link_message),
                            rootView.context.getString(R.string.confirm),
                            rootView.context.getString(R.string.cancel),
                            { dialog, whichButton ->

                                rootView.context.startActivity(
                                        Intent(
                                                rootView.context,
                                                WebviewDetailActivity::class.java
                                        ).putExtra("link", result.url).putExtra(
                                                "txtToolbarTitle",
                                                result.title
                                        ).putExtra("showCloseBTN", true).putExtra("id", id)
                                                .putExtra("webApp","webApp:$id")
                                )

                                // The dialog is dismissed after the activity is started.
                                dialog?.dismiss()
                            },
                            { dialog, _ ->
                                dialog?.dismiss()
                            }
                    )
                } else {
                    rootView.context.startActivity(
                            Intent(
                                    rootView.context,
                                    WebviewDetailActivity::class.java
                            ).putExtra("link", result.url).putExtra(
                                    "txtToolbarTitle",
                                    result.title
                            ).putExtra("isHiding", true).putExtra("showCloseBTN", true).putExtra(
                                    "id",
                                    id
                            )
                    )
                }


            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(rootView.context, errorInfo.message)
            }

        })
    }

    /**
     * Uses with(rootView.context) so that this@with names the context inside the anonymous
     * listener, where a plain this would be the listener itself.
     */
    fun postPayment() {
        with(rootView.context) {
            // The spinner stays up until the server replies. Both callbacks dismiss it before
            // doing anything else.
            val dialog = SpotDialogTextBlack(this)
            dialog.show()
            ClientService.getUserAPI()?.postOpenPaymentCheck(object :
                    RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()

                    // success gates entry. On false, the server's message explains why the page is
                    // closed to this user.
                    if (result.success) {
                        val intent = Intent(this@with, PaymentActivity::class.java)
                        startActivity(intent)
                    } else {
                        AlertDialogUtil.showMessage(this@with, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(this@with, errorInfo.message)
                }
            })
        }
    }

    /**
     * Same check-then-open flow as postPayment, using postOpenCalendarCheck and
     * EventCalendarActivity.
     */
    fun openCalendar() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenCalendarCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                // Dismissing first keeps the spinner from staying on top of the new screen or the
                // message dialog.
                dialog.dismiss()

                if (result.success) {
                    rootView.context.startActivity(
                            Intent(rootView.context, EventCalendarActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }


    /**
     * Opens the full course list only when postOpenClassCheck reports success; otherwise it shows
     * the server's message.
     */
    fun openClass() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenClassCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()

                if (result.success) {
                    rootView.context.startActivity(
                            Intent(rootView.context, AllCourseActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }

    /**
     * Logs "class_detail" with the course id, then opens that course. No server check is made on
     * this path.
     */
    private fun openCourseDetail(id: String){
        AnalyticLog.addNewData(
                rootView.context,
                ReqAnalyticLogData(
                        "class_detail",
                        id,
                        user = AppUtils.getProfileInfo()?.user ?: "0",
                        previous_action = "",
                        source = ""
                )
        )

        rootView.context.startActivity(
                Intent(rootView.context, CourseDetailActivity::class.java).putExtra("id", id)
        )
    }

    /**
     * Opens the scholarship main page only after postOpenScholarshipCheck succeeds; on any failure
     * the server's message is shown.
     */
    fun openScholar() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()

                if (result.success) {
                    rootView.context.startActivity(
                            Intent(rootView.context, ScholarshipActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }

    /**
     * Asks for confirmation first. After the user confirms, it reports the open to the server and
     * starts the webview at once, without waiting for the reply.
     */
    private fun openKMarketPage() = with(rootView.context) {

        AlertDialogUtil.showConfrimCancelDialog(
            this,
            this.getString(R.string.REVOKE_CONSENT_TITLE),
            this.getString(R.string.alert_external_link_message),
            this.getString(R.string.confirm),
            this.getString(R.string.cancel),
            { dialog, whichButton ->

                ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                    // Neither callback does anything, so the outcome of the report never affects
                    // navigation.
                    override fun onComplete(result: Void) {

                    }

                    override fun onError(errorInfo: ErrorInfo) {

                    }
                })
                // Opens a fixed partner url with the user agent "cunex" and the menu title from
                // resources.
                this.startActivity(
                    Intent(
                        this,
                        WebviewDetailActivity::class.java
                    ).putExtra("link", "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student")
                        .putExtra("userAgent", "cunex")
                        .putExtra("txtToolbarTitle", this.getString(R.string.more_menu_kplus_market))
                )

                // Dismissed after the webview has been started.
                dialog?.dismiss()
            },
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * Reads the map mode from the text after the first dash in id. For example, "map-aqi" gives
     * AIR_QUALITY and "map-bus-x" gives BUS, because only piece [1] is read. An unknown suffix
     * such as "map-x" falls back to BUILDING.
     */
    private fun openSmartMap(id: String) {
        // Splitting "map" gives one piece, so it takes the else branch; "map-cctv" gives two
        // pieces and takes the mode branch.
        val sectionCount = id.split("-").size
        if (sectionCount > 1) {
            val mapType = id.split("-")[1]
            val mode = when (mapType) {
                "building" -> MapMode.BUILDING
                "garden" -> MapMode.GARDEN
                "aqi" -> MapMode.AIR_QUALITY
                "bus" -> MapMode.BUS
                "sos" -> MapMode.SOS
                "cctv" -> MapMode.CCTV
                "deal" -> MapMode.PRIVILEGE
                else -> MapMode.BUILDING
            }
            // The keyword is the previous global search term, or null when no view model was
            // supplied.
            SmartMapActivity.launch(rootView.context, mode, globalSearchViewModel?.previousKeyword)
        } else {
            // Without a dash, the mode is left to SmartMapActivity.launch's default and only the
            // keyword is named.
            SmartMapActivity.launch(rootView.context, keyword = globalSearchViewModel?.previousKeyword)
        }
    }

    /**
     * Runs postOpenLibraryCheck with a spinner. The "library_main" log is written only when the
     * check succeeds, just before the library opens.
     */
    fun openLibrary() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenLibraryCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()

                if (result.success) {

                    AnalyticLog.addNewData(
                        rootView.context,
                        ReqAnalyticLogData(
                            "library_main",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0",
                            source = ""
                        )
                    )

                    rootView.context.startActivity(
                            Intent(rootView.context, LibraryActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }

    /**
     * Opens MainReservationActivity only when postOpenReservationCheck succeeds; otherwise it
     * shows the server's message.
     */
    fun openReserve() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenReservationCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()

                if (result.success) {
                    rootView.context.startActivity(
                            Intent(rootView.context, MainReservationActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }

    /**
     * The privilege list is gated by postOpenPromoCheck and follows the same spinner, check and
     * open flow as the other helpers.
     */
    private fun openPrivilegePage() {
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenPromoCheck(object :
                RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()

                if (result.success) {
                    rootView.context.startActivity(
                            Intent(rootView.context, PrivilegeActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(rootView.context,  result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }

    /**
     * The server decides both whether the journey is open and how its url is opened, according to
     * linkType.
     */
    private fun openStudentJourney(){
        val dialog = SpotDialogTextBlack(rootView.context)
        dialog.show()

        ClientService.getUserAPI()?.postOpenStudentJourney(object : RequestListener<ExternalServiceInfo> {
            override fun onComplete(result: ExternalServiceInfo) {
                dialog.dismiss()
                // When success is false, the other result fields are not read and only the message
                // is shown.
                if (result.success) {

                    // TYPE_APP goes to the system with ACTION_VIEW, TYPE_CUNEX is routed inside
                    // the app through SchemeUtils, TYPE_WEB opens the webview with the server's
                    // user agent, and any other type opens the webview with no user agent.
                    if (result.linkType == ExternalLinkInfo.TYPE_APP) {
                        // Any exception from parsing or launching is swallowed, so an unusable
                        // link leaves the user on the current screen.
                        try {
                            val inte = Intent(Intent.ACTION_VIEW)
                            inte.data = Uri.parse(result.url)
                            rootView.context.startActivity(inte)
                        } catch (e: Exception) {
                            // in case link doesn't work
                        }
                    } else if(result.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                        // Only this branch uses schemeUtils, which triggers its lazy creation.
                        schemeUtils.openPageFromSchemeInternal(rootView.context,result.url)
                    } else if (result.linkType == ExternalLinkInfo.TYPE_WEB) {
                        // A null url or userAgent is sent as an empty string rather than null.
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra("link", result.url ?: "")
                                .putExtra("userAgent", result.userAgent ?: "")
                        )
                    } else {
                        rootView.context.startActivity(
                            Intent(
                                rootView.context,
                                WebviewDetailActivity::class.java
                            ).putExtra("link", result.url ?: "")
                        )

                    }
                } else {
                    // A null message is shown as an empty string.
                    AlertDialogUtil.showMessage(rootView.context,  result.message ?: "")
                }
            }

            // Network or server errors dismiss the spinner and show errorInfo's message.
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,  errorInfo.message)
            }
        })
    }
}
