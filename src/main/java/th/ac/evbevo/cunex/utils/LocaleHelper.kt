/*
 * Reads and stores the language through AppPref and builds a Context whose configuration uses that
 * locale. setLocale saves the new language, while onAttach reapplies the saved one, falling back
 * to Thai.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

import th.ac.evbevo.cunex.CuNex

/**
 * The app's language: "th" or "en", kept by AppPref, applied to a context's resources.
 */
object LocaleHelper {
    const val LANGUANGE_TH = "th"
    const val LANGUAGE_ENG = "en"
    const val LANGUANGE_HEADER_TH = "th-TH"
    const val LANGUAGE_HEADER_ENG = "en-US"

    fun getLanguage(context: Context): String? = AppPref.getCurrentLanguage(context)

    /** The Accept-Language value of the services that take a region ("th-TH", "en-US"). */
    fun getLanguageForServiceHeader(context: Context): String? =
        if (getLanguage(context) == LANGUAGE_ENG) LANGUAGE_HEADER_ENG else LANGUANGE_HEADER_TH

    /**
     * A null context, a null language or an empty one all fall back to "th", so an empty saved
     * value gives Locale("th").
     */
    fun getLocale(context: Context? = CuNex.appContext): Locale =
        Locale(context?.let { getLanguage(it) }?.ifEmpty { null } ?: LANGUANGE_TH)

    /**
     * The language is saved first; callers must then use the returned context, because the one
     * passed in is left unchanged.
     */
    fun setLocale(context: Context, language: String): Context {
        AppPref.setCurrentLanguage(context, language)
        return updateResources(context, language)
    }

    fun onAttach(context: Context): Context = updateResources(context, getLocale(context).language)

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This changes the default locale for the whole process, not just for this context.
        Locale.setDefault(locale)
        // The current configuration is copied so that only the locale differs in the new context.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
