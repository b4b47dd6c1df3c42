/*
 * Holds one code string as the only field of a request body.
 */
package th.ac.evbevo.cunex.service.req

class ReqCode(val code: String)
