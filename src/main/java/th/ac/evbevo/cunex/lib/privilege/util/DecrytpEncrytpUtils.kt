package th.ac.evbevo.cunex.lib.privilege.util

/** The privilege module stores its session with the app's cipher. */
typealias DecrytpEncrytpUtils = th.ac.evbevo.cunex.utils.DecrytpEncrytpUtils
