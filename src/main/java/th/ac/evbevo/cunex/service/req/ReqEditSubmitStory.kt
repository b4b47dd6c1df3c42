/*
 * Immutable holder of eight non-null strings: a code followed by the same story fields as
 * ReqSubmitStory.
 */
package th.ac.evbevo.cunex.service.req

class ReqEditSubmitStory(
        val code: String,
        val video : String,
        val cover : String,
        val category: String,
        val title: String,
        val description: String,
        val contact: String,
        val remark: String
)
