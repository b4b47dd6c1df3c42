/*
 * Immutable holder of seven non-null story fields, and ReqEditSubmitStory adds a leading code to
 * the same fields.
 */
package th.ac.evbevo.cunex.service.req

class ReqSubmitStory(
    val video: String,
    val cover : String,
    val category: String,
    val title: String,
    val description: String,
    val contact: String,
    val remark: String
)
