/*
 * Carries one news item as a Serializable object: Thai and English text, optional event date and
 * time ranges, and a mutable like state.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class ShortNewsInfo(
    val hash:String?,
    val id:String?,
    val data:String?,
    val dataEN:String?,
    val eventDate: RangeDateInfo?,
    val eventTime: RangeDateInfo?,
    val img:String?,
    val publish:String?,

    val showEvent:Boolean,
    val tags:List<String>?,
    val title:String?,
    val titleEN:String?,
    var isLiked:Boolean,
    var likeCount:Int=0,
    val pinned:Boolean,
    val type:String?,
    val url:String?,
    val highlight:Boolean
):Serializable {
    /**
     * The type Nothing? admits only null, so no other value can ever be stored here.
     */
    var displayDate: Nothing? = null
    val displayDate_2 get()=""
}
