package th.ac.evbevo.cunex.adapter

/** The adapters' lists use the app's item spacing. */
typealias MarginItemDecoration = th.ac.evbevo.cunex.custom.MarginItemDecoration
