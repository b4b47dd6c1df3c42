/*
 * Immutable pair of code and save strings, the same shape as SaveNewsType2Req, but as a plain
 * class it compares by reference.
 */
package th.ac.evbevo.cunex.service.req

class ReqSaveStory(
    val code: String,
    val save: String
)
