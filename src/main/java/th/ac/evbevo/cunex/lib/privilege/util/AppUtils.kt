/*
 * Holds session state and device metadata for the privilege module around one Context. The
 * authenInfo getter fills authenInfo and profileInfo from UserPref on its first read. Until then
 * profileInfo stays null unless set directly, so isUserGuest reads true. Device fields are
 * captured at construction, serviceURL picks a backend on each read, and checkPlayServices records
 * its result in isSupportGooglePlay.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import th.ac.evbevo.cunex.lib.privilege.data.model.AuthenInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.ProfileInfo

class AppUtils(private val context: Context) {

    // Loads the cached login and profile data from preferences on first access
    var authenInfo: AuthenInfo? = null
        get() = if (isLoadedCache) field else {
            // The flag is set before loading, so later reads return the field as it stands. A
            // value assigned before the first read is overwritten by the stored one. Setting
            // isLoadedCache back to false forces a fresh load.
            isLoadedCache = true
            field = UserPref.getAuthenInfo(context)
            profileInfo = UserPref.getProfile(context)
            field
        }
    //Profile Data
    var profileInfo: ProfileInfo? = null

    var isLoadedCache = false

    //side Play
    private val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    var isSupportGooglePlay = true

    //store metadata
    val PLATFROM_CODE = 2

    var OS_VERSION = Build.VERSION.RELEASE
    var DEVICE_MODEL = Build.MODEL
    var SERVICE_API_VERSION = "46"

    val isLogin: Boolean
        get() = authenInfo != null

    val isUserGuest: Boolean
        get() = if(profileInfo !=null){
            profileInfo!!.isGuest
        }else{
            true
        }


    private var DeviceID: String? = null
    private val URL_PRODUCTION = "https://service-prod.example/service.svc/"
    private val URL_DEV = "https://service-dev.example/service.svc/"
    val IS_DEV_MODE = false

    private val KPLUS_PACKAGE_PRO = "com.kasikorn.retail.mbanking.wap"
    private val KPLUS_PACKAGE_DEV = "com.kasikorn.retail.mbanking.wap2"

    val deviceIdFromPhone: String
        get() {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE)
            val device = (manager as TelephonyManager).deviceId
            // A null id from the telephony service becomes an empty string.
            return if (device == null) "" else device
        }

    /** The system property cunex.serviceURL, when set, points the module at another server. */
    val serviceURL: String
        get() = System.getProperty("cunex.serviceURL") ?: if (IS_DEV_MODE) {
            URL_DEV
        } else {
            URL_PRODUCTION
        }

    fun getProfile(): ProfileInfo? {
        return profileInfo
    }

    fun checkPlayServices(activity: Activity): Boolean {
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        // Any result other than SUCCESS clears isSupportGooglePlay. The error dialog appears only
        // for user-resolvable errors and uses request code 9000 for the resolution it starts.
        return if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                val dialog = GoogleApiAvailability
                        .getInstance().getErrorDialog(activity, resultCode,
                                PLAY_SERVICES_RESOLUTION_REQUEST)
                dialog?.show()
            }
            isSupportGooglePlay = false
            false
        } else {
            isSupportGooglePlay = true
            true
        }
    }
}
