/*
 * Routes deep-link scheme URLs to in-app screens, with a server access check for most sections
 * before a screen opens. openPageFromSchemeInternal stores the context, shows a loading dialog and
 * passes the URL to canAccessThisPage. That method picks a section check by substring match
 * against internal prefixes built from a dev or production scheme base. On success, openPage
 * matches the same prefixes again to start an activity; on failure, the server message goes to
 * showErrorMessageDialog. The companion constants and the ACTION enum pair link fragments with
 * custom action names, and openSchemeByScopeAndRestartApp relaunches the home screen with a scope.
 */
package th.ac.evbevo.cunex.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData

/**
 * Each instance keeps mutable state in context and loadingDialog, so a second
 * openPageFromSchemeInternal call on the same instance before the first finishes replaces the
 * dialog reference the first will dismiss.
 */
class SchemeUtils {

    /**
     * Every checkCanAccess method reports through this interface; success passes on the URL to
     * open, and failure passes a message that may be empty.
     */
    interface OpenSchemeUrlCallback {
        fun onCheckCanAccessSuccess(schemeUrl: String?)
        fun onCheckCanAccessFail(errorMessage: String)
    }

    companion object {
        val URL_OPEN_HOME_TAB = "cuapp://home"
        val URL_OPEN_VIRTUAL_CARD = "cuapp://studencard"
        val URL_OPEN_QR = "cuapp://studencard/qr"
        val URL_OPEN_QR_STATIC = "cuapp://studencard/qr/static"
        val URL_OPEN_CARD_STATUS = "cuapp://studencard/status"
        val URL_OPEN_NEWS_TAB = "cuapp://news"
        val URL_OPEN_EMERGENCY = "cuapp://emergency"
        val URL_OPEN_EMERGENCY_NOW = "cuapp://emergency/now"
        val URL_OPEN_NOTIFICATION = "cuapp://notification"
        val URL_OPEN_NEWS_DETAIL_PAGE = "cuapp://news/{id}"
        val URL_OPEN_PROFILE = "cuapp://profile"
        val URL_OPEN_MY_PROFILE = "profile/my"
        val URL_OPEN_EVENT_BY_ID = "cuapp://event/{id}"
        val URL_OPEN_PAY = "cuapp://pay"
        val URL_OPEN_PAY_BY_ID = "cuapp://pay/{id}"
        val URL_OPEN_PRIVILEGE = "cunex://promo/"
        val URL_OPEN_PAYMENT = "payment"
        val URL_OPEN_PAYMENT_BY_ID = "cuapp://payment/{id}"
        val URL_OPEN_CLASS = "cuapp://classroom"
        val URL_OPEN_CLASS_BY_ID = "cuapp://classroom/{id}"
        val URL_OPEN_CALENDAR = "cuapp://calendar"
        val URL_OPEN_CALENDAR_WITH_DATE = "cuapp://calendar/{dd-mm-yyyy}"
        val URL_OPEN_SETTING = "cuapp://setting"
        val URL_OPEN_CUDSON = "cuapp://cudson"
        val URL_OPEN_PROMOTION = "cuapp://promo/"
        val URL_OPEN_DIRECTORY = "cuapp://directory"
        val URL_OPEN_DIRECTORY_WITH_MY_FACT = "cuapp://directory/myfact"
        val URL_OPEN_DIRECTORY_WITH_UNIT = "cuapp://directory/unit/{id}"
        val URL_OPEN_DIRECTORY_WITH_PEOPLE = "cuapp://directory/people/{id}"
        val URL_OPEN_REGISTER = "cuapp://register"
        val URL_OPEN_TRANSPORTATION = "cuapp://transportation"
        val URL_OPEN_LIBRARY = "library"
        val URL_OPEN_FACILITY = "cuapp://facility"
        val URL_OPEN_SCHOLARSHIP = "cuapp://scholarship"
        val URL_OPEN_ACTIVITY = "cuapp://activity"
        val URL_OPEN_NEWS2 = "news2"
        val URL_OPEN_EVENT_JOIN_ID = "event/join"
        val URL_OPEN_NEWS_BY_ID = "news/watch"
        val URL_OPEN_RESERVATION_BY_ID = "reservation/join"
        val URL_OPEN_SCHOLARSHIP_BY_ID = "scholar"
        val URL_OPEN_NEWS_VIEW_BY_ID = "news/view"
        val URL_OPEN_STORY_BY_ID = "story/watch"
        val URL_OPEN_PREVILEGE = "promo"
        val URL_OPEN_RESERVATION = "reservation"
        val URL_OPEN_RESERVE = "reserve"
        val CUSTOM_ACTION = "custom_action"
        val CUSTOM_MESSAGE = "custom_message"
        val URL_OPEN_EVENTS_BY_ID = "mevent/code"
        val URL_WEBSITE = "website"
        val URL_OUTSIDE = "outsite"
        val URL_WEBAPP = "webapp"
        val URL_CHATBOT = "chatbot"
        val URL_BOARD_POSTER_BY_ID = "board-poster/view"
        val URL_BOARD_BY_ID = "board/view"
        val URL_BOARD_BY_ID1 = "board"
    }

    enum class ACTION(val url: String, @get:JvmName("customActionValue") val customAction: String) {
        OPEN_HOME_TAB(URL_OPEN_HOME_TAB, "open_home_tab"),
        OPEN_NEWS_TAB(URL_OPEN_NEWS_TAB, "open_news_tab"),
        OPEN_EMERGENCY(URL_OPEN_EMERGENCY, "open_emergency"),
        OPEN_EMERGENCY_NOW(URL_OPEN_EMERGENCY_NOW, "open_emergency_now"),
        OPEN_NOTIFICATION(URL_OPEN_NOTIFICATION, "open_notification"),
        OPEN_PROFILE(URL_OPEN_PROFILE, "open_profile"),
        OPEN_PAYMENT(URL_OPEN_PAYMENT, "open_payment"),
        OPEN_CLASS(URL_OPEN_CLASS, "open_class"),
        OPEN_CALENDAR(URL_OPEN_CALENDAR, "open_calendar"),
        OPEN_SETTING(URL_OPEN_SETTING, "open_setting"),
        OPEN_CUDSON(URL_OPEN_CUDSON, "open_cudson"),
        OPEN_PROMOTION(URL_OPEN_PROMOTION, "open_promo"),
        OPEN_DIRECTORY(URL_OPEN_DIRECTORY, "open_directory"),
        OPEN_EVENT_BY_ID(URL_OPEN_EVENT_JOIN_ID, "open_event_by_id"),
        OPEN_NEWS_BY_ID(URL_OPEN_NEWS_BY_ID, "open_news_by_id"),
        OPEN_NEWS_VIEW_BY_ID(URL_OPEN_NEWS_VIEW_BY_ID, "open_news_view_by_id"),
        OPEN_STORY_BY_ID(URL_OPEN_STORY_BY_ID, "open_story_by_id"),
        OPEN_RESERVAtiON_BY_ID(URL_OPEN_RESERVATION_BY_ID, "open_reservation_by_id"),
        OPEN_RESERVATION(URL_OPEN_RESERVATION, "open_reservation"),
        OPEN_RESERVE(URL_OPEN_RESERVE, "open_reserve"),
        OPEN_SCHOLARSHIP_BY_ID(URL_OPEN_SCHOLARSHIP_BY_ID, "open_scholarship_by_id"),
        OPEN_LIBRARY(URL_OPEN_LIBRARY, "open_library"),
        OPEN_NEWS_2(URL_OPEN_NEWS2, "open_news_2"),

        OPEN_EVENTS_BY_ID(URL_OPEN_EVENTS_BY_ID, "open_events_by_id"),
        OPEN_WEBSITE(URL_WEBSITE, "open_website"),
        OPEN_OUTSIDE(URL_OUTSIDE,"open_outsite"),
        OPEN_WEBAPP(URL_WEBAPP,"open_webapp"),
        OPEN_CHATBOT(URL_CHATBOT,"open_chatbot"),
        OPEN_BOARD_POSTER_BY_ID(URL_BOARD_POSTER_BY_ID,"open_board_poster_by_id"),
        OPEN_BOARD_BY_ID(URL_BOARD_BY_ID,"open_board_by_id"),
        /**
         * This entry shares the custom action "open_board_by_id" with OPEN_BOARD_BY_ID, so only
         * url tells the two apart.
         */
        OPEN_BOARD_BY_ID1(URL_BOARD_BY_ID1,"open_board_by_id"),
        /**
         * The semicolon ends the entry list and is required before the enum declares a member
         * function.
         */
        ;

        fun getCustomAction() = customAction
    }

    /**
     * Relaunches HomeAcitivty with a "scope" extra and, only when id is non-null and non-empty, an
     * "id" extra; for example, an id of "" sends scope alone. FLAG_ACTIVITY_CLEAR_TOP makes an
     * existing HomeAcitivty in the task come forward with the activities above it removed, and
     * finish() then closes the caller.
     */
    fun openSchemeByScopeAndRestartApp(activity: Activity, scope: String, id: String?) {
        val intent = Intent(activity, HomeAcitivty::class.java)
        intent.putExtra("scope", scope)
        if (id != null && id.isNotEmpty()) {
            intent.putExtra("id", id)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
        activity.finish()
    }

    private val BASE_INTERNAL_URL_SCHEME_UAT = "cunex-uat"
    private val BASE_INTERNAL_URL_SCHEME_PROD = "cunex"
    private val BASE_INTERNAL_URL_SCHEME: String =
        if (AppUtils.IS_DEV_MODE) BASE_INTERNAL_URL_SCHEME_UAT else BASE_INTERNAL_URL_SCHEME_PROD
    /**
     * Set by openPageFromSchemeInternal before showLoadingDialog reads it; while it is null, no
     * loading dialog is shown.
     */
    private var context: Context? = null
    private var loadingDialog: SpotDialogTextBlack? = null

    private val INTERNAL_URL_PROMO = BASE_INTERNAL_URL_SCHEME + "://promo"
    private val INTERNAL_URL_SCHOLAR = BASE_INTERNAL_URL_SCHEME + "://scholar"
    private val INTERNAL_URL_LIBRARY = BASE_INTERNAL_URL_SCHEME + "://library"
    private val INTERNAL_URL_PAYMENT = BASE_INTERNAL_URL_SCHEME + "://payment"
    private val INTERNAL_URL_RESERVATION = BASE_INTERNAL_URL_SCHEME + "://reservation"
    private val INTERNAL_URL_CLASS = BASE_INTERNAL_URL_SCHEME + "://class"
    private val INTERNAL_URL_DIRECTORY = BASE_INTERNAL_URL_SCHEME + "://directory"

    /**
     * Order matters: the context must be stored before showLoadingDialog, and both callback paths
     * dismiss the dialog before they act. A null URL on success becomes "", which matches no
     * branch in openPage, so nothing opens. An unmatched URL fails with "", which
     * showErrorMessageDialog skips, so the user sees the loading dialog appear and close.
     */
    fun openPageFromSchemeInternal(context: Context, schemeUrl: String) {
        this.context = context
        showLoadingDialog()
        canAccessThisPage(context, schemeUrl, object : OpenSchemeUrlCallback {
            override fun onCheckCanAccessSuccess(schemeUrl: String?) {
                dismissLoadingDialog()
                openPage(context, schemeUrl ?: "")
            }

            override fun onCheckCanAccessFail(errorMessage: String) {
                dismissLoadingDialog()
                showErrorMessageDialog(context, errorMessage)
            }
        })
    }

    /**
     * Tests the prefixes in the same order as openPage, so the section that is checked is the
     * section that opens. A URL that matches no prefix fails at once with an empty message and no
     * request.
     */
    private fun canAccessThisPage(
        context: Context,
        schemeUrl: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (schemeUrl.contains(INTERNAL_URL_PROMO)) {
            checkCanAccessPromo(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_SCHOLAR)) {
            checkCanAccessScholar(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_LIBRARY)) {
            checkCanAccessLibrary(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_PAYMENT)) {
            checkCanAccessPayment(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_RESERVATION)) {
            checkCanAccessReservation(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_CLASS)) {
            checkCanAccessClass(context, schemeUrl, listener)
        } else if (schemeUrl.contains(INTERNAL_URL_DIRECTORY)) {
            checkCanAccessDirectory(context, schemeUrl, listener)
        } else {
            listener.onCheckCanAccessFail("")
        }
    }

    /**
     * Passes the whole scheme URL to PrivilegeActivity as its link. Any exception from building
     * the intent or starting the activity is caught and dropped, so a failure here shows nothing.
     */
    private fun openPromoPage(context: Context,link:String) {
        try {
            context.startActivity(PrivilegeActivity.newIntent(context, link))
        } catch (ex: Exception) {

        }
    }

    /**
     * Must keep the same branch order and prefixes as canAccessThisPage; if the two differ, a
     * check for one section could open another. A URL that matches nothing leaves this method
     * without starting anything.
     */
    private fun openPage(context: Context, schemeUrl: String) {
        if (schemeUrl.contains(INTERNAL_URL_PROMO)) {
            openPromoPage(context, schemeUrl)
        } else if (schemeUrl.contains(INTERNAL_URL_SCHOLAR)) {
            val intent = Intent(context, ScholarshipActivity::class.java)
            context.startActivity(intent)
        } else if (schemeUrl.contains(INTERNAL_URL_LIBRARY)) {
            // The analytics user falls back to "0" when there is no profile or its user is null;
            // the event is logged before the library screen starts.
            val user = AppUtils.getProfileInfo()?.user ?: "0"
            AnalyticLog.addNewData(context, ReqAnalyticLogData("library_main", "", user = user, source = ""))
            val intent = Intent(context, LibraryActivity::class.java)
            context.startActivity(intent)
        } else if (schemeUrl.contains(INTERNAL_URL_PAYMENT)) {
            val intent = Intent(context, PaymentActivity::class.java)
            context.startActivity(intent)
        } else if (schemeUrl.contains(INTERNAL_URL_RESERVATION)) {
            val intent = Intent(context, MainReservationActivity::class.java)
            context.startActivity(intent)
        } else if (schemeUrl.contains(INTERNAL_URL_CLASS)) {
            val intent = Intent(context, AllCourseActivity::class.java)
            context.startActivity(intent)
        } else if (schemeUrl.contains(INTERNAL_URL_DIRECTORY)) {
            // Same analytics fallback as the library branch, logged under "directory_main".
            val user = AppUtils.getProfileInfo()?.user ?: "0"
            AnalyticLog.addNewData(context, ReqAnalyticLogData("directory_main", "", user = user, source = ""))
            val intent = Intent(context, DirectoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun checkCanAccessPromo(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        // A false result or a request error goes to onCheckCanAccessFail with the server message,
        // which closes the loading dialog and shows it. When getUserAPI() returns null, no request
        // is made and onCheckCanAccessFail runs with an empty message.
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    /**
     * Follows the same flow as checkCanAccessPromo but calls postOpenPaymentCheck; urlScheme is
     * passed unchanged to success, so openPage dispatches on the original URL.
     */
    private fun checkCanAccessPayment(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    /**
     * Makes no server request and reports success synchronously, so openPage runs before
     * openPageFromSchemeInternal returns.
     */
    private fun checkCanAccessDirectory(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        listener.onCheckCanAccessSuccess(urlScheme)
    }

    /**
     * Uses postOpenScholarshipCheck; result.success decides whether ScholarshipActivity opens or
     * result.message is shown.
     */
    private fun checkCanAccessScholar(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    /**
     * Uses postOpenClassCheck. A null user API fails with an empty message, which
     * showErrorMessageDialog then skips.
     */
    private fun checkCanAccessClass(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    /**
     * Uses postOpenReservationCheck; on success openPage starts MainReservationActivity for this
     * URL.
     */
    private fun checkCanAccessReservation(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    /**
     * Uses postOpenLibraryCheck; the analytics event for the library is logged only after this
     * check succeeds, inside openPage.
     */
    private fun checkCanAccessLibrary(
        context: Context,
        urlScheme: String,
        listener: OpenSchemeUrlCallback
    ) {
        if (ClientService.getUserAPI() == null) {
            listener.onCheckCanAccessFail("")
            return
        }
        ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    listener.onCheckCanAccessSuccess(urlScheme)
                } else {
                    listener.onCheckCanAccessFail(result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onCheckCanAccessFail(errorInfo.message)
            }
        })
    }

    // Parser errors from the server ("End of input at line ...") are not shown to the user
    internal fun showErrorMessageDialog(
        context: Context,
        errorMessage: String?
    ) {
        // The true argument makes the match ignore case. A null or empty message shows nothing, so
        // the "" failures from an unmatched URL or a null user API stay silent.
        if (errorMessage != null && !errorMessage.contains(
                "End of input at line",
                true
            ) && errorMessage.isNotEmpty()
        ) {
            AlertDialogUtil.showMessage(context, errorMessage)
        }
    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so a dialog shown earlier can no
     * longer be dismissed through this field. Exceptions from creating or showing it are printed,
     * not rethrown.
     */
    private fun showLoadingDialog() {
        context?.let {
            try {
                loadingDialog = SpotDialogTextBlack(it)
                loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Safe to call when no dialog was created, because the safe call does nothing then. The field
     * keeps the dismissed dialog until the next showLoadingDialog replaces it.
     */
    private fun dismissLoadingDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
