/*
 * Shows the terms of use in a WebView and enables acceptance only once the page is scrolled to the
 * bottom. onStart fetches the page address from the user API, and initValue wires the back button,
 * the accept button and the WebView client. Accepting posts to the server. On success the activity
 * either returns RESULT_OK or, when the OPEN_PRIVACY extra is true, opens
 * AcceptConditionLoginActivity with request code ACCEPT_RESULT. onActivityResult then finishes
 * with RESULT_OK or forces a logout back to MainActivity.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.messaging.FirebaseMessaging

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityTermOfUse2Binding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.pdpa.ui.AcceptConditionLoginActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.TermInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

class TermOfUseActivity : BaseActivity() {
    lateinit var binding: ActivityTermOfUse2Binding

    companion object {
        const val OPEN_PRIVACY = "OPEN_PRIVACY"
        /**
         * Request code matched in onActivityResult; results under any other code go only to the
         * superclass.
         */
        const val ACCEPT_RESULT = 987
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermOfUse2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        val activity = this
        binding.imgBack.setOnClickListener {
            activity.onBackPressed()
        }
        binding.btnAccept.setOnClickListener {
            val dialog = SpotDialogTextBlack(activity)
            dialog.show()
            // Both callbacks dismiss the progress dialog; onError shows no message and leaves the
            // button enabled, so the user can tap again.
            ClientService.getUserAPI()?.postAcceptTerm(object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        // Updates the cached profile; the safe call skips this when no profile is
                        // held.
                        AppUtils.getProfileInfo()?.isAcceptTerm = true
                        // The extra defaults to false, so a caller that omits it gets RESULT_OK
                        // straight away.
                        if (intent.getBooleanExtra(OPEN_PRIVACY, false)) {
                            showAcceptPrivacy()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else {
                        AlertDialogUtil.showMessage(
                            this@TermOfUseActivity,
                            getString(R.string.error_title),
                            result.message
                        )
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                }

            })
        }
        // Starts disabled; the scroll listener below turns it on once the WebView cannot scroll
        // further down.
        binding.btnAccept.isEnabled = false
        this.binding.webview.setBackgroundColor(Color.TRANSPARENT)
        this.binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.viewLoading.visibility = View.GONE

            }

            // The redirect handler gets the first look, and returning true stops the WebView from
            // loading that URL. Other URLs that httpToHttpS changes are loaded in their upgraded form.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (HandleWebViewRedirectGoogleForm().check(view, url)) {
                    return true
                }
                val secureUrl = url?.httpToHttpS()
                if (secureUrl != null && secureUrl != url) {
                    view.loadUrl(secureUrl)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // canScrollVertically(+1) is false only at the bottom, so isEnable is true there, and
        // scrolling back up disables the button again; the comparison skips redundant updates on
        // each scroll event.
        binding.webview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val isEnable = !binding.webview.canScrollVertically(+1)
            if (binding.btnAccept.isEnabled != isEnable)
                binding.btnAccept.isEnabled = isEnable
        }
    }

    /**
     * Clears the login, the cached auth and profile, the stored profile and the history, then
     * starts IntroActivity with isSkip in a fresh task that replaces the back stack.
     */
    private fun closePage() {
        UserPref.logOut(this)
        AppUtils.setAuthenInfo(null)
        AppUtils.setProfileInfo(null)
        UserPref.removeProfile(this)
        AppPref.removeHistory(this)
        val intent = Intent(this, IntroActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("isSkip", true)
        startActivity(intent)
        finish()
    }

    /**
     * Finishes without setting a result, so the caller receives the default cancelled result.
     */
    override fun onBackPressed() {
        finish()
    }

    internal fun showAcceptPrivacy() {
        val intent = Intent(this, AcceptConditionLoginActivity::class.java)
        intent.putExtra("code", "pdpafirst")
        intent.putExtra("enableAcceptAllButton", true)
        intent.putExtra("checkMandatory", true)
        startActivityForResult(intent, ACCEPT_RESULT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including backing out of the consent screen, signs the
        // user out.
        if (requestCode == ACCEPT_RESULT) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else {
                forceLogout()
            }
        }
    }

    /**
     * Topics and the last push token are read before the local state is cleared below.
     * Unregistering the token and posting logoff are fire-and-forget, with both callbacks empty.
     * Each saved topic is then unsubscribed, the login is cleared and first-run is set, and
     * MainActivity restarts in a cleared task.
     */
    private fun forceLogout() {
        val oldList = AppPref.getTopic(this)

        val oldToken = UserPref.getLastPushToken(this)
        sendUnRegistrationToServer(oldToken)
        callLogout()
        for (item in oldList) {
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(item)
        }
        UserPref.logOut(this)
        AppUtils.setAuthenInfo(null)
        AppPref.clearLastUserLogin(this)
        AppPref.setIsFirst(this, true)
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun callLogout() {
        ClientService.getUserAPI()?.postLogoff(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    /**
     * A null or empty token returns without making a request.
     */
    private fun sendUnRegistrationToServer(token: String?) {
        if (token.isNullOrEmpty()) {
            return
        }
        ClientService.getUserAPI()
            ?.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }

            })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the activity loads the page again; on error
        // nothing is loaded and the loading view stays visible.
        ClientService.getUserAPI()?.getTermAndCondition(object : RequestListener<TermInfo> {
            override fun onComplete(result: TermInfo) {
                this@TermOfUseActivity.binding.webview.loadUrl(result.sourceUrl)
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }


}
