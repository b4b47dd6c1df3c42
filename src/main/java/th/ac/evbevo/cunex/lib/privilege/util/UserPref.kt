/*
 * Stores the user's authentication data, profile, last push token and badge count in an encrypted
 * SharedPreferences file named by PREF_NAME. Every getter and setter first opens that file through
 * getAppPref, which gets or creates the AES256-GCM master key and builds
 * EncryptedSharedPreferences again on each call. AuthenInfo and ProfileInfo are stored as Gson
 * JSON; only the authentication JSON also passes through EncrypUtil before storing and after
 * reading. Writes use apply, so they are committed asynchronously.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import th.ac.evbevo.cunex.lib.privilege.data.model.AuthenInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.ProfileInfo

class UserPref {
    companion object {

        val PREF_NAME = "pref_info"
        val KEY_AUTHEN = "key_authen"
        val KEY_PROFILE = "key_profile"
        val KEY_LAST_PUSH_TOKEN = "key_last_push_token"
        val KEY_BADGE_COUNT = "key_badge_count"

        fun setAuthenInfo(context: Context, authenInfo: AuthenInfo) {
            val pref = getAppPref(context)
            val json = Gson()
                .toJson(authenInfo)

            // Authentication JSON gets a second layer of encryption on top of the encrypted
            // preferences; getAuthenInfo undoes it before parsing.
            val encrypJson = EncrypUtil.encrypt(json)
            pref.edit()
                .putString(KEY_AUTHEN, encrypJson)
                .apply()
        }

        fun setProfileInfo(context: Context, profileInfo: ProfileInfo) {
            val pref = getAppPref(context)
            val json = Gson()
                .toJson(profileInfo)

            // Unlike authentication data, the profile JSON is stored without EncrypUtil, so
            // getProfile parses it directly.
            pref.edit()
                .putString(KEY_PROFILE, json)
                .apply()
        }

        fun logOut(context: Context) {
            val pref = getAppPref(context)

            // Writing null removes the key, so getAuthenInfo afterwards returns null.
            pref.edit()
                .putString(KEY_AUTHEN, null)
                .apply()
        }

        fun removeProfile(context: Context) {
            val pref = getAppPref(context)

            pref.edit()
                .putString(KEY_PROFILE, null)
                .apply()
        }

        fun getAuthenInfo(context: Context): AuthenInfo? {
            val pref = getAppPref(context)

            // Any failure to decrypt or parse, such as a value stored in another format, yields
            // null instead of throwing.
            pref.getString(KEY_AUTHEN, null)?.let {
                try {
                    val dec = EncrypUtil.decrypt(it)
                    return Gson().fromJson(dec, AuthenInfo::class.java)
                } catch (e: Exception) {
                    return null
                }
            } ?: return null
        }

        fun getProfile(context: Context): ProfileInfo? {
            val pref = getAppPref(context)

            pref.getString(KEY_PROFILE, null)?.let {
                // No try here: malformed profile JSON makes Gson throw to the caller.
                return Gson().fromJson(it, ProfileInfo::class.java)
            } ?: return null
        }

        fun getAppPref(context: Context): SharedPreferences {
            // Gets the existing AES256-GCM key from the Android keystore or creates it on first
            // use.
            val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            return EncryptedSharedPreferences.create(
                PREF_NAME,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        fun setPushToken(context: Context, token: String) {
            val pref = getAppPref(context)
            pref.edit()
                .putString(KEY_LAST_PUSH_TOKEN, token)
                .apply()
        }

        fun getLastPushToken(context: Context): String {
            val pref = getAppPref(context)
            // Returns an empty string, not null, when no token was saved.
            return pref.getString(KEY_LAST_PUSH_TOKEN, "") ?: ""
        }

        fun setBadgeCount(context: Context, count: Int) {
            val pref = getAppPref(context)
            pref.edit()
                .putInt(KEY_BADGE_COUNT, count)
                .apply()
        }

        fun getBadgeCount(context: Context): Int {
            val pref = getAppPref(context)
            // Defaults to 0 when no badge count was stored.
            return pref.getInt(KEY_BADGE_COUNT, 0)
        }
    }
}
