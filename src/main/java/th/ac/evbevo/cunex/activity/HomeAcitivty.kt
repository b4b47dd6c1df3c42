/*
 * Home screen that hosts the bottom menu bar and turns deep-link and push extras in its launch
 * intent into navigation to other screens. onCreate inflates the binding first, because the lazy
 * menuBar reads binding.rootBottomBar. It then registers the push token, subscribes to server
 * topics and restores the last tab from shared preferences. Each onStart reloads the cached
 * profile, refreshes it from the server, checks for a forced update and routes the intent extras
 * once, clearing them afterwards. EventBus is registered in onStart and unregistered in onStop,
 * and its events switch tabs or refresh the badge. Screens launched for a result report back
 * through onActivityResult by request code.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mehdi.sakout.fancybuttons.FancyButton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.board.BoardActivity
import th.ac.evbevo.cunex.activity.board.BoardDetailActivity
import th.ac.evbevo.cunex.activity.board.BoardPosterActivity
import th.ac.evbevo.cunex.custom.MenuBar
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityHomeBinding
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.fragment.EventCalendarFragment
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.activity.launcher.GlobalSearchLauncher
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.ActionBus
import th.ac.evbevo.cunex.service.local.CallBottomMenu
import th.ac.evbevo.cunex.service.local.ForceShowKeyboard
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.CheckUpdateResponse
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.service.model.StudentProfileInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CarddrawerUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

/**
 * initValue is overridden from BaseActivity and is called once from onCreate, where it forces the
 * menu bar to be built before any tab is selected.
 */
class HomeAcitivty : BaseActivity()  {
    /**
     * Assigned in onCreate before anything reads it. The lazy menuBar dereferences
     * binding.rootBottomBar on first use, so touching menuBar any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding

    // Delegate for DI
    private val prefs by lazy { getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    /**
     * Koin's viewModel() delegate resolves this lazily and ties it to the activity's
     * ViewModelStore. Its openGlobalSearchEvent is observed in initObserver, and each event's
     * content is passed to globalSearchLauncher.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()

    /**
     * Built while the activity's fields are initialised and kept for its lifetime. The callback
     * lets the search screen ask this activity to change tabs through openMenuTab.
     */
    private val globalSearchLauncher: GlobalSearchLauncher = GlobalSearchLauncher(this)
        .setGlobalSearchCallback(object : GlobalSearchLauncher.OnGlobalSearchLauncherCallback {
            override fun onOpenMenu(menuWidget: MenuWidget) {
                openMenuTab(menuWidget)
            }
        })

    // Utilities
    private val loadingDialog by lazy { SpotDialogTextBlack(this) }
    /**
     * Created on first access and bound to the bottom bar view from the binding. The first
     * argument is passed as null. Tab changes are reported to MenuBarTabChangeListener, which
     * holds this activity.
     */
    private val menuBar by lazy {
        MenuBar(
            null,
            binding.rootBottomBar,
            MenuBarTabChangeListener(this)
        )
    }
    /**
     * Built on first use, from showAcceptTermAndCondition or from onActivityResult. Every activity
     * result is forwarded to it, so results for screens it starts reach it whatever their request
     * code.
     */
    private val checkTermAndPDPAHelper by lazy {
        TermAndPDPAHelper(
            this,
            TermAndPdpaCallBack()
        )
    }

    // Attributes
    internal var currentPage: Int
        get() = prefs.getInt(KEY_CURRENT_PAGE, 0)
        set(value) {
            // Reads default to 0 when nothing is stored, so a first launch opens tab 0. apply()
            // writes in the background. The value outlives the process, unlike the Bundle filled
            // in onSaveInstanceState, and onCreate restores the tab from here rather than from
            // savedInstanceState.
            prefs.edit().putInt(KEY_CURRENT_PAGE, value).apply()
        }

    /**
     * Filled by getAiChat_2 on a successful response and read by the chatbot deep-link and push
     * branches. It stays null until the first success.
     */
    var aiChat: AiChat? = null
    /**
     * Set to true by every CUSTOM_ACTION branch of openActionScheme and by the "reserve" push
     * scope. checkShowAdsIntro reads it, so the ads intro is not launched on top of a screen
     * opened from a link.
     */
    var skipAdsOnFirstShow = false
    var waitPromo = false
    /**
     * Maps a widget picked in global search to a bottom tab. Only MenuWidget.CARD is handled, by
     * selecting tab index 2. Every other widget leaves the current tab unchanged.
     */
    private fun openMenuTab(menuWidget: MenuWidget) {
        when (menuWidget) {
            MenuWidget.CARD -> menuBar.setSelectTab(2)
            else -> {}
        }
    }
    internal fun trackOpenHomePage(){
        // Nothing is sent while ClientService.userAPI is null, because the safe call skips it.
        ClientService.userAPI?.postOpenMainPage(TrackOpenHomePageRequestListener())
    }

    /**
     * Looks the fragment up by its "HomeFragment" tag and does nothing if none is attached.
     * commit() is asynchronous, so the fragment is still present until the transaction runs.
     */
    internal fun removeHomeFragment(){
        supportFragmentManager.findFragmentByTag("HomeFragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    internal fun removeStudentFragment(){
        // Searches the platform fragmentManager, not supportFragmentManager, so it finds a
        // "StudentCardFragmentV3" only if that fragment was added through the platform manager.
        fragmentManager.findFragmentByTag("StudentCardFragmentV3")?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
    }
    /**
     * Request code for both the KplusSuccessActivity screen and the external banking app started
     * in onGetKPlus. onActivityResult answers either one by selecting tab 0 and refreshing the
     * profile with the flag set to true.
     */
    val REQ_KPLUS_SUCCESS = 3423
    /**
     * Compared in onActivityResult, where a result other than RESULT_OK makes the menu bar call
     * resumeMenu.
     */
    val REQ_SETTING = 3433
    /**
     * The order matters here. The binding must be inflated and set as content before initValue and
     * setSelectTab touch the lazy menuBar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The token arrives asynchronously. A non-null token is stored and posted to the server by
        // sendRegistrationToServer. A null token is only logged, and no failure listener is
        // attached.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(object :
            OnSuccessListener<String?> {
            override fun onSuccess(token: String?) {
                if (token != null) {
                    Log.w("dev.test.noti", "token received")
                    sendRegistrationToServer(token)
                } else
                    Log.w("dev.test.noti", "token = null")
            }
        })

        // Every main-thread violation this policy detects, such as disk or network access, is
        // written to the log and does not crash the app. The policy applies to the whole thread
        // from this point on.
        val policy = StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
        StrictMode.setThreadPolicy(policy)
        initValue()
        // Must run during onCreate, because registerForActivityResult inside it has to be called
        // before the activity reaches STARTED.
        checkPermissionNotification()
        subscribeTopic()
        // Restores the tab saved through the currentPage property. Any exception thrown while
        // selecting the stored index falls back to tab 0, so a bad stored value cannot stop the
        // screen from opening.
        val selectedMenuId = currentPage
        try {
            menuBar.setSelectTab(selectedMenuId)
        } catch (e: Exception) {
            menuBar.setSelectTab(0)
        }
        // The observer is bound to this activity's lifecycle, so search events are delivered only
        // while it is at least started.
        initObserver()
    }

    /**
     * The launcher is registered on each call, and its result callback ignores the outcome. Only
     * the third case actually asks the user: a granted permission or a pending rationale leaves
     * everything as it is.
     */
    fun checkPermissionNotification() {
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
            }

        when {
            // The permission is already held, so no request is made.
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> { // permission is granted

            }
            // Returns true after the user has denied the permission once without blocking it. No
            // rationale UI is shown and no request is made in that case.
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) -> { // permission was denied

            }
            else -> { // no permission granted, first time launch
                // Reached on first launch or after a permanent denial. In the second case the
                // system returns a denial without showing a dialog.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun initObserver() {
        // globalSearchLauncher.launch receives the content of each event that EventObserver passes
        // on.
        globalSearchViewModel.openGlobalSearchEvent.observe(this, EventObserver {
            globalSearchLauncher.launch(it)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab that is shown, under the same key the preferences use. onCreate never
        // reads this Bundle, which is why currentPage is the value that decides the restored tab.
        outState.putInt(KEY_CURRENT_PAGE, menuBar.currentTab)
    }

    /**
     * Asks the server for this user's push topics and subscribes to each one through Firebase
     * Messaging. The list is then saved with AppPref.setTopic, so forceLogout can unsubscribe from
     * exactly the same topics later. An empty list subscribes to nothing and saves an empty list.
     */
    private fun subscribeTopic() {
        ClientService.userAPI?.getMyPushTopic(object : RequestListener<List<String>> {
            override fun onComplete(result: List<String>) {
                for (topic in result) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                }
                AppPref.setTopic(this@HomeAcitivty, result)
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    override fun initValue() {
        // Reading the lazy property is enough to construct MenuBar and attach it to the bottom
        // bar. No other work happens here.
        menuBar
    }

    /**
     * Runs each time the screen becomes visible. Notifications are cleared first. The cached
     * profile and auth info are loaded from UserPref into AppUtils before the network calls,
     * because refreshProfile compares the new profile's hash with AppUtils.getProfileInfo().
     * refreshProfile and getMyProfile both start here and their callbacks can finish in either
     * order.
     */
    override fun onStart() {
        super.onStart()
        resetBadgeCounterOfPushMessages()
        AppUtils.setProfileInfo(UserPref.getProfile(this))
        AppUtils.setAuthenInfo(UserPref.getAuthenInfo(this))
        refreshProfile(false)
        getMyProfile()

        // EventBus.register throws if this subscriber is already registered, so the check guards
        // against a second onStart without a matching onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        CountdownController.instant.start()
        // Runs on each onStart. It is the clearing of the extras inside openActionScheme that
        // stops the same link from opening its screen again on a later start.
        openActionScheme()
        // Its result can log the user out, show an update prompt, or open the terms and privacy
        // flow, depending on the scope the server returns.
        checkForceUpdate()
    }

    /**
     * Compares the level in lower case, so "WARN" and "warn" take the same branch. "warn" shows an
     * update message and keeps the user on this screen. "error" shows the message and then sends
     * the user to the store listing. Any other level does nothing.
     */
    private fun checkUpdateVersionApp(result: CheckUpdateResponse) {
        when (result.level.toString().lowercase()) {
            "warn" -> {
                AlertDialogUtil.showMeesageAppUpdate(
                    this, result.message, false, {
                    }
                )
            }

            "error" -> {
                AlertDialogUtil.showMessage(
                    this,
                    result.message
                ) {
                    // Runs from the message dialog's callback. It opens the app's store listing in
                    // a viewer, then finishes this activity, so the user cannot go back to the
                    // home screen without returning to the app.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=th.ac.evbevo.cunex")
                        )
                    )
                    finish()
                }
            }
        }
    }

    private fun callLogout() {
        // Fire-and-forget: forceLogout carries on clearing local state without waiting for this
        // response.
        ClientService.userAPI?.postLogoff(LogoutRequestListener())
    }

    private fun sendUnRegistrationToServer(token: String?) {
        // A null or empty token skips the server call completely.
        if (!token.isNullOrEmpty()) {
            ClientService.userAPI?.postUnRegisterPush(token, UnRegistrationRequestListener())
        }
    }


    /**
     * Topics and push token are read first, so the unregister and unsubscribe calls use the values
     * stored for the user who is leaving. Local user data is cleared next. The server requests are
     * not awaited, and the activity restarts MainActivity in a fresh task.
     */
    private fun forceLogout() {
        val lisTopic = AppPref.getTopic(this)
        val tokenPush = UserPref.getLastPushToken(this)
        sendUnRegistrationToServer(tokenPush)
        callLogout()
        for (topic in lisTopic) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
        UserPref.logOut(this)
        AppUtils.setAuthenInfo(null)
        AppPref.clearLastUserLogin(this)
        // Marks the next launch as a first run, so the startup flow treats the device as new.
        AppPref.setIsFirst(this, true)

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return to the logged-out home screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun showAcceptTermAndCondition() {
        // Starts the terms and privacy check with fixed arguments. Any screen it starts reports
        // back through onActivityResult, which forwards every result to the helper.
        checkTermAndPDPAHelper.checkTermAndPDPA(false, true, 0, 200)
    }

    private fun checkForceUpdate() {
        // Uses getLoginAPI(), not the nullable userAPI, so the check is sent even when no user API
        // is available. Nothing happens unless hasupdate is true, and a scope outside the three
        // listed is ignored.
        ClientService.getLoginAPI().checkForceUpdate(object : RequestListener<CheckUpdateResponse> {
            override fun onComplete(result: CheckUpdateResponse) {
                if (result.hasupdate) {
                    when (result.scope) {
                        "account" -> forceLogout()
                        "app" -> checkUpdateVersionApp(result)
                        "privacy" -> showAcceptTermAndCondition()
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }
    

    /**
     * Fetches the profile, passing the KPlus refresh flag on to the server call. For non-guest
     * users it redraws the card image when needed and checks that the device is still active. For
     * every user it then stores the profile, keeps the previous display image, saves the last
     * login and posts the profile on EventBus.
     */
    private fun refreshProfile(isRefreshKPlusForKPlus: Boolean) {
        ClientService.userAPI?.getProfile(
            isRefreshKPlusForKPlus,
            object : RequestListener<ProfileInfo> {
                override fun onComplete(result: ProfileInfo) {
                    // Guest profiles skip the card image and the device check, but still pass
                    // through the storage steps below.
                    if (!result.isGuest) {

                        if (AppUtils.getProfileInfo() != null) {
                            // The card is redrawn in three cases. If the cached hash is "a" and
                            // the new one is "b", it is redrawn. If both are "a" but getCardImage
                            // returns null, it is redrawn. With no cached profile it is always
                            // redrawn. It is skipped only when the hashes match and an image is
                            // already stored.
                            if (AppUtils.getProfileInfo()?.hash != result.hash) {
                                CarddrawerUtils.writeCard(this@HomeAcitivty, result)
                            } else if (CarddrawerUtils.getCardImage(
                                    this@HomeAcitivty,
                                    result.hash
                                ) == null
                            )
                                CarddrawerUtils.writeCard(this@HomeAcitivty, result)
                        } else {
                            CarddrawerUtils.writeCard(this@HomeAcitivty, result)
                        }

                        // Runs only for non-guest profiles, after any card redraw.
                        checkInActive()
                    }

                    // Keep the display image of the previously stored profile
                    if (AppUtils.getProfileInfo() != null) {
                        // The old profile is read before setProfileInfo replaces it, so its
                        // imageDisplay can be copied onto the new profile. A null old image
                        // becomes "".
                        val oldProfile = AppUtils.getProfileInfo()
                        AppUtils.setProfileInfo(result)
                        AppUtils.getProfileInfo()?.imageDisplay = oldProfile?.imageDisplay ?: ""
                    } else
                        AppUtils.setProfileInfo(result)

                    // The fetched profile is persisted, so the next onStart loads it from UserPref
                    // before the network answers.
                    UserPref.setProfileInfo(this@HomeAcitivty, result)

                    val user = AppUtils.getAuthenInfo()
                    // The last-login record is written only while auth info exists in AppUtils.
                    // Without it, the step is skipped.
                    if (user != null)
                        AppPref.setLastUserLogin(this@HomeAcitivty, user, AppUtils.getProfileInfo()!!)
                    // Subscribers of ProfileInfo on EventBus receive the fresh profile once
                    // everything above has been stored.
                    EventBus.getDefault().post(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            })
    }

    /**
     * Fetches the student profile and copies only its image, as "" when missing, into
     * AppUtils.getProfile(). If that profile exists, it is persisted and the last-login record is
     * updated. The profile is then posted on EventBus either way.
     */
    fun getMyProfile() {
        ClientService.userAPI?.getMyStudentProfile(object : RequestListener<StudentProfileInfo> {
            override fun onComplete(result: StudentProfileInfo) {
                // The safe call means nothing is set when no profile is loaded. The persistence
                // block below is then skipped as well.
                AppUtils.getProfile()?.setImageProfileDisplay(result.image ?: "")
                if (AppUtils.getProfile() != null) {
                    UserPref.setProfileInfo(this@HomeAcitivty, AppUtils.getProfile()!!)
                    AppUtils.getAuthenInfo()?.let {
                        AppPref.setLastUserLogin(
                            this@HomeAcitivty,
                            it,
                            AppUtils.getProfileInfo()!!
                        )
                    }
                }
                EventBus.getDefault().post(AppUtils.getProfile())
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    /**
     * Modal confirm dialog: setCancelable(false) blocks dismissal by Back or by tapping outside.
     * Cancel returns the user to tab 0. Accept opens IntroActivity with show_alert=false and
     * finish_app=true, then finishes this activity.
     */
    fun onShowLoginDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_confirm_dialog)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The background drawable is set through the window, so it replaces the default dialog
        // frame.
        dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
        dialog.setCancelable(false)
        dialog.show()
        // The views are looked up after show(), because the content view is set on the dialog and
        // not inflated separately.
        val text_dialog = dialog.findViewById<TextView>(R.id.title_dialog)
        text_dialog.text = getString(R.string.please_login)
        val button_cancel_dialog = dialog.findViewById<Button>(R.id.cancel_button)
        val button_accept_dialog = dialog.findViewById<Button>(R.id.accept_button)
        button_cancel_dialog.setOnClickListener {
            dialog.dismiss()
            menuBar.setSelectTab(0)
        }
        button_accept_dialog.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(this, IntroActivity::class.java).putExtra(
                    "show_alert",
                    false
                ).putExtra("finish_app", true)
            )
            finish()
        }
    }

    /**
     * Asks the server whether this device is still active for the user. When success is false, the
     * server's message is shown under the error title, and ResetAppOnDismissListener handles the
     * dismissal. When success is true, nothing happens.
     */
    private fun checkInActive() {
        ClientService.userAPI?.getCheckDeviceActive(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                if (!result.success) {
                    AlertDialogUtil.showMessage(
                        this@HomeAcitivty,
                        getString(R.string.error_title),
                        result.message,
                        ResetAppOnDismissListener(this@HomeAcitivty)
                    )
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    companion object {
        /**
         * Static, so it is shared by every instance. It is true only between onResume and onPause
         * of whichever instance ran last.
         */
        var isVisible = false
        /**
         * Request code for AdsIntroActivity, handled in onActivityResult.
         */
        val REQ_ADS = 3322
        private const val PREFS_NAME = "home_prefs"
        /**
         * Also used as the key for the tab in the onSaveInstanceState Bundle.
         */
        private const val KEY_CURRENT_PAGE = "KEY_CURRENT_PAGE"
    }
    override fun onResume() {
        super.onResume()
        // The badge is fetched again on each resume, so returning from another screen shows the
        // current count.
        getNotifyBage()
        isVisible = true
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
    }

    /**
     * Routes the launch intent's extras. The CUSTOM_ACTION string picks the branch, and
     * CUSTOM_MESSAGE carries its argument: an id, URL or result. Each matched action sets
     * skipAdsOnFirstShow and removes CUSTOM_ACTION. If no action matches, the "scope" and "id"
     * push extras are handled instead. clearBundle then empties the intent, so a later onStart
     * opens nothing again.
     */
    private fun openActionScheme() {
        val currentIntent = intent
        val bundle = currentIntent.extras
        if (bundle != null) {
            // The debit card issuing flow returns here. Tab 2 is selected first. If the message is
            // missing it defaults to "user_cancel" and the failure dialog is shown. Only "success"
            // opens KplusSuccessActivity for a result.
            if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == "issuedebitcard") {
                skipAdsOnFirstShow = true
                menuBar.setSelectTab(2)
                val message =
                    bundle.getString(SchemeUtils.CUSTOM_MESSAGE, "user_cancel")
                if (message == "success") {
                    // REQ_KPLUS_SUCCESS makes onActivityResult select tab 0 and refresh the
                    // profile with the KPlus flag once the success screen closes.
                    startActivityForResult(
                        Intent(this, KplusSuccessActivity::class.java),
                        REQ_KPLUS_SUCCESS
                    )
                } else {
                    val title = getString(R.string.card_issue_not_success_title)
                    val message = getString(R.string.card_issue_not_success_messag)
                    AlertDialogUtil.showMessage(this, title, message)
                }
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == "closeapp") {
                // Shows an error dialog over tab 2. Dismissing it, by button or otherwise,
                // finishes this activity and quits the app.
                skipAdsOnFirstShow = true
                menuBar.setSelectTab(2)
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
                val title = getString(R.string.error_occur)
                val message = getString(R.string.system_have_problem)
                AlertDialogUtil.showMessage(
                    this,
                    title,
                    message,
                    DialogInterface.OnDismissListener {
                        finish()
                        Utils.quitApp()
                    })
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_HOME_TAB.customAction) {
                skipAdsOnFirstShow = true
                menuBar.setSelectTab(0)
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_EMERGENCY.customAction) {
                skipAdsOnFirstShow = true
                startActivity(Intent(this, EmergencyFragment::class.java))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_EMERGENCY_NOW.customAction) {
                skipAdsOnFirstShow = true
                // Handler() uses the main looper here. The screen opens 1500 ms later, while
                // CUSTOM_ACTION is removed at once, so the removal happens before the delayed
                // start.
                Handler().postDelayed(Runnable {
                    startActivity(
                        Intent(
                            this,
                            EmergencyFragment::class.java
                        )
                    )
                }, 1500)
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_NEWS_TAB.customAction) {
                skipAdsOnFirstShow = true
                // The news list is opened with type 2.
                startActivity(Intent(this, NewsListActivity::class.java).putExtra("type", 2))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_NEWS_2.customAction) {
                // The view is logged before the screen opens. Item id comes from CUSTOM_MESSAGE or
                // "", the user from the profile or "0", and the source is "scheme".
                skipAdsOnFirstShow = true

                AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                        "news2",
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE) ?: "",
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )

                startActivity(
                    Intent(
                        this,
                        NewsDetailsForType2Activity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID,
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                    ).putExtra("txtToolbarTitle", getString(R.string.nav_news))
                )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_NOTIFICATION.customAction) {
                skipAdsOnFirstShow = true
                startActivity(Intent(this, NotificationActivity::class.java))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_PROFILE.customAction) {
                skipAdsOnFirstShow = true
                startActivity(Intent(this, MyProfileActivity::class.java))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_CUDSON.customAction) {
                skipAdsOnFirstShow = true
                Toast.makeText(this, "OPEN_CUDSON", Toast.LENGTH_LONG).show()
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_CALENDAR.customAction) {
                skipAdsOnFirstShow = true
                startActivity(Intent(this, EventCalendarActivity::class.java))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_CLASS.customAction) {
                skipAdsOnFirstShow = true
                Toast.makeText(this, "OPEN_CLASS", Toast.LENGTH_LONG).show()
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_DIRECTORY.customAction) {
                skipAdsOnFirstShow = true

                AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                        "directory_main",
                        "",
                        user = AppUtils.getProfileInfo()?.user ?: "0"
                    )
                )

                startActivity(
                    Intent(
                        this,
                        DirectoryActivity::class.java
                    )
                )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_SETTING.customAction) {
                skipAdsOnFirstShow = true
                startActivity(Intent(this, SettingsActivity::class.java))
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_PROMOTION.customAction) {
                skipAdsOnFirstShow = true
                // Only a logged-in, non-guest user gets through. Everyone else sees a fixed
                // message dialog. This gate repeats in most branches below. The loading dialog
                // here is a new local one, separate from the loadingDialog field, and it is handed
                // to ActionSchemeRequestListener together with the bundle.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {

                    val loadingDialog = SpotDialogTextBlack(this)
                    loadingDialog.show()
                    ClientService.userAPI?.getOpenPromoCheck(
                        ActionSchemeRequestListener(
                            loadingDialog,
                            this,
                            bundle
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_PAYMENT.customAction) {
                skipAdsOnFirstShow = true
                // Same guest and login gate, with no argument passed to PaymentActivity.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(Intent(this, PaymentActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }

                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_EVENT_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                // CUSTOM_MESSAGE is passed on as "eventId".
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            AppointmentDetailActivity::class.java
                        ).putExtra(
                            "eventId",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_NEWS_BY_ID.customAction) {
                skipAdsOnFirstShow = true

                // The by-id and view-by-id news actions do the same thing. Both log a "news" view
                // with source "scheme" and open NewsDetailActivity with the id.
                AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                        "news",
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE) ?: "",
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )

                startActivity(
                    Intent(
                        this,
                        NewsDetailActivity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID,
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                    )
                )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_NEWS_VIEW_BY_ID.customAction) {
                skipAdsOnFirstShow = true

                AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                        "news",
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE) ?: "",
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )

                startActivity(
                    Intent(
                        this,
                        NewsDetailActivity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID,
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                    )
                )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_STORY_BY_ID.customAction) {
                skipAdsOnFirstShow = true

                // Logged as a "story" view from "scheme", then StoryDetailActivity opens with
                // CUSTOM_MESSAGE as "id".
                AnalyticLog.addNewData(
                    this,
                    ReqAnalyticLogData(
                        "story",
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE) ?: "",
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        source = "scheme"
                    )
                )

                startActivity(
                    Intent(
                        this,
                        th.ac.evbevo.cunex.story.StoryDetailActivity::class.java
                    ).putExtra(
                        "id",
                        bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                    )
                )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_RESERVAtiON_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                // The by-id reservation action and the OPEN_RESERVATION and OPEN_RESERVE actions
                // below all open ReservationDetailActivity with CUSTOM_MESSAGE as
                // ReservationDetailActivity.ID.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            ReservationDetailActivity::class.java
                        ).putExtra(
                            ReservationDetailActivity.ID,
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_RESERVATION.customAction
                || bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_RESERVE.customAction
            ) {
                skipAdsOnFirstShow = true
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            ReservationDetailActivity::class.java
                        ).putExtra(
                            ReservationDetailActivity.ID,
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_SCHOLARSHIP_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            StatusScholarshipActivity::class.java
                        ).putExtra(
                            "id",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_LIBRARY.customAction) {
                skipAdsOnFirstShow = true
                // The analytics entry is written only after the gate passes. Guests get the
                // message and no log entry.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {

                    AnalyticLog.addNewData(
                        this,
                        ReqAnalyticLogData(
                            "library_main",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0"
                        )
                    )

                    startActivity(
                        Intent(
                            this,
                            LibraryActivity::class.java
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_EVENTS_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                // selectedTab 0 is passed along with the event id.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            EventsDetailActivity::class.java
                        ).putExtra(
                            "id",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        ).putExtra("selectedTab", 0)
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_WEBSITE.customAction) {
                skipAdsOnFirstShow = true
                // OPEN_WEBSITE and OPEN_WEBAPP below both open CUSTOM_MESSAGE in
                // WebviewDetailActivity under "link".
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_OUTSIDE.customAction) {
                skipAdsOnFirstShow = true
                // Hands CUSTOM_MESSAGE, parsed as a URI, to whichever external app handles
                // ACTION_VIEW, instead of the in-app webview.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bundle.getString(SchemeUtils.CUSTOM_MESSAGE))
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_WEBAPP.customAction) {
                skipAdsOnFirstShow = true
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_CHATBOT.customAction) {
                skipAdsOnFirstShow = true
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    getAiChat_2 {
                    if (aiChat != null && !aiChat!!.url.contains("cunex://")) {
                        startActivity(
                            Intent(
                                this,
                                WebviewDetailActivity::class.java
                            ).putExtra(
                                "link",
                                aiChat!!.url
                            ).putExtra(
                                "isHiding",
                                true
                            ).putExtra(
                                "txtToolbarTitle",
                                aiChat!!.title
                            ).putExtra(
                                "actionIcon",
                                aiChat!!.actionicon
                            ).putExtra(
                                "action",
                                aiChat!!.action
                            ).putExtra(
                                "isAiChat",
                                true
                            )
                        )
                    }
                    }
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_BOARD_POSTER_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                // The id is passed under the "poster" key, not "id".
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            BoardPosterActivity::class.java
                        ).putExtra(
                            "poster",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_BOARD_BY_ID.customAction) {
                skipAdsOnFirstShow = true
                // The two board-by-id actions route the same way: BoardDetailActivity with
                // CUSTOM_MESSAGE as "id".
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            BoardDetailActivity::class.java
                        ).putExtra(
                            "id",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            } else if (bundle.getString(SchemeUtils.CUSTOM_ACTION) == SchemeUtils.ACTION.OPEN_BOARD_BY_ID1.customAction) {
                skipAdsOnFirstShow = true
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(
                            this,
                            BoardDetailActivity::class.java
                        ).putExtra(
                            "id",
                            bundle.getString(SchemeUtils.CUSTOM_MESSAGE)
                        )
                    )
                } else
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
            }
            /////////////// Push Notification
            else {
                // Push payloads use plain "scope" and "id" extras. They are read into locals
                // before being removed from the intent, so the branches below still have them.
                val scope = bundle.getString("scope")
                val id = bundle.getString("id")

                // for push
                intent.data = null
                intent.removeExtra("id")
                intent.removeExtra("scope")

                // The story, news and news2 scopes log the view with source "push" before opening
                // their screen, mirroring the scheme branches above.
                if (scope == "story") {

                    AnalyticLog.addNewData(
                        this,
                        ReqAnalyticLogData(
                            "story",
                            id ?: "",
                            0,
                            AppUtils.getProfileInfo()?.user ?: "0",
                            source = "push"
                        )
                    )

                    // This local intent shadows Activity.intent only inside this branch. Later
                    // intent.removeExtra calls outside such blocks still act on the activity's
                    // intent.
                    val intent = Intent(this, th.ac.evbevo.cunex.story.StoryDetailActivity::class.java)
                    intent.putExtra(
                        "id",
                        id
                    )
                    startActivity(intent)
                } else if (scope == "news") {

                    AnalyticLog.addNewData(
                        this,
                        ReqAnalyticLogData(
                            "news",
                            id ?: "",
                            0,
                            AppUtils.getProfileInfo()?.user ?: "0",
                            source = "push"
                        )
                    )

                    val intent = Intent(this, NewsDetailActivity::class.java)
                    intent.putExtra(
                        NewsDetailActivity.KEY_ID,
                        id
                    )
                    startActivity(intent)
                } else if (scope == "news2") {

                    AnalyticLog.addNewData(
                        this,
                        ReqAnalyticLogData(
                            "news2",
                            id ?: "",
                            0,
                            AppUtils.getProfileInfo()?.user ?: "0",
                            source = "push"
                        )
                    )

                    startActivity(
                        Intent(
                            this,
                            NewsDetailsForType2Activity::class.java
                        ).putExtra(
                            NewsDetailActivity.KEY_ID,
                            id
                        ).putExtra("txtToolbarTitle", getString(R.string.nav_news))
                    )
                } else if (scope == "myevent") {
                    // Unlike the deep-link actions, push scopes other than "reserve" open their
                    // screen without the guest and login check.
                    startActivity(
                        Intent(
                            this,
                            AppointmentDetailActivity::class.java
                        ).putExtra(
                            "eventId",
                            id
                        )
                    )
                } else if (scope == "mylibrary") {

                    AnalyticLog.addNewData(
                        this,
                        ReqAnalyticLogData(
                            "library_main",
                            "",
                            user = AppUtils.getProfileInfo()?.user ?: "0"
                        )
                    )

                    // isOpenMyLibrary=true is passed, where the scheme's OPEN_LIBRARY branch
                    // passes no extra.
                    startActivity(
                        Intent(
                            this,
                            LibraryActivity::class.java
                        ).putExtra(
                            "isOpenMyLibrary", true
                        )
                    )
                } else if (scope == "scholar") {
                    startActivity(
                        Intent(
                            this,
                            StatusScholarshipActivity::class.java
                        ).putExtra("id", id)
                    )
                } else if (scope == "mypayment") {
                    // The payment and receipt scopes open the same PaymentActivity, with
                    // currentPage 0 for "mypayment" and 1 for "myreceipt".
                    startActivity(
                        Intent(
                            this,
                            PaymentActivity::class.java
                        ).putExtra("currentPage", 0)
                    )
                } else if (scope == "myreceipt") {
                    startActivity(
                        Intent(
                            this,
                            PaymentActivity::class.java
                        ).putExtra("currentPage", 1)
                    )
                }  else if (scope == "reserve") {
                    // The only push scope that sets skipAdsOnFirstShow and applies the guest and
                    // login gate. A missing id is sent as "".
                    skipAdsOnFirstShow = true
                    if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                        startActivity(
                            Intent(
                                this,
                                ReservationDetailActivity::class.java
                            ).putExtra(
                                ReservationDetailActivity.ID,
                                id ?: ""
                            )
                        )
                    } else
                        AlertDialogUtil.showMessage(
                            this,
                            "กรุณาเข้าใช้งานนิสิตก่อน"
                        )
                    intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
                } else if (scope == "mevent") {
                    // Fixed ids choose list tabs. "main" gives selectedTab 0. "myevent", "coming"
                    // and "history" give selectedTab 1 with selectMyTab 1, 0 and 2. For example,
                    // id "coming" opens EventsListActivity with selectedTab 1 and selectMyTab 0.
                    // Any other id, null included, is treated as an event id for
                    // EventsDetailActivity.
                    when (id) {
                        "main" -> {
                            startActivity(
                                Intent(
                                    this,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 0)
                            )
                        }
                        "myevent" -> {
                            startActivity(
                                Intent(
                                    this,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1).putExtra("selectMyTab", 1)
                            )
                        }
                        "coming" -> {
                            startActivity(
                                Intent(
                                    this,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1).putExtra("selectMyTab", 0)
                            )
                        }
                        "history" -> {
                            startActivity(
                                Intent(
                                    this,
                                    EventsListActivity::class.java
                                ).putExtra("selectedTab", 1).putExtra("selectMyTab", 2)
                            )
                        }
                        else -> {
                            val intent = Intent(this, EventsDetailActivity::class.java)
                            intent.putExtra(
                                "id",
                                id
                            ).putExtra("selectedTab", 0)
                            startActivity(intent)
                        }
                    }
                    intent.removeExtra(SchemeUtils.CUSTOM_ACTION)
                } else if (scope == "website") {
                    startActivity(
                        Intent(
                            this,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link",
                            id
                        )
                    )
                } else if (scope == "outsite") {
                    // ActivityNotFoundException is caught when no installed app can view the URI,
                    // so the push is dropped and no message is shown.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(id)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                    }
                } else if (scope == "webapp") {
                    startActivity(
                        Intent(
                            this,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link",
                            id
                        )
                    )
                } else if (scope == "chatbot") {
                    // Follows the same flow as the OPEN_CHATBOT action, but without the login
                    // gate.
                    getAiChat_2 {
                    if (aiChat != null && !aiChat!!.url.contains("cunex://")) {
                        startActivity(
                            Intent(
                                this,
                                WebviewDetailActivity::class.java
                            ).putExtra(
                                "link",
                                aiChat!!.url
                            ).putExtra(
                                "isHiding",
                                true
                            ).putExtra(
                                "txtToolbarTitle",
                                aiChat!!.title
                            ).putExtra(
                                "actionIcon",
                                aiChat!!.actionicon
                            ).putExtra(
                                "action",
                                aiChat!!.action
                            ).putExtra(
                                "isAiChat",
                                true
                            )
                        )
                    }
                    }
                } else if (scope == "board") {
                    // A null or empty id opens the board list instead of a single board.
                    if (!id.isNullOrEmpty())
                        startActivity(
                            Intent(
                                this,
                                BoardDetailActivity::class.java
                            ).putExtra("id", id)
                        )
                    else
                        startActivity(
                            Intent(
                                this,
                                BoardActivity::class.java
                            )
                        )
                } else if (scope == "redirect") {
                    // The server turns the id into a URL. On success it opens in
                    // WebviewDetailActivity with showCloseBTN=true. On error the server's message
                    // is shown.
                    ClientService.userAPI?.getRedirectURL(
                        id!!,
                        object : RequestListener<String> {
                            override fun onComplete(result: String) {
                                var intent = Intent(
                                    this@HomeAcitivty, WebviewDetailActivity::class.java
                                ).putExtra("link", result).putExtra("showCloseBTN", true)
                                startActivity(intent)
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                AlertDialogUtil.showMessage(this@HomeAcitivty, errorInfo.message)
                            }
                        })
                } else if (!scope.isNullOrBlank()) {
                    startActivity(Intent(this, NotificationActivity::class.java))
                }
            }

            // Runs after any branch, matched or not, so each intent is routed at most once.
            clearBundle()
        }
    }

    /**
     * Every result is forwarded to the terms helper first, whatever its request code, and then
     * dispatched by request code. REQ_KPLUS_SUCCESS selects tab 0 and refreshes the profile with
     * the KPlus flag. REQ_SETTING calls resumeMenu unless the result is RESULT_OK. REQ_ADS selects
     * tab 1 only for an OK result while the user is a guest. Any other request code with result
     * code 333 shows the available-card dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkTermAndPDPAHelper.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_KPLUS_SUCCESS) {
            menuBar.setSelectTab(0)
            refreshProfile(true)
        } else if (requestCode == REQ_SETTING) {
            if (resultCode == RESULT_OK) {
                // do nothing
            } else
                menuBar.resumeMenu()
        } else if (requestCode == REQ_ADS) {
            if (resultCode == RESULT_OK && AppUtils.isUserGuest()) {
                menuBar.setSelectTab(1)
            }
        } else {
            if (resultCode == 333)
                showAvailableCard()
        }
    }

    /**
     * Modal card notice: the transparent window shows only the layout's own background, and the
     * confirm button is the only way to dismiss it.
     */
    fun showAvailableCard() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.layout_nisit_available_card)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.findViewById<FancyButton>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The extras are replaced with an empty Bundle, not set to null. The next openActionScheme
     * then gets an empty bundle, finds no action, scope or id, opens nothing and calls this again.
     */
    private fun clearBundle() {
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
    }

    private fun getNotifyBage(){
        // The request is made from an IO thread, and the coroutine is cancelled with the
        // activity's lifecycle. The result goes to NotifyBadgeRequestListener, which holds this
        // activity.
        lifecycleScope.launch(Dispatchers.IO) {
            ClientService.userAPI?.getNotifyBadge(NotifyBadgeRequestListener(this@HomeAcitivty))
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so both subscribers below receive events only
        // while the screen is started.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers this on the main thread, so the tab can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallBottomMenu) {
        menuBar.setSelectTab(event.intNav)
        if(event.action=="showKeyboard"){
            // With action "showKeyboard", ForceShowKeyboard(true) is posted 200 ms after the tab
            // switch, not at the same moment.
            Handler().postDelayed({
                EventBus.getDefault().post(ForceShowKeyboard(true))
            }, 200)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(actionBus: ActionBus) {
        if (actionBus.actionType == ActionBus.ACTION_REFRESH_NOTIFICATION)
            // Only ACTION_REFRESH_NOTIFICATION triggers a badge refresh. Other ActionBus types are
            // ignored here.
            getNotifyBage()
    }


    private fun sendRegistrationToServer(token: String?) {
        // A null or empty token is dropped. Otherwise it is stored locally first and then
        // registered with the server, and the result is not awaited.
        if (!token.isNullOrEmpty()) {
            UserPref.setPushToken(this, token)
            ClientService.userAPI?.postRegisterPush(token, RegistrationRequestListener())
        }
    }

    fun checkShowAdsIntro(){
        // Launches the ads intro only when no deep link or push set skipAdsOnFirstShow, the user
        // is not a guest, and AppPref still reports a first time. The flag is cleared right after
        // launching, so the intro appears once.
        if (!skipAdsOnFirstShow && !AppUtils.isUserGuest()) {
            // Check if app is first time get in home screen
            if (AppPref.isShowAdsIntroFirstTime(this)) {
                startActivityForResult(Intent(this, AdsIntroActivity::class.java), REQ_ADS)
                AppPref.setShowAdsIntroFirstTime(this)
            }
        }
    }

    private fun resetBadgeCounterOfPushMessages() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted from the status bar. It runs on each
        // onStart.
        notificationManager.cancelAll()
    }

    /**
     * Asks for confirmation before leaving the app. Confirm runs onGetKPlus. Cancel goes back to
     * tab 0. Both dismiss the dialog.
     */
    internal fun callGetKPlusToken() {
        AlertDialogUtil.showConfrimCancelDialog(
            this,
            getString(R.string.REVOKE_CONSENT_TITLE),
            getString(R.string.alert_external_link_message),
            getString(R.string.confirm),
            getString(R.string.cancel),
            { dialog, i ->
                onGetKPlus()
                dialog?.dismiss()
            },
            { dialog, i ->
                menuBar.setSelectTab(0)
                dialog?.dismiss()
            }
        )
    }

    private fun onGetKPlus() {
        // Without an access key the method returns before the loading dialog appears, so nothing
        // visible happens.
        val accessKey = AppUtils.getAuthenInfo()?.accessKey ?: return
        loadingDialog.show()
        ClientService.userAPI?.getKplushTokenQuickPay(
            accessKey,
            object : RequestListener<KPlusInfo> {

                override fun onComplete(result: KPlusInfo) {
                    loadingDialog.dismiss()
                    // The KPlus open is logged with source "tab" before leaving for the external
                    // app.
                    AnalyticLog.addNewData(
                        this@HomeAcitivty, ReqAnalyticLogData(
                            "kplus", "", source = "tab",
                            user = AppUtils.getProfileInfo()?.user ?: "0"
                        )
                    )
                    // With the package AppUtils.KPLUSPAKAGE installed, the server's appUrl is
                    // opened. Otherwise the store listing for that app opens. Both use
                    // REQ_KPLUS_SUCCESS, so coming back selects tab 0 and refreshes the profile.
                    if (Utils.isPackageInstalled(
                            this@HomeAcitivty,
                            AppUtils.KPLUSPAKAGE
                        )
                    ) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(result.appUrl)
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivityForResult(
                            intent, REQ_KPLUS_SUCCESS
                        )
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.kasikorn.retail.mbanking.wap"
                            )
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivityForResult(intent, REQ_KPLUS_SUCCESS)
                    }
                }

                // On failure the loading dialog closes, tab 0 is selected and the server's message
                // appears as a short toast.
                override fun onError(errorInfo: ErrorInfo) {
                    loadingDialog.dismiss()
                    menuBar.setSelectTab(0)
                    Toast.makeText(this@HomeAcitivty, errorInfo.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    internal fun openCalendarPage() {
        // The server decides whether the calendar may open. On success, EventCalendarFragment
        // replaces whatever is in R.id.container. Otherwise the server's message is shown, and on
        // a request error the error message is shown.
        ClientService.userAPI?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                if (result.success) {
                    supportFragmentManager.beginTransaction().replace(R.id.container, EventCalendarFragment()).commit()
                } else {
                    AlertDialogUtil.showMessage(this@HomeAcitivty, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@HomeAcitivty, errorInfo.message)
            }
        })
    }


    /**
     * Loads the AI chat link into aiChat, then runs onLoaded (the chatbot deep link and push open
     * it).
     */
    fun getAiChat_2(onLoaded: () -> Unit = {}) {
        ClientService.userAPI?.getAiChat(object : RequestListener<AiChat> {
            override fun onComplete(result: AiChat) {
                // The result is stored before onLoaded runs, so the callback reads the new aiChat.
                // On error, onLoaded is skipped and aiChat keeps its previous value.
                aiChat = result
                onLoaded()
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@HomeAcitivty, errorInfo.message)
            }
        })
    }


}
