package th.ac.evbevo.cunex.lib.privilege.ui.adapter

/** The privilege screens page their tutorials with the app's adapter. */
typealias GuideTutorialAdapter = th.ac.evbevo.cunex.adapter.GuideTutorialAdapter
