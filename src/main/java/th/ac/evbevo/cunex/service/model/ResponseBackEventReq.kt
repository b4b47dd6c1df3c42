/*
 * A request that pairs a code string with a selected Int value.
 */
package th.ac.evbevo.cunex.service.model

class ResponseBackEventReq (
    val code : String,
    val selected : Int)
