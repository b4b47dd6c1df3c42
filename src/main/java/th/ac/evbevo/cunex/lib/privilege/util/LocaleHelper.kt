package th.ac.evbevo.cunex.lib.privilege.util

/** The privilege screens follow the app's language. */
typealias LocaleHelper = th.ac.evbevo.cunex.utils.LocaleHelper
