/*
 * Holds app-wide session and environment state in one companion object. The stored login and
 * profile are read from UserPref only once, on the first read of authenInfo. Device identity,
 * build details, server addresses and the banking-app package are also kept here. isLogin and
 * isUserGuest go through authenInfo, so they trigger that load; profile reads profileInfo
 * directly. checkPlayServices stores its outcome in isSupportGooglePlay for later reads.
 */
package th.ac.evbevo.cunex.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.util.UUID

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo

class AppUtils {


    companion object {

        /**
         * Reads profileInfo without touching authenInfo, so it stays null until authenInfo has
         * been read once or profileInfo has been set.
         */
        @get:JvmName("profileValue")
        val profile: ProfileInfo? get() = profileInfo
        /**
         * Reading authenInfo here also fills profileInfo from preferences on the first call.
         */
        @get:JvmName("isLoginValue")
        val isLogin: Boolean get() = authenInfo != null
        /**
         * This reads authenInfo first, so the stored profile is loaded before profileInfo is
         * checked.
         */
        @get:JvmName("isUserGuestValue")
        val isUserGuest: Boolean get() = authenInfo.let { profileInfo?.isGuest ?: true }

        fun getProfile() = profile
        fun isLogin() = isLogin
        fun isUserGuest() = isUserGuest
        fun getAuthenInfo() = authenInfo
        fun setAuthenInfo(value: AuthenInfo?) { authenInfo = value }
        fun getProfileInfo() = profileInfo
        fun setProfileInfo(value: ProfileInfo?) { profileInfo = value }
        fun getServiceURL() = serviceURL

        // Reads the stored login and profile from preferences only on the first access
        @get:JvmName("authenInfoValue") @set:JvmName("authenInfoValue")
        var authenInfo: AuthenInfo? = null
                get() {
                    // Once the flag is set, later reads return whatever the field holds, including
                    // values set through the setter.
                    if (isLoadedCache) return field

                    // The flag is set before the context check, so with no app context the load is
                    // not retried and both values stay null.
                    isLoadedCache = true
                    val context = CuNex.getAppContext()
                    if (context != null) {
                        field = UserPref.getAuthenInfo(context)
                        profileInfo = UserPref.getProfile(context)
                    }
                    return field
                }

        @get:JvmName("profileInfoValue") @set:JvmName("profileInfoValue")
        var profileInfo: ProfileInfo? = null

        /**
         * Setting this back to false makes the next authenInfo read reload both values from
         * preferences.
         */
        var isLoadedCache = false
        /**
         * Request code passed to the Play services error dialog, so the activity can recognise
         * that result.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST=9000
        var isFirstOpen=true
        var  isSupportGooglePlay:Boolean=true
        val PLATFROM_CODE:Int=2


        var OS_VERSION :String = Build.VERSION.RELEASE
        var DEVICE_MODEL:String =  Build.MODEL

        var  SERVICE_API_VERSION:String="50"

        private var DeviceID: String? = null

        val deviceId: String
            get() {
                // The UUID factory is tried first, and its result is cached in DeviceID.
                if (DeviceID.isNullOrBlank()) {
                    CuNex.getAppContext()?.let {
                        val uuid = DeviceUuidFactory(it).deviceUuid
                        DeviceID = uuid.toString()
                    }
                }
                if (DeviceID.isNullOrBlank()){
                    // takeIf turns a blank telephony ID into null, so the random fallback below
                    // applies.
                    DeviceID = getDeviceIdFromPhone().takeIf { it.isNotBlank() }
                }
                // The random UUID is not stored, so while both sources fail, each call returns a
                // different ID.
                return DeviceID ?: UUID.randomUUID().toString()
            }

        fun getDeviceIdFromPhone(): String {
            // Returns an empty string when there is no app context.
            return CuNex.getAppContext()?.let {
                (it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
            } ?: ""
        }

        private val URL_PRODUCTION: String = "https://service.example/service.svc/"
        private val URL_DEV: String = "https://service-dev.example/service.svc/"

        val IS_DEV_MODE = false

        /** The system property cunex.serviceURL, when set, points the app at another server. */
        @get:JvmName("serviceURLValue")
        val serviceURL: String
            get() {
                // A set system property takes precedence over IS_DEV_MODE.
                System.getProperty("cunex.serviceURL")?.let { return it }
                if (IS_DEV_MODE) {
                    return URL_DEV
                }
                return URL_PRODUCTION
            }

        val aiServiceURL: String
            get() {
                // Without the system property, this falls back to the fixed address.
                return System.getProperty("cunex.aiServiceURL") ?: "https://assistant-uat.example/"
            }

        private val KPLUS_PACKAGE_PRO: String ="com.kasikorn.retail.mbanking.wap"
        private val KPLUS_PACKAGE_DEV: String ="com.kasikorn.retail.mbanking.wap2"
        val KPLUSPAKAGE: String
            get() {

                // With IS_DEV_MODE false, the production package is returned.
                if (IS_DEV_MODE) {
                    return KPLUS_PACKAGE_DEV
                }

                return KPLUS_PACKAGE_PRO

            }
        fun checkPlayServices(activity:Activity): Boolean {
            val googleAPI= GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(activity)
            // The resolution dialog is shown only for user-resolvable errors, but any failure
            // marks Play services as unsupported.
            if (result != ConnectionResult.SUCCESS) {
                if(googleAPI.isUserResolvableError(result)) {
                    var dialog:Dialog?= GoogleApiAvailability.getInstance().getErrorDialog(activity,result, PLAY_SERVICES_RESOLUTION_REQUEST)
                    dialog?.show()
                }
                isSupportGooglePlay=false
                return false


            }
            isSupportGooglePlay=true
            return true

        }

    }


}
