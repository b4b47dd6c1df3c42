/*
 * Reads and writes small app settings and the last signed-in user's data through
 * SharedPreferences. Login history, the id card, the first-run flag and the language go to one
 * encrypted store built by getAppPref, with the authen JSON also encrypted by EncrypUtil. Topics,
 * the ads-intro flag and the SOS number use separate plain preference files opened by name. Most
 * getters supply a default, so callers get a value before anything is saved.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo

class AppPref {

    companion object {
        val PREF_NAME = "app_pref"
        val PREF_NAME_CACHE = "user_cache_pref"
        val KEY_FIRST_TIME = "isFirstTime"
        val KEY_ID_CARD = "his_id_card"
        val KEY_TOPIC = "topic"
        val KEY_LANGUAGE = "current_language"
        val PREF_SOS = "pref_sos"
        val KEY_SOS = "key_tel_default"
        val KEY_ADS_INTRO = "key_ads_intro_r5"
        val PREF_SHOW_ADS_INTRO = "ads_intro"

        fun setIsFirst(context: Context, isFirstTime: Boolean) {
            getAppPref(context).edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply()
        }
        
        fun isFitsTime(context: Context): Boolean {
            // Reads true until setIsFirst stores false.
            return getAppPref(context).getBoolean(KEY_FIRST_TIME, true)
        }

        /**
         * Only false is ever written, so once this is called isShowAdsIntroFirstTime stays false.
         */
        fun setShowAdsIntroFirstTime(context: Context) {
            context.getSharedPreferences(PREF_SHOW_ADS_INTRO, Context.MODE_PRIVATE).edit().putBoolean(KEY_ADS_INTRO, false).apply()
        }

        fun isShowAdsIntroFirstTime(context: Context): Boolean {
            return context.getSharedPreferences(PREF_SHOW_ADS_INTRO, Context.MODE_PRIVATE).getBoolean(KEY_ADS_INTRO,true)
        }

        fun getAppPref(context: Context): SharedPreferences {
            // The master key alias is created in the Android Keystore on first use; the store is
            // rebuilt on every call, with keys encrypted by AES256-SIV and values by AES256-GCM.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            return EncryptedSharedPreferences.create(
                PREF_NAME,
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        fun getAppPrefCache(context: Context): SharedPreferences {
            // Returns the same encrypted store as getAppPref, not the PREF_NAME_CACHE file used
            // for topics.
            return getAppPref(context)
        }

        fun setLastUserLogin(context: Context, authen: AuthenInfo, profile: ProfileInfo){
            authen.copy()
            getAppPrefCache(context).apply {

                val jsonAuthen = Gson().toJson(authen)
                val jsonProfile = Gson().toJson(profile)

                // Only the authen JSON goes through EncrypUtil; the profile JSON is stored as is
                // inside the encrypted store, and getHisAuthen decrypts before parsing.
                val encrypted: String = EncrypUtil.encrypt(jsonAuthen)

                edit().putString("his-authen", encrypted).putString("his-profile", jsonProfile).apply()
            }
        }

        fun clearLastUserLogin(context: Context){
            getAppPrefCache(context).edit().remove("his-authen").remove("his-profile").apply()
        }

        fun hasHistory(context: Context): Boolean {
            // Checks only the profile key, so history counts even when the authen entry is absent.
            return getAppPrefCache(context).contains("his-profile")
        }

        /**
         * @return ProfileInfo
         */
        fun getHisProfile(context: Context): ProfileInfo? {
            val shared = getAppPrefCache(context)
            // An absent profile reads as an empty string, which Gson parses to null.
            return Gson().fromJson(shared.getString("his-profile", ""), ProfileInfo::class.java)
        }

        /**
         * @return AuthenInfo
         */
        fun getHisAuthen(context: Context): AuthenInfo {
            val shared = getAppPrefCache(context)

            // The !! throws NullPointerException whenever Gson yields null.
            return Gson().fromJson(shared.getString("his-authen", "")?.let { EncrypUtil.decrypt(it) }, AuthenInfo::class.java)!!
        }

        fun removeHistory(context: Context) {
            // Removes the same two keys as clearLastUserLogin.
            getAppPrefCache(context).edit().remove("his-authen").remove("his-profile").apply()
        }

        fun setHisIdCard(context: Context, idCard: String){
            getAppPrefCache(context).edit().putString(KEY_ID_CARD, idCard).apply()
        }

        fun getHisIdCard(context: Context): String{
            return getAppPrefCache(context).getString(KEY_ID_CARD, "")?: ""
        }

        fun setTopic(context: Context, listTopic:List<String>){
            // Converting to a set drops duplicate topics and their order.
            context.getSharedPreferences(PREF_NAME_CACHE, Context.MODE_PRIVATE).edit().putStringSet(KEY_TOPIC, listTopic.toSet()).apply()
        }

        fun getTopic(context: Context):Set<String>{
            return context.getSharedPreferences(PREF_NAME_CACHE, Context.MODE_PRIVATE).getStringSet(KEY_TOPIC, mutableSetOf<String>())?:mutableSetOf<String>()
        }

        fun setCurrentLanguage(context: Context, currentLanguage: String){
            getAppPref(context).edit().putString(KEY_LANGUAGE, currentLanguage).apply()
        }

        fun getCurrentLanguage(context: Context): String {
            // Defaults to LocaleHelper.LANGUANGE_TH when nothing is saved.
            return getAppPref(context).getString(KEY_LANGUAGE, LocaleHelper.LANGUANGE_TH)?:""
        }

        fun setDefaultSOSCall(context: Context, tel: String){
            context.getSharedPreferences(PREF_SOS, Context.MODE_PRIVATE).edit().putString(KEY_SOS, tel).apply()
        }

        fun getDefaultSOSCall(context: Context): String {
            // Returns an empty string until a number is saved.
            return context.getSharedPreferences(PREF_SOS, Context.MODE_PRIVATE).getString(KEY_SOS, "")?:""
        }
    }
}
