/*
 * Gives the locale from LocaleHelper, or Locale.ROOT when the context is null.
 */
package th.ac.evbevo.cunex.lib.privilege.util.extension

import android.content.Context
import java.util.Locale
import th.ac.evbevo.cunex.lib.privilege.util.LocaleHelper

val Context?.locale: Locale
    get() = this?.let { LocaleHelper.getLocale(it) } ?: Locale.ROOT
