/*
 * Calendar entry detail in which every field, the image list included, is nullable, so callers
 * must handle any of them being absent.
 */
package th.ac.evbevo.cunex.service.model

class CalendarDetailInfo(val hash: String?,
                         val id: String?,
                         val color: String?,
                         val error: String?,
                         val subtitle: String?,
                         val time: String?,
                         val timeError: Boolean?,
                         val title: String?,
                         val hasDetails: Boolean?,
                         val type: String?,
                         val link: String?,
                         val place: String?,
                         val period: String?,
                         val images: List<String>?,
                         val label:String?){

    /**
     * Plain string tags to compare type against; without const, Java reads them through Companion
     * getters.
     */
    companion object {
        val TYPE_MYEVENT = "myevent"
        val TYPE_01EVENT = "01event"
        val TYPE_RESERVATION = "reserve"
        val TYPE_MEVENT = "mevent"
    }
}
