/*
 * Lets the user switch the app between Thai and English, marks the current choice with a check,
 * and logs each visit and each choice to analytics. Choosing a language first detaches the device
 * from push messages: it unregisters the saved token and unsubscribes from each stored topic. It
 * then stores and applies the new locale. After a one-second progress dialog it relaunches
 * MainActivity in a fresh task and ends the process.
 */
package th.ac.evbevo.cunex.activity.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.google.firebase.messaging.FirebaseMessaging

import dmax.dialog.SpotsDialog

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.databinding.ActivityChangeLanguageBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.UserPref

class ChangeLangugeActivity : BaseActivity() {
    lateinit var binding: ActivityChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBack.setOnClickListener{finish()}

        val context = this
        // The analytics entry uses the profile's user value, or "0" when no profile user is
        // available.
        AnalyticLog.addNewData(context, ReqAnalyticLogData(
            "setting_lang", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", ""))

        val curLang = LocaleHelper.getLocale(context)
        // Only an "en" locale checks English; any other language shows Thai as selected.
        if (curLang.language=="en"){
            binding.checkedThai.visibility = View.GONE
            binding.checkedEng.visibility = View.VISIBLE
        }
        else{
            binding.checkedThai.visibility = View.VISIBLE
            binding.checkedEng.visibility = View.GONE
        }

        binding.linearThai.setOnClickListener {
            ChangeLanguage("TH")
            AnalyticLog.addNewData(context, ReqAnalyticLogData(
                "setting_lang_th", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", ""))

            // The checkmarks change at once, even though the restart only follows a second later.
            binding.checkedThai.visibility = View.VISIBLE
            binding.checkedEng.visibility = View.GONE
        }

        binding.linearEng.setOnClickListener {
            ChangeLanguage("ENG")
            AnalyticLog.addNewData(context, ReqAnalyticLogData(
                "setting_lang_en", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", ""))

            binding.checkedThai.visibility = View.GONE
            binding.checkedEng.visibility = View.VISIBLE
        }
    }

    /**
     * The screen's listeners are set in onCreate.
     */
    override fun initValue() {
    }

    /**
     * "TH" selects Thai and any other value selects English; push unregistration and topic
     * unsubscription run before the locale changes.
     */
    fun ChangeLanguage(lang:String){
        val context = this
        val topic = AppPref.getTopic(context)
        val token = UserPref.getLastPushToken(context)
        sendUnRegistrationToServer(token)
        for (x in topic){
            FirebaseMessaging.getInstance().unsubscribeFromTopic(x)
        }
        var title = ""
        if (lang=="TH"){
            // The language is both saved through AppPref and applied to this context through
            // LocaleHelper.
            AppPref.setCurrentLanguage(context, LocaleHelper.LANGUANGE_TH)
            LocaleHelper.setLocale(context, LocaleHelper.LANGUANGE_TH)
            title="กำลังเปลี่ยนภาษา..."
        }
        else {
            AppPref.setCurrentLanguage(context, LocaleHelper.LANGUAGE_ENG)
            LocaleHelper.setLocale(context, LocaleHelper.LANGUAGE_ENG)
            title="Changing Language..."
        }
        val dialog: android.app.AlertDialog = SpotsDialog(context, title, R.style.SportTextBack)
        dialog.show()

        // After one second the dialog is closed and MainActivity is started with CLEAR_TASK and
        // NEW_TASK, which replaces the whole back stack. The process is then exited, so the app
        // comes back up in a new process.
        Handler().postDelayed({
            dialog.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            Runtime.getRuntime().exit(0)
            finish()
        }, 1000)
    }

    private fun sendUnRegistrationToServer(token: String?) {
        // A null or empty token has nothing to unregister, so no request is made.
        if (token == null || token.isEmpty()) return
        // Both callbacks are empty, so the outcome is ignored and the language change goes ahead
        // either way.
        ClientService.userAPI?.postUnRegisterPush(token, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }
            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }
}
