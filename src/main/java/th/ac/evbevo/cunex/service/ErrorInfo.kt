/*
 * Carries an error message, which reads as a fixed default until set.
 */
package th.ac.evbevo.cunex.service

class ErrorInfo {

    var message: String = "Unknow Error"

}
