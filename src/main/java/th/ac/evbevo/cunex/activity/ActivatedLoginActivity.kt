/*
 * Signs in a returning student by sending the ID card number from the launching intent and the
 * typed password to the activation endpoint, then stores the returned keys as the session. On
 * success it either opens the welcome screen straight away or hands the term and privacy checks to
 * TermAndPDPAHelper. That helper gets every activity result through onActivityResult, and its
 * checkSuccessful callback also leads to the welcome screen. A spinner dialog stays up while the
 * request runs and is dismissed on both outcomes.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityActivatedLoginBinding
import th.ac.evbevo.cunex.pdpa.TermAndPDPAHelper
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ActivateStudentInfo
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

class ActivatedLoginActivity : BaseActivity() {
    companion object {
        /**
         * Request codes handed to termAndPDPAHelper for the privacy and term checks; every
         * activity result is forwarded to that helper unfiltered.
         */
        const val CHECK_PRIVACY = 123
        const val CHECK_TERM = 124
    }

    lateinit var bionding: ActivityActivatedLoginBinding
    /**
     * ID card number taken from the "id_card" extra; when the extra is absent, an empty string is
     * sent to the server in its place.
     */
    private var currentIdCard: String? = null
    /**
     * Last activation response, kept whether it succeeded or not, and assigned before the dialog
     * closes.
     */
    var checkUpdateInfo: ActivateStudentInfo? = null

    /**
     * Built lazily on first use, so it exists only once a term or privacy check is needed or an
     * activity result arrives; its success callback is the second route to the welcome screen.
     */
    internal val termAndPDPAHelper: TermAndPDPAHelper by lazy {
        TermAndPDPAHelper(this, object : TermAndPDPAHelper.CallBack {
            override fun checkSuccessful() {
                startWelcomeActivity()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bionding = ActivityActivatedLoginBinding.inflate(layoutInflater)
        setContentView(bionding.root)
        // Read before initValue so the click handler already has it when the user taps next.
        currentIdCard = intent.getStringExtra("id_card")
        initValue()
    }

    override fun initValue() {
        bionding.imageBack.setOnClickListener {
            finish()
        }

        bionding.txtNext.setOnClickListener {
            // A whitespace-only password counts as empty and stops the request here; otherwise the
            // untrimmed text is sent.
            if (bionding.edtPassword.text.toString().isBlank()) {
                AlertDialogUtil.showMessage(
                    this,
                    getString(R.string.error_title),
                    getString(R.string.please_fill_information)
                )
                return@setOnClickListener
            }

            // A new dialog is made per tap; both onComplete and onError dismiss it.
            val dialog: SpotDialogTextBlack = SpotDialogTextBlack(this)
            dialog.show()

            ClientService.getLoginAPI().postActivateCurrentStudentActivated(
                currentIdCard ?: "",
                bionding.edtPassword.text.toString(),
                object : RequestListener<ActivateStudentInfo> {
                    override fun onComplete(result: ActivateStudentInfo) {
                        checkUpdateInfo = result
                        dialog.dismiss()
                        if (result.success == true) {
                            // The session carries only the two keys and an empty user name; it is
                            // set in AppUtils and saved through UserPref before any navigation, so
                            // later screens start with it in place.
                            val authenInfo = AuthenInfo()
                            authenInfo.accessKey = result.accessKey
                            authenInfo.restoreKey = result.restoreKey
                            authenInfo.userName = ""
                            AppUtils.setAuthenInfo(authenInfo)

                            UserPref.setAuthenInfo(
                                this@ActivatedLoginActivity,
                                authenInfo
                            )

                            // Example: needAcceptTerm false and needAcceptPrivacy true goes to the
                            // helper with only the PDPA check enabled; both false skips the helper
                            // entirely.
                            if (!result.needAcceptTerm && !result.needAcceptPrivacy) {
                                startWelcomeActivity()
                            } else {
                                termAndPDPAHelper.checkTermAndPDPA(
                                    isCheckTerm = result.needAcceptTerm,
                                    isCheckPDPA = result.needAcceptPrivacy,
                                    requestCodeForCheckTerm = CHECK_TERM,
                                    requestCodeForCheckPDPA = CHECK_PRIVACY,
                                )
                            }
                        } else {
                            // A refusal from the server shows the server's own message, while a
                            // failed request shows a generic toast instead.
                            AlertDialogUtil.showMessage(
                                this@ActivatedLoginActivity,
                                getString(R.string.error_title),
                                result.message
                            )
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        dialog.dismiss()
                        Utils.showToastErrorService(this@ActivatedLoginActivity)
                    }
                }
            )
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the welcome screen
     * cannot return here; FROM_OLDER_NISIT tells the welcome screen which mode to use.
     */
    internal fun startWelcomeActivity() {
        val welcomeIntent = Intent(
            this,
            WelcomeActivity::class.java
        )
        welcomeIntent.putExtra(
            WelcomeActivity.KEY_MODE,
            WelcomeActivity.FROM_OLDER_NISIT
        )
        welcomeIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(welcomeIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        termAndPDPAHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the session in order: push token unregistration, logoff request, unsubscribing each
     * stored topic, then wiping user prefs, the in-memory auth, the last-login record and
     * resetting the first-run flag. The network calls are not awaited and their results are
     * ignored, so local state is cleared regardless of the server outcome.
     */
    private fun forceLogout(isOpenMainActivity: Boolean) {
        val context = this
        val topic = AppPref.getTopic(context)

        //remove push token
        val pushToken: String? = UserPref.getLastPushToken(context)
        sendUnRegistrationToServer(pushToken)

        //call logout API
        callLogout()

        //remove notification topic
        topic.forEach {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
        }
        UserPref.logOut(context)
        AppUtils.setAuthenInfo(null)
        AppPref.clearLastUserLogin(context)
        AppPref.setIsFirst(context, true)
        // Only when asked, MainActivity is restarted in a fresh task and this screen is closed.
        if (isOpenMainActivity) {
            val mainActivityIntent = Intent(context, MainActivity::class.java)
            mainActivityIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainActivityIntent)
            finish()
        }
    }

    private fun callLogout() {
        // getUserAPI may return null, in which case the safe call sends nothing.
        ClientService.getUserAPI()?.postLogoff(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {

            }

            override fun onError(errorInfo: ErrorInfo) {

            }

        })
    }

    private fun sendUnRegistrationToServer(token: String?) {
        // Skips the server call when no push token was stored.
        if (token.isNullOrEmpty()) return
        ClientService.getUserAPI()?.postUnRegisterPush(
            token,
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {

                }

                override fun onError(errorInfo: ErrorInfo) {

                }

            })
    }

}
