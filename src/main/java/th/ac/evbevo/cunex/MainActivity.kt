/*
 * Decides which screen the app opens at launch and what deep-link data goes with it. onCreate
 * first resets several local stores. A first-time guest then goes straight to the intro flow;
 * every other launch asks the server through checkForceUpdate. The server's answer leads to a
 * privacy prompt, a forced logout, an app-update dialog or normalFlow. normalFlow loads the stored
 * login into AppUtils and starts Home, the cached-login screen or the intro, passing on what
 * checkopenByNotification and checkOpenByScheme read from the launching intent. needToUpgrade is
 * shared state: the warn update dialog sets it, and normalFlow runs it after starting Home.
 */
package th.ac.evbevo.cunex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

import th.ac.evbevo.cunex.activity.ActivatedLoginWithCacheActivity
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.IntroActivity
import th.ac.evbevo.cunex.activity.SelectLanguageActivity
import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CheckUpdateResponse
import th.ac.evbevo.cunex.service.model.guideTutorial.GuideTutorial
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CarddrawerUtils
import th.ac.evbevo.cunex.utils.CatalogueMenu
import th.ac.evbevo.cunex.utils.FaqsButton
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteMenuGuestMode
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorage
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.SchemeUtils.ACTION
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialStorage
import th.ac.evbevo.cunex.utils.UserPref

class MainActivity : BaseActivity() {

    /**
     * SharedPreferences file private to the app, opened on first use; onCreate wipes it on every
     * launch.
     */
    private val prefs by lazy {
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
    }
    /**
     * Page index stored in prefs; it reads 0 when the key is absent, which is the case right after
     * onCreate clears the file.
     */
    private var currentPage: Int
        get() = prefs.getInt(KEY_CURRENT_PAGE, 0)
        set(value) = prefs.edit().putInt(KEY_CURRENT_PAGE, value).apply()

    /**
     * Built lazily, so it is created with this activity only when first used. Its callback
     * continues into normalFlow once the term and PDPA check reports success. onActivityResult
     * forwards every result to it.
     */
    private val checkTermAndPDPAHelper: TermAndPDPAHelper by lazy {
        TermAndPDPAHelper(this, object : TermAndPDPAHelper.CallBack {
            override fun checkSuccessful() {
                normalFlow()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Prepares the menu, card, greeting and FAQ stores before any navigation, so the screens
        // started later find them initialised; guest favourites are set up with their preset and
        // then cleared.
        FavoriteMenu.init(this)
        FavoriteMenu.initFavoritePreset(this)
        FavoriteMenuGuestMode.init(this)
        FavoriteMenuGuestMode.initFavoritePreset(this)
        FavoriteMenuGuestMode.clearData(this)
        CatalogueMenu.init(this)
        CarddrawerUtils.clearCardCache(this)
        GreetingStorage.initGreetingStorage(this)
        FaqsButton.init(this)
        // Wipes home_prefs, so currentPage starts again at 0 on each launch.
        prefs.edit().clear().apply()
        // A first run without a login skips the server check and opens the intro; every other
        // launch asks the server first.
        if (AppPref.isFitsTime(this) && !AppUtils.isLogin()) {
            openIntroFlow()
        } else {
            checkStateToOpenLoginOrIntro()
        }
    }

    /**
     * Deep-link result handed to Home as CUSTOM_ACTION and CUSTOM_MESSAGE. Depending on the
     * matched link, result holds a status, an id, the whole URI or an empty string.
     */
    class ActionInfo(val actionType: String, val result: String)

    override fun initValue() {

    }

    /**
     * Shows the term and PDPA prompt with CHECK_PRIVACY_UPDATE as its code; the helper's callback
     * resumes normalFlow on success.
     */
    private fun showAcceptTermAndConditionForceUpdate() {
        checkTermAndPDPAHelper.checkTermAndPDPA(false, true, 0, CHECK_PRIVACY_UPDATE)
    }

    /**
     * Asks the server whether an update is required and routes on its answer. A network or server
     * error falls back to normalFlow, so launch goes on. With hasupdate true and a scope other
     * than privacy, account or app, no branch runs and this method starts no screen.
     */
    fun checkStateToOpenLoginOrIntro() {
        ClientService.getLoginAPI().checkForceUpdate(object : RequestListener<CheckUpdateResponse> {
            override fun onComplete(result: CheckUpdateResponse) {
                // The tutorial is refreshed in the background whenever the server names one,
                // whatever the update result is.
                if (result.tutorialId.isNotEmpty()) {
                    initTutorialStorage(result)
                }
                if (result.hasupdate) {
                    when (result.scope) {
                        "privacy" -> {
                            showAcceptTermAndConditionForceUpdate()
                        }
                        "account" -> {
                            forceLogout()
                        }
                        "app" -> {
                            checkUpdateVersionApp(result)
                        }
                    }
                } else {
                    normalFlow()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                normalFlow()
            }

        })
    }

    /**
     * Records the server's tutorial id as current and keeps a separate previous id to detect a
     * change, then fetches the guide content. Example: previous id A and new id B delete A's JSON
     * file and make B the previous id. Previous B and new B leave the files alone. An empty
     * previous id just records the new one.
     */
    private fun initTutorialStorage(result: CheckUpdateResponse) {
        TutorialStorage.initTutorialStorage(this, result.tutorialId)
        TutorialStorage.saveTutorialStorage(this, result.tutorialId)

        val previousTutorialId = TutorialStorage.readPreviousTutorialStorageData(this)
        if (previousTutorialId.isEmpty()) {
            TutorialStorage.initPreviousTutorialStorage(this, result.tutorialId)
        } else {
            if (previousTutorialId != result.tutorialId) {
                // current tutorialId != previous tutorialId -> delete previous tutorialId json file
                TutorialStorage.removeJsonFile(this, previousTutorialId)
                TutorialStorage.initPreviousTutorialStorage(this, result.tutorialId)
            }
        }
        // getUserAPI may return null, in which case no fetch happens and the storage keeps the
        // data it already holds.
        ClientService.getUserAPI()?.getGuideTutorial(result.tutorialId, object : RequestListener<List<GuideTutorial>> {
            override fun onComplete(data: List<GuideTutorial>) {
                TutorialStorage.setTutorialStorage(this@MainActivity, result.tutorialId, data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                // Error -> skip and continue using
            }

        })
    }
    /**
     * Handles the app scope of the update check by its level, compared in lowercase, so WARN
     * becomes warn. warn lets the user continue or choose to update; error only offers the store
     * and finishes this activity. For any other level no dialog is shown and normalFlow is not
     * called.
     */
    private fun checkUpdateVersionApp(result: CheckUpdateResponse) {

        val level = result.level.toString().lowercase(Locale.ROOT)
        if (level == "warn") {
            // The first lambda continues launch. The second stores the store-opening action in
            // needToUpgrade instead of starting it now, so normalFlow can run it after Home has
            // been started.
            AlertDialogUtil.showMeesageAppUpdate(this, result.message, false, { dialog ->
                dialog.dismiss()
                normalFlow()
            }, { dialog ->
                needToUpgrade = (Runnable {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=th.ac.evbevo.cunex")))
                })
                dialog.dismiss()
            })
        } else if (level == "error") {
            // The only choice opens the store listing and finishes this activity, so launch goes
            // no further from here.
            AlertDialogUtil.showMessage(this, result.message, { dialog ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=th.ac.evbevo.cunex")))
                finish()
            })
        }
    }

    /**
     * Final routing step, reached from the update check, the term callback or an error. Stored
     * login data is loaded first because the branch below reads AppUtils.profileInfo. Every path
     * through it finishes this activity.
     */
    internal fun normalFlow() {
        // Fire-and-forget report that the main screen was reached; its result is ignored.
        postMissionActivity()
        AppUtils.authenInfo = UserPref.getAuthenInfo(this)
        AppUtils.profileInfo = UserPref.getProfile(this)

        // Applies the saved language before any next screen is started.
        val langCode = AppPref.getCurrentLanguage(this)
        LocaleHelper.setLocale(this, langCode)

        // Only a logged-in user whose profile says the terms were accepted goes to Home; a null
        // profile counts as not accepted.
        if (AppUtils.isLogin() && AppUtils.profileInfo?.isAcceptTerm == true) {
            // user acceptterm -> no more ask again
            checkopenByNotification()?.let {
                startActivity(it)
                finish()
                return
            }

            val scheme = checkOpenByScheme()
            // Deep-link data travels to Home as two extras; without a link Home starts with no
            // extras.
            val intent = Intent(this, HomeAcitivty::class.java)
            if (scheme != null) {
                intent.putExtra(SchemeUtils.CUSTOM_ACTION, scheme.actionType)
                intent.putExtra(SchemeUtils.CUSTOM_MESSAGE, scheme.result)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
            // Runs the store action saved by the warn dialog, if there is one, after Home has been
            // started.
            needToUpgrade?.run()
            finish()
        } else {
            // Guests and users without accepted terms go to the cached-login screen when there is
            // login history, otherwise to the intro. show_alert is true only when a deep link
            // started the app.
            if (checkOpenByScheme() != null) {
                if (AppPref.hasHistory(this)) {
                    startActivity(
                        Intent(
                            this,
                            ActivatedLoginWithCacheActivity::class.java
                        ).putExtra("show_alert", true)
                    )
                } else
                    startActivity(Intent(this, IntroActivity::class.java).putExtra("show_alert", true))
            } else {
                if (AppPref.hasHistory(this)) {
                    startActivity(
                        Intent(
                            this,
                            ActivatedLoginWithCacheActivity::class.java
                        ).putExtra("show_alert", false)
                    )
                } else
                    startActivity(Intent(this, IntroActivity::class.java).putExtra("show_alert", false))
            }
            finish()
        }
    }

    /**
     * Opens language selection for a result that onActivityResult handles; a notification launch
     * goes straight to Home instead.
     */
    fun openSelectLanguage() {
        checkopenByNotification()?.let {
            startActivity(it)
            return
        }

        val scheme = checkOpenByScheme()
        startActivityForResult(
            Intent(this, SelectLanguageActivity::class.java)
                .putExtra("show_alert", if (scheme != null) true else false),
            SelectLanguageActivity.SELECT_LANGUAGE
        )
    }

    /**
     * Tells the intro it may close the app through finish_app, and whether to alert about a
     * pending deep link; a notification launch opens Home instead.
     */
    fun openIntroFlow() {
        checkopenByNotification()?.let {
            startActivity(it)
            return
        }

        val scheme = checkOpenByScheme()
        startActivity(
            Intent(this, IntroActivity::class.java)
                .putExtra("show_alert", if (scheme != null) true else false)
                .putExtra("finish_app", true)
        )
    }

    /**
     * Builds a Home intent from the push extras scope and id. Returns null when the launching
     * intent has no extras or has neither key. One key is enough; the missing one is passed on as
     * null.
     */
    fun checkopenByNotification(): Intent? {
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            val scope = extras!!.getString("scope")
            val id = extras!!.getString("id")
            if (scope == null && id == null) {
                return null
            }
            // This local intent shadows the activity's launching intent for the rest of the
            // function.
            val intent = Intent(this, HomeAcitivty::class.java)
            intent.putExtra("scope", scope)
            intent.putExtra("id", id)
            // If Home is already in the task, CLEAR_TOP closes the activities above it rather than
            // stacking another Home.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
        return null
    }

    /**
     * Maps the launching URI to an ActionInfo by substring tests in a fixed order. The first match
     * wins, so an earlier pattern shadows any later one that the same URI also contains. Checks
     * that need an id match only when the id query parameter is non-empty; otherwise testing moves
     * on to the next pattern. A URI with no data, or one that matches nothing, gives null.
     */
    fun checkOpenByScheme(): MainActivity.ActionInfo? {
        val uri = this.intent?.data
        if (uri != null) {
            // The longer pattern is tested first because the shorter one below is contained in it
            // and would catch these links under the other parameter name. A missing or blank
            // status becomes fail: a matching link with no query gives issuedebitcard and fail.
            if (uri.toString().contains("cunex.issuedebitcard/appswitch")) {
                val status = uri.getQueryParameter("cunex.issuedebitcard_status")
                return ActionInfo("issuedebitcard", if (!status.isNullOrBlank()) status else "fail")
            }
            if (uri.toString().contains("issuedebitcard/appswitch")) {
                val status = uri.getQueryParameter("issuedebitcard_status")
                return ActionInfo("issuedebitcard", if (!status.isNullOrBlank()) status else "fail")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_HOME_TAB)) {
                return ActionInfo(ACTION.OPEN_HOME_TAB.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_EMERGENCY_NOW)) {
                return ActionInfo(ACTION.OPEN_EMERGENCY_NOW.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_EMERGENCY)) {
                return ActionInfo(ACTION.OPEN_EMERGENCY.customAction, "")
            }
            // Unlike the id checks further down, a missing id still matches here and gives an
            // empty result.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS2)) {
                return ActionInfo(ACTION.OPEN_NEWS_2.customAction, uri.getQueryParameter("id") ?: "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_TAB)) {
                return ActionInfo(ACTION.OPEN_NEWS_TAB.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_NOTIFICATION)) {
                return ActionInfo(ACTION.OPEN_NOTIFICATION.customAction, "")
            }
            // Either profile link leads to the same profile action.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_PROFILE) || uri.toString().contains(SchemeUtils.URL_OPEN_MY_PROFILE)) {
                return ActionInfo(ACTION.OPEN_PROFILE.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_CUDSON)) {
                return ActionInfo(ACTION.OPEN_CUDSON.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_CALENDAR)) {
                return ActionInfo(ACTION.OPEN_CALENDAR.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_DIRECTORY)) {
                return ActionInfo(ACTION.OPEN_DIRECTORY.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_PAYMENT)) {
                return ActionInfo(ACTION.OPEN_PAYMENT.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_CLASS)) {
                return ActionInfo(ACTION.OPEN_CLASS.customAction, "")
            }
            // Promotion and privilege links both map to the promotion action and pass the whole
            // URI as the result, so Home receives the original query intact.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_PROMOTION)) {
                return ActionInfo(ACTION.OPEN_PROMOTION.customAction, "${uri.toString()}")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_PREVILEGE)) {
                return ActionInfo(ACTION.OPEN_PROMOTION.customAction, "${uri.toString()}")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_SETTING)) {
                return ActionInfo(ACTION.OPEN_SETTING.customAction, "")
            }
            // Example: a matching link with id=42 gives the event-by-id action and 42; with an
            // empty id it falls through to the later checks.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_EVENT_JOIN_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_EVENT_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_NEWS_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_VIEW_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_NEWS_VIEW_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_STORY_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_STORY_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            // Tested before the plain reservation pattern; if this link lacks an id, testing moves
            // on to that pattern and the rest.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_RESERVAtiON_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_RESERVATION.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_RESERVE)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_RESERVE.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_SCHOLARSHIP_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_SCHOLARSHIP_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            // Library and chatbot links match without an id and carry an empty result.
            if (uri.toString().contains(SchemeUtils.URL_OPEN_LIBRARY)) {
                return ActionInfo(ACTION.OPEN_LIBRARY.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_OPEN_EVENTS_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_EVENTS_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            // Website, web-app and outside links carry only the id value as their result, not the
            // full URI.
            if (uri.toString().contains(SchemeUtils.URL_WEBSITE)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_WEBSITE.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_WEBAPP)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_WEBAPP.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_OUTSIDE)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_OUTSIDE.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_CHATBOT)) {
                return ActionInfo(ACTION.OPEN_CHATBOT.customAction, "")
            }
            if (uri.toString().contains(SchemeUtils.URL_BOARD_POSTER_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_BOARD_POSTER_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_BOARD_BY_ID)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_BOARD_BY_ID.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            if (uri.toString().contains(SchemeUtils.URL_BOARD_BY_ID1)) {
                val idEvent = uri.getQueryParameter("id")
                if (idEvent != null && idEvent.length > 0) {
                    return ActionInfo(ACTION.OPEN_BOARD_BY_ID1.customAction, uri.getQueryParameter("id") ?: "")
                }
            }
            return null
        }
        return null
    }

    /**
     * Only passes the intent to the base class. Routing reads this.intent, and this override does
     * not replace it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
    }

    /**
     * Set by the warn update dialog and run by normalFlow after it starts Home; null means there
     * is no store page to open.
     */
    var needToUpgrade: Runnable? = null

    /**
     * Notifies the server of the logoff; success and failure are both ignored, so the local logout
     * goes ahead either way.
     */
    private fun callLogout() {
        ClientService.getUserAPI()?.postLogoff(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    /**
     * Asks the server to stop pushing to this device token. A null or empty token sends nothing.
     */
    private fun sendUnRegistrationToServer(token: String?) {
        if (token == null || token.length == 0) {
            return
        }
        ClientService.getUserAPI()?.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {

            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * Reports a visit to the main screen as a mission activity with an empty second field; the
     * response is not used.
     */
    private fun postMissionActivity() {
        val request = MissionActivityRequest("main", "")
        ClientService.getUserAPI()?.postMissionActivity(request, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }

    /**
     * Handles an account-scope update: server logoff, push cleanup, local session wipe, then a
     * fresh MainActivity.
     */
    private fun forceLogout() {
        // Topics are read before the stored session is cleared below.
        val topics = AppPref.getTopic(this)
        // callLogoff to unRegister token
        sendUnRegistrationToServer(UserPref.getLastPushToken(this))
        callLogout()
        // Unsubscribe from topic
        for (topic in topics) {
            // Each unsubscribe runs asynchronously; the loop does not wait for any of them to
            // finish.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }

        // Local state is wiped after the requests have been started; their callbacks do nothing,
        // so their outcome does not affect this step.
        UserPref.logOut(this)
        AppUtils.authenInfo = null
        AppPref.clearLastUserLogin(this)
        // Marks the next launch as a first launch again.
        AppPref.setIsFirst(this, true)
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK discards the current task, so the restarted MainActivity is its
        // only activity and runs onCreate again.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The PDPA helper sees every result first. A language result then either marks the first run
     * done and reruns the server check, or finishes this activity when it was cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkTermAndPDPAHelper.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SelectLanguageActivity.SELECT_LANGUAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    AppPref.setIsFirst(this, false)
                    checkStateToOpenLoginOrIntro()
                } else {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Code passed to the term and PDPA helper for the privacy-scope update prompt.
         */
        const val CHECK_PRIVACY_UPDATE = 200
        /**
         * Name of the prefs file that onCreate clears on every launch.
         */
        private const val PREFS_NAME = "home_prefs"
        private const val KEY_CURRENT_PAGE = "KEY_CURRENT_PAGE"
    }
}
