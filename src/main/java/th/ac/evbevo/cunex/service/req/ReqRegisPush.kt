package th.ac.evbevo.cunex.service.req

/**
 * The device's push token, sent to register or unregister it.
 */
class ReqRegisPush(val token: String)
