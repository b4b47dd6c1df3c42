/*
 * Starts the term-of-use and PDPA consent screens for a host Activity and turns their results into
 * either a success callback or a forced logout. checkTermAndPDPA stores both request codes and
 * starts one screen, and the host must forward its onActivityResult here so those codes can be
 * matched. Declining either screen unregisters push, logs off on the server, drops topics and
 * clears the stored login; declining PDPA also restarts MainActivity.
 */
package th.ac.evbevo.cunex.pdpa

import android.app.Activity
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.TermOfUseActivity
import th.ac.evbevo.cunex.pdpa.ui.AcceptConditionLoginActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

class TermAndPDPAHelper(private val activity: Activity, private val listener: CallBack) {

    /**
     * Both codes stay 0 until checkTermAndPDPA runs; if they are equal, onActivityResult treats
     * the result as the PDPA one because that check comes first.
     */
    private var requestCodeForCheckPDPA: Int = 0
    private var requestCodeForCheckTerm: Int = 0

    fun checkTermAndPDPA(
        isCheckTerm: Boolean,
        isCheckPDPA: Boolean,
        requestCodeForCheckTerm: Int,
        requestCodeForCheckPDPA: Int
    ) {
        this.requestCodeForCheckPDPA = requestCodeForCheckPDPA
        this.requestCodeForCheckTerm = requestCodeForCheckTerm

        // The term screen wins, and isCheckPDPA goes along only as the OPEN_PRIVACY extra, so one
        // call starts at most one screen.
        if (isCheckTerm) {
            showTermAndCondition(isCheckPDPA)
        } else if (isCheckPDPA) {
            showAcceptPrivacy()
        }
    }

    private fun showTermAndCondition(isOpenAcceptPrivacy: Boolean) {
        val intent = Intent(activity, TermOfUseActivity::class.java)
        intent.putExtra("OPEN_PRIVACY", isOpenAcceptPrivacy)
        activity.startActivityForResult(intent, this.requestCodeForCheckTerm)
    }

    private fun showAcceptPrivacy() {
        val intent = Intent(activity, AcceptConditionLoginActivity::class.java)
        intent.putExtra("code", "pdpafirst")
        intent.putExtra("enableAcceptAllButton", true)
        intent.putExtra("checkMandatory", true)
        intent.putExtra("clearUserIfNotAccept", true)
        activity.startActivityForResult(intent, requestCodeForCheckPDPA)
    }

    /**
     * Topics and the last push token are read before the local stores are cleared; the server
     * calls are fire-and-forget, so local logout does not wait for them.
     */
    private fun forceLogout(isOpenMainActivity: Boolean) {
        val topic = AppPref.getTopic(activity)

        sendUnRegistrationToServer(UserPref.getLastPushToken(activity))

        callLogout()

        topic.forEach {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
        }
        UserPref.logOut(activity)
        AppUtils.setAuthenInfo(null)
        AppPref.clearLastUserLogin(activity)
        AppPref.setIsFirst(activity, true)
        if (isOpenMainActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.apply {
                // CLEAR_TASK with NEW_TASK drops the back stack so MainActivity starts alone, and
                // finish then ends this activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun callLogout() {
        val userApi = ClientService.getUserAPI()
        // Both outcomes are ignored; when getUserAPI returns null, no request is made.
        userApi?.postLogoff(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {

            }

        })

    }

    private fun sendUnRegistrationToServer(token: String?) {

        // A null or empty token skips the unregister request entirely.
        if (token == null || token.isEmpty()) {
            return
        }

        val userApi = ClientService.getUserAPI()
        userApi?.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Example: with PDPA code 2 and term code 1, a non-OK result for code 2 logs out and
        // restarts MainActivity, while code 1 logs out without navigating.
        if (requestCode == requestCodeForCheckPDPA) {
            if (Activity.RESULT_OK == resultCode) {
                listener.checkSuccessful()
            } else {
                forceLogout(true)
            }
            return
        }
        if (requestCode == requestCodeForCheckTerm) {
            if (Activity.RESULT_OK == resultCode) {
                listener.checkSuccessful()
            } else {
                forceLogout(false)
            }
        }
    }

    interface CallBack {
        fun checkSuccessful()
    }
}
