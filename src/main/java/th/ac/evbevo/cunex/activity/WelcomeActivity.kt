/*
 * Shows a welcome screen whose greeting depends on a mode passed in the launching intent. On
 * creation it shows a spinner dialog and requests the user profile through ClientService.userAPI.
 * On success it stores the result in AppUtils and the preference stores. Both the success and the
 * error callback call initValue. initValue picks a string resource by mode and a name form by
 * locale, then wires the button that opens HomeAcitivty as a fresh task.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWelcomeActivityBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

class WelcomeActivity : BaseActivity() {

    lateinit var binding: ActivityWelcomeActivityBinding

    /**
     * Defaults to FROM_NEW_FRASHY; onCreate overwrites it from the intent before initValue reads
     * it.
     */
    var mode = FROM_NEW_FRASHY

    companion object {

        val KEY_MODE = "mode"
        val FROM_NEW_FRASHY = 0
        val FROM_OLDER_NISIT = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra keeps FROM_NEW_FRASHY (0); any other value, such as 1 or 5, takes the
        // R.string.nisit_tarathorn branch in initValue.
        mode = intent.getIntExtra(KEY_MODE, FROM_NEW_FRASHY)

        val dialog = SpotDialogTextBlack(this)
        dialog.show()

        ClientService.userAPI?.getProfile(object : RequestListener<ProfileInfo> {
            override fun onComplete(result: ProfileInfo) {
                dialog.dismiss()
                AppUtils.profileInfo = result
                UserPref.setProfileInfo(this@WelcomeActivity, result)
                // The last-login record is written only when authenInfo is set; the `!!` relies on
                // profileInfo having been assigned just above.
                AppUtils.authenInfo?.let {
                    AppPref.setLastUserLogin(this@WelcomeActivity, it, AppUtils.profileInfo!!)
                }

                // The welcome text and the login button's click handler are set up once the
                // profile request has finished.
                initValue()
            }

            // The error path still calls initValue so the login button gets its handler; the
            // greeting then uses whatever AppUtils.profile already holds.
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Utils.showToastErrorService(this@WelcomeActivity)
                initValue()
            }
        })
    }

    override fun initValue() {

        if (mode == FROM_NEW_FRASHY) {
            // A Thai locale formats the name from getDisplayfullName(this); every other language
            // uses displayfullNameEn.
            if (LocaleHelper.getLocale(this).language == "th") {
                binding.txtWelcomeDetail.text =
                    String.format(
                        getString(R.string.new_frashly),
                        AppUtils.profile?.getDisplayfullName(this)
                    )
            } else {
                binding.txtWelcomeDetail.text =
                    String.format(
                        getString(R.string.new_frashly),
                        AppUtils.profile?.displayfullNameEn
                    )
            }
        } else {
            if (LocaleHelper.getLocale(this).language == "th") {
                binding.txtWelcomeDetail.text =
                    String.format(
                        getString(R.string.nisit_tarathorn),
                        AppUtils.profile?.getDisplayfullName(this)
                    )
            } else {
                binding.txtWelcomeDetail.text =
                    String.format(
                        getString(R.string.nisit_tarathorn),
                        AppUtils.profile?.displayfullNameEn
                    )
            }
        }

        binding.btnLogin.setOnClickListener {
            startActivity(
                Intent(this, HomeAcitivty::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK clears the whole current task before
                    // HomeAcitivty starts, so Back from the home screen cannot return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
            finish()
        }

    }
}
