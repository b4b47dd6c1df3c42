/*
 * Shows the profile of the last user whose login is cached and offers three ways forward: log back
 * in as that user, switch to another account by ID card, or continue as a guest. onCreate reads
 * the launch extras and can show a login alert, then initValue fills the profile card from AppPref
 * history and wires the click listeners. Tapping the card runs three server checks in a fixed
 * chain: relogin, device-active, then profile-active. Each check starts only after the one before
 * it succeeds. The guest path asks for a salt, hashes with it, and registers. checkOpenByScheme
 * turns the launch URI into an action type and value pair.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityActivatedLoginWithCacheBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.UserManualAuthorizeAPI
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.UserPref
import th.ac.evbevo.cunex.utils.Utils

class ActivatedLoginWithCacheActivity : BaseActivity() {

    lateinit var binding: ActivityActivatedLoginWithCacheBinding
    private var currentIdCard : String? = null
    /**
     * Comes from the "show_alert" extra and is false when the extra is absent. When true, the
     * login alert is shown before initValue binds the profile.
     */
    private var showAlertLoginDialog = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivatedLoginWithCacheBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentIdCard = intent.getStringExtra("id_card")
        showAlertLoginDialog = intent.getBooleanExtra("show_alert", false);
        if(showAlertLoginDialog){
            AlertDialogUtil.showMessage(this@ActivatedLoginWithCacheActivity,getString(R.string.alert_login));
        }
        initValue()
    }

    /**
     * Reads the cached profile and credentials from AppPref once, when this runs. The click
     * listeners capture those values, so a later change to AppPref history is not reflected in the
     * displayed card or in the access key used for relogin.
     */
    override fun initValue() {
        // Every field access below uses a safe call, so a missing cached profile does not throw
        // here.
        val hisProfile = AppPref.getHisProfile(this)

        Glide.with(this@ActivatedLoginWithCacheActivity).load(hisProfile?.imageDisplay)
            .into(binding.imgProfile)
        // Only the "th" language picks the Thai name fields; every other locale, for example "en",
        // shows firstNameEN and lastNameEN.
        if (LocaleHelper.getLocale(this).language == "th") {
            binding.txtName.text = "${hisProfile?.firstName} ${hisProfile?.lastName}"
        } else {
            binding.txtName.text = "${hisProfile?.firstNameEN} ${hisProfile?.lastNameEN}"
        }
        binding.txtStudentId.text = hisProfile?.studentId

        binding.txtChangeAnotherAcc.setOnClickListener {

        }
        // The relogin API is built with this captured accessKey. The success branch later re-reads
        // the authen from AppPref instead of using this variable.
        val hisAuthen = AppPref.getHisAuthen(this)
        binding.cardProfile.setOnClickListener {
            // A new spinner is created on each tap. Every branch of the callback chain below
            // dismisses it, whether the check succeeds, fails, or errors.
            val kDialog = SpotDialogTextBlack(this@ActivatedLoginWithCacheActivity);
            kDialog.show()
            val api = UserManualAuthorizeAPI(this@ActivatedLoginWithCacheActivity, hisAuthen.accessKey)
            // First step of the chain. Only a successful relogin goes on to the device check; a
            // failure shows the server's message and keeps the cached history.
            api.postRelogin(object : RequestListener<BooleanInfo> {

                override fun onComplete(result: BooleanInfo) {
                    if(result.success){
                        // Second step, run only after a successful relogin, on the same api
                        // instance and therefore the same access key.
                        api.getCheckDeviceActive(object : RequestListener<BooleanInfo>{
                            override fun onComplete(result: BooleanInfo) {
                                if(result.success){
                                    // Third step. The spinner is dismissed as soon as this check
                                    // answers, before either outcome is handled.
                                    api.getCheckProfileActive(object : RequestListener<BooleanInfo> {
                                        override fun onComplete(result: BooleanInfo) {
                                            kDialog.dismiss()
                                            if(result.success){
                                                // The cached credentials are written to the
                                                // in-memory AppUtils holder and to UserPref, and the
                                                // cached profile to AppUtils, before
                                                // ClientService.refresh is called.
                                                AppUtils.setAuthenInfo(AppPref.getHisAuthen(this@ActivatedLoginWithCacheActivity))
                                                AppUtils.setProfileInfo(hisProfile)
                                                UserPref.setAuthenInfo(
                                                    this@ActivatedLoginWithCacheActivity,
                                                    AppPref.getHisAuthen(this@ActivatedLoginWithCacheActivity))

                                                ClientService.refresh(this@ActivatedLoginWithCacheActivity)
                                                val intent = Intent(
                                                    this@ActivatedLoginWithCacheActivity,
                                                    HomeAcitivty::class.java
                                                )
                                                // CLEAR_TASK together with NEW_TASK starts home as
                                                // the only activity of a fresh task, so Back cannot
                                                // return to this login screen.
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                startActivity(
                                                    intent
                                                )
                                                finish()
                                            }else{
                                                // When the profile check fails, the cached login
                                                // history is deleted first. IntroActivity opens only
                                                // once the user dismisses the error dialog, with
                                                // isSkip true and page_at 2.
                                                AppPref.removeHistory(this@ActivatedLoginWithCacheActivity)
                                                AlertDialogUtil.showMessage(
                                                    this@ActivatedLoginWithCacheActivity,
                                                    getString(R.string.error_title),
                                                    message = result.message,
                                                    onDismissListener = object : DialogInterface.OnDismissListener{
                                                        override fun onDismiss(dialog: DialogInterface?) {
                                                            val intent= Intent(
                                                                this@ActivatedLoginWithCacheActivity,
                                                                IntroActivity::class.java)
                                                            intent.putExtra("isSkip", true)
                                                            intent.putExtra("page_at", 2)
                                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                            startActivity(
                                                                intent)
                                                            finish()
                                                        }
                                                    }
                                                )
                                            }
                                        }

                                        // On a transport error only the spinner is closed. No
                                        // message is shown, the cache is kept, and the user can
                                        // tap the card again.
                                        override fun onError(errorInfo: ErrorInfo) {
                                            kDialog.dismiss()
                                        }
                                    })
                                }else{
                                    // A failed device check is handled the same way as a failed
                                    // profile check: the history is cleared, the message is shown,
                                    // and IntroActivity opens on dismiss.
                                    kDialog.dismiss()
                                    AppPref.removeHistory(this@ActivatedLoginWithCacheActivity)
                                    AlertDialogUtil.showMessage(
                                        this@ActivatedLoginWithCacheActivity,
                                        getString(R.string.error_title),
                                        message = result.message,
                                        onDismissListener = object : DialogInterface.OnDismissListener{
                                            override fun onDismiss(dialog: DialogInterface?) {
                                                val intent= Intent(
                                                    this@ActivatedLoginWithCacheActivity,
                                                    IntroActivity::class.java)
                                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("isSkip", true)
                                                intent.putExtra("page_at", 2)
                                                startActivity(
                                                    intent
                                                )
                                                finish()
                                            }
                                        }
                                    )
                                }
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                kDialog.dismiss()
                            }
                        })
                    }else{
                        // A failed relogin, unlike the two later checks, keeps the cached history.
                        // The user therefore stays on this screen with the same profile.
                        kDialog.dismiss()
                        AlertDialogUtil.showMessage(
                            this@ActivatedLoginWithCacheActivity,
                            getString(R.string.error_title),
                            message = result.message
                        )
                    }
                }

                // Errors at this first step close the spinner silently, just like errors in the
                // later steps.
                override fun onError(errorInfo: ErrorInfo) {
                    kDialog.dismiss()

                }
            })
        }

        // This listener replaces any listener set earlier on the same view. It opens
        // PinIDCardActivity in MODE_ID_CARD with request code 2323, then finishes this activity.
        binding.txtChangeAnotherAcc.setOnClickListener {
            checkOpenByScheme()
            val intent =
                Intent(this@ActivatedLoginWithCacheActivity, PinIDCardActivity::class.java)
            intent.putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_ID_CARD)
            startActivityForResult(intent, 2323)
            finish()
        }

        // Guest login passes this activity as the context for its dialog, toasts and navigation.
        binding.txtLoginGuest.setOnClickListener {
            loginGuest(this@ActivatedLoginWithCacheActivity)
        }
    }

    /**
     * Chains two calls. It requests a salt for the device ID, then hashes and registers with that
     * salt. Only a successful registration stores credentials and opens home; any failure or error
     * only dismisses the spinner and shows a toast.
     */
    fun loginGuest(context: Context){
        val kDialog = SpotDialogTextBlack(context);
        kDialog.show()
        // The salt request is keyed by the device ID. The returned string is used both to hash and
        // as the salt argument of the register call.
        ClientService.loginAPI.postSalt(AppUtils.deviceId, object : RequestListener<String> {
            override fun onComplete(result: String) {
                // The device ID is used as both of the first two hash inputs, so the guest
                // password comes only from the device ID and the server salt.
                val pwdAuthen: String = Utils.hashPassword(
                    AppUtils.deviceId, AppUtils.deviceId,
                    result
                )
                ClientService.loginAPI.postRegister(
                    "00000000",
                    AppUtils.deviceId,
                    pwdAuthen,
                    result,
                    object : RequestListener<AuthenInfo> {
                        // The name result now refers to the AuthenInfo. The salt result of the
                        // outer callback is shadowed inside this block.
                        override fun onComplete(result: AuthenInfo) {
                            kDialog.dismiss()
                            if (result.success) {
                                // On success the returned AuthenInfo is stored in memory and in
                                // UserPref before home is opened in a new cleared task, the same
                                // as the relogin path.
                                AppUtils.setAuthenInfo(result)
                                UserPref.setAuthenInfo(context, result)
                                val intent = Intent(
                                    context,
                                    HomeAcitivty::class.java
                                )
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(
                                    intent
                                )
                            } else {
                                // A registration that returns success false gets only a generic
                                // toast, and the user stays on this screen.
                                Toast.makeText(context, "error", Toast.LENGTH_SHORT).show()

                            }
                        }

                        // Network or service failures in either guest step show the shared service
                        // error toast.
                        override fun onError(errorInfo: ErrorInfo) {
                            kDialog.dismiss()
                            Utils.showToastErrorService(context)
                        }
                    })
            }

            override fun onError(errorInfo: ErrorInfo) {
                kDialog.dismiss()
                Utils.showToastErrorService(context)

            }
        })
    }

    /**
     * Tests the launch URI's text against substrings in a fixed order, and the first branch that
     * returns wins. For example, a URI that matches both URL_OPEN_EMERGENCY_NOW and
     * URL_OPEN_EMERGENCY yields OPEN_EMERGENCY_NOW, because that branch comes first. It returns
     * null when there is no URI data.
     */
    fun checkOpenByScheme(): MainActivity.ActionInfo?{
        val uri = intent?.data
        if(uri!=null){

            // This pattern must be tested before the shorter "issuedebitcard/appswitch", because
            // any URI containing it also contains the shorter one. The two branches read different
            // query parameter names.
            if(uri.toString().contains("cunex.issuedebitcard/appswitch")){
                var status = uri!!.getQueryParameter("cunex.issuedebitcard_status")
                // A missing or blank status becomes "fail". For example,
                // "…issuedebitcard/appswitch?issuedebitcard_status=" yields
                // ActionInfo("issuedebitcard", "fail").
                if(status == null || status.isBlank())
                    status = "fail"
                return MainActivity.ActionInfo("issuedebitcard", status!!);
            }else if(uri.toString().contains("issuedebitcard/appswitch")){
                var status = uri!!.getQueryParameter("issuedebitcard_status")
                if(status == null || status.isBlank())
                    status = "fail"
                return MainActivity.ActionInfo("issuedebitcard", status!!);
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_HOME_TAB)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_HOME_TAB.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_EMERGENCY_NOW)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_EMERGENCY_NOW.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_EMERGENCY)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_EMERGENCY.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_NEWS2)){
                // The value is the "id" query parameter, or an empty string when it is absent.
                // Unlike the id branches further down, this branch returns even without an id.
                return  MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_NEWS_2.getCustomAction(),
                    (uri?.getQueryParameter("id") ?: ""))
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_TAB)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_NEWS_TAB.getCustomAction(),"")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_NOTIFICATION)){
                return  MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_NOTIFICATION.getCustomAction(),"");
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_PROFILE) || uri.toString().contains(SchemeUtils.URL_OPEN_MY_PROFILE)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_PROFILE.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_CUDSON)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_CUDSON.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_CALENDAR)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_CALENDAR.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_DIRECTORY)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_DIRECTORY.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_PAYMENT)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_PAYMENT.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_CLASS)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_CLASS.getCustomAction(), "")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_PROMOTION) || uri.toString().contains(SchemeUtils.URL_OPEN_PREVILEGE)){
                // privilege links are opened as promotions
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_PROMOTION.getCustomAction(), uri.toString())
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_SETTING)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_SETTING.getCustomAction(),"")
            }else if(uri.toString().contains(SchemeUtils.URL_OPEN_EVENT_JOIN_ID)){
                // This is the only branch of the else-if chain that can end without returning. It
                // returns only for a non-empty id; otherwise control falls to the separate checks
                // below.
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_EVENT_BY_ID.getCustomAction(),
                        id)
                }
            }
            // a link without an id goes on to the next checks
            if(uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_NEWS_BY_ID.getCustomAction(),
                        id);
                }
            }
            if(uri.toString().contains(SchemeUtils.URL_OPEN_NEWS_VIEW_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_NEWS_VIEW_BY_ID.getCustomAction(),
                        id);
                }
            }
            if(uri.toString().contains(SchemeUtils.URL_OPEN_STORY_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_STORY_BY_ID.getCustomAction(),
                        id);
                }
            }
            // Reservation-by-id is tested before the reservation and reserve patterns. A URI that
            // matches more than one of these takes the first match that also has a non-empty id.
            if(uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_RESERVAtiON_BY_ID.getCustomAction(),
                        id);
                }
            }
            if(uri.toString().contains(SchemeUtils.URL_OPEN_RESERVATION)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_RESERVATION.getCustomAction(),
                        id);
                }
            }
            if(uri.toString().contains(SchemeUtils.URL_OPEN_RESERVE)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_RESERVE.getCustomAction(),
                        id);
                }
            }
            if(uri.toString().contains(SchemeUtils.URL_OPEN_SCHOLARSHIP_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_SCHOLARSHIP_BY_ID.getCustomAction(),
                        id);
                }
            }
            // Library is the only check in this trailing group that needs no id parameter.
            if(uri.toString().contains(SchemeUtils.URL_OPEN_LIBRARY)){
                return MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_LIBRARY.getCustomAction(),"");
            }
            // This is the last pattern tested. If it does not match, or it matches without an id,
            // control reaches the null return.
            if(uri.toString().contains(SchemeUtils.URL_OPEN_EVENTS_BY_ID)){
                val id = uri.getQueryParameter("id");
                if(id != null && id!!.length > 0){
                    return MainActivity.ActionInfo(
                        SchemeUtils.ACTION.OPEN_EVENTS_BY_ID.getCustomAction(),
                        id);
                }
            }

        }
        // Null means one of three things: there was no URI data, no pattern matched, or the only
        // matching patterns required an id that was missing or empty.
        return null
    }

    class ActionInfo(val actionType: String, val result: String) {

    }
}
