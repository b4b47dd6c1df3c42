package th.ac.evbevo.cunex.service.model

/**
 * One phone number of a directory entry: title is the label shown in the call list, value the
 * number dialled.
 */
class TelInfo(val title: String, val value: String)
