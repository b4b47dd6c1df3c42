package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.IntroUserAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.NonSwipeableViewPager
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

/**
 * The intro for a signed-out user, three pages of IntroUserAdapter: the language (page 0), the
 * role (page 1) and the sign-in page (page 2). A student goes on to the sign-in page and from it
 * to the national ID card screen; the general public signs in as a guest.
 *
 * Extras: "show_alert" asks the user to sign in first (a link was opened while signed out);
 * "isSkip" starts at "page_at" (default the role page, the language being chosen already);
 * "finish_app" closes the whole app on back, since the screen that started this one stays below.
 */
class IntroActivity : BaseActivity() {

    private lateinit var viewPager: NonSwipeableViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        viewPager = findViewById(R.id.view_pager)
        initValue()

        if (intent.getBooleanExtra("show_alert", false)) {
            AlertDialogUtil.showMessage(this, getString(R.string.alert_login))
        }
    }

    override fun initValue() {
        viewPager.adapter = IntroUserAdapter(
            onGetInStudent = { viewPager.currentItem = PAGE_SIGN_IN },
            onGetInGeneral = { loginGuest() },
            onGetInUniversty = { openIdCard() },
            onSelectLang = { selectLanguage(it) }
        )
        if (intent.getBooleanExtra("isSkip", false)) {
            viewPager.currentItem = intent.getIntExtra("page_at", PAGE_ROLE)
        }
    }

    /**
     * The language is stored, then this screen opens again in it, on the role page.
     */
    private fun selectLanguage(language: String) {
        LocaleHelper.setLocale(this, language)
        startActivity(
            Intent(intent).putExtra("show_alert", false)
                .putExtra("isSkip", true).putExtra("page_at", PAGE_ROLE)
        )
        finish()
    }

    private fun openIdCard() {
        startActivity(
            Intent(this, PinIDCardActivity::class.java)
                .putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_ID_CARD)
        )
    }

    /**
     * Signs in as a guest the way the cached-login screen does: a salt for this device, then
     * register with the fixed "00000000", the device id and the hash built from that salt.
     */
    private fun loginGuest() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getLoginAPI().postSalt(AppUtils.deviceId, object : RequestListener<String> {
            override fun onComplete(result: String) {
                val password = Utils.hashPassword(AppUtils.deviceId, AppUtils.deviceId, result)
                ClientService.getLoginAPI().postRegister("00000000", AppUtils.deviceId, password, result,
                    object : RequestListener<AuthenInfo> {
                        override fun onComplete(result: AuthenInfo) {
                            loading.dismiss()
                            if (result.success) {
                                AppUtils.setAuthenInfo(result)
                                UserPref.setAuthenInfo(this@IntroActivity, result)
                                val intent = Intent(this@IntroActivity, HomeAcitivty::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                finish()
                            } else {
                                Toast.makeText(this@IntroActivity, result.message, Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            loading.dismiss()
                            Utils.showToastErrorService(this@IntroActivity)
                        }
                    })
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                Utils.showToastErrorService(this@IntroActivity)
            }
        })
    }

    override fun onBackPressed() {
        if (intent.getBooleanExtra("finish_app", false)) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val PAGE_ROLE = 1
        const val PAGE_SIGN_IN = 2
    }
}
