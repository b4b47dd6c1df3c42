/*
 * Holds one status card's title, memo, checked flag and completion date.
 */
package th.ac.evbevo.cunex.service.model

class StatusCardInfo(val hash:String,val id:String,val checked:Boolean,val completedDate:String,val memo:String,val title:String, val webpart: String)
