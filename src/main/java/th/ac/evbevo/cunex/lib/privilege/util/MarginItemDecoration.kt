package th.ac.evbevo.cunex.lib.privilege.util

/** The privilege lists use the app's item spacing. */
typealias MarginItemDecoration = th.ac.evbevo.cunex.custom.MarginItemDecoration
