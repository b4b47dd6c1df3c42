/*
 * Runs the student activation login from an Activity. It shows a loading dialog, fetches a salt,
 * hashes the ID card and student card with it, and posts the activation request. On success the
 * returned keys are saved as AuthenInfo in UserPref and AppUtils. Then TermAndPDPAHelper collects
 * any pending term or privacy consent, or WelcomeActivity opens directly. On a refusal an alert is
 * shown and onErrorCallback fires when it is dismissed. The host Activity has to pass
 * onActivityResult through so the helper sees request codes 113 and 114.
 */
package th.ac.evbevo.cunex.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WelcomeActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ActivateStudentInfo
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData

class NisitLoginFlow(internal val activity: Activity) {

    /**
     * The salt callback reads these two fields rather than the arguments, so calling activate
     * again before the salt returns changes what gets hashed.
     */
    var currentIdCard: String = ""
    var nisitCard: String = ""
    /**
     * Fires after the refusal alert is dismissed or when the activation request fails, but not
     * when the salt request fails.
     */
    var onErrorCallback: OnErrorCallback? = null

    fun activate(idCard: String, nisitIdCard: String, isBarcode: Boolean) {
        currentIdCard = idCard
        nisitCard = nisitIdCard

        val loading = SpotDialogTextBlack(activity)
        loading.show()

        // The returned salt string is passed to Utils.hashPassword and is also sent with the hash
        // in the activation request.
        ClientService.getLoginAPI().postSalt("", object : RequestListener<String> {
            override fun onComplete(result: String) {
                val password = Utils.hashPassword(currentIdCard, nisitCard, result)
                ClientService.getLoginAPI()
                    .postActivate2YearStudent(
                        currentIdCard,
                        password,
                        result,
                        isBarcode,
                        object : RequestListener<ActivateStudentInfo> {
                            override fun onComplete(result: ActivateStudentInfo) {
                                // The loading dialog is closed on every activation outcome before
                                // branching.
                                loading.dismiss()
                                if (result.success) {
                                    val info = AuthenInfo()

                                    info.accessKey = result.accessKey
                                    info.restoreKey = result.restoreKey
                                    info.userName = ""

                                    // The keys are stored on disk and in memory before the consent
                                    // check, so they are kept even if consent is still pending.
                                    UserPref.setAuthenInfo(activity, info)
                                    AppUtils.authenInfo = info

                                    if (result.needAcceptPrivacy || result.needAcceptTerm) {
                                        // The helper starts its consent screens with the two
                                        // request codes; when they succeed, checkSuccessful opens
                                        // the welcome screen.
                                        checkTermAndPDPAHelper.checkTermAndPDPA(
                                            result.needAcceptTerm, result.needAcceptPrivacy,
                                            NISIT_LOGIN_CHECK_TERM, NISIT_LOGIN_CHECK_PRIVACY
                                        )
                                    } else {
                                        openWelcomeActivity()
                                    }

                                } else {
                                    // Shows the server's own message; dismissing it notifies
                                    // onErrorCallback.
                                    AlertDialogUtil.showMessage(
                                        activity,
                                        activity.getString(R.string.error_title),
                                        result.message,
                                        object : DialogInterface.OnDismissListener {
                                            override fun onDismiss(dialog: DialogInterface?) {
                                                onErrorCallback?.onErrorAlertDismiss()
                                            }
                                        })
                                }
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                loading.dismiss()
                                Utils.showToastErrorService(activity)
                                onErrorCallback?.onErrorAlertDismiss()
                            }
                        })
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                Utils.showToastErrorService(activity)
            }
        })
    }

    /**
     * Logs a login analytic record using the profile's user, or "0" when there is no profile. It
     * then starts WelcomeActivity in a new, cleared task and finishes this Activity, so back
     * navigation cannot return to the login screen.
     */
    internal fun openWelcomeActivity() {
        AnalyticLog.addNewData(
            activity,
            ReqAnalyticLogData(
                "login_identiy",
                "",
                NumberLongToDate.toUTCMilliSecondLong(),
                AppUtils.getProfileInfo()?.user ?: "0",
                ""
            )
        )
        activity.startActivity(Intent(activity, WelcomeActivity::class.java).apply {
            putExtra(WelcomeActivity.KEY_MODE, WelcomeActivity.FROM_OLDER_NISIT)
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        activity.finish()
    }


    /**
     * Created lazily on first use, which is either the consent branch or a forwarded
     * onActivityResult.
     */
    internal val checkTermAndPDPAHelper: TermAndPDPAHelper by lazy {
        TermAndPDPAHelper(activity, object : TermAndPDPAHelper.CallBack {
            override fun checkSuccessful() {
                openWelcomeActivity()
            }
        })
    }

    /**
     * Must be called from the host Activity's onActivityResult, or consent results never reach the
     * helper.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        checkTermAndPDPAHelper.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    companion object {
        /**
         * Request codes the consent helper uses for the term and privacy screens; they must not
         * clash with other request codes in the host Activity.
         */
        const val NISIT_LOGIN_CHECK_TERM = 113
        const val NISIT_LOGIN_CHECK_PRIVACY = 114
    }

    /**
     * Lets the host react after an activation failure, for example to reset its input.
     */
    interface OnErrorCallback {
        fun onErrorAlertDismiss()
    }
}
