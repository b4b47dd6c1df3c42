/*
 * Describes one listed entry as a data class in which every field may be null.
 */
package th.ac.evbevo.cunex.service.model

/**
 * Reassigning eventStatus changes the results of equals and hashCode.
 */
data class Items(
    val hash: String?,
    val id: String?,
    val catId: String?,
    val date: String?,
    val dayKey: String?,
    val favorite: Boolean?,
    val formUrl: String?,
    val icon: String?,
    val image: String?,
    val subtitle: String?,
    val target: String?,
    val title: String?,
    val externallinktitle: String?,
    val externallink: String?,
    val sourceId: String?,
    var eventStatus: EventStatus?,
    val warning: String?,
    val highlight: Boolean?
)
