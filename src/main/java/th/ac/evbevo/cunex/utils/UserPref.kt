/*
 * Stores the signed-in user's authentication info, profile, last push token and badge count in one
 * encrypted SharedPreferences file. Every helper reopens that file through getAppPref. Auth and
 * profile objects become JSON through Gson on write and are parsed back on read. The auth JSON
 * also passes through EncrypUtil before storage, so reads must decrypt it before parsing. Writes
 * use apply(), so they reach disk asynchronously after the call returns.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo

class UserPref {
    companion object {
        val PREF_NAME = "pref_info"
        val KEY_AUTHEN = "key_authen"
        val KEY_PROFILE = "key_profile"
        val KEY_LAST_PUSH_TOKEN = "key_last_push_token"
        val KEY_BADGE_COUNT = "key_badge_count"

        /**
         * Serializes the object to JSON, encrypts that text with EncrypUtil and stores it under
         * KEY_AUTHEN. getAuthenInfo reverses these steps in the opposite order.
         */
        fun setAuthenInfo(context: Context, authenInfo: AuthenInfo) {
            val editor = getAppPref(context)
            val root = Gson()
            val authInfo = root.toJson(authenInfo)

            //-------use encryption to hide user's information
            val encrypt = EncrypUtil.encrypt(authInfo)

            editor.edit().putString(KEY_AUTHEN, encrypt).apply()
        }

        fun setProfileInfo(context: Context, profileInfo: ProfileInfo) {
            val editor = getAppPref(context)
            val root = Gson()
            editor.edit().putString(KEY_PROFILE, root.toJson(profileInfo)).apply()
        }

        fun logOut(context: Context) {
            val editor = getAppPref(context)
            // Writing null through putString removes the entry, so getAuthenInfo then returns
            // null. The profile, push token and badge count are left in place.
            editor.edit().putString(KEY_AUTHEN, null).apply()
        }

        fun removeProfile(context: Context) {
            val editor = getAppPref(context)
            editor.edit().putString(KEY_PROFILE, null).apply()

        }

        fun getAuthenInfo(context: Context): AuthenInfo? {
            val editor = getAppPref(context)

            val authen = editor.getString(KEY_AUTHEN, null)
            return if (authen != null) {
                // Any failure in decrypting or parsing the stored text is reported as null, the
                // same result as having no saved login.
                try {
                    //-----decrypt the stored authen info
                    val decrypt = EncrypUtil.decrypt(authen)

                    val root = Gson()
                    root.fromJson(decrypt, AuthenInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            } else
                null
        }

        fun getProfile(context: Context): ProfileInfo? {
            val editor = getAppPref(context)
            val strOrg = editor.getString(KEY_PROFILE, null)
            // Unlike getAuthenInfo, this does not catch a malformed profile JSON, so a parse
            // exception reaches the caller.
            return if (strOrg != null) {
                val root = Gson()
                root.fromJson(strOrg, ProfileInfo::class.java)
            } else
                null
        }

        /**
         * Builds the EncryptedSharedPreferences on every call. The master key alias comes from
         * MasterKeys. Entry names are encrypted with the deterministic AES256-SIV, so the same key
         * always maps to the same stored name, and values are encrypted with AES256-GCM.
         */
        fun getAppPref(context: Context): SharedPreferences {
            val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            return EncryptedSharedPreferences.create(
                PREF_NAME,
                mainKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        fun setPushToken(context: Context, token: String) {
            val editor = getAppPref(context)
            editor.edit().putString(KEY_LAST_PUSH_TOKEN, token).apply()
        }

        fun getLastPushToken(context: Context): String {
            val editor = getAppPref(context)
            // Returns an empty string when no token has been stored.
            return editor.getString(KEY_LAST_PUSH_TOKEN, "") ?: ""
        }

        fun setBadgeCount(context: Context, count: Int) {
            val editor = getAppPref(context)
            editor.edit().putInt(KEY_BADGE_COUNT, count).apply()
        }

        fun getBadgeCount(context: Context): Int {
            val editor = getAppPref(context)
            // Returns 0 when no count has been stored.
            return editor.getInt(KEY_BADGE_COUNT,0)
        }
    }
}
