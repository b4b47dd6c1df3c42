/*
 * Holds one email address as the only field of a request body.
 */
package th.ac.evbevo.cunex.service.req

class ReqEmail(val email: String)
