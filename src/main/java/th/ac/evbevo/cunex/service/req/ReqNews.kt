/*
 * Holds one search keyword as the only field of a request body.
 */
package th.ac.evbevo.cunex.service.req

class ReqNews(val keyword: String)
