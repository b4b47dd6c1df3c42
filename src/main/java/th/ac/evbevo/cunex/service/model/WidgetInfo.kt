/*
 * Holds one widget card's content, styling, link and display-date range as a Serializable object,
 * so it can be passed whole between components.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class WidgetInfo(
    val hash:String,
    val id:String,
    val detail:String,
    val image:String,
    val color:String,
    val showDate: RangeDateInfo,
    val RangeDateInfo:String,
    val title:String,
    val subtitle:String,
    val type:String,
    val pinned:Boolean,
    val url: String,
    val icon:String,
    val sourceId:String,
    val highlight:Boolean
):Serializable{
    /**
     * The type Nothing? admits only null, so assigning anything else fails to compile.
     */
    var displayDate: Nothing? = null
    val displayDate_2 get()=""
}
