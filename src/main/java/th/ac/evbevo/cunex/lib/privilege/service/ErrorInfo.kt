/*
 * Mutable error holder passed to RequestListener.onError, with a default message.
 */
package th.ac.evbevo.cunex.lib.privilege.service

class ErrorInfo {
    var message: String = "Unknow Error"
}
