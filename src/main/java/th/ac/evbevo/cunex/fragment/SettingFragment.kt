/*
 * Builds the settings screen and turns each row into a navigation, analytics or account action.
 * The view is inflated once and cached in rootView, and onCreateView then wires the tutorial
 * button, every row handler (initValue) and the title bar (initTitle) in that order. Most row taps
 * first log an analytics event through AnalyticLog, then start another activity. Logout tears down
 * push registration, the server session and local user data before restarting at the login screen.
 * The contact row gates a phone call on the CALL_PHONE runtime permission, checked by
 * requestPermission.
 */
package th.ac.evbevo.cunex.fragment

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessaging

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ActivatedLoginWithCacheActivity
import th.ac.evbevo.cunex.activity.ChangePasswordActivity
import th.ac.evbevo.cunex.activity.PaperDetailActivity
import th.ac.evbevo.cunex.activity.PrivacyGrantedActivity
import th.ac.evbevo.cunex.activity.ThirdPrivaciesListActivity
import th.ac.evbevo.cunex.activity.setting.ChangeLangugeActivity
import th.ac.evbevo.cunex.activity.setting.NotificationCenterActivity
import th.ac.evbevo.cunex.pdpa.ui.AcceptPrivacyPolicyActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial
import th.ac.evbevo.cunex.utils.UserPref

/**
 * Settings tab fragment; all its state lives in the cached rootView and the handlers attached to
 * it.
 */
class SettingFragment : BaseFragment() {

    /**
     * Holds the inflated layout across view recreation, so it is inflated and wired only once for
     * the fragment's lifetime.
     */
    var rootView: View? = null
    /**
     * Request code that ties the CALL_PHONE request made in requestPermission to its result in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323
    override fun initView() {
    }

    /**
     * Hides the profile and notification icons in the title bar for guests and signed-in users
     * alike.
     */
    override fun refreshTitleByUser() {

        if (AppUtils.isUserGuest) {
            rootView?.findViewById<ImageView>(R.id.img_profile)?.visibility = View.GONE
            rootView?.findViewById<ImageView>(R.id.img_notication)?.visibility = View.GONE
        }else {
            rootView?.findViewById<ImageView>(R.id.img_notication)?.visibility = View.GONE
            rootView?.findViewById<ImageView>(R.id.img_profile)?.visibility = View.GONE
        }

    }

    /**
     * Sets the title text and leaves the notification icon INVISIBLE, so it still takes up layout
     * space.
     */
    override fun initTitle() {
        rootView?.findViewById<TextView>(R.id.txt_title_bar)?.text = getString(R.string.setting)
        rootView?.findViewById<ImageView>(R.id.img_notication)?.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

    }

    /**
     * Sets up the cached view on first call; each later call returns the same view with its
     * listeners already attached.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning early skips initValue and initTitle, so click listeners are never attached
        // twice.
        if (rootView != null) return rootView

        rootView = LayoutInflater.from(activity).inflate(R.layout.activity_settings_v4, container, false)

        rootView?.findViewById<FrameLayout>(R.id.frame_layout)?.visibility = View.VISIBLE


        val guideButtonTutorial = rootView?.findViewById<LinearLayout>(R.id.guide_tutorial_button)

        // If a tutorial is stored under the "setting" key, it opens at once and the guide button
        // is shown so the user can reopen it; otherwise the button is hidden.
        if(hasCurrentTutorial(context, "setting")) {
            openTutorial(context, "setting")
            guideButtonTutorial?.visibility = View.VISIBLE
        }else{
            guideButtonTutorial?.visibility = View.GONE
        }

        // The tap handler passes true as a third argument, unlike the automatic open above.
        guideButtonTutorial?.setOnClickListener {
            openTutorial(context, "setting", true)
        }

        // Handlers are wired before initTitle so the title bar state set there is applied last.
        initValue()

        initTitle()

        return rootView ?: View(activity)
    }

    /**
     * Attaches every row's click handler; guest status is read once here, so the logout row's
     * visibility reflects the user at first inflation.
     */
    fun initValue() {

        // Each tracked handler logs its event with the profile's user field, or "0" when no
        // profile is loaded, before navigating.
        rootView?.findViewById<LinearLayout>(R.id.layout_pdpa)?.setOnClickListener {

            AnalyticLog.addNewData(
            activity, ReqAnalyticLogData(
            "setting_pdpa", "", 0, (AppUtils.getProfileInfo()?.user
            ?: "0"), "", ""
            )
            )

            // The boolean extras configure the privacy policy screen for the "pdpa" code; how they
            // are read is decided by that activity.
            startActivity(
                Intent(context, AcceptPrivacyPolicyActivity::class.java)
                    .putExtra("code", "pdpa")
                    .putExtra("clearUserIfNotAccept", true)
                    .putExtra("checkMandatory", true)
                    .putExtra("enableAcceptButtonAllTime", true)
                    .putExtra("enableAcceptAllButton", true)

            )
        }
        rootView?.findViewById<View>(R.id.txt3rdPrivacies)?.setOnClickListener{
            startActivity(Intent(context, ThirdPrivaciesListActivity::class.java))
        }
        rootView?.findViewById<View>(R.id.txt_change_password)?.setOnClickListener{
            startActivity(Intent(context, ChangePasswordActivity::class.java))
        }

        // Made visible here, but onStart resets it on every start according to guest status.
        rootView?.findViewById<ImageView>(R.id.image_back)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                activity.onBackPressed()
            }
        }

        // Uses the layout's own context for the intent, unlike the other rows, which use the
        // fragment's context or activity.
        rootView?.findViewById<LinearLayout>(R.id.layout_privacy_granted)?.let { layout ->
            layout.setOnClickListener{

                AnalyticLog.addNewData(
                activity, ReqAnalyticLogData(
                "setting_reveal", "", 0, (AppUtils.getProfileInfo()?.user
                ?: "0"), "", ""
                )
                )

                startActivity(Intent(layout.context, PrivacyGrantedActivity::class.java))
            }
        }

        // Guests get no logout row, so the logout sequence below only ever runs for signed-in
        // users.
        if (AppUtils.isUserGuest) {
            rootView?.findViewById<LinearLayout>(R.id.layout_logout)?.visibility = View.GONE
        } else {
            rootView?.findViewById<LinearLayout>(R.id.layout_logout)?.visibility = View.VISIBLE
            // Logout runs its steps in a set order: read data, tell the server, unsubscribe
            // topics, clear local state, then restart at login.
            rootView?.findViewById<LinearLayout>(R.id.layout_logout)?.setOnClickListener{

                AnalyticLog.addNewData(
                activity, ReqAnalyticLogData(
                "setting_logout", "", 0, (AppUtils.getProfileInfo()?.user
                ?: "0"), "", ""
                )
                )

                // The topic list and last push token are both read before UserPref.logOut runs
                // further down.
                val topics = AppPref.getTopic(activity)
                sendUnRegistrationToServer(UserPref.getLastPushToken(activity))
                callLogout()
                for (topic in topics) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                }

                // Local logout and the first-run flag are written before the login activity is
                // started.
                UserPref.logOut(activity)
                AppPref.setIsFirst(context, false)
                val intent = Intent(activity, ActivatedLoginWithCacheActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the task's back stack, so Back from the login
                // screen cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                activity.finish()
                // Runs after finish() has been called; finish only schedules the activity's
                // teardown, so this line still executes.
                AppUtils.setAuthenInfo(null)
            }

        }

        rootView?.findViewById<LinearLayout>(R.id.layout_term_of_service)?.setOnClickListener{

            AnalyticLog.addNewData(
            activity, ReqAnalyticLogData(
            "setting_term", "", 0, (AppUtils.getProfileInfo()?.user
            ?: "0"), "", ""
            )
            )

            val intent = Intent(activity, PaperDetailActivity::class.java)
            intent.putExtra(PaperDetailActivity.KEY_TYPE, PaperDetailActivity.TYPE_TERM)
            intent.putExtra(PaperDetailActivity.KEY_SUBJECT_TITLE, getString(R.string.setting_term_of_service))
            startActivity(intent)
        }
        rootView?.findViewById<LinearLayout>(R.id.layout_privacy)?.setOnClickListener{

            AnalyticLog.addNewData(
            activity, ReqAnalyticLogData(
            "setting_privacy", "", 0, (AppUtils.getProfileInfo()?.user
            ?: "0"), "", ""
            )
            )

            val intent = Intent(activity, PaperDetailActivity::class.java)
            intent.putExtra(PaperDetailActivity.KEY_TYPE, PaperDetailActivity.TYPE_PRIVACY)
            intent.putExtra(PaperDetailActivity.KEY_SUBJECT_TITLE, getString(R.string.setting_privacy))
            startActivity(intent)
        }
        rootView?.findViewById<LinearLayout>(R.id.layout_contral_of_service)?.setOnClickListener{

            AnalyticLog.addNewData(
            activity, ReqAnalyticLogData(
            "setting_noticenter", "", 0, (AppUtils.getProfileInfo()?.user
            ?: "0"), "", ""
            )
            )

            val intent = Intent(activity, NotificationCenterActivity::class.java)
            startActivity(intent)
        }
        rootView?.findViewById<LinearLayout>(R.id.layout_contact_us)?.setOnClickListener{

            AnalyticLog.addNewData(
            activity, ReqAnalyticLogData(
            "setting_contact", "", 0, (AppUtils.getProfileInfo()?.user
            ?: "0"), "", ""
            )
            )

            // Shows the confirm dialog only when the permission is already granted; e.g. the first
            // tap without permission only triggers the system request, and after granting, a
            // second tap shows the dialog.
            if (requestPermission()) {
                // Positive button places the call directly with ACTION_CALL, which is why
                // CALL_PHONE is required.
                val dialogClickListener =
                    DialogInterface.OnClickListener { dialog, which ->
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:020000000"))
                        startActivity(intent)
                        dialog?.dismiss()
                    }
                val builder =
                    AlertDialog.Builder(activity)
                builder.setMessage(getString(R.string.alert_contact_us))
                builder.setPositiveButton(R.string.ok, dialogClickListener)
                builder.setNegativeButton(R.string.cancel) { dialog, which ->
                    dialog?.dismiss()
                }
                builder.create().show()
            }
        }
        rootView?.findViewById<View>(R.id.layout_change_language)?.setOnClickListener{
            startActivity(Intent(context, ChangeLangugeActivity::class.java))
        }
    }

    /**
     * Fires the logoff request without waiting; both callbacks are empty, so logout continues
     * whatever the server answers.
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
     * Asks the server to drop this device's push token; like callLogout, it fires without awaiting
     * the result.
     */
    private fun sendUnRegistrationToServer(token: String?) {

        // Null or empty tokens send nothing, e.g. a device that never received a push token.
        if (token == null || token.isEmpty()) {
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
     * Runs on every start, so guest status changes made elsewhere are reflected in the back
     * button.
     */
    override fun onStart() {
        super.onStart()
        // The !! relies on onCreateView having set rootView, which the fragment lifecycle runs
        // before onStart.
        rootView!!.findViewById<ImageView>(R.id.image_back).visibility = if (AppUtils.isUserGuest) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only the CALL_PHONE request code is matched; nothing here starts the call, so the user must
     * tap the contact row again after granting.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CALL_PHONE ->
                // If request is cancelled, the result arrays are empty.
                if(grantResults.isNotEmpty()) {
                    val callPhone = grantResults[0]
                }
        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted; in every other case it returns false,
     * possibly after launching the system request.
     */
    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The system request is launched only when no rationale is suggested; when one is
            // suggested, this branch does nothing and false is returned.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)
            ) {

            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    MY_PERMISSIONS_REQUEST_CALL_PHONE
                )
            }

            // False is returned even when a request was just launched, because the user's answer
            // arrives later, in onRequestPermissionsResult.
            return false
        } else {
            return true
        }
    }
}
